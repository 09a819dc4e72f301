/*
 * Function type combining BaseFunction and Invokable, with one invoke method that accepts any
 * number of arguments.
 */
package app.ui;

public interface VarargsInvokable extends BaseFunction, Invokable {
    Object invoke(Object... objArr);
}
