/*
 * Size-bounded cache that evicts the least recently used entries first, using an access-ordered
 * LinkedHashMap whose iteration starts at the eldest entry. put keeps currentSize in step with
 * getSize of stored items and then trims to maxSize. Subclasses override getSize to weigh items
 * and onItemEvicted to react to evictions. By default each item weighs 1, so maxSize counts
 * entries.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public long currentSize;
    public long maxSize;
    /**
     * The true flag orders entries by access, so get also marks an entry as recently used.
     */
    public final Map<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize(@Nullable Y item) {
        return 1;
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    }

    @Nullable
    public synchronized Y get(@NonNull T key) {
        return this.map.get(key);
    }

    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        Y previous;
        long size = (long) getSize(item);
        // An item as large as the whole budget is never stored: with maxSize 100, an item of size
        // 100 is reported evicted at once and null is returned.
        if (size >= this.maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            this.currentSize += size;
        }
        previous = this.map.put(key, item);
        if (previous != null) {
            this.currentSize -= (long) getSize(previous);
            if (!previous.equals(item)) {
                onItemEvicted(key, previous);
            }
        }
        trimToSize(this.maxSize);
        return previous;
    }

    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Y remove;
        remove = this.map.remove(key);
        if (remove != null) {
            this.currentSize -= (long) getSize(remove);
        }
        return remove;
    }

    public synchronized long getMaxSize() {
        return this.maxSize;
    }

    public void evictAll() {
        trimToSize(0L);
    }

    public synchronized void trimToSize(long size) {
        while (this.currentSize > size) {
            Iterator<Map.Entry<T, Y>> it = this.map.entrySet().iterator();
            Map.Entry<T, Y> next = it.next();
            Y value = next.getValue();
            this.currentSize -= (long) getSize(value);
            T key = next.getKey();
            it.remove();
            onItemEvicted(key, value);
        }
    }
}
