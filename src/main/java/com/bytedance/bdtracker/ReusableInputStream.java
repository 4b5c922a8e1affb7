/*
 * Wraps another InputStream and reuses the wrapper objects through a shared static queue. obtain
 * takes a pooled instance, or makes a new one, and sets its wrapped stream; release clears the
 * instance and offers it back. The read and skip methods do not throw IOException. Instead they
 * store the exception and return -1 or 0, so callers must check exception to tell a failure from
 * the end of the stream.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class ReusableInputStream extends InputStream {
    /**
     * The queue is shared by all callers, and every access to it here is inside synchronized
     * (pool).
     */
    public static final Queue<ReusableInputStream> pool = Pools2.createQueue(0);
    /**
     * Holds the IOException most recently caught by read or skip. Each later failure overwrites
     * it, and only release clears it.
     */
    public IOException exception;
    public InputStream wrapped;

    @NonNull
    public static  ReusableInputStream obtain(@NonNull InputStream toWrap) {
        ReusableInputStream result;
        synchronized (pool) {
            result = pool.poll();
        }
        if (result == null) {
            result = new ReusableInputStream();
        }
        // Once the instance has been polled, only this caller holds it, so wrapped is set outside
        // the lock.
        result.wrapped = toWrap;
        return result;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        // close closes the wrapped stream but does not return this wrapper to the pool; release
        // has to be called separately.
        wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            // -1 also means end of stream, so the stored exception is the only sign that this read
            // failed.
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            // A failed skip reports 0 bytes skipped.
            return 0;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    // clears the state and returns this stream to the pool
    public void release() {
        // With wrapped set to null, the instance must not be used after release until obtain gives
        // it a new stream.
        exception = null;
        wrapped = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }
}
