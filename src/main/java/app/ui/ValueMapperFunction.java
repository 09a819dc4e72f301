package app.ui;

public class ValueMapperFunction implements ValueCallback {
    public static final ValueMapperFunction INSTANCE = new ValueMapperFunction();
    @Override
    public Object invoke(Object arg) {
        return ValueMapperUtils.mapValue((ValueHolder) arg);
    }
}
