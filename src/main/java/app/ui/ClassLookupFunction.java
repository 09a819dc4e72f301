package app.ui;

public class ClassLookupFunction implements ActionConsumer {
    /**
     * Shared stateless instance; no per-call state is kept.
     */
    public static final ClassLookupFunction INSTANCE = new ClassLookupFunction();

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Class throws ClassCastException.
        return ClassLookup.lookup((Class) obj);
    }
}
