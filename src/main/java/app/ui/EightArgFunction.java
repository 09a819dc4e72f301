/*
 * A BaseFunction whose single invoke takes eight untyped arguments and returns an untyped result.
 */
package app.ui;

public interface EightArgFunction extends BaseFunction {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
