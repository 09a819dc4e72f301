package app.ui;

public interface ValueProvider5 extends ValueSource {

    /**
     * Adds provide to the members of ValueSource.
     */
    Object provide();
}
