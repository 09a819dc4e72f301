/*
 * Declares a BaseFunction whose invoke takes two objects and returns one.
 */
package app.ui;

public interface BinaryInvoker extends BaseFunction {
    Object invoke(Object obj, Object obj2);
}
