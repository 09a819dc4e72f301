/*
 * Hands an order to the editor's holder and then signals readiness.
 */
package core

import app.ui.AccountDataHolder
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The working order that the details flow hands to its edit screen; [ready] tells the flow it may show the details. */
interface OrderModel {
    val ready: Observable<Boolean>

    fun update(order: OrderTO)
}

/** Puts the order to edit into the older order editor's data holder through [dataSource]. */
class OrderModelImpl(private val dataSource: DataSource, private val holder: AccountDataHolder) : OrderModel {
    /**
     * Starts false and keeps the last value, so a new subscriber gets false before any update and
     * true after one.
     */
    private val edited = BehaviorSubject.createDefault(false)

    override val ready: Observable<Boolean> = edited

    override fun update(order: OrderTO) {
        // Filling comes first, so the holder is complete by the time true arrives.
        dataSource.fill(holder, order)
        edited.onNext(true)
    }
}
