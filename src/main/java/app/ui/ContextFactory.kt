package app.ui

/** Marks the generated classes that build a binding from a context. */
interface ContextFactory
