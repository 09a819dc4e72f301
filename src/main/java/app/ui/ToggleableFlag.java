/*
 * Boolean flag that reports each change through its owner's change notifier, passing along the
 * stored listener.
 */
package app.ui;

public class ToggleableFlag implements Toggleable {
    public Listener listener;
    public Owner owner;
    public boolean value;

    public ToggleableFlag(Owner owner, Listener listener, boolean value) {
        this.owner = owner;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public boolean isEnabled() {
        return this.value;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Setting the same value does nothing, so notifyChanged fires only on a real transition
        // such as false to true.
        if (enabled != this.value) {
            this.value = enabled;
            this.owner.getChangeNotifier().notifyChanged(this.listener);
        }
    }
}
