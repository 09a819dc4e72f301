package app.ui;

public final class ConstantValueHolder extends NamedValueBase implements ValueProvider {
    public final Object value;

    public ConstantValueHolder(SimpleName name, Object obj) {
        // A null value throws before the superclass is set up.
        RuntimeIntrinsics.checkNotNullParameter(obj, "value");
        super(name, null);
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
