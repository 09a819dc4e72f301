/*
 * Immutable record of one render's parameters: a timestamp, width and height, enabled and visible
 * flags, a grid of columns by rows, horizontal and vertical scale, and a level. Its only behavior
 * is an age check against the timestamp.
 */
package app.ui;

public class RenderStats {
    public static class Dimensions {
        public final int width;
        public final int height;

        public Dimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class Flags {
        public final boolean enabled;
        public final boolean visible;

        public Flags(boolean enabled, boolean visible) {
            this.enabled = enabled;
            this.visible = visible;
        }
    }

    public final int columns;
    public final int level;
    public final Flags options;
    public final int rows;
    public final Dimensions size;
    public final double scaleX;
    public final double scaleY;
    public final long timestamp;

    public RenderStats(long timestamp, Dimensions size, Flags options, int columns, int rows, double scaleX, double scaleY, int level) {
        this.timestamp = timestamp;
        this.size = size;
        this.options = options;
        this.columns = columns;
        this.rows = rows;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.level = level;
    }

    /**
     * The comparison is strict: with timestamp 100, isOlderThan(101) is true but isOlderThan(100)
     * is false. The argument must use the same unit as timestamp.
     */
    public boolean isOlderThan(long time) {
        return this.timestamp < time;
    }
}
