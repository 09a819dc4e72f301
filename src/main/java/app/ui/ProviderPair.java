/*
 * Two accessors pairing a render source with its render stats.
 */
package app.ui;

public interface ProviderPair {
    RenderSource getFirst();

    RenderStats getSecond();
}
