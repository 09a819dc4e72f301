package app.ui

/** The state of the signed-in user's component; onLoggedOut drops the component from the application. */
class ClientStateStore(val component: ClientComponent, val onLoggedOut: () -> Unit)
