package app.ui;

public class EntryFunction implements ActionConsumer {
    public final String value;

    public EntryFunction(String value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        return StringEventFunctions.applyEntry(this.value, (EventSpec.Group.Entry) obj);
    }
}
