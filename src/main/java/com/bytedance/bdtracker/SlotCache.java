/*
 * Keeps per-task resources keyed by download task id. One resource sits in the current field and
 * the others sit in a SparseArray. obtain always creates a new resource from the factory, and peek
 * looks a resource up without removing it, creating one when fallbackEnabled is true. take removes
 * and returns the task's resource, or creates one it does not store. The factory is cast to
 * DownloadRecord and resources to DownloadRecordModel, so both casts must hold.
 */
package com.bytedance.bdtracker;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlotCache<T extends SlotCache.Resource> implements CacheOwner{
    public final SparseArray<T> cache;
    /**
     * current is volatile and is written only inside synchronized (this).
     */
    public volatile T current;
    /**
     * This is a boxed flag: null counts as disabled, the same as false.
     */
    public Boolean fallbackEnabled;
    public final Factory<T> factory;

    public SlotCache(Factory<T> factory) {
        this.cache = new SparseArray<>();
        this.factory = factory;
    }


    public @NonNull T obtain(@NonNull DownloadTask task, @Nullable Callback callback) {
        int taskId = task.id;
        // the factory is expected to be a DownloadRecord
        T resource = (T) ((DownloadRecord) factory).create(taskId);
        // The resource is created before the lock is taken. If current is empty it goes there
        // whatever its id. Otherwise it goes into the array under its id, replacing any earlier
        // entry for that id. current is never replaced here.
        synchronized (this){
            if (current == null) {
                current = resource;
            }else {
                cache.put(task.id, resource);
            }
            // The callback is attached to the new resource while the lock is still held.
            if (callback != null){
                ((DownloadRecord.DownloadRecordModel)resource).attach(callback);
            }
        }
        return resource;
    }

    public @Nullable T peek(@NonNull DownloadTask task, @Nullable Callback callback) {
        int taskId = task.id;
        T res = null;
        synchronized (this){
            // Lookup order is current first, matched by taskId, then the array. With current
            // holding task 7 and the array holding task 9, peeking task 9 misses current and finds
            // the array entry.
            if (current != null) {
                if (((DownloadRecord.DownloadRecordModel)current).taskId == taskId) {
                    res = current;
                }
            }
        }
        if (res == null) {
            res = cache.get(taskId);
        }
        if (res == null && fallbackEnabled != null && fallbackEnabled) {
            // With fallback enabled, a miss calls obtain, which creates and stores a resource. The
            // callback is used only on this path.
            res = obtain(task, callback);
        }
        return res;
    }

    public @NonNull
    T take(@NonNull DownloadTask task, @Nullable Callback callback) {
        int taskId = task.id;
        T stub = null;
        synchronized (this){
            if (current != null) {
                if (((DownloadRecord.DownloadRecordModel)current).taskId == taskId) {
                    stub = current;
                    current = null;
                } else {
                    // When current belongs to another task, only the array is searched, and the
                    // matching entry is removed from it.
                    stub = cache.get(taskId);
                    cache.remove(taskId);
                }
            } else {
                stub = cache.get(taskId);
                cache.remove(taskId);
            }
        }
        if (stub == null) {
            // A resource created here is returned without being stored, so a later peek for this
            // id will not find it.
            stub = (T) ((DownloadRecord) factory).create(taskId);
            if (callback != null){
                ((DownloadRecord.DownloadRecordModel)stub).attach(callback);
            }
        }
        return stub;
    }

    /**
     * These are marker interfaces with no methods; they only bound the type parameters.
     */
    public interface Resource{}
    public interface Factory<T extends Resource> {}
}
