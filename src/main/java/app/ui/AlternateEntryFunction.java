package app.ui;

public class AlternateEntryFunction implements ActionConsumer {
    public final String value;

    public AlternateEntryFunction(String value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        return StringEventFunctions.applyAlternateEntry(this.value, (EventSpec.Group.Entry) obj);
    }
}
