/*
 * Static helper that wraps an Intent in a new Android JobWorkItem.
 */
package app.ui;

import android.app.job.JobWorkItem;
import android.content.Intent;

public abstract class JobWorkItemFactory {
    public static JobWorkItem create(Intent intent) {
        return new JobWorkItem(intent);
    }
}
