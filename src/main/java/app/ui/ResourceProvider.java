/*
 * Resolves color and string resource ids against the wrapped Context. An unknown id makes the
 * Android resource lookup throw Resources.NotFoundException.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public int getColor(int colorResourceId) {
        return ContextCompat.getColor(this.context, colorResourceId);
    }

    public String getString(int stringResourceId) {
        return this.context.getResources().getString(stringResourceId);
    }
}
