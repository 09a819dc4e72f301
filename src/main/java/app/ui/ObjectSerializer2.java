package app.ui;

public abstract class ObjectSerializer2 {

    public static final ObjectEncoder serializer = ObjectEncoder.builder()
            .configure(EncoderConfiguration.CONFIG)
            .build();

    /**
     * Encodes with the shared serializer, which is configured once from
     * EncoderConfiguration.CONFIG.
     */
    public static byte[] serialize(Object object) {
        return serializer.encodeToBytes(object);
    }
}
