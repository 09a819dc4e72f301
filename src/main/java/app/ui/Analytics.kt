/*
 * A singleton that is itself a sink; registering initialises the new sink at once, and init()
 * re-initialises all of them.
 */
package app.ui

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app-wide analytics sink: each call goes to every sink registered at startup, in
 * registration order.
 */
object Analytics : AnalyticsSink {

    /**
     * Copy-on-write list: forEach walks a snapshot, so a registration made during a call does not
     * throw and reaches only later calls.
     */
    private val sinks = CopyOnWriteArrayList<AnalyticsSink>()

    /** Adds [sink] and initialises it. */
    @JvmStatic
    fun register(sink: AnalyticsSink) {
        sinks.add(sink)
        sink.init()
    }

    @JvmStatic
    fun getInstance(): Analytics = this

    fun track(event: NamedParamsEvent) = logEventObject(event)

    /**
     * Merges each sink's properties in order; on a duplicate key the later sink's value wins, and
     * with no sinks the result is an empty map.
     */
    override fun getUserProperties(): Map<String, String> =
        sinks.fold(emptyMap()) { properties, sink -> properties + sink.userProperties }

    override fun init() = sinks.forEach { it.init() }

    override fun logEvent(str: String, map: Map<String, String>) = sinks.forEach { it.logEvent(str, map) }

    override fun logEventObject(namedParamsEvent: NamedParamsEvent) =
        sinks.forEach { it.logEventObject(namedParamsEvent) }

    override fun setUserProperty(str: String, str2: String?) = sinks.forEach { it.setUserProperty(str, str2) }
}
