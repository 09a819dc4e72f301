/*
 * Serves specs through ContentProvider too: each getContent call makes one fresh
 * nextConnectionSpec call and caches nothing.
 */
package app.ui;

/**
 * Supplies the spec of the next connection attempt, or null when there is none.
 */
public interface ConnectionSpecProvider extends ContentProvider {
    ConnectionSpec nextConnectionSpec();

    @Override
    default ConnectionSpec getContent() {
        return nextConnectionSpec();
    }
}
