/*
 * A functional interface taking four typed arguments and returning a result, usable as a lambda
 * target.
 */
package app.ui;

public interface QuadFunction<T1, T2, T3, T4, R> {
    R apply(T1 arg1, T2 arg2, T3 arg3, T4 arg4);
}
