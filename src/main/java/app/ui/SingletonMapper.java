package app.ui;

public class SingletonMapper implements ValueCallback {

    public static final SingletonMapper INSTANCE = new SingletonMapper();

    @Override
    public Object invoke(Object v) {
        // The argument must be a SourceItem; anything else throws ClassCastException.
        return ItemMappers.map((SourceItem) v);
    }
}
