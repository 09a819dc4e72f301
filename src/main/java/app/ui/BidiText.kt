package app.ui

/** The text as a left-to-right isolate, so that a number keeps its order inside right-to-left text. */
fun String.wrap(): String = "\u2066$this\u2069"
