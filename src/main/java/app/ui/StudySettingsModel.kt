/*
 * StudyColors keeps each plot's stored colour, while StudySettingsModelImpl holds a pending pick
 * tied to ChartDataHolder's edited plot and hands itself out as the PaletteSource. Reads prefer
 * that pick while the edited plot is unchanged; setSelectedColor writes nothing into StudyColors.
 */
package app.ui

/** What the palette sheet works on: the colour of the plot that the study settings opened. */
interface PaletteExchange {
    fun getExchangeProvider(): PaletteSource
}

/** The plot whose colour the palette picks ([getType]), the picked colour (a [ColorPalette.COLORS] position) and where it is kept. */
interface PaletteSource {
    fun getType(): String
    fun getSelectedColor(): Int
    fun setSelectedColor(color: Int)
    fun getPreferences(): StudyColors
    fun notifyChanged()
}

/** The colours chosen for the studies' plots, by plot, as [ColorPalette] indexes. */
class StudyColors {
    private val colors = mutableMapOf<String, PlotColor>()

    fun getColorSettings(): StudyColors = this

    /**
     * getOrPut creates and stores a fresh PlotColor on first lookup, so even reading a plot's
     * colour adds an entry for it.
     */
    fun forType(plot: String): PlotColor = colors.getOrPut(plot) { PlotColor() }

    /**
     * index starts 1000 above the default palette position and getSelectedColor takes 1000 off;
     * with a default of 3, an unpicked plot holds 1003 and reads as 3.
     */
    class PlotColor {
        /** [ColorPalette.getDefaultIndex] until one is picked. */
        var index = ColorPalette().defaultIndex + 1000
            private set

        fun setColorIndex(index: Int) {
            this.index = index
        }
    }
}

/** The study settings' model: the palette of the plot being edited. */
interface StudySettingsModel : PaletteExchange

class StudySettingsModelImpl(private val chartDataHolder: ChartDataHolder) : StudySettingsModel, PaletteSource {
    /**
     * -1 with an empty plot name means nothing is picked yet; a pick applies only while getType()
     * still equals selectedPlot.
     */
    private var selected = -1
    private var selectedPlot = ""

    override fun getExchangeProvider(): PaletteSource = this

    override fun getType(): String = chartDataHolder.editedPlot

    /** The colour picked for the edited plot, else the one it has. */
    override fun getSelectedColor(): Int =
        if (selectedPlot == getType()) selected else getPreferences().forType(getType()).index - 1000

    override fun setSelectedColor(color: Int) {
        selected = color
        selectedPlot = getType()
    }

    override fun getPreferences(): StudyColors = chartDataHolder.studyColors

    /** The settings screen shows the plot's new colour. */
    override fun notifyChanged() = chartDataHolder.onStudySettingsChanged()
}
