/*
 * ThreadLocal whose value starts as a boxed Long 0 in each thread until it is set.
 */
package app.ui;

public final class ZeroLongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
