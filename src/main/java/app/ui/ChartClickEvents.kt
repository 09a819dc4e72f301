/*
 * Defines the chart's tap events, each a named event carrying the instrument as its only
 * parameter.
 */
package app.ui

/** The chart's buttons tapped, for the instrument on the chart. */
class ChartPeriodClickEvent(instrument: String) : NamedParamsEvent("chart_period_click", "instrument" to instrument)

class ChartTypeClickEvent(instrument: String) : NamedParamsEvent("chart_type_click", "instrument" to instrument)

class StudySettingsClickEvent(instrument: String) : NamedParamsEvent("study_settings_click", "instrument" to instrument)
