package app.ui;

public class ValueMapper implements ValueCallback {
    public static final ValueMapper INSTANCE = new ValueMapper();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a RenderableElement or the cast throws.
        return ElementRenderer.render((RenderableElement) obj);
    }
}
