package app.ui;

/**
 * Stateless singleton adapter. A non-ModelInput argument fails the cast.
 */
public class ModelMapFunction implements ActionConsumer {
    public static final ModelMapFunction INSTANCE = new ModelMapFunction();

    @Override
    public Object invoke(Object p0) {
        return ModelConverter.convert((ModelInput) p0);
    }
}
