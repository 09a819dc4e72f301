package app.ui;

public class DefaultMapper implements ActionConsumer {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    @Override
    public Object invoke(Object o) {
        // Stateless; every input goes straight to DefaultMappings.apply.
        return DefaultMappings.apply(o);
    }
}
