/*
 * Chooses a label and colours from the platform type and draws them with BadgeText. Live uses the
 * primary button and content styles, while Demo and Unknown use the secondary ones.
 */
package app.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.model.accounts.Account.PlatformType
import common.BadgeText
import java.util.Locale

@Composable
fun PlatformTypeBadge(platformType: PlatformType, modifier: Modifier = Modifier, highlighted: Boolean = true) {
    val (text, backgroundColor, textColor) = when (platformType) {
        // Locale.ROOT keeps the uppercase label the same whatever the device locale is.
        PlatformType.Live -> Triple(stringResource(StringIds.platformLive).uppercase(Locale.ROOT), AppTheme.colors.buttonStyles.primary, AppTheme.colors.contentStyles.primary)
        PlatformType.Demo -> Triple(stringResource(StringIds.platformDemo).uppercase(Locale.ROOT), AppTheme.colors.buttonStyles.secondary, AppTheme.colors.contentStyles.secondary)
        // Unlike Live and Demo, the Unknown label is shown without uppercasing.
        PlatformType.Unknown -> Triple(stringResource(StringIds.platformUnknown), AppTheme.colors.buttonStyles.secondary, AppTheme.colors.contentStyles.secondary)
    }
    BadgeText(
        text = text,
        modifier = modifier,
        backgroundColor = backgroundColor.copy(alpha = if (highlighted) 1f else ContentAlpha.medium),
        color = textColor,
    )
}
