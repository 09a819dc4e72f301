package app.ui

/** The application-wide scope: it hands on the application's context. */
interface AppScope : ContextProvider
