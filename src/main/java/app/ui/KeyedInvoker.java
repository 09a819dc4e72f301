package app.ui;

public class KeyedInvoker implements ActionConsumer {
    public final String key;

    public KeyedInvoker(String key) {
        this.key = key;
    }

    @Override // app.ui.ActionConsumer
    public Object invoke(Object obj) {
        return ContextStack.lambda$onJsonChunk$0(this.key, (JsonChunks.Chunk.Part) obj);
    }
}
