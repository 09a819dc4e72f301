/*
 * Declares the charts API's single call, which maps a mini-chart request to its response.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO

interface ChartsApi {

    /** The quotes and day charts of the request's symbols. */
    fun miniChart(): ApiCall<MiniChartRequestTO, MiniChartResponseTO>
}
