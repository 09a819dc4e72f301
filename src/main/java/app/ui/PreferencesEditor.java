/*
 * Combines SharedPreferences reading and editing with a settable set of keys.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.Set;

public interface PreferencesEditor extends SharedPreferences, SharedPreferences.Editor {
   void setKeySet(Set keys);

   Set getKeySet();
}
