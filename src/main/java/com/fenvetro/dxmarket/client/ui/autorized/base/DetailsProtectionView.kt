/*
 * Shows the stop loss and take profit, each as a group with a price, a points value and their
 * titles. The layout is inflated in the first init block, the view-binding delegate then exposes
 * its views, and the second init copies them into public properties. bindLossProfit shows or hides
 * each group from a LossProfitState.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.DetailProtectionViewBinding
import app.ui.LayoutIds2
import app.ui.LossProfitState
import app.ui.StringIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO

class DetailsProtectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle) {

    // The layout is inflated before the binding delegate is created, as edit mode binds eagerly.
    init {
        LayoutInflater.from(context).inflate(LayoutIds2.detailProtectionView, this, true)
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they are written, so the
     * inflation above has already added the views that this binding looks up.
     */
    private val binding by viewBinding { viewGroup ->
        DetailProtectionViewBinding.bind(viewGroup)
    }

    /**
     * These are public, so other code can reach the views directly as well as through
     * bindLossProfit.
     */
    val takePriceValueView: PipsTextView
    val takePriceTitleView: TextView
    val takePointValueView: TextView
    val takePointTitleView: TextView

    val stopPriceValueView: PipsTextView
    val stopPriceTitleView: TextView
    val stopPointValueView: TextView
    val stopPointTitleView: TextView

    val stopLossGroup: View
    val takeProfitGroup: View

    init {
        takePriceValueView = binding.takePriceValue
        takePriceTitleView = binding.takePriceTitle
        takePointValueView = binding.takePointValue
        takePointTitleView = binding.takePointTitle
        stopPriceValueView = binding.stopPriceValue
        stopPriceTitleView = binding.stopPriceTitle
        stopPointValueView = binding.stopPointValue
        stopPointTitleView = binding.stopPointTitle
        stopLossGroup = binding.stopLossData
        takeProfitGroup = binding.takeProfitData
    }

    fun bindLossProfit(lossProfitState: LossProfitState) {
        // Empty hides the stop loss group without clearing its texts. Content makes the group
        // visible and fills the price, the points and both titles, with the titles read from
        // string resources on every call.
        when (val stopLoss = lossProfitState.stopLoss) {
            is ProtectionState.Empty -> stopLossGroup.visibility = View.GONE
            is ProtectionState.Content -> {
                stopLossGroup.visibility = View.VISIBLE
                stopPriceValueView.pipsText = stopLoss.value.priceValue
                stopPriceTitleView.text = resources.getString(StringIds.protectionPriceTitle)
                stopPointValueView.text = stopLoss.value.pointsValue
                stopPointTitleView.text = resources.getString(StringIds.protectionPointsTitle)
            }
        }

        // Handled apart from stop loss, so, for example, an Empty stop loss with a Content take
        // profit shows only the take profit group.
        when (val takeProfit = lossProfitState.takeProfit) {
            is ProtectionState.Empty -> takeProfitGroup.visibility = View.GONE
            is ProtectionState.Content -> {
                takeProfitGroup.visibility = View.VISIBLE
                takePriceValueView.pipsText = takeProfit.value.priceValue
                takePriceTitleView.text = resources.getString(StringIds.protectionPriceTitle)
                takePointValueView.text = takeProfit.value.pointsValue
                takePointTitleView.text = resources.getString(StringIds.protectionPointsTitle)
            }
        }
    }

    data class ProtectionStateContent(
        val stopLoss: ProtectionOrderTO,
        val takeProfit: ProtectionOrderTO,
        val instrument: InstrumentTO
    )
}
