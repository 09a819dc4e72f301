package app.ui;

/**
 * Returns null for every argument, including null.
 */
public final class NullInvoker implements ActionConsumer {
    public static final NullInvoker INSTANCE = new NullInvoker();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
