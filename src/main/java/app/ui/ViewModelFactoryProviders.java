/*
 * Builds view model factories for activities and fragments: the owner's entry point is resolved
 * through ComponentHolders, its FactoryComponent is fetched, and the caller's delegate factory is
 * wrapped in a HiltViewModelFactory together with the component's key set and subcomponent
 * factory.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public abstract class ViewModelFactoryProviders {

    public interface ActivityEntryPoint {
        FactoryComponent getFactoryComponent();
    }

    public interface FragmentEntryPoint {
        FactoryComponent getFactoryComponent();
    }

    public static final class FactoryComponent {
        public final Set keys;
        public final ViewModelSubcomponentFactory provider;

        public FactoryComponent(Set set, ViewModelSubcomponentFactory provider) {
            this.keys = set;
            this.provider = provider;
        }

        /**
         * The owner is not used; the activity and fragment paths produce the same wrapping.
         */
        public ViewModelProvider.Factory createForActivity(ComponentActivity owner, ViewModelProvider.Factory delegateFactory) {
            return wrapFactory(delegateFactory);
        }

        public ViewModelProvider.Factory createForFragment(Fragment owner, ViewModelProvider.Factory delegateFactory) {
            return wrapFactory(delegateFactory);
        }

        public final ViewModelProvider.Factory wrapFactory(ViewModelProvider.Factory delegateFactory) {
            // The delegate passes through Preconditions2.checkNotNull before being wrapped with
            // this component's keys and provider.
            return new HiltViewModelFactory(this.keys, (ViewModelProvider.Factory) Preconditions2.checkNotNull(delegateFactory), this.provider);
        }
    }

    public static ViewModelProvider.Factory getActivityViewModelFactory(ComponentActivity owner, ViewModelProvider.Factory delegateFactory) {
        // The resolved component is cast to the entry point type, so an object of another type
        // raises ClassCastException here.
        return ((ActivityEntryPoint) ComponentHolders.resolveComponent(owner, ActivityEntryPoint.class)).getFactoryComponent().createForActivity(owner, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentViewModelFactory(Fragment owner, ViewModelProvider.Factory delegateFactory) {
        return ((FragmentEntryPoint) ComponentHolders.resolveComponent(owner, FragmentEntryPoint.class)).getFactoryComponent().createForFragment(owner, delegateFactory);
    }
}
