/*
 * Draws trading buttons for an instrument, where a loading flag cross-fades the label column into
 * a loading icon inside a themed FilledButton. The five public variants fix shape, colour,
 * typography and padding, and leave only title, subtitle, click handler, modifier and state to the
 * caller. Each variant delegates to InstrumentButtonBox, which owns the fade animation and the
 * text layout. Nothing is shared between calls, since each button keeps its own animation state
 * across recompositions.
 */
package app.ui

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.views.icons.LoadingIcon

/**
 * Any colour or style left at its default is read from AuroraTheme at composition time. A null
 * subtitle drops the subtitle row. The default empty string still composes a subtitle element.
 */
@Composable
fun InstrumentButtonBox(
    shape: RoundedCornerShape,
    color: Color,
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String? = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    multilineTitle: Boolean = false,
    subtitleAutoresize: Boolean = false,
    foregroundColor: Color = AuroraTheme.colors.texts().primary(),
    titleStyle: TextStyle = AuroraTheme.typography.buttons().titleStyle(),
    subtitleStyle: TextStyle = AuroraTheme.typography.captions().subtitleStyle(),
    contentSpacing: Dp = 0.dp,
    innerPadding: PaddingValues = PaddingValues(vertical = 6.dp),
    onClick: () -> Unit = {},
) {
    // The value animates towards 0 while loading and towards 1 otherwise, over 150 ms with EaseIn.
    // The icon and the label column read it as complementary alphas, so one fades in as the other
    // fades out.
    val alphaServiceValue = animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = tween(durationMillis = 150, easing = EaseIn),
        label = "instrument_button_content"
    )
    val backgroundColor = color
    // Loading blocks the click without counting as disabled. For example, enabled=true with
    // loading=true passes enabled=false and disabled=false, while enabled=false passes false and
    // true whatever the loading flag is.
    FilledButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        disabled = !enabled,
        containerColor = backgroundColor,
        shape = shape,
        contentColor = foregroundColor,
        textStyle = titleStyle,
        innerPadding = innerPadding
    ) {
        // The Box centres the icon and the column on top of each other, so the swap does not shift
        // the button's layout.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The show flag is true whenever the icon has any opacity, which covers the whole fade
            // and the settled loading state. For example, a value of 0.4 mid-fade gives the icon
            // alpha 0.6 and the column alpha 0.4. At rest with loading false the value is 1, so
            // show is false.
            LoadingIcon(
                modifier = Modifier.alpha(1f - alphaServiceValue.value),
                show = 1f - alphaServiceValue.value != 0f,
                color = foregroundColor
            )
            // The column keeps its size while transparent, so the button does not shrink during
            // loading.
            Column(
                modifier = Modifier.alpha(alphaServiceValue.value),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A multiline title may wrap without limit. Otherwise it is capped at one line and
                // the ellipsis overflow below cuts it off.
                val overflow = if (multilineTitle) {
                    Int.MAX_VALUE
                } else {
                    1
                }
                Text(
                    text = title,
                    modifier = Modifier,
                    color = Color.Unspecified,
                    fontSize = TextUnit.Unspecified,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = TextUnit.Unspecified,
                    textDecoration = null,
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.Unspecified,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = overflow,
                    style = titleStyle,
                )
                // With the default spacing of 0.dp, no Spacer is added, and the subtitle sits
                // directly under the title.
                if (contentSpacing != 0.dp) {
                    Spacer(Modifier.height(contentSpacing))
                }
                if (subtitle != null) {
                    // Both subtitle paths keep the text to a single unwrapped line with clipping.
                    // Only the autoresize path hands the text to AutoResizeText instead of a plain
                    // Text.
                    if (subtitleAutoresize) {
                        AutoResizeText(
                            text = subtitle,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Clip,
                            softWrap = false,
                            maxLines = 1,
                            textStyle = subtitleStyle
                        )
                    } else {
                        val flag = false
                        Text(
                            text = subtitle,
                            modifier = Modifier,
                            color = Color.Unspecified,
                            fontSize = TextUnit.Unspecified,
                            fontStyle = null,
                            fontWeight = null,
                            fontFamily = null,
                            letterSpacing = TextUnit.Unspecified,
                            textDecoration = null,
                            textAlign = TextAlign.Center,
                            lineHeight = TextUnit.Unspecified,
                            overflow = TextOverflow.Clip,
                            softWrap = flag,
                            maxLines = 1,
                            style = subtitleStyle
                        )
                    }
                }
            }
        }
    }
}

