package app.ui

import androidx.fragment.app.Fragment
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import io.reactivex.Observable

/** Opens the order form: symbol, buy side, price, order type and duration. */
typealias BaseFunction = (String, Boolean, DecimalValue, NewOrderType, NewOrderDurationType) -> Unit

/** The indication a flow shows while its content loads. */
@Suppress("UNUSED_PARAMETER")
fun createIndicationFragment(host: Fragment): DefaultIndicationFragment =
    DefaultIndicationFragment(Observable.just(IndicationState.Loading))
