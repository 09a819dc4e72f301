/*
 * Extends t58 so that its c() hook passes a fixed message about long-queued tasks through a chain
 * of calls on the lq8 instance it holds.
 */
package app.ui;

import app.ui.kk8;
import app.ui.lq8;
import app.ui.t58;

public final class StaleTaskChecker extends t58 {

    public final lq8 app;

    public StaleTaskChecker(final lq8 app, final kk8 components) {
        super(components);
        this.app = app;
    }

    @Override
    public final void c() {
        app.a.b().w().a("Tasks have been queued for a long time");
    }
}
