package app.ui

/** The Koin module of the orders summary feature; its definitions are `ordersSummaryFeatureModule()`. */
class OrdersSummaryFeatureModule
