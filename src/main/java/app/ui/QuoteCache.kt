package app.ui

/** A type that KoinInteropModule.resolveQuoteCache looks up in Koin; nothing in the tree calls its members or resolves it. */
interface QuoteCache
