/*
 * Checks that the Analytics registry sends one tracked event to every registered sink, that the
 * sinks are initialised by then, and that the sinks' user properties can be read from it.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsTest {

    /**
     * Records each logEvent call. logEventObject goes through AnalyticsSink.Defaults, so the test
     * covers how a NamedParamsEvent becomes a name and a parameter map.
     */
    private class RecordingSink : AnalyticsSink {
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        var initialised = false
        override fun getUserProperties(): Map<String, String> = mapOf("theme" to "dark")
        override fun init() {
            initialised = true
        }
        override fun logEvent(str: String, map: Map<String, String>) {
            events += str to map
        }
        override fun logEventObject(namedParamsEvent: NamedParamsEvent) =
            AnalyticsSink.Defaults.logEventObject(this, namedParamsEvent)
        override fun setUserProperty(str: String, str2: String) = Unit
    }

    @Test
    fun aTrackedEventReachesEveryRegisteredSinkWithItsNameAndParams() {
        val first = RecordingSink()
        val second = RecordingSink()
        Analytics.register(first)
        Analytics.register(second)

        Analytics.getInstance().track(LogoutEvent())

        // LogoutEvent carries no parameters, so each sink must hold exactly one entry with an
        // empty map.
        val expected = "settings_logout" to emptyMap<String, String>()
        assertEquals(listOf(expected), first.events)
        assertEquals(listOf(expected), second.events)
        assertEquals(true, first.initialised && second.initialised)
        // Both sinks answer getUserProperties with theme dark, so that is the value Analytics must
        // expose.
        assertEquals("dark", Analytics.userProperties["theme"])
    }
}
