package app.ui

import com.fenvetro.aurora.mobile.android.repos.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test

class AppThemeTest {

    @Test
    fun onlyTheSystemChoiceFollowsTheSystemNightMode() {
        assertEquals(listOf(false, false), listOf(true, false).map { resolveDarkTheme(AppTheme.LIGHT, it) })
        assertEquals(listOf(true, true), listOf(true, false).map { resolveDarkTheme(AppTheme.DARK, it) })
        assertEquals(listOf(true, false), listOf(true, false).map { resolveDarkTheme(AppTheme.SYSTEM, it) })
    }
}
