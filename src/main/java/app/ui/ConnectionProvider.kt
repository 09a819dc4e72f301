/*
 * A single-method interface, so a lambda can supply the search.
 */
package app.ui

/** Hands on the connection's instrument search feed. */
fun interface ConnectionProvider {
    fun connection(): InstrumentSearch
}
