package app.ui

/** What the margin order form (CreateOrderViewModel) gets from Koin; the form's members are not in the tree yet. */
interface OrderEntryBridge
