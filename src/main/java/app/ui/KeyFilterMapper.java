package app.ui;

public class KeyFilterMapper implements ActionConsumer {
    public final String key;

    public KeyFilterMapper(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        return KeyFilters.filterByKey(this.key, (KeyedState.Group.Item) obj);
    }
}
