/*
 * Checks that a FrameEditTextWithInfo's info view shows the error text during an error, then shows
 * its dx_info attribute text again, visible, once the error is cleared.
 */
package com.fenvetro.mobile.dx.library.frameedittext

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameEditTextWithInfoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun clearingTheErrorShowsTheInfoFromXmlAgain() {
        // The info comes only from this attribute set, so the last assertion proves the XML text
        // was kept while the error text replaced it.
        val attributes = Robolectric.buildAttributeSet().addAttribute(R.attr.dx_info, "Quantity").build()
        val field = FrameEditTextWithInfo(context, attributes)

        field.errorState = true
        field.setErrorText("Too much")
        assertEquals("Too much", field.info.text.toString())
        field.errorState = false
        field.setErrorText(null)

        assertEquals(View.VISIBLE, field.info.visibility)
        assertEquals("Quantity", field.info.text.toString())
    }
}
