package app.ui;

public final class ConstantValueHolder extends NamedValueBase implements ValueProvider {
    public final Object value;

    public ConstantValueHolder(SimpleName name, Object obj) {
        super(name, null);
        // A null value throws before the value is stored.
        RuntimeIntrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
