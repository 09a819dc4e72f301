/*
 * Owns one ChartParams and serves as both its change listener and its text source, turning every
 * notice from the params into an emission of the same params object. Emissions start only after
 * attach, which sends the current params once, so subscribers can set up before anything flows.
 * Because the subject replays its latest value, a later subscriber gets the current params at
 * once. Period titles, unit suffixes and range titles all come from the host's string resources.
 */
package app.ui

import android.content.Context
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.data.ChartData
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Owns a chart's [ChartParams] and is its listener: every change of the params (period, type,
 * portfolio mode, studies) is sent on [changes] once the controller is attached. The application
 * gives the period and range texts.
 */
class ChartController(private val host: DXMarketApplication) : ChartData, ChartResources {

    /**
     * A BehaviorSubject hands its latest params to each new subscriber; it always carries the same
     * params object, changed in place.
     */
    private val changes = BehaviorSubject.create<ChartParams>()
    /**
     * The controller passes itself in both argument positions, so the params call back into it for
     * change notices and texts.
     */
    private val params = ChartParams(this, this).apply {
        // As loadState leaves them when nothing was saved.
        portfolioViewMode = ChartParams.PortfolioViewMode.NONE
        protectionsViewMode = ChartParams.ProtectionsViewMode.HIDE_PROTECTIONS
    }
    /**
     * False until attach; a change notice before that is dropped, not queued, since attach sends
     * the current params anyway.
     */
    private var attached = false

    /**
     * Sends the params once even if nothing changed, and again on each further call.
     */
    fun attach() {
        attached = true
        changes.onNext(params)
    }

    fun params(): ChartParams = params

    fun changes(): Observable<ChartParams> = changes

    /**
     * The one gate all the change notices below go through.
     */
    private fun changed() {
        if (attached) changes.onNext(params)
    }

    override fun refresh() = changed()
    override fun onModeChanged() = changed()
    override fun onPortfolioHidden() = changed()
    override fun onPortfolioViewModeChanged(mode: ChartParams.PortfolioViewMode) = changed()
    override fun onProtectionsViewModeChanged(mode: ChartParams.ProtectionsViewMode) = changed()
    override fun onShowMarkersChanged() = changed()
    override fun onShowLabelsChanged() = changed()
    override fun onDataChanged() = changed()
    override fun onResetData() = changed()
    /**
     * A data request sends nothing on changes.
     */
    override fun onRequestData() {}
    override fun onChartTypeChanged() = changed()

    /**
     * The host must also be a Context, or this cast throws a ClassCastException.
     */
    private fun text(id: Int): String = (host as Context).getString(id)

    /**
     * Each period has a long and a short title, both read from string resources on every call, so
     * they follow the current locale.
     */
    override fun periodTitleZ(): String = text(R.string.chartPeriodTitleZ)
    override fun periodShortTitleZ(): String = text(R.string.chartPeriodShortTitleZ)
    override fun periodTitleA(): String = text(R.string.chartPeriodTitleA)
    override fun periodShortTitleA(): String = text(R.string.chartPeriodShortTitleA)
    override fun periodTitleB(): String = text(R.string.chartPeriodTitleB)
    override fun periodShortTitleB(): String = text(R.string.chartPeriodShortTitleB)
    override fun periodTitleC(): String = text(R.string.chartPeriodTitleC)
    override fun periodShortTitleC(): String = text(R.string.chartPeriodShortTitleC)
    override fun periodTitleD(): String = text(R.string.chartPeriodTitleD)
    override fun periodShortTitleD(): String = text(R.string.chartPeriodShortTitleD)
    override fun periodTitleE(): String = text(R.string.chartPeriodTitleE)
    override fun periodShortTitleE(): String = text(R.string.chartPeriodShortTitleE)
    override fun periodTitleF(): String = text(R.string.chartPeriodTitleF)
    override fun periodShortTitleF(): String = text(R.string.chartPeriodShortTitleF)
    override fun periodTitleG(): String = text(R.string.chartPeriodTitleG)
    override fun periodShortTitleG(): String = text(R.string.chartPeriodShortTitleG)
    override fun periodTitleH(): String = text(R.string.chartPeriodTitleH)
    override fun periodShortTitleH(): String = text(R.string.chartPeriodShortTitleH)
    override fun periodTitleI(): String = text(R.string.chartPeriodTitleI)
    override fun periodShortTitleI(): String = text(R.string.chartPeriodShortTitleI)
    override fun periodTitleJ(): String = text(R.string.chartPeriodTitleJ)
    override fun periodShortTitleJ(): String = text(R.string.chartPeriodShortTitleJ)
    override fun periodTitleK(): String = text(R.string.chartPeriodTitleK)
    override fun periodShortTitleK(): String = text(R.string.chartPeriodShortTitleK)
    override fun periodTitleL(): String = text(R.string.chartPeriodTitleL)
    override fun periodShortTitleL(): String = text(R.string.chartPeriodShortTitleL)
    /**
     * Suffixes for the period units and the weeks unit, also read from resources on each call.
     */
    override fun unit1Suffix(): String = text(R.string.chartUnit1Suffix)
    override fun unit3Suffix(): String = text(R.string.chartUnit3Suffix)
    override fun unit5Suffix(): String = text(R.string.chartUnit5Suffix)
    override fun weeksSuffix(): String = text(R.string.chartWeeksSuffix)
    override fun rangeTitleD(): String = text(R.string.chartRangeTitleD)
    override fun rangeTitleS(): String = text(R.string.chartRangeTitleS)
}
