package app.ui;

public interface ValueProvider5 extends ValueSource {

    /**
     * Redeclares provide from ValueSource with the same signature.
     */
    @Override
    Object provide();
}