/**
 * The 2 dp corners sit on the start side and the 8 dp corners on the end side.
 * InstrumentSellButton mirrors these radii, so the two buttons fit side by side with their tight
 * corners facing.
 */
@Composable
fun InstrumentBuyButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    InstrumentButtonBox(
        shape = RoundedCornerShape(
            topStart = 2.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 2.dp
        ),
        color = AuroraTheme.colors.buttons().buy(),
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        loading = loading,
        onClick = onClick
    )
}

/**
 * These radii mirror InstrumentBuyButton, using the sell colour instead of the buy colour. All
 * other parameters use InstrumentButtonBox defaults, so the subtitle is plain single-line text.
 */
@Composable
fun InstrumentSellButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    InstrumentButtonBox(
        shape = RoundedCornerShape(
            topStart = 8.dp, topEnd = 2.dp, bottomEnd = 2.dp, bottomStart = 8.dp
        ),
        color = AuroraTheme.colors.buttons().sell(),
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        loading = loading,
        onClick = onClick
    )
}

/**
 * This is the stacked layout variant, with tight corners on top and rounded corners below.
 * Compared with the horizontal buttons, it uses a caption title style, an autoresizing subtitle, 2
 * dp between the lines and taller padding.
 */
@Composable
fun InstrumentVerticalBuyButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    InstrumentButtonBox(
        shape = RoundedCornerShape(
            topStart = 2.dp,
            topEnd = 2.dp,
            bottomEnd = 6.dp,
            bottomStart = 6.dp
        ),
        color = AuroraTheme.colors.buttons().buy(),
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        loading = loading,
        subtitleAutoresize = true,
        titleStyle = AuroraTheme.typography.captions().titleStyle(),
        contentSpacing = 2.dp,
        innerPadding = PaddingValues(horizontal = 6.dp, vertical = 14.dp),
        onClick = onClick
    )
}

/**
 * This matches InstrumentVerticalBuyButton except that the rounded corners are on top and the sell
 * colour is used, so the pair mirrors vertically.
 */
@Composable
fun InstrumentVerticalSellButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    InstrumentButtonBox(
        shape = RoundedCornerShape(
            topStart = 6.dp,
            topEnd = 6.dp,
            bottomEnd = 2.dp,
            bottomStart = 2.dp
        ),
        color = AuroraTheme.colors.buttons().sell(),
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        loading = loading,
        subtitleAutoresize = true,
        titleStyle = AuroraTheme.typography.captions().titleStyle(),
        contentSpacing = 2.dp,
        innerPadding = PaddingValues(horizontal = 6.dp, vertical = 14.dp),
        onClick = onClick
    )
}

/**
 * The button is fixed to enabled=false and loading=false and keeps the default no-op onClick, so
 * it never animates or reacts to clicks. A null subtitle removes the second line, and the
 * multiline title lets longer unavailability text wrap.
 */
@Composable
fun InstrumentVerticalUnavailableButton(
    title: String,
    modifier: Modifier = Modifier,
) {
    InstrumentButtonBox(
        shape = RoundedCornerShape(8.dp),
        color = AuroraTheme.colors.buttons().unavailable(),
        modifier = modifier,
        title = title,
        subtitle = null,
        enabled = false,
        loading = false,
        multilineTitle = true,
        foregroundColor = AuroraTheme.colors.texts().disabled(),
        titleStyle = AuroraTheme.typography.labels().titleStyle(),
        innerPadding = PaddingValues(horizontal = 6.dp, vertical = 14.dp),
    )
}
