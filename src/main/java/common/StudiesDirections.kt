/*
 * Builds the studies graph's moves and reads their arguments back: the three study actions write
 * the symbol under "symbol", which both Args classes read.
 */
package common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.ui.R

/** The studies graph's actions (res/xml/studies.xml), with their arguments. */
object StudiesDirections {
    fun openAddStudies(symbol: String): NavDirections = Action(R.id.openAddStudies, bundleOf("symbol" to symbol))

    fun openEditStudies(symbol: String): NavDirections = Action(R.id.openEditStudies, bundleOf("symbol" to symbol))

    fun openStudySettings(symbol: String): NavDirections = Action(R.id.openStudySettings, bundleOf("symbol" to symbol))

    /**
     * The palette's argument goes under the key "type".
     */
    fun openPalette(plotName: String): NavDirections = Action(R.id.openPalette, bundleOf("type" to plotName))

    /**
     * No arguments: an empty bundle, not null.
     */
    fun openRange(): NavDirections = Action(R.id.openRange, Bundle())

    /**
     * Private and not a data class, so two actions compare by identity only.
     */
    private class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override val actionId get() = id
        override val arguments get() = args
    }
}

/** The studies list's argument: the chart's symbol. */
class StudiesListFragmentArgs(val symbol: String) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StudiesListFragmentArgs(bundle.getString("symbol").orEmpty())
    }
}

/** The studies edit screen's argument: the chart's symbol. */
class StudiesListEditFragmentArgs(val symbol: String) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StudiesListEditFragmentArgs(bundle.getString("symbol").orEmpty())
    }
}
