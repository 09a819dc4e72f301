/*
 * Abstract codec description assembled through a Builder, whose concrete implementation is
 * ProtoCodecValue.ValueBuilder. Its toBytes method encodes the metadata's payload with the
 * configured encoder.
 */
package app.ui;

public abstract class ProtoCodec {

    public static Builder newBuilder() {
        return new ProtoCodecValue.ValueBuilder();
    }

    public byte[] toBytes() {
        // The encoder's result is cast to byte[], so an encoder returning any other type fails
        // here with ClassCastException.
        return (byte[]) getEncoder().apply(getMetadata().getPayload());
    }

    public abstract PayloadKey getPayloadKey();
    public abstract Metadata getMetadata();
    public abstract ByteEncoder getEncoder();
    public abstract ContentType getContentType();
    public abstract String getName();

    public static abstract class Builder {
        public abstract ProtoCodec newBuilder();
        public abstract Builder setPayloadKey(PayloadKey payloadKey);
        public abstract Builder setMetadata(Metadata metadata);
        public abstract Builder setEncoder(ByteEncoder encoder);
        public abstract Builder setContentType(ContentType contentType);
        public abstract Builder setName(String name);
    }
}
