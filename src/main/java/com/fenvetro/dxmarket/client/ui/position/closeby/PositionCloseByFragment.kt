/*
 * Hosts the screen for closing one position against another. createPresenter reads the navigation
 * args from the fragment's arguments and stores the position, account and instrument ids in the
 * details holder. It then builds PositionCloseByViewController from the holders and the notifier.
 * Events arrive at dispatchEvent and go to a nested EventProcessor, which shows dialog events in
 * the child fragment manager. The toolbar back arrow navigates up through the parent fragment's
 * nav controller, while onClose runs the callback given to the constructor.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.ui.BaseInjectedFragment
import app.ui.EventFilter
import app.ui.PositionCloseByFragmentArgs
import app.ui.PositionCloseByPresenter
import app.ui.PositionCloseByView
import app.ui.PositionDetailsDataHolder
import app.ui.R
import app.ui.StringIds
import app.ui.ToolbarConfig
import app.ui.attachElevationScroll
import app.ui.bindToolbar
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

class PositionCloseByFragment(
    positionDetailsDataHolder: PositionDetailsDataHolder,
    accountModelDataHolder: AccountModelDataHolder,
    onClosePositionCloseByScreen: () -> Unit
) : BaseInjectedFragment<Any, Any>(), PositionCloseByView {

    private val positionDetailsDataHolder: PositionDetailsDataHolder
    private val accountModelDataHolder: AccountModelDataHolder
    private val onClosePositionCloseByScreen: () -> Unit
    /**
     * Created once per fragment at construction; it keeps this fragment so it can reach
     * childFragmentManager.
     */
    private val eventProcessor = EventProcessor(this)

    /**
     * Read in createPresenter, so reading it there before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notifier: Notifier

    override fun getThemeResId(): Int {
        return 0
    }

    init {
        this.positionDetailsDataHolder = positionDetailsDataHolder
        this.accountModelDataHolder = accountModelDataHolder
        this.onClosePositionCloseByScreen = onClosePositionCloseByScreen
    }

    /**
     * The event chooses which processor method runs, and the returned Boolean tells whether it was
     * handled.
     */
    override fun dispatchEvent(event: EventFilter): Boolean {
        return event.accepts(eventProcessor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow navigates up through the parent's nav controller; when parentFragment is
        // null, the safe calls make the click do nothing.
        bindToolbar(
            view.findViewById<Toolbar>(R.id.position_close_by_toolbar),
            ToolbarConfig(getString(StringIds.position_close_by_title)),
        ) { parentFragment?.findNavController()?.navigateUp() }
            .attachElevationScroll(view.findViewById<View>(R.id.position_close_by_content))
    }

    override fun onClose() {
        onClosePositionCloseByScreen.invoke()
    }

    /**
     * requireArguments throws IllegalStateException when no arguments bundle is set, and the
     * holder is filled with the ids before the controller receives it.
     */
    override fun createPresenter(): PositionCloseByPresenter {
        val args: PositionCloseByFragmentArgs =
            PositionCloseByFragmentArgs.fromBundle(requireArguments())
        positionDetailsDataHolder.setArgs(args.getPositionId(), args.accountId, args.instrumentId)
        return PositionCloseByViewController(
            activity,
            this,
            positionDetailsDataHolder,
            accountModelDataHolder,
            notifier
        )
    }

    class EventProcessor(fragment: PositionCloseByFragment) : DefaultUIEventProcessor() {
        private val fragment: PositionCloseByFragment

        init {
            this.fragment = fragment
        }

        /**
         * Every dialog is shown under the same fixed tag, and the method returns true to mark the
         * event as handled.
         */
        override fun onShowDialogFragment(event: ShowDialogFragmentEvent): Boolean {
            event.getDialog()
                .show(fragment.childFragmentManager, "CloseByConfirmation")
            return true
        }
    }
}
