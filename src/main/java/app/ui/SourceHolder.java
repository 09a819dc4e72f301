/*
 * SourceState that wraps a fixed Source and reports inactive. Its toString gives Object's default
 * form.
 */
package app.ui;

public final class SourceHolder implements SourceState {

    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }

    @Override
    public Source getSource() {
        return this.source;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
