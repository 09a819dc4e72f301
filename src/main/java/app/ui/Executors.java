/*
 * A shared pair of executors, one main and one background, created once when the class loads.
 */
package app.ui;

import java.util.concurrent.Executor;

public abstract class Executors {

    public static final Executor mainExecutor = new MainExecutor();
    public static final Executor backgroundExecutor = new BackgroundExecutor();
}
