package app.ui;

/**
 * Zero-argument callable; ClientComponent takes one as its logout callback.
 */
public interface NoArgFunction extends BaseFunction {
    Object invoke();
}
