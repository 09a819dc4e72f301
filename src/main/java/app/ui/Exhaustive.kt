package app.ui

/** Makes a `when` written as a statement an expression, so the compiler asks for every branch. */
val <T> T.exhaustive: T
    get() = this
