package app.ui

/** The application-wide scope as the signed-in user's component receives it. */
interface HasVendorFactory
