package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.ExDividendsWidgetInjector
import app.ui.FeedId
import app.ui.FinancingWidgetListener
import app.ui.InstrumentDetailsWidgetListener
import app.ui.SymbolChartDetailsRepository
import app.ui.TradingHoursWidgetInjector
import app.ui.TransportPlaybackController
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursPresenterImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.Observable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The trading screen's widgets show an instrument's details from the stand-in server's symbol details feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TradingScreenWidgetsTest.HostApp::class)
class TradingScreenWidgetsTest {

    /**
     * Expects "Closed" among the XAU/USD session texts.
     */
    @Test
    fun tradingHoursShowTheSessionsByRunsOfDays() = show("XAU/USD", "Closed") { TradingHoursWidget(TradingHoursPresenterImpl("XAU/USD", it, context())) }

    @Test
    fun financingShowsTheShortAndLongRates() = show("EUR/USD", "Per lot", "3.75%") { FinancingWidget(FinancingWidgetExchangeImpl("EUR/USD", it)) }

    /**
     * Same widget and texts as the previous test, but also checks them again after the view has
     * been destroyed and recreated.
     */
    @Test
    fun financingShowsTheRatesAgainAfterAnotherScreenCoveredIt() = show("EUR/USD", "Per lot", "3.75%", again = true) {
        FinancingWidget(FinancingWidgetExchangeImpl("EUR/USD", it))
    }

    @Test
    fun exDividendsShowTheNextDividend() = show("AAPL", "0.26", "USD") { ExDividendsWidget(ExDividendsExchangeImpl("AAPL", it)) }

    /**
     * The account has only its currency set, USD with 2 digits; the other fields come from
     * AccountData.EMPTY.
     */
    @Test
    fun instrumentDetailsShowTheTermsAndMarginTiers() = show("XAU/USD", "Metals", "Up to 10", "Over 50") {
        val account = AccountData.EMPTY.copy(accountCurrency = CurrencyData("USD", "", 2, ""))
        InstrumentDetailsWidget(InstrumentDetailsExchangeImpl("XAU/USD", it, Observable.just(account)))
    }

    private fun context() = org.robolectric.RuntimeEnvironment.getApplication()

    /** Shows the widget, expanded, for [symbol]'s details feed and waits until all of [texts] are on screen; [again]: and
     * once more after another screen has covered it and been left. */
    private fun show(symbol: String, vararg texts: String, again: Boolean = false, widget: (SymbolChartDetailsRepository) -> Fragment) {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val client = TransportPlaybackController(apis.channel)
                // The widgets read the symbol and the expanded flag from these argument keys.
                val fragment = widget(SymbolChartDetailsRepository(client))
                    .apply { arguments = Bundle().apply { putString("symbol", symbol); putBoolean("expanded", true) } }
                // The trading screen's chart asks for the symbol's details; its widgets read the same feed.
                client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$symbol"))
                    .setRequest(SymbolDetailsParamsTO().apply { setSymbol(symbol) })
                // The activity is created after the feed request is set, so the widget subscribes
                // to a feed already asked for.
                val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                awaitShown(fragment, texts)
                // Only with again is the widget taken off screen and brought back, and the texts
                // must appear a second time.
                if (again) {
                    activity.coverWithAnotherScreenAndReturn()
                    awaitShown(fragment, texts)
                }
            }
        }
    }

    /**
     * Polls for up to 10 seconds while idling the main looper. Each text is then asserted on its
     * own, so a failure names the text that is missing.
     */
    private fun awaitShown(fragment: Fragment, texts: Array<out String>) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts.all { shown(fragment.requireView(), it) } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        texts.forEach { assertTrue("$it shown", shown(fragment.requireView(), it)) }
    }

    /**
     * Searches the view tree depth first. Only visible TextViews count, and the match is by
     * containment, so "3.75%" is found inside longer text.
     */
    private fun shown(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.contains(text)
        is android.view.ViewGroup -> (0 until view.childCount).any { shown(view.getChildAt(it), text) }
        else -> false
    }

    /** The app's Hilt application as the widgets' context wrapping asks it: the default fragment context. */
    open class HostApp : Application(), GeneratedComponentManager<Any> {
        /**
         * An empty set of flags is what the fragment context fix entry point returns here.
         */
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** An activity standing in for the app's Hilt one: its fragment component injects nothing, the widgets get their exchanges. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Every fragment gets a fresh Injectors from build; fragment ignores its argument.
         */
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Injectors()
            }
        }
    }

    /**
     * The inject methods hand the widget back unchanged, and the listener callbacks do nothing.
     */
    class Injectors : FragmentComponent, TradingHoursWidgetInjector, ExDividendsWidgetInjector, FinancingWidgetListener,
        InstrumentDetailsWidgetListener {
        override fun injectTradingHoursWidget(instance: TradingHoursWidget) = instance
        override fun injectExDividendsWidget(instance: ExDividendsWidget) = instance
        override fun onUpdate(financingWidget: FinancingWidget) {}
        override fun onWidget(widget: InstrumentDetailsWidget) {}
    }
}

/** As the quote screen's navigation opens the studies and comes back: another screen covers the activity's
 * fragments and is left, and their views are made anew. */
internal fun FragmentActivity.coverWithAnotherScreenAndReturn() {
    // The replace is added to the back stack, and executePendingTransactions runs it at once,
    // destroying the covered fragments' views. popBackStackImmediate then reverses it, so those
    // views are made again before this returns.
    supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
    supportFragmentManager.executePendingTransactions()
    supportFragmentManager.popBackStackImmediate()
}
