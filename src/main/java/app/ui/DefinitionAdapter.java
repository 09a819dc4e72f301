/*
 * A Koin definition factory. It null-checks the bean definition on construction and the request
 * context on create, then delegates instance construction to the inherited build method.
 */
package app.ui;

import org.koin.core.definition.BeanDefinition;

public final class DefinitionAdapter extends DefinitionFactory {
    public DefinitionAdapter(BeanDefinition<Object> beanDefinition) {
        super(beanDefinition);
        NullChecks.checkNotNullParameter(beanDefinition, "beanDefinition");
    }

    @Override
    public Object create(InstanceRequest context) {
        NullChecks.checkNotNullParameter(context, "context");
        return build(context);
    }
}
