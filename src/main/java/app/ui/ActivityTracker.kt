/*
 * Tracks the most recently created AppCompatActivity by registering lifecycle callbacks on the
 * application at construction. Any other kind of activity sets the reference to null.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ActivityTracker(
    ctx: Context,
) {
    var currentActivity: AppCompatActivity? = null
        private set

    init {
        (ctx.applicationContext as Application).registerActivityLifecycleCallbacks(object : ActivityLifecycleListener() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity as? AppCompatActivity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only the tracked instance clears it, so destroying an older activity leaves a
                // newer one in place.
                if (currentActivity == activity) {
                    currentActivity = null
                }
            }
        })
    }

}
