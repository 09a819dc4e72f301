package app.ui;

public class ActionFunction implements ValueCallback {
    /**
     * Shared stateless instance; invoke expects an ActionPayload as its argument.
     */
    public static final ActionFunction instance = new ActionFunction();

    @Override
    public Object invoke(Object value) {
        return ((ActionRouter.PayloadMapper) null).map((ActionPayload) value);
    }
}
