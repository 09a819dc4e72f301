/*
 * Lets callers read a connection's parallelism without its other options.
 */
package app.ui;

/**
 * The options of a connection: how many requests it runs at once.
 */
public interface ConnectionParameters {
    int getParallelism();
}
