/*
 * Batches writes to a wrapped stream through a 64 KiB byte array borrowed from the pool. The pool
 * must be an LruArrayPool, since the constructor and close both cast it. Bytes collect in buffer
 * up to count and go to out when the array fills, on flush, or on close. Close then returns the
 * array to the pool and drops the reference, so no write may follow close.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffers writes in an array taken from a pool and hands the array back on close.
 */
public final class BufferedPoolOutputStream extends OutputStream {

    /**
     * Number of valid bytes at the start of buffer, kept between 0 and buffer.length.
     */
    public int count;
    @NonNull
    public final OutputStream out;
    public SignalInterface pool;
    public byte[] buffer;

    public BufferedPoolOutputStream(@NonNull OutputStream outputStream,
                                    @NonNull SignalInterface pool) {
        this.out = outputStream;
        this.pool = pool;
        buffer = (byte[]) ((LruArrayPool) pool).get(65536, byte[].class);
    }

    /**
     * Drains the array only when it is exactly full, so a partly filled buffer waits for more data
     * or an explicit flush.
     */
    public final void flushIfFull() throws IOException {
        if (count == buffer.length && count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public void close() throws IOException {
        // out is closed even when flushing throws.
        try {
            flush();
        } finally {
            out.close();
        }
        if (buffer != null) {
            ((LruArrayPool) pool).put(buffer);
            buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
        out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        buffer[count++] = (byte) oneByte;
        flushIfFull();
    }

    @Override
    public void write(@NonNull byte[] buffer) throws IOException {
        write(buffer, 0 /*offset*/, buffer.length /*length*/);
    }

    @Override
    public void write(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int bytesWritten = 0;
        do {
            // With an empty buffer and at least a buffer's worth still to go, the rest skips the
            // copy; e.g. count 0 and 70000 bytes go to out in one call.
            if (count == 0 && (length - bytesWritten) >= this.buffer.length) {
                out.write(buffer, bytesWritten + offset, length - bytesWritten);
                return;
            }

            int availableBufferSpace = this.buffer.length - count;
            // Fills whatever room is left; e.g. count 100 and 70000 bytes copies 65436, flushes,
            // and the next pass copies the last 4564 into the emptied buffer.
            int bytesToWrite = Math.min(length - bytesWritten, availableBufferSpace);
            System.arraycopy(buffer, offset + bytesWritten, this.buffer, count, bytesToWrite);
            count += bytesToWrite;
            bytesWritten += bytesToWrite;
            flushIfFull();
        } while (bytesWritten < length);
    }
}
