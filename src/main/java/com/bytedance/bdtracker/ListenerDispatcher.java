/*
 * Fans each DataModel callback out to every registered listener, in registration order.
 * Registration ignores null and rejects a listener already present by reference. Every dispatch
 * holds the list's own lock while it walks the list and prunes null entries on the way.
 */
package com.bytedance.bdtracker;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ListenerDispatcher implements DataModel {
    /**
     * synchronizedList guards single operations, but iteration is not atomic, so both registration
     * and dispatch also lock on this list explicitly.
     */
    public final List<DataModel> listeners =
            Collections.synchronizedList(new LinkedList<DataModel>());

    /**
     * The duplicate check uses == rather than equals, so two equal but distinct listener objects
     * are both kept. The scan is linear in the number of listeners.
     */
    public void addListener(DataModel dataModel) {
        if (dataModel != null) {
            synchronized (listeners) {
                for (DataModel curModel : listeners) {
                    if (curModel != null && curModel == dataModel) {
                        // Already contains the listener.
                        return;
                    }
                }

                listeners.add(dataModel);
            }
        }
    }

    /**
     * Listeners are called while the lock is held. A listener that registers another from inside
     * its callback on the same thread changes the list mid-iteration, which causes
     * ConcurrentModificationException, and other threads block in addListener until dispatch ends.
     * Null entries, which can only come from direct writes to the public list, are removed rather
     * than called.
     */
    @Override
    public void onFinish(long current, long total, String unit, String message) {
        synchronized (listeners) {
            Iterator<DataModel> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                DataModel model = iterator.next();
                if (model == null) {
                    iterator.remove();
                } else {
                    model.onFinish(current, total, unit, message);
                }
            }
        }
    }

    @Override
    public void onError(long current, long total, String unit, String e) {
        synchronized (listeners) {
            Iterator<DataModel> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                DataModel model = iterator.next();
                if (model == null) {
                    iterator.remove();
                } else {
                    model.onError(current, total, unit, e);
                }
            }
        }
    }

    @Override
    public void onComplete() {
        synchronized (listeners) {
            Iterator<DataModel> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                DataModel model = iterator.next();
                if (model == null) {
                    iterator.remove();
                } else {
                    model.onComplete();
                }
            }
        }
    }

    @Override
    public void onProgress(long current, long total, String unit, String message) {
        synchronized (listeners) {
            Iterator<DataModel> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                DataModel model = iterator.next();
                if (model == null) {
                    iterator.remove();
                } else {
                    model.onProgress(current, total, unit, message);
                }
            }
        }
    }

    @Override
    public void onEvent(String name, String value) {
        synchronized (listeners) {
            Iterator<DataModel> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                DataModel model = iterator.next();
                if (model == null) {
                    iterator.remove();
                } else {
                    model.onEvent(name, value);
                }
            }
        }
    }

    @Override
    public void onPause(long progress, String endCause, String realCause) {
        synchronized (listeners) {
            Iterator<DataModel> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                DataModel model = iterator.next();
                if (model == null) {
                    iterator.remove();
                } else {
                    model.onPause(progress, endCause, realCause);
                }
            }
        }
    }
}
