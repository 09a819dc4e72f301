/*
 * Runs the position details navigation flow inside one fragment: it inflates its own nav graph,
 * creates every child screen through a custom fragment factory, and gives those screens navigation
 * methods to call. The dependencies for the children come from a single lazily built scope, which
 * reads the fragment arguments. That scope is therefore built only after arguments are set, and it
 * is shared by every child. Back either closes the flow or goes one step up. Between onStart and
 * onStop the coordinator watches the container name and the nav back stack; onStop cancels that
 * work.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.PositionDetailsFragment
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.PositionCloseSelector
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.order.editor.ModifyPositionFragment
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment
import app.ui.R
import app.ui.FragmentPageAdapter
import app.ui.BaseFragmentFactory
import app.ui.PositionDetailsArgs
import common.PositionDetailsFlowCoordinator
import common.PositionDetailsFlowDirections
import app.ui.createBackCallback
import app.ui.createIndicationFragment
import app.ui.disposeOnStop
import app.ui.inflateGraphLazily
import app.ui.asDXDirectionsWithOptions as toNavigationCommand
import app.ui.asDXDirections as toPlainNavigationCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class PositionDetailsFlowCoordinatorImpl(
    initialData: PositionDetailsFlowScope.InitialData,
    private val closeFlow: () -> Unit = { },
) : FragmentPageAdapter<
    PositionDetailsFragment,
    PositionCloseByFragment,
    ModifyPositionFragment,
    PositionCloseSelector,
    DefaultIndicationFragment,
    >(),
    PositionDetailsFlowCoordinator {

  // Built on first access from the fragment arguments, and requireArguments throws if there are
  // none. Every child fragment gets its exchanges and holders from this one instance.
  private val scope: PositionDetailsFlowScope by lazy {
    val args = PositionDetailsArgs.fromBundle(requireArguments())
    PositionDetailsFlowScope(
        initialData,
        args.accountId,
        args.code,
        args.instrumentSymbol,
        resources,
        this,
    )
  }

  override val navControllerHolder: Lazy<NavGraph> =
      inflateGraphLazily(R.navigation.position_details_flow)

  override val backPressedCallback: Lazy<OnBackPressedCallback> = lazy {
    createBackCallback(::handleBack)
  }

  // On the details and the close destination back closes the whole flow, elsewhere it goes one step up.
  private fun handleBack() {
    when (navController.currentDestination?.id) {
      R.id.positionClose, R.id.positionDetailsContent -> closeFlow()
      else -> navController.navigateUp()
    }
  }

  // Fragments are matched by class name and built with their dependencies from the scope; a class
  // it does not know ends in IllegalFragmentInstantiateException.
  override val stateHolder: Lazy<FragmentFactory> = lazy {
    // The class is captured here so the exception can name the coordinator from inside the
    // anonymous factory.
    val coordinatorClass = this::class.java
    object : BaseFragmentFactory() {
      override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when {
          PositionDetailsFragment::class.java.name == className -> {
            PositionDetailsFragment(scope.positionDetailsExchange, closeFlow)
          }
          PositionCloseByFragment::class.java.name == className -> {
            PositionCloseByFragment(scope.positionDetailsDataHolder, scope.accountModelHolder, closeFlow)
          }
          ModifyPositionFragment::class.java.name == className -> {
            // Closing the modify screen only pops it, so the user stays in the flow instead of
            // having the whole flow closed.
            ModifyPositionFragment(scope.accountDataHolder, scope.accountModelHolder).apply {
              closeAction = { navController.navigateUp() }
            }
          }
          PositionCloseSelector::class.java.name == className -> {
            PositionCloseSelector(scope.positionCloseSelectorExchange)
          }
          PositionCloseFragment::class.java.name == className -> {
            // Like the modify screen, the close screen returns one step up rather than calling
            // closeFlow.
            PositionCloseFragment(scope.positionCloseExchange, navController::navigateUp)
          }
          DefaultIndicationFragment::class.java.name == className -> {
            createIndicationFragment(this@PositionDetailsFlowCoordinatorImpl)
          }
          else -> throw IllegalFragmentInstantiateException(
              className,
              coordinatorClass,
              PositionDetailsFragment::class.java,
              PositionCloseByFragment::class.java,
              ModifyPositionFragment::class.java,
              PositionCloseFragment::class.java,
              DefaultIndicationFragment::class.java,
          )
        }
      }
    }
  }

  override fun requestClose() {
    closeFlow()
  }

  override fun openModify() {
    // Unlike the other openers, this uses the plain directions form without navigation options.
    navigate(PositionDetailsFlowDirections.openModifyPosition().toPlainNavigationCommand())
  }

  override fun openCloseType() {
    navigate(PositionDetailsFlowDirections.openPositionCloseTypeDialog().toNavigationCommand())
  }

  override fun openClose() {
    navigate(PositionDetailsFlowDirections.openPositionClose().toNavigationCommand())
  }

  // This is not part of the coordinator interface; onStart calls it to show the details screen
  // again.
  fun openDetails(accountId: Int, positionCode: String, symbol: String) {
    navigate(
        PositionDetailsFlowDirections.openPositionDetails(accountId, positionCode, symbol)
            .toNavigationCommand(),
    )
  }

  override fun openCloseBy(accountId: Int, positionCode: String, symbol: String) {
    navigate(
        PositionDetailsFlowDirections.openPositionCloseBy(accountId, positionCode, symbol)
            .toNavigationCommand(),
    )
  }

  // Holds the collection started in onStart. It is null while the coordinator is stopped, so
  // onStop can cancel it safely more than once.
  private var detailsJob: Job? = null

  override fun onStop() {
    // The job is cancelled before super.onStop, so no further openDetails navigation runs once
    // stopping has begun.
    detailsJob?.cancel()
    detailsJob = null
    super.onStop()
  }

  override fun onStart() {
    super.onStart()
    val args = PositionDetailsArgs.fromBundle(requireArguments())
    // Any emission of containerName closes the flow; the subscription ends when the coordinator
    // stops.
    scope.containerName
        .subscribe { requestClose() }
        .disposeOnStop(viewLifecycleOwner.lifecycle)
    // Whenever the outer back stack or the account state changes while the
    // details destination is current, the details screen is opened again.
    detailsJob = lifecycleScope.launch {
      // combine emits only after both sources have emitted once, then again on each change of
      // either. The account flag is read but not used, so only the destination check decides. For
      // example, if the account turns active while the current entry is positionDetails,
      // openDetails runs once more. Repeated states are dropped by distinctUntilChanged. The empty
      // collect only keeps the combined flow running until detailsJob is cancelled.
      combine(
          findNavController().currentBackStackEntryFlow,
          scope.accountModel.activeState.distinctUntilChanged().asFlow(),
      ) { backStackEntry, isAccountActive ->
        if (R.id.positionDetails == backStackEntry.destination.id) {
          openDetails(args.accountId, args.code, args.instrumentSymbol)
        }
      }.collect()
    }
  }
}
