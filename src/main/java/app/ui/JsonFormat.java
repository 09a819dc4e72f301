/*
 * Holds a JSON format's configuration, its serializers module and a per-instance object of the
 * internal type a, and turns values into JSON strings and back. encodeToString writes through
 * JsonStreamer.writeJson into a JsonStringOutput and returns its text. decodeFromString reads the
 * string with a StringJsonLexer driven by a StreamingJsonDecoder. The nested Default subclass
 * supplies a fixed JsonConfiguration and ContextualProviders.defaultModule(), and the static
 * Default field is a ready-made instance of it.
 */
package app.ui;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonFormat implements StringFormat {
    public static final Default Default = new Default(null);
    public final JsonConfiguration configuration;
    public final ContextualProvider serializersModule;
    public final kotlinx.serialization.json.internal.a schemaCache;

    /**
     * The BaseHolder1 argument is ignored; this constructor only forwards to the two-argument one.
     */
    public JsonFormat(JsonConfiguration jsonConfiguration, ContextualProvider contextualProvider, BaseHolder1 baseHolder1) {
        this(jsonConfiguration, contextualProvider);
    }

    public JsonFormat(JsonConfiguration jsonConfiguration, ContextualProvider contextualProvider) {
        this.configuration = jsonConfiguration;
        this.serializersModule = contextualProvider;
        this.schemaCache = new kotlinx.serialization.json.internal.a();
    }

    public static final class Default extends JsonFormat {
        public Default(BaseHolder1 baseHolder1) {
            this();
        }

        public Default() {
            super(new JsonConfiguration(false, false, false, false, false, false, null, false, false, null, false,
                    false, null, false, false, null, 65535, null), ContextualProviders.defaultModule(), null);
        }
    }

    @Override
    public ContextualProvider getSerializersModule() {
        return this.serializersModule;
    }

    public final JsonConfiguration getConfiguration() {
        return this.configuration;
    }

    public final kotlinx.serialization.json.internal.a getSchemaCache() {
        return this.schemaCache;
    }

    @Override
    public final String encodeToString(ConstantValue serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        JsonStringOutput output = new JsonStringOutput();
        // The return expression calls toString before the finally block runs, so the text is
        // captured first; release then runs whether writeJson succeeds or throws.
        try {
            JsonStreamer.writeJson(this, output, serializer, value);
            return output.toString();
        } finally {
            output.release();
        }
    }

    public final Object decodeFromString(Serializer deserializer, String string) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(string, "string");
        JsonLexer lexer = new StringJsonLexer(string);
        // Decoding starts in WriteMode.OBJ against the deserializer's own descriptor, and the
        // lexer is closed only after decodeSerializableValue has returned.
        StreamingJsonDecoder input = new StreamingJsonDecoder(this, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null);
        Object result = input.decodeSerializableValue(deserializer);
        lexer.close();
        return result;
    }
}
