package app.ui;

/**
 * A SwitchableBehavior whose constructor flag is always fixed to false.
 */
public final class DisabledBehaviorStub extends SwitchableBehavior {

    public DisabledBehaviorStub() {
        super(false);
    }
}
