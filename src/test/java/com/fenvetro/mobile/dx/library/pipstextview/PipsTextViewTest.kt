/*
 * Builds a PipsTextView from XML-style attributes under Robolectric, gives it a PipsText, and
 * checks the prefixed styled text, the pip span's text size and the drawable state that follows
 * from the style.
 */
package com.fenvetro.mobile.dx.library.pipstextview

import android.content.Context
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.test.core.app.ApplicationProvider
import common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PipsTextViewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun attributesFromXmlStyleThePipsAndTheStyleBecomesADrawableState() {
        // The attributes go through an AttributeSet, as if read from XML, rather than through
        // setters.
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.prefix, "$")
            .addAttribute(R.attr.pipTextSize, "30px")
            .addAttribute(R.attr.autoFit, "false")
            .build()
        val view = PipsTextView(context, attributes)

        view.pipsText = PipsText("1.23456", 4, 2, 1, PipsText.PipsTextStyle.Start)

        val styled = view.buildStyledText() as Spanned
        assertEquals("$1.23456", styled.toString())
        // Looks among the spans overlapping 5..7 for the one starting at 5, the index of "4" in
        // "$1.23456"; single() fails the test if none or more than one starts there.
        val pipSpan = styled.getSpans(5, 7, TextAppearanceSpan::class.java).single { styled.getSpanStart(it) == 5 }
        // "30px" is in pixels, so the span's text size comes out as exactly 30 with no density
        // scaling.
        assertEquals(30, pipSpan.textSize)
        // Setting the Start style is expected to add stateStart to the view's drawable state.
        assertTrue(view.drawableState.contains(R.attr.stateStart))
    }
}
