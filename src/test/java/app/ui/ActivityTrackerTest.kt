/*
 * Runs Robolectric activities through their lifecycle against an ActivityTracker built on the test
 * Application, and checks which activity it reports as current.
 */
package app.ui

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The application scope's tracker follows the newest activity; an older one going away keeps it. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Test
    fun tracksTheNewestActivityUntilItIsDestroyed() {
        // The tracker is made before either activity, so both creations happen while it is in
        // place.
        val tracker = ActivityTracker(ApplicationProvider.getApplicationContext<Application>())
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        assertSame(second.get(), tracker.currentActivity)

        // Destroying the older activity first must not change the current one; only destroying the
        // newest leaves it null.
        first.destroy()
        assertSame(second.get(), tracker.currentActivity)
        second.destroy()
        assertNull(tracker.currentActivity)
    }
}
