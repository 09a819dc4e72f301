/*
 * Buffers writes in memory in front of a downstream sink. Each write appends to the buffer, then
 * emitCompleteSegments forwards only complete segments, so any remainder waits. A flush forwards
 * everything and then flushes the sink. A close forwards everything, closes the sink and marks
 * this object closed. After close, writes and flush throw IllegalStateException; the OutputStream
 * view shares the same buffer and state.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.ByteString;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Staging area for every write; only complete segments leave it before a flush or close.
     */
    public final Buffer buffer;

    public final Sink sink;
    /**
     * Set only by close. Once it is true, writes and flush throw IllegalStateException and a
     * further close does nothing.
     */
    public boolean closed;

    public RealBufferedSink(Sink sink) {
        Intrinsics.h(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public BufferedSink write(byte[] source) {
        Intrinsics.h(source, "source");
        if (!this.closed) {
            this.buffer.write(source);
            // Most write methods follow this pattern: reject when closed, append to the buffer,
            // emit complete segments, and return this sink for chaining.
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public BufferedSink write(ByteString byteString) {
        Intrinsics.h(byteString, "byteString");
        if (!this.closed) {
            this.buffer.write(byteString);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public void write(Buffer source, long byteCount) {
        Intrinsics.h(source, "source");
        if (!this.closed) {
            this.buffer.write(source, byteCount);
            emitCompleteSegments();
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public OutputStream outputStream() {
        // Stream view over this sink that uses the same buffer. A closed sink makes its writes
        // raise IOException rather than IllegalStateException, and its flush after close quietly
        // does nothing. Its close closes this sink.
        return new OutputStream() {
            @Override
            public void close() {
                RealBufferedSink.this.close();
            }

            @Override
            public void flush() {
                RealBufferedSink outer = RealBufferedSink.this;
                if (!outer.closed) {
                    outer.flush();
                }
            }

            @Override
            public String toString() {
                return RealBufferedSink.this + ".outputStream()";
            }

            @Override
            public void write(int value) throws IOException {
                RealBufferedSink outer = RealBufferedSink.this;
                if (outer.closed) {
                    throw new IOException("closed");
                }
                // The cast keeps only the low 8 bits of the int, so 0x1FF writes 0xFF.
                outer.buffer.writeByte((byte) value);
                RealBufferedSink.this.emitCompleteSegments();
            }

            @Override
            public void write(byte[] data, int offset, int byteCount) throws IOException {
                Intrinsics.h(data, "data");
                RealBufferedSink outer = RealBufferedSink.this;
                if (outer.closed) {
                    throw new IOException("closed");
                }
                outer.buffer.write(data, offset, byteCount);
                RealBufferedSink.this.emitCompleteSegments();
            }
        };
    }

    @Override
    public Buffer a() {
        return this.buffer;
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    /**
     * Hands the sink only the byte count reported by completeSegmentByteCount and leaves the rest
     * buffered. A zero count skips the sink call, so small writes stay local until a flush.
     */
    public BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            long l = this.buffer.completeSegmentByteCount();
            if (l > 0) {
                this.sink.write(this.buffer, l);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public void flush() {
        if (!this.closed) {
            // Everything buffered, including a partial tail, is written before the sink is
            // flushed, so the downstream flush covers all data.
            if (this.buffer.size() > 0) {
                Sink sink = this.sink;
                Buffer buffer = this.buffer;
                sink.write(buffer, buffer.size());
            }
            this.sink.flush();
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public BufferedSink j(int value) {
        if (!this.closed) {
            this.buffer.j(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public BufferedSink k(int value) {
        if (!this.closed) {
            this.buffer.k(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public BufferedSink writeByte(int value) {
        if (!this.closed) {
            this.buffer.writeByte(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public BufferedSink writeUtf8(String string) {
        Intrinsics.h(string, "string");
        if (!this.closed) {
            this.buffer.writeUtf8(string);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public int write(ByteBuffer source) {
        Intrinsics.h(source, "source");
        if (!this.closed) {
            // Returns the count the buffer reports for this write rather than this sink, so the
            // call cannot be chained.
            int write = this.buffer.write(source);
            emitCompleteSegments();
            return write;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public BufferedSink write(byte[] source, int offset, int byteCount) {
        Intrinsics.h(source, "source");
        if (!this.closed) {
            this.buffer.write(source, offset, byteCount);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public BufferedSink z(long value) {
        if (!this.closed) {
            this.buffer.z(value);
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public void close() {
        if (!this.closed) {
            // Remaining bytes are written before the sink is closed so none are dropped. Each step
            // is attempted even if the one before it failed, and only the first failure is kept.
            Throwable error = null;
            try {
                if (this.buffer.size() > 0) {
                    Sink sink = this.sink;
                    Buffer buffer = this.buffer;
                    sink.write(buffer, buffer.size());
                }
            } catch (Throwable e) {
                error = e;
            }
            try {
                this.sink.close();
            } catch (Throwable e) {
                if (error == null) {
                    error = e;
                }
            }
            // The sink is marked closed even when a step failed, so a repeated close does nothing
            // and later writes are rejected.
            this.closed = true;
            if (error != null) {
                throw RealBufferedSink.<RuntimeException>sneakyThrow(error);
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
