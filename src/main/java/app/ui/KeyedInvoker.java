/*
 * Binds a key string. invoke casts its argument to JsonChunks.Chunk.Part and passes it, together
 * with that key, to ContextStack.lambda$onJsonChunk$0.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class KeyedInvoker implements Function1 {
    public final String key;

    public KeyedInvoker(String key) {
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return ContextStack.lambda$onJsonChunk$0(this.key, (JsonChunks.Chunk.Part) obj);
    }
}
