/*
 * A value provider whose value is the current wall-clock time in milliseconds, shared through a
 * lazily created static instance.
 */
package app.ui;

public class SystemClock2 implements ValueProvider3 {
    public static SystemClock2 instance = null;

    public static SystemClock2 getInstance() {
        if(instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }

    @Override
    public long value() {
        return System.currentTimeMillis();
    }
}
