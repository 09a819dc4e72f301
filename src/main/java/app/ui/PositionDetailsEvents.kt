package app.ui

/** The modify button of a position's details. */
class ModifyPositionEvent(instrument: String, code: String) :
    NamedParamsEvent("position_details_modify_click", "instrument" to instrument, "code" to code)

/** The close button of a position's details (the close-type sheet or the close screen). */
class ClosePositionEvent(instrument: String, code: String) :
    NamedParamsEvent("position_details_close_click", "instrument" to instrument, "code" to code)

/** A position's details left, after [PositionDetailsScreenEvent]. */
object PositionDetailsScreenExitEvent : NamedParamsEvent("position_details_screen_exit", emptyMap<String, String>())

/** A position's title and subtitle, as its details name it. */
data class PositionDetailsHeader(val title: String?, val subtitle: String?)
