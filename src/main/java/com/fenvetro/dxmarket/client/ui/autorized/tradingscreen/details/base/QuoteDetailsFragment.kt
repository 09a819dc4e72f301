/*
 * Shows one instrument's quote details: a custom header with trade, favorites and back buttons, a
 * one-click trading panel and, in landscape only, a one-click notice and a hint bar. onViewCreated
 * looks up the views, reports the current orientation to exchange.actionBar(), restores saved
 * one-click state and hands the panel the shared `disposables`. onStart rebuilds the header
 * listeners and state subscriptions and attaches the scroll helper; onStop undoes the scroll and
 * orientation changes. Whether the landscape-only views are null decides which streams
 * setupActionBar subscribes to.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposables
import app.ui.AppBarScrollController
import app.ui.ColorIds
import app.ui.DimenIds
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.Exchange
import app.ui.IconRes
import app.ui.R
import app.ui.StringIds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.addTo
import app.ui.bindTo
import app.ui.colorOf
import app.ui.drawableOf
import app.ui.gone as hideView
import app.ui.visible as showView
import app.ui.setVisible as showViewIf
import com.fenvetro.aurora.mobile.android.presentation.utils.hideKeyboard
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.InputQuantityState
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingView
import com.fenvetro.dxmarket.client.ui.order.HintBarView

/**
 * Quote details screen.
 */
