/*
 * Hosts a navigation graph and sends Direction requests into its NavController. onCreate installs
 * the graph from navGraph() and registers the controller, so navigate only works after onCreate
 * has run. onViewCreated then attaches the back-press callback for the lifetime of the view. Both
 * navigate branches compare the current destination with the target of the requested action, and
 * drop any request that would reopen the screen already on top.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections as Direction

abstract class BaseNavHostFragment : NavHostFragment(), NavGraphHost {
    fun navigate(direction: Direction) {
        when (direction) {
            is Direction.To -> {
                // The action is looked up on the current destination. If that destination has no
                // such action, destinationId is null, the ids differ and navigate is still
                // attempted. If there is no current destination, both sides are null and the
                // request is only logged.
                val globalAction =
                    navController.currentDestination?.getAction(direction.directions.actionId)
                // Skip when the action's destination is already the current one
                if (navController.currentDestination?.id != globalAction?.destinationId) {
                    if (direction.options == null) navController.navigate(direction.directions)
                    else navController.navigate(direction.directions, direction.options)
                } else {
                    Log.d(
                        "DXM-NAV",
                        "${this.javaClass.name}. Ignoring $direction: a direction was already opened "
                    )
                }
            }

            is Direction.BackTo -> {
                val globalAction =
                    navController.currentDestination?.getAction(direction.directions.actionId)
                if (navController.currentDestination?.id != globalAction?.destinationId) {
                    // Return to the destination if it is on the back stack, otherwise navigate to it
                    val popSuccessful = navController.popBackStack(
                        globalAction?.destinationId!!,
                        false
                    )
                    // popBackStack with inclusive false pops down to the target and keeps it on
                    // top. It returns false when the target is not on the back stack. Returning
                    // here stops the navigate below from pushing a second copy.
                    if (popSuccessful) {
                        return
                    }
                    navController.navigate(direction.directions)
                } else {
                    Log.d(
                        "DXM-NAV",
                        "${this.javaClass.name}. Ignoring $direction: a direction was already opened "
                    )
                }
            }
        }.exhaustive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navController exists only after super.onCreate, so the graph must be assigned after that
        // call.
        navController.graph = navGraph().value
        registerNavController(navController)
        "${this.javaClass.name} onCreate".logD()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // added again when it is recreated.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback().value
        )
    }
}
