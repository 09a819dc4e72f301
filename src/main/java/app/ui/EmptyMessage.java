/*
 * Message with no content: reading, writing and setting a parent do nothing, it always reports
 * itself initialized, and withParent returns this same instance.
 */
package app.ui;

public class EmptyMessage implements Message {
    @Override
    public void readFrom(Reader2 reader2) {
    }

    @Override
    public void setParent(Message message) {
    }

    @Override
    public void writeTo(MessageWriter messageWriter) {
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Message withParent(Message message) {
        return this;
    }
}
