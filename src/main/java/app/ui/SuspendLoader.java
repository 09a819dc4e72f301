package app.ui;

/**
 * Takes the long plus a continuation callback and returns an untyped Object.
 */
public interface SuspendLoader {
    Object load(long value, ContinuationCallback continuationCallback);
}
