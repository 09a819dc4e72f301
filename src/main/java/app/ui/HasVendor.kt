package app.ui

/** The signed-in user's component as it holds the vendor model of the older screens. */
interface HasVendor
