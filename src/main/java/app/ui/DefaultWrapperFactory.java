/*
 * Builds value wrappers by pairing the given encoder with a value that the base generator creates
 * from the seed; the one-argument constructor passes false for isThreadLocal.
 */
package app.ui;

public final class DefaultWrapperFactory extends WrapperFactoryBase {

    public DefaultWrapperFactory(ValueGenerator generator) {
        this(generator, false);
    }

    public DefaultWrapperFactory(ValueGenerator generator, boolean isThreadLocal) {
        super(generator, isThreadLocal);
    }

    @Override
    public ValueWrapper create(ValueEncoder encoder, int enableSeed) {
        return new DefaultValueWrapper(encoder, generator().create(enableSeed));
    }

}
