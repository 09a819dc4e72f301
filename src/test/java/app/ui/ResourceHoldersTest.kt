/*
 * Checks under Robolectric that the named and the numbered resource holders resolve to the app's
 * string and colour resources.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceHoldersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun namesThatStandInForRResolveToTheAppsResources() {
        // The format takes the number as its argument: 42 gives "Order #42".
        assertEquals("Order #42", context.getString(StringIds.ORDER_ID_FORMAT, 42))
        assertEquals(0xFF2E7D32.toInt(), context.getColor(ColorIds.buy))
    }

    @Test
    fun numericColourIdsOfTheCodeKeepTheirColours() {
        // The numbered id must resolve to the entry chart_up and to the same green as
        // ColorIds.buy.
        assertEquals("chart_up", context.resources.getResourceEntryName(ResourceIds4.resourceId2131100239))
        assertEquals(0xFF2E7D32.toInt(), context.getColor(ResourceIds4.resourceId2131100239))
        // A second numbered id must resolve to the entry notification_error_background.
        assertEquals("notification_error_background", context.resources.getResourceEntryName(ResourceIds4.resourceId2131100220))
    }
}
