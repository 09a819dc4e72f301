/*
 * An immutable holder for an int width plus float scale and offset. The constructor takes them in
 * the order width, scale, offset.
 */
package app.ui;

public class SizeSpec {

    public final int width;

    public final float offset;

    public final float scale;

    public SizeSpec(int i, float f, float f2) {
        this.width = i;
        this.scale = f;
        this.offset = f2;
    }
}
