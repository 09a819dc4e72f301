/*
 * Creates a fresh plain View on every onCreateView, with no layout file, filled with
 * R.color.quoteDetailsOverlay.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** A dimmed layer over the quote details that takes their touches while the portfolio preview is open. */
class OverlayFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply {
            setBackgroundColor(ContextCompat.getColor(inflater.context, R.color.quoteDetailsOverlay))
            // Without it the plain View would not take clicks, and touches would fall through to
            // the views below.
            isClickable = true
        }
}
