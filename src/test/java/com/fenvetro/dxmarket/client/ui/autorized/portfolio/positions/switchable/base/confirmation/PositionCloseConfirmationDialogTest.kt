/*
 * Shows PositionCloseConfirmationDialog for a fixed gold position, P-3, with a presenter whose
 * close function is stubbed. The stub records the symbol and code it gets and emits Loading
 * followed by the chosen result. show attaches a notifier that records messages, shows the dialog
 * and idles the looper. One test first confirms against a failure, which must tell the refusal and
 * dismiss. It then confirms against success, which must dismiss without a new message. The close
 * and message records are shared across both halves, so the second half checks running totals.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.ClosePositionResult.Result
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.InstrumentType
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The close confirmation shows the position, closes it by symbol and code, and goes away on success or with the refusal told. */
@RunWith(RobolectricTestRunner::class)
class PositionCloseConfirmationDialogTest {

    /**
     * The instrument symbol XAUUSD is what the close call is expected to receive.
     */
    private val gold = InstrumentData("XAUUSD", "Gold", 2, "Gold", false, true, InstrumentType.UNDEFINED)
    private val position = PositionData2(gold, DecimalNumber("1900.5"), 5001, "M-5001", "P-3", DecimalNumber("-2"),
        DecimalNumber("35.5"), 0, 0, DecimalNumber("0"), DecimalNumber("0"))
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Shared by both show calls in the test, so after the second confirm they hold two closes and
     * still one message.
     */
    private val closed = mutableListOf<Pair<Any?, Any?>>()
    private val messages = mutableListOf<String>()

    private fun show(result: Result): PositionCloseConfirmationDialog {
        val presenter = CloseConfirmationPresenter(Observable.just(position)) { symbol: Any?, code: Any? ->
            closed += symbol to code
            Observable.just(Result.Loading, result)
        }
        val dialog = PositionCloseConfirmationDialog(presenter)
        // Delegates everything to FailingNotifier except showMessage, which records the message so
        // the refusal text can be checked.
        dialog.notifier = object : Notifier by FailingNotifier {
            override fun showMessage(message: String, text: String?) { messages += message }
        }
        dialog.show(activity.supportFragmentManager, "close")
        // Idling lets the show transaction run, so requireView works on the returned dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun confirmingClosesThePositionOrTellsWhyNot() {
        val refused = show(Result.Failure(StringContainer("Market closed")))
        val view = refused.requireView()
        assertEquals("ID P-3", view.findViewById<TextView>(R.id.positionCode).text.toString())
        // The side field shows the plain text "2".
        assertEquals("2", view.findViewById<TextView>(R.id.positionSide).text.toString())
        assertEquals("35.5", view.findViewById<TextView>(R.id.positionOpenPl).text.toString())
        view.findViewById<TextView>(R.id.confirmButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The close gets the instrument's symbol and the position's code as a pair.
        assertEquals(listOf<Pair<Any?, Any?>>("XAUUSD" to "P-3"), closed)
        assertEquals(listOf("Market closed"), messages)
        assertFalse(refused.isAdded)

        val done = show(Result.Closed)
        done.requireView().findViewById<TextView>(R.id.confirmButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, closed.size)
        // A success adds no message, so the count stays at the one from the refusal.
        assertEquals(1, messages.size)
        assertFalse(done.isAdded)
    }
}
