/*
 * Reads text lines from a byte stream through an 8192-byte buffer, and accepts only
 * CharsetConstants2.DEFAULT_CHARSET. readLine looks for '\n' in the buffer and drops a '\r' just
 * before it. When no terminator is buffered, it copies bytes into a growing LineString while
 * refilling. Reads and close lock on the stream, and close nulls the buffer so later reads fail.
 */
package com.bytedance.bdtracker;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    /**
     * pos is the next unread byte and end is one past the last valid byte; pos >= end means the
     * buffer must be refilled.
     */
    public int end;

    public LineReader(InputStream in, Charset charset) {
        if (in != null && charset != null) {
            if (!charset.equals(CharsetConstants2.DEFAULT_CHARSET)) {
                throw new IllegalArgumentException("Unsupported encoding");
            } else {
                this.in = in;
                this.charset = charset;
                this.buf = new byte[8192];
            }
        } else {
            throw new NullPointerException();
        }
    }

    public final void fillBuffer() throws IOException {
        int result = this.in.read(this.buf, 0, this.buf.length);
        if (result == -1) {
            // readLine lets this propagate, so callers see the end of input as EOFException rather
            // than a null line.
            throw new EOFException();
        } else {
            this.end = result;
            this.pos = 0;
        }
    }

    public String readLine() throws IOException {
        synchronized(this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            } else {
                if (this.pos >= this.end) {
                    this.fillBuffer();
                }

                for(int i = this.pos; i != this.end; ++i) {
                    if (this.buf[i] == '\n') {
                        // Example: buffered bytes "ab\r\n" with pos 0 give i=3 and lineEnd=2, so
                        // the line is "ab" and pos becomes 4.
                        int lineEnd = i != this.pos && this.buf[i - 1] == '\r' ? i - 1 : i;
                        String res = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                        this.pos = i + 1;
                        return res;
                    }
                }

                // Capacity is the leftover byte count plus 80 spare bytes for the continuation.
                LineReader.LineString out = new LineReader.LineString(this.end - this.pos + 80);

                while(true) {
                    out.write(this.buf, this.pos, this.end - this.pos);
                    // If the refill throws, end stays -1, so pos >= end and the next readLine
                    // refills again.
                    this.end = -1;
                    this.fillBuffer();

                    for(int i = this.pos; i != this.end; ++i) {
                        if (this.buf[i] == '\n') {
                            // A '\r' that ended the previous chunk is already in out and is
                            // stripped by LineString.toString.
                            if (i != this.pos) {
                                out.write(this.buf, this.pos, i - this.pos);
                            }

                            this.pos = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized(this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }

        }
    }

    private class LineString extends ByteArrayOutputStream {
        public LineString(int size) {
            super(size);
        }

        @Override
        public String toString() {
            int length = this.count;
            // Example: count 3 holding "ab\r" gives length 2 and the string "ab".
            if (length > 0 && this.buf[length - 1] == '\r') {
                --length;
            } else {
                length = this.count;
            }

            try {
                return new String(this.buf, 0, length, LineReader.this.charset.name());
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
    }
}
