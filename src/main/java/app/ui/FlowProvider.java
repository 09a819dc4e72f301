package app.ui;

public interface FlowProvider {
    /**
     * Single-method supplier of a Flow2.
     */
    Flow2 invoke();
}
