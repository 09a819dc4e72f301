/*
 * Serves the chart and studies screens from one place: the chart params and their changes come
 * from the controller, and the studies on the chart live in the params' state. Available studies
 * load once through a loader and are kept in a replaying subject. Editing works on a selected item
 * that applyEditedStudy writes back. Parameter edits go through a range subject holding a
 * duplicated parameter, and settings changes are signalled on their own subject.
 */
package app.ui

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO
import com.fenvetro.pipestone.api.util.StringListTO
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * What the chart and the studies screens share: the chart's params (through its controller), which studies screen
 * is open (0 list, 1 edit, 2 add), the studies the server offers and the study being edited.
 */
class ChartDataHolder(val controller: ChartController) : ViewModelHolder {

    var studiesScreen = 0
        private set

    fun setStudiesScreen(screen: Int) {
        studiesScreen = screen
    }

    /**
     * Always the controller's one params object, so changes made here reach its listeners.
     */
    fun getChartParams(): ChartParams = controller.params()

    /**
     * The same stream the controller emits, including the current params once attached.
     */
    fun getChartParamsObservable(): Observable<ChartParams> = controller.changes()

    /** The chosen period and type, for the selectors. */
    fun getChartSettings(): Observable<ChartSettings> = controller.changes()
        .map { ChartSettings(ChartPeriod.of(it.period), CandleType.of(it.chartType)) }
        .distinctUntilChanged()

    /**
     * Changes the type on the shared params, which then report the change through the controller.
     */
    fun selectCandleType(type: CandleType) = getChartParams().setChartType(type.chartType)

    /** Asks the bars of the period again. */
    fun selectChartPeriod(period: ChartPeriod) = getChartParams().setPeriodAndRange(period.aggregation, period.range)

    /** The studies screens work for the chart's instrument. */
    override fun getViewModel() = ViewModelHolder.ViewModel {
        // With no instrument on the chart, the symbol is an empty string.
        ViewModelHolder.Account { getChartParams().getInstrument()?.symbol.orEmpty() }
    }

    /**
     * Late subscribers get the last list loaded.
     */
    private val availableStudies = BehaviorSubject.create<List<StudyTO>>()
    /**
     * Null once a load has started; only then will a new loader be accepted.
     */
    private var studiesLoader: StudiesLoader? = null
    /**
     * Null while no study is being edited; editedStudy throws in that state.
     */
    private var edited: ChartItem? = null
    private val studyParameterRange = BehaviorSubject.create<StudyParameterRangeTO>()

    /** Where the studies that the server offers come from (the studies flow's client). */
    fun setStudiesLoader(loader: StudiesLoader) {
        // A loader that has not been used yet is kept, and a later one is ignored until a load
        // consumes it.
        if (studiesLoader == null) studiesLoader = loader
    }

    /** The studies that the server offers; the first call asks the server. */
    fun getAvailableStudies(): Observable<List<StudyTO>> {
        // The loader is cleared before the request, so further calls only return the subject and
        // never ask again; the answer keeps only StudyTO entries.
        studiesLoader?.also { loader ->
            studiesLoader = null
            loader.load { list -> availableStudies.onNext(list.filterIsInstance<StudyTO>()) }
        }
        return availableStudies
    }

    /** The studies on the chart, in their order. */
    fun getChartStudies(): List<ChartItem> = getChartParams().getState().getItems().filterIsInstance<ChartItem>()

    fun canAddStudy(): Boolean = getChartParams().getState().hasCapacity()

    /** Puts [study] with its default parameters on the chart; the next chart request carries it. */
    fun addStudy(study: StudyTO) = getChartParams().getState().add(ChartItem(study.clone()))

    /** Shows or hides a study of the chart: a hidden one is not asked for. */
    fun setStudyVisible(index: Int, visible: Boolean) {
        // The item is changed in place, so notifyChanged is needed for the chart to learn of it;
        // the item at index must be a ChartItem.
        val state = getChartParams().getState()
        (state.items[index] as ChartItem).setEnabled(visible)
        state.notifyChanged()
    }

    fun removeStudy(index: Int) = getChartParams().getState().removeAt(index)

    /** Opens the chart's study at [index] for editing: a copy, which [applyEditedStudy] puts back. */
    fun editStudy(index: Int) {
        // The selected item is kept until applyEditedStudy writes it back or a new edit replaces
        // it.
        edited = getChartParams().getState().select(index)
    }

    fun editedStudy(): ChartItem = edited ?: throw IllegalStateException("No study is edited")

    fun applyEditedStudy() {
        // With nothing being edited this does nothing; the edited study is cleared in either case.
        edited?.let { getChartParams().getState().changeSelected(it) }
        edited = null
    }

    /** Opens the edited study's parameter [name] with the values the server allows for it. */
    fun editParameter(name: String) {
        val study = editedStudy().getStudy()
        // An unknown parameter name emits nothing, so the range subject keeps its last value.
        val parameter = study.parameters?.firstOrNull { it.name == name } ?: return
        // The allowed values come from the offered study with the same name and its range for the
        // same parameter; if either is missing, an empty list is used.
        val values = availableStudies.value?.firstOrNull { it.name == study.name }?.ranges
            ?.firstOrNull { it.parameter?.name == name }?.values
        // The parameter is duplicated, so choosing a value does not touch the study until
        // onStudyParameterChanged copies it back.
        studyParameterRange.onNext(StudyParameterRangeTO(parameter.duplicate(), values ?: StringListTO()))
    }

    /** The colours of the studies' plots, and the plot whose colour the palette picks. */
    val studyColors = StudyColors()
    var editedPlot = ""

    fun getStudyParameterRange(): BehaviorSubject<StudyParameterRangeTO> = studyParameterRange

    /**
     * A range without values gives an empty list.
     */
    fun getRanges(): Observable<List<String>> = studyParameterRange.map { it.values?.toList() ?: emptyList() }

    /** Writes the chosen parameter value into the edited study; the settings screen shows it. */
    fun onStudyParameterChanged() {
        val chosen: StudyParameterTO = studyParameterRange.value?.parameter ?: return
        val parameters = editedStudy().getStudy().parameters ?: return
        // The chosen parameter replaces the study's parameter of the same name; with no match
        // nothing is written, yet the change is still signalled.
        val index = parameters.indexOfFirst { it.name == chosen.name }
        if (index >= 0) parameters[index] = chosen.duplicate()
        onStudySettingsChanged()
    }

    /**
     * createDefault makes every new subscriber get one emission right away.
     */
    private val studySettingsChanges = BehaviorSubject.createDefault(Unit)

    /** Each change of the edited study's parameters or plot colours. */
    fun getStudySettingsChanges(): Observable<Unit> = studySettingsChanges

    /**
     * Signals the settings screen to redraw the edited study's parameters and colours.
     */
    fun onStudySettingsChanged() = studySettingsChanges.onNext(Unit)
}
