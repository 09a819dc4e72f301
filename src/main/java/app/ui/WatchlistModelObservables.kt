/*
 * Gives its implementers one DescriptorFactory, read as a property.
 */
package app.ui

/** Hands on the watchlists' content models of the signed-in client. */
interface WatchlistModelObservables {
    val descriptorFactory: DescriptorFactory
}
