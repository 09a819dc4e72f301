package app.ui;

public class ValueSupplier2 implements NoArgFunction {
    public final ValueSource source;

    public ValueSupplier2(ValueSource valueSource) {
        this.source = valueSource;
    }

    /**
     * Calls ValueFactory.create on every invoke. This class caches nothing.
     */
    @Override
    public Object invoke() {
        return ValueFactory.create(this.source);
    }
}
