/*
 * A CacheStore.Factory holding a fixed timestamp and a Callback, which declares no methods.
 */
package com.bytedance.bdtracker;

public class TimestampSource implements CacheStore.Factory {

    public final long timestamp;
    public final Callback source;

    public interface Callback {

    }

    public TimestampSource(Callback l, long ts) {
        timestamp = ts;
        source = l;
    }
}
