/*
 * Hosts DefaultIndicationFragment in a Robolectric activity and feeds it IndicationState values
 * from a BehaviorSubject, checking the text and indicator views after each one. A BehaviorSubject
 * replays its latest value, so the fragment sees Loading as soon as it subscribes. The later
 * Default value is pushed while the fragment is on screen.
 */
package com.fenvetro.dxmarket.client.ui.generic.indication

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.IndicationState
import com.fenvetro.dxmarket.library.R
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The indication screen shows each state it is given: the loading text with its indicator, then the default text alone. */
@RunWith(RobolectricTestRunner::class)
class DefaultIndicationFragmentTest {

    @Test
    fun showsEachIndicationStateItIsGiven() {
        val states = BehaviorSubject.createDefault<IndicationState>(IndicationState.Loading)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // cast widens the subject's element type to IndicationState for the fragment's parameter.
        val fragment = DefaultIndicationFragment(states.cast(IndicationState::class.java))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper lets the first state reach the views before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val text = fragment.requireView().findViewById<TextView>(R.id.textView)
        val indicator = fragment.requireView().findViewById<View>(R.id.indicatorView)
        assertEquals(activity.getString(R.string.indicationLoading), text.text.toString())
        assertEquals(View.VISIBLE, indicator.visibility)

        // No looper idle follows onNext, so the views must already show the Default state when
        // onNext returns.
        states.onNext(IndicationState.Default)
        assertEquals(activity.getString(R.string.noDataHere), text.text.toString())
        assertEquals(View.GONE, indicator.visibility)
    }
}
