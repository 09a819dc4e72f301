package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import app.ui.Feed
import app.ui.FeedListener
import org.junit.Assert.assertEquals
import org.junit.Test

/** The trading screen loads until its symbol's feed has data. */
class TradingScreenStateHolderImplTest {

    @Test
    fun detailsThatArriveAsTheScreenSubscribesLeaveItReady() {
        // The details land on the feed's thread just after the screen has found the feed empty; like the app's feed,
        // this one gives a new listener the data it has.
        val feed = object : Feed<Any> {
            val listeners = mutableListOf<FeedListener>()
            var details: Any? = null

            override fun getData(): Any? = details.also {
                if (it == null) {
                    details = "EUR/USD details"
                    listeners.forEach { listener -> listener.onData(this) }
                }
            }

            override fun setRequest(request: Any?) {}

            override fun addListener(listener: FeedListener) {
                listeners += listener
                if (details != null) listener.onData(this)
            }

            override fun removeListener(listener: FeedListener) {
                listeners -= listener
            }
        }

        val states = TradingScreenStateHolderImpl(feed).state.test()

        assertEquals(TradingScreenStateHolder.TradingScreenState.Ready.INSTANCE, states.values().last())
    }
}
