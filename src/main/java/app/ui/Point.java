/*
 * Mutable two-dimensional point with public double coordinates and getters.
 */
package app.ui;

public class Point {
    public double x, y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getY() {
        return y;
    }

    public double getX() {
        return x;
    }
}
