/*
 * Encodes objects to an output stream or a byte array through per-class encoders collected by a
 * Builder. The Builder gathers object encoders, value encoders and a fallback, and build copies
 * them into an ObjectEncoder, whose encode method hands all three to a proto writer for each call.
 */
package app.ui;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ObjectEncoder {
    public final ResettableSource fallbackEncoder;
    public final Map objectEncoders;
    public final Map valueEncoders;

    public static final class Builder implements EncoderRegistry {
        /**
         * The default fallback throws EncodingException naming the canonical class of the value
         * that had no encoder.
         */
        public static final ResettableSource DEFAULT_FALLBACK = (value, context) -> throwNoEncoder(value, (EncoderContext) context);
        public final Map objectEncoders = new HashMap();
        public final Map valueEncoders = new HashMap();
        public ResettableSource fallbackEncoder = DEFAULT_FALLBACK;

        /**
         * A null obj fails at getClass with NullPointerException before the message is built.
         */
        public static void throwNoEncoder(Object obj, EncoderContext context) {
            throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }

        /**
         * Lets a config register its encoders by calling back into this builder, and returns the
         * builder for chaining.
         */
        public Builder configure(EncoderConfig config) {
            config.configure(this);
            return this;
        }

        public ObjectEncoder build() {
            // The maps are copied, so registrations made on the builder after build do not change
            // the built encoder.
            return new ObjectEncoder(new HashMap(this.objectEncoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
        }

        @Override
        public Builder registerEncoder(Class cls, ResettableSource encoder) {
            this.objectEncoders.put(cls, encoder);
            // Removing the class from valueEncoders keeps one encoder per class, with the latest
            // registration winning.
            this.valueEncoders.remove(cls);
            return this;
        }
    }

    public ObjectEncoder(Map objectEncoders, Map valueEncoders, ResettableSource fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void encode(Object obj, OutputStream outputStream) throws IOException {
        new com.google.firebase.encoders.proto.b(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).s(obj);
    }

    /**
     * An encoding failure that is not an IOException propagates to the caller rather than
     * returning a partial array.
     */
    public byte[] encodeToBytes(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encode(obj, byteArrayOutputStream);
        } catch (IOException ignored) {
            // An in-memory stream does not fail on write.
        }
        return byteArrayOutputStream.toByteArray();
    }
}
