package app.ui

/** The dates a DateFieldState may take. */
interface DateLimits
