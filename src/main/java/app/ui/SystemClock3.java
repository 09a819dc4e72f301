/*
 * Time source that reads wall-clock milliseconds since the Unix epoch on each call.
 */
package app.ui;

public class SystemClock3 implements TimeSource {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
