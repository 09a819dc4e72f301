/*
 * Only report and setKeyValue need implementing: addAttributes passes each pair, in order, to
 * setKeyValue, one call per pair.
 */
package app.ui

/**
 * Receives non-fatal errors and the key/value attributes that go with later reports
 * (see [ReporterRegistry]).
 */
interface ReportSink {

    fun report(e: Throwable, attributes: Map<String, String> = emptyMap())

    fun setKeyValue(key: String, value: String)

    fun addAttributes(vararg attributes: Pair<String, String>) =
        attributes.forEach { (key, value) -> setKeyValue(key, value) }
}
