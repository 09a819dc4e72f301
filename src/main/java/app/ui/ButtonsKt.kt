/*
 * Compose buttons that share one layout: the primary and secondary variants each pick a pair of
 * theme colours and pass every other argument to BaseButtonBox. BaseButtonBox wraps FilledButton
 * with an 8dp rounded shape. Inside it, a loading indicator and a row of optional icons and text
 * sit on top of each other, and one animated alpha cross-fades between them. While loading, clicks
 * are blocked but the disabled flag still follows only the caller's enabled value.
 */
package app.ui

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.icons.LoadingIcon

/**
 * Shared body for both variants. onClick can fire only while enabled is true and loading is false.
 */
@Composable
fun BaseButtonBox(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    contentColor: Color = AuroraTheme.colors.content.onPrimary,
    containerColor: Color = AuroraTheme.colors.background.primary,
    textStyle: TextStyle = AuroraTheme.typography.button.regular,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    leadingIconDescription: String? = null,
    trailingIconDescription: String? = null,
    onClick: () -> Unit = {},
) {
	// When loading changes, the alpha moves between 1 and 0 over 150 ms with EaseIn. Loading true
	// fades the content from 1 down to 0, and loading false fades it back up.
	val contentAlpha by 
    animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = tween(
            durationMillis = 150,
            easing = EaseIn
        ),
        label = "base_button_content"
    )
    // Mirrors contentAlpha so the two layers always add up to 1. For example, at contentAlpha 0.25
    // the indicator is drawn at 0.75.
    val loadingAlpha = 1f - contentAlpha
    
    val shape = RoundedCornerShape(8.dp)
    
    // Passing enabled && !loading stops repeated taps during a request. disabled comes only from
    // the caller's flag, so loading on its own never sets it.
    FilledButton(
        onClick = onClick,
        enabled = enabled && !loading,
        disabled = !enabled,
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        shape = shape,
        textStyle = textStyle,
    ) {
        // Both children are laid out together and centred, so the invisible Row still counts
        // toward the Box size during loading.
        Box(
            contentAlignment = Alignment.Center
        ) {
			// show turns false only once loadingAlpha is exactly 0, which means the content is
			// fully faded back in.
			LoadingIcon(
				modifier = Modifier.alpha(loadingAlpha),
				show = loadingAlpha != 0f,
				color = contentColor
			)
            // spacedBy puts 8dp between the children that are present, so a missing icon leaves no
            // gap.
            Row(
                modifier = Modifier.alpha(contentAlpha),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading icon is added only when one is given. Its description may be null.
                if (leadingIcon != null) {
                    Icon(
                        imageVector = leadingIcon,
                        contentDescription = leadingIconDescription
                    )
                }

                // A single line with an ellipsis keeps the button height fixed for long labels.
                Text(
                    text = text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )

                // The trailing icon follows the same null rule as the leading one.
                if (trailingIcon != null) {
                    Icon(
                        imageVector = trailingIcon,
                        contentDescription = trailingIconDescription
                    )
                }
            }
        }
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    textStyle: TextStyle = AuroraTheme.typography.button.regular,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    leadingIconDescription: String? = null,
    trailingIconDescription: String? = null,
    onClick: () -> Unit = {}
) {
    // These colours match BaseButtonBox's defaults, so the primary look stays fixed even if those
    // defaults change.
    val containerColor = AuroraTheme.colors.background.primary
	val contentColor = AuroraTheme.colors.content.onPrimary
    
    BaseButtonBox(
        modifier = modifier,
        text = text,
        enabled = enabled,
        loading = loading,
        contentColor = contentColor,
        containerColor = containerColor,
        textStyle = textStyle,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconDescription = leadingIconDescription,
        trailingIconDescription = trailingIconDescription,
        onClick = onClick
    )
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    textStyle: TextStyle = AuroraTheme.typography.button.regular,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    leadingIconDescription: String? = null,
    trailingIconDescription: String? = null,
    onClick: () -> Unit = {}
) {
    // The secondary variant differs from the primary one only in these two theme colours.
    val contentColor = AuroraTheme.colors.content.onSecondary
    val containerColor = AuroraTheme.colors.background.secondary

    BaseButtonBox(
        modifier = modifier,
        text = text,
        enabled = enabled,
        loading = loading,
        contentColor = contentColor,
        containerColor = containerColor,
        textStyle = textStyle,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconDescription = leadingIconDescription,
        trailingIconDescription = trailingIconDescription,
        onClick = onClick
    )
}