class QuoteDetailsFragment(
    private val exchange: Exchange
) : Fragment(R.layout.quoteDetailsFragment) {

    /**
     * Emitted by exchange.actionBar().state and applied by bindActionBarState; isHintBarShown has
     * no effect in portrait, where hintBar stays null.
     */
    data class ActionBarState(
        val instrumentName: String,
        val instrumentDescription: String,
        val isTradingOpened: Boolean,
        val isInFavorites: Boolean,
        val isHintBarShown: Boolean,
    )

    private val scrollHelper = AppBarScrollController()
    /**
     * Shared with oneClickTrading.setup and cleared in onDestroyView, so each recreated view
     * starts with an empty container.
     */
    private val disposables = CompositeDisposable()

    private lateinit var tradeButton: TextView
    private lateinit var favorites: ImageButton
    private lateinit var backButton: ImageButton
    private lateinit var oneClickTrading: OneClickTradingView
    private lateinit var instrumentName: TextView
    private lateinit var instrumentDescription: TextView

    /**
     * Stays null in portrait, so a non-null value also tells later code that the fragment is in
     * landscape.
     */
    private var oneClickNoticeLayout: View? = null
    private var oneClickNoticeText: TextView? = null

    private var hintBar: HintBarView? = null

    /**
     * Closes the one-click trading session only when the fragment itself is destroyed, not when
     * just its view is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        exchange.oneClickTrading().close()
    }

    override fun onDestroyView() {
        oneClickTrading.cleanup()
        super.onDestroyView()
        disposables.clear()
        // The notice views are dropped with the view, which ends notice updates from
        // updateOneClickNoticeLayout.
        oneClickNoticeLayout = null
        oneClickNoticeText = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        oneClickTrading.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // The nullable cast gives a null-safe chain when the fragment is detached; the platform
        // action bar is hidden because the layout draws its own header.
        val compatActivity = (activity as AppCompatActivity?)
        compatActivity?.supportActionBar?.hide()
        // Lets the screen rotate while visible; onStop locks portrait again.
        requireActivity().requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // setupActionBar runs on every start, so listeners and subscriptions are rebuilt each time
        // the fragment comes back to the foreground.
        setupActionBar().bindTo(viewLifecycleOwner.lifecycle)

        scrollHelper
            .setElevatedView(view?.findViewById(R.id.elevatedHeader))
            .setElevation(resources.getDimension(DimenIds.headerElevation))
            .setScrollView(view?.findViewById(R.id.scrollView))
            .attachScrollListener()

        super.onStart()
    }

    override fun onStop() {
        // Skipped during a configuration change such as rotation, because forcing portrait then
        // would undo the rotation that is in progress.
        if (!(requireActivity().isChangingConfigurations)) {
            requireActivity().requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        scrollHelper.detachScrollListener()
        super.onStop()
        view?.let(::hideKeyboard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tradeButton = view.findViewById(R.id.tradeButton)
        favorites = view.findViewById(R.id.favorites)
        backButton = view.findViewById(R.id.backButton)
        oneClickTrading = view.findViewById(R.id.oneClickTrading)

        instrumentName = view.findViewById(R.id.instrumentName)
        instrumentDescription = view.findViewById(R.id.instrumentDescription)

        // A null activity makes the comparison false, so such a fragment takes the portrait path.
        val isLandscape = (activity as? Context)?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            oneClickNoticeLayout = view.findViewById(R.id.oneClickNotice)
            oneClickNoticeText = view.findViewById(R.id.oneClickNoticeText)

            hintBar = view.findViewById(R.id.hintBar)
        }

        exchange.actionBar()
            .openTradingScreen(requireActivity().resources.configuration.orientation)

        // Null when there is no saved bundle; otherwise it is the panel's restored state, used
        // both for the notice and for setup.
        val savedState = savedInstanceState?.let(oneClickTrading::restoreState)
        // Paints the notice from restored state right away in landscape, before the live one-click
        // stream emits.
        if (savedState != null && oneClickNoticeLayout != null) {
            updateOneClickNoticeLayout(savedState)
        }

        oneClickTrading.setup(exchange.oneClickTrading(), disposables, savedState)
    }

    private fun setupActionBar(): Disposable {
        // Collects the click-listener cleanup and every subscription below, so disposing the
        // returned value ends them all together.
        val subscriptions = CompositeDisposable()

        tradeButton.setOnClickListener { exchange.actionBar().onTradeClick() }
        favorites.setOnClickListener { exchange.actionBar().onFavoritesClick() }
        backButton.setOnClickListener { requireActivity().onBackPressed() }

        // Drops the click listeners once the subscriptions are disposed.
        Disposables.fromAction {
            favorites.setOnClickListener(null)
            tradeButton.setOnClickListener(null)
            backButton.setOnClickListener(null)
        }.addTo(subscriptions)

        if (oneClickNoticeLayout != null) {
            (exchange.oneClickTrading().state as Observable<*>)
                .cast(OneClickTradingView.State::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { oneClickState: OneClickTradingView.State ->
                    updateOneClickNoticeLayout(oneClickState)
                }
                .addTo(subscriptions)
        }

        if (hintBar != null) {
            exchange.oneClickTrading().quantityField
                .state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { quantityState: InputQuantityState ->
                    hintBar?.text = quantityState.quantityHint
                    hintBar?.isError = quantityState.errorState
                }
                .addTo(subscriptions)
        }

        exchange.actionBar()
            .state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { actionBarState: ActionBarState ->
                bindActionBarState(actionBarState)
            }
            .addTo(subscriptions)

        return subscriptions
    }

    private fun bindActionBarState(actionBarState: ActionBarState) {
        instrumentName.text = actionBarState.instrumentName
        instrumentDescription.text = actionBarState.instrumentDescription

        if (actionBarState.isInFavorites) {
            favorites.setImageResource(IconRes.favoritesActive)
        } else {
            favorites.setImageResource(IconRes.favoritesInactive)
        }

        // The first emission overrides the trade listener set in setupActionBar: a closed market
        // removes it and greys the text, and an open one re-adds it.
        if (!actionBarState.isTradingOpened) {
            tradeButton.setOnClickListener(null)
            tradeButton.setTextColor(requireContext().colorOf(ColorIds.tradeButtonDisabled))
        } else {
            tradeButton.setOnClickListener { exchange.actionBar().onTradeClick() }
            tradeButton.setTextColor(requireContext().colorOf(ColorIds.tradeButtonEnabled))
        }

        // The hint bar is shown only when it exists (landscape) and the state asks for it;
        // otherwise it is hidden, and in portrait the hide call does nothing.
        if (hintBar != null && actionBarState.isHintBarShown) {
            hintBar?.showView()
        } else {
            hintBar?.hideView()
        }
    }

    private fun updateOneClickNoticeLayout(oneClickState: OneClickTradingView.State) {
        // For example, with one-click enabled, showHeader false and trading open, the notice is
        // hidden; once trading closes, it is shown whatever the one-click flags are.
        oneClickNoticeLayout?.showViewIf((oneClickState.oneClickEnabled && oneClickState.showHeader) || !oneClickState.isTradingOpened)

        // The text, text colour and background are all picked from isTradingOpened, even while the
        // layout is hidden, so it is already correct when it appears.
        if (oneClickState.isTradingOpened) {
            oneClickNoticeText?.text = resources.getText(StringIds.oneClickNoticeOpened)
            oneClickNoticeText?.setTextColor(requireContext().getColor(ColorIds.oneClickNoticeOpenedText))
            oneClickNoticeLayout?.background = requireContext().drawableOf(IconRes.oneClickNoticeOpenedBackground)
        } else {
            oneClickNoticeText?.text = resources.getText(StringIds.oneClickNoticeClosed)
            oneClickNoticeText?.setTextColor(requireContext().getColor(ColorIds.oneClickNoticeClosedText))
            oneClickNoticeLayout?.background = requireContext().drawableOf(IconRes.oneClickNoticeClosedBackground)
        }
    }
}
