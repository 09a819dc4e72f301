package app.ui

/** The analytics screen event of the home screen. */
object HomeScreenRoute : Screen("home_screen", emptyMap<String, Any?>())
