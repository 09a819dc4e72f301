/*
 * Runnable that defers a single call: run passes the host and count fixed at construction to the
 * static ActionHost.runAction.
 */
package app.ui;

public final class ActionRunnable implements Runnable {
    public final ActionHost act;
    public final int count;

    public ActionRunnable(ActionHost actionHost, int i) {
        super();
        this.act = actionHost;
        this.count = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionHost.runAction(this.act, this.count);
    }
}
