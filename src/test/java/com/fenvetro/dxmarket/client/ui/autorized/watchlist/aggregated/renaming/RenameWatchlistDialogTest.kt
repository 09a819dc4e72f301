/*
 * Shows RenameWatchlistDialog in a Robolectric activity around a RenameWatchlistImpl. Its current
 * name is Tech, its taken names are Tech and Crypto, and its callback records the saved names.
 * Text is validated as it changes, and the main looper is idled after each setText so the message
 * and the save button reflect it before the assertions.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenvetro.dxmarket.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Renaming a watchlist: a one-letter, too long or taken name is refused with its message, and only a valid new name
 * is saved.
 */
@RunWith(RobolectricTestRunner::class)
class RenameWatchlistDialogTest {

    @Test
    fun refusesShortLongAndTakenNamesAndSavesAValidOne() {
        val renamed = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The arguments are the current name, the names already in use, the save callback and an
        // empty second callback.
        val dialog = RenameWatchlistDialog(RenameWatchlistImpl("Tech", listOf("Tech", "Crypto"), { renamed += it }, {}))
        dialog.show(activity.supportFragmentManager, "rename")
        // Idles the main looper so the dialog's view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        val name = view.findViewById<EditText>(R.id.editText)
        val message = view.findViewById<TextView>(R.id.secondLabel)
        // The save action is the firstLabel view, and validation messages appear in secondLabel.
        val save = view.findViewById<TextView>(R.id.firstLabel)

        // One letter is refused as too short, 21 letters as too long, and Crypto because another
        // list already uses it.
        for ((text, refusal) in listOf("T" to R.string.string_validate_too_short, "A".repeat(21) to R.string.string_validate_too_long,
            "Crypto" to R.string.string_validate_existed)) {
            name.setText(text)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(refusal), message.text.toString())
            // Every refusal also disables save.
            assertFalse(save.isEnabled)
        }
        name.setText("Energy")
        shadowOf(Looper.getMainLooper()).idle()
        // A valid name brings back the create-watchlist hint in place of an error.
        assertEquals(activity.getString(R.string.string_create_watchlist_hint), message.text.toString())
        save.performClick()
        // The click hands the typed text to the callback exactly once.
        assertEquals(listOf<Any?>("Energy"), renamed)
    }
}
