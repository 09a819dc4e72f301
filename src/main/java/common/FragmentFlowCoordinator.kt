/*
 * Hosts a navigation flow whose subclass supplies the graph, the back callback and the child
 * fragment factory as lazies.
 */
package common

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph
import app.ui.BaseNavHostFragment

/**
 * A flow of older screens in its own navigation host: the graph it shows ([navGraph]), its back handling
 * ([stateHolder]) and the factory that builds its screens ([fragmentFactoryProvider]); the type parameters name the
 * screens it hosts.
 */
abstract class FragmentFlowCoordinator<F1 : Fragment, F2 : Fragment, F3 : Fragment, F4 : Fragment, F5 : Fragment, F6 : Fragment> :
    BaseNavHostFragment() {

    abstract val navGraph: Lazy<NavGraph>
    abstract val stateHolder: Lazy<OnBackPressedCallback>
    abstract val fragmentFactoryProvider: Lazy<FragmentFactory>

    /**
     * Both overrides return the subclass's lazies as they are, without evaluating them.
     */
    override fun navGraph(): Lazy<NavGraph> = navGraph

    override fun backPressedCallback(): Lazy<OnBackPressedCallback> = stateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screens are built by the flow's factory, also when the system restores them.
        childFragmentManager.fragmentFactory = fragmentFactoryProvider.value
        // super.onCreate comes second because that is where child fragments are restored, and they
        // need the factory already in place.
        super.onCreate(savedInstanceState)
    }
}
