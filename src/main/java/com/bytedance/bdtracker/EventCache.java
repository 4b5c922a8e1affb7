/*
 * Process-wide buffer for tracker events. enqueue appends to a bounded queue and moves the oldest
 * event into an overflow list when the queue is full. flush drains both lists and hands each event
 * to EventDispatcher. Both lists are guarded by the eventQueue lock.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import java.util.LinkedList;

public final class EventCache {
	public final static LinkedList<BaseEvent> eventQueue = new LinkedList<>();
	public final static LinkedList<BaseEvent> failedQueue = new LinkedList<>();

	public static void enqueue(BaseEvent event) {
		synchronized (eventQueue) {
			// The size is checked before adding, so the queue holds at most 201 events. When it
			// already holds 201, the oldest moves to failedQueue before the new event is added.
			if (eventQueue.size() > 200) {
				BaseEvent eventTmp = eventQueue.poll();
				Log.w("TeaLog", "drop event in cache", null);
				failedQueue.add(eventTmp);
			}
			eventQueue.add(event);
		}
	}

	public static void flush() {
		LinkedList<BaseEvent> tmpQueue = new LinkedList<>();
		LinkedList<BaseEvent> tmpFailedQueue = new LinkedList<>();
		// Both lists are copied and cleared under the lock and dispatched outside it. Enqueue
		// callers are not blocked during dispatch, and events added meanwhile wait for the next
		// flush.
		synchronized (eventQueue) {
			tmpQueue.addAll(eventQueue);
			tmpFailedQueue.addAll(failedQueue);
			eventQueue.clear();
			failedQueue.clear();
		}
		while (!tmpQueue.isEmpty()) {
			BaseEvent event = tmpQueue.poll();
			EventDispatcher.dispatch(event);
		}
		// Dropped events are replayed as general events
		while (!tmpFailedQueue.isEmpty()) {
			BaseEvent event = tmpFailedQueue.poll();
			GeneralEvent generalEvent = null;
			if (event instanceof GeneralEvent) {
				generalEvent = (GeneralEvent) event;
			} else if (event instanceof TaggedEvent) {
				TaggedEvent tmp = (TaggedEvent) event;
				// Category and tag are joined directly, with no separator, to form the event name.
				generalEvent = new GeneralEvent(tmp.category + tmp.tag, "16", 1);
			} else if (event instanceof NamedEvent) {
				NamedEvent tmp = (NamedEvent) event;
				generalEvent = new GeneralEvent(tmp.name, "16", 1);
			}
			EventDispatcher.dispatch(generalEvent);
		}
	}
}
