/*
 * Abstract supplier type whose static create builds a ViewModelFactoryProviders.FactoryComponent
 * from a set of providers and a subcomponent factory.
 */
package app.ui;

import java.util.Set;

public abstract class SetFilterFactory implements Supplier {
   public static ViewModelFactoryProviders.FactoryComponent create(final Set qualifierToFactoryProviders, final ViewModelSubcomponentFactory creatorProvider) {
      return new ViewModelFactoryProviders.FactoryComponent(qualifierToFactoryProviders, creatorProvider);
   }
}
