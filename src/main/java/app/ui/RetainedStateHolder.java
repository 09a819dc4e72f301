package app.ui;

/**
 * Adds nothing to BaseStateHolder. It only passes the owner to the superclass constructor.
 */
public final class RetainedStateHolder extends BaseStateHolder {
    public RetainedStateHolder(StateOwner owner) {
        super(owner);
    }
}
