/*
 * Hosts a two-screen flow, editing a watchlist and adding instruments to it, and navigates between
 * the screens in response to a reactive action stream. A lazily built scope combines the
 * constructor data with the watchlist read from the fragment arguments and supplies the models
 * that the custom fragment factory passes into each screen. While the host is started, each action
 * from the scope becomes back or forward directions and is navigated on the main thread. Back
 * presses are handled separately.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import app.ui.BaseFragmentFactory
import app.ui.BaseFragmentHost
import app.ui.EditWatchlistFlowCoordinatorArgs
import app.ui.R.navigation as NavGraphs
import app.ui.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.ui.WatchlistDirections
import app.ui.createBackCallback
import app.ui.bindToLifecycle
import app.ui.inflateGraphLazily
import app.ui.toBackDirections
import app.ui.toForwardDirections
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistFragment

class EditWatchlistFlowCoordinator(
	initial: EditWatchlistFlowScope.InitialData,
	private val closeScreenCallback: () -> Unit
) : BaseFragmentHost<EditWatchlistFragment, AddInstrumentFragment>() {

	/**
	 * Lazy so that requireArguments, which throws when the fragment has no arguments, is only
	 * called when the scope is first used.
	 */
	private val scope: EditWatchlistFlowScope by lazy {
		EditWatchlistFlowScope(
			initial,
			EditWatchlistFlowCoordinatorArgs.fromBundle(requireArguments()).watchlist
		)
	}

	private val viewModelStoreHolder = inflateGraphLazily(NavGraphs.editWatchlist)
	private val stateHolder = lazy { createFragmentFactory() }
	private val backPressedHolder = lazy(::createBackPressHandler)
	private var stateSubscription: Disposable? = null

	override fun getGraphHolder() = viewModelStoreHolder

	override fun getStateHolder() = stateHolder

	override fun getContentHolder() = backPressedHolder

	private fun createFragmentFactory(): BaseFragmentFactory =
		object : BaseFragmentFactory() {
			// Only the two flow screens can be built; any other class name throws, naming this
			// host and the two allowed classes.
			override fun instantiate(classLoader: ClassLoader, className: String) =
				when (className) {
					EditWatchlistFragment::class.java.name -> EditWatchlistFragment(
						exchange = scope.editWatchlistExchange,
						onClose = closeScreenCallback
					)
					AddInstrumentFragment::class.java.name -> AddInstrumentFragment(
						scope.addInstrumentModel,
						onClose = { navController.navigateUp() }
					)
					else -> throw IllegalFragmentInstantiateException(
						className,
						this@EditWatchlistFlowCoordinator.javaClass,
						EditWatchlistFragment::class.java,
						AddInstrumentFragment::class.java
					)
				}
		}

	// From the add-instrument screen go back to the edit screen, otherwise close the whole flow.
	private fun createBackPressHandler() = createBackCallback {
		val destination = navController.currentDestination
		// A null destination, meaning nothing is shown yet, falls through and also closes the
		// flow.
		if (destination != null && destination.id == R.id.screen_add_instrument) {
			navController.navigate(R.id.route_editWatchlist)
		} else {
			closeScreenCallback()
		}
	}

	private fun mapToNavDirections(action: EditWatchlistAction.EditWatchlistActionType) =
		when (action) {
			EditWatchlistAction.EditWatchlistActionType.EditWatchlist ->
				WatchlistDirections.openEditWatchlist().toBackDirections()
			EditWatchlistAction.EditWatchlistActionType.AddInstrument ->
				WatchlistDirections.openAddInstrument().toForwardDirections()
		}

	override fun onStart() {
		super.onStart()
		// Each emitted action becomes one navigation, and observeOn moves navigate onto the main
		// thread whatever thread the stream emits on.
		scope.observables.state
			.map(::mapToNavDirections)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { navigate(it) }
			.also { stateSubscription = it }
			.bindToLifecycle(viewLifecycleOwner.lifecycle)
	}

	override fun onStop() {
		// This pairs with the subscribe in onStart, so a stop and restart never leaves two
		// subscriptions navigating.
		stateSubscription?.dispose()
		stateSubscription = null
		super.onStop()
	}
}
