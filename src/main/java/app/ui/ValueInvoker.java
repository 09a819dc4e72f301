package app.ui;

public class ValueInvoker implements NoArgFunction {
    public final LazySource source;

    public ValueInvoker(LazySource source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return LazySource.compute(this.source);
    }
}
