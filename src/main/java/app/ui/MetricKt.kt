/*
 * Renders a two-line metric: a value line above a smaller caption label, padded 16 dp horizontally
 * and 8 dp vertically. MetricLayout takes any composable slots and gives each its own text style
 * and content color. Metric fills those slots with Text built from annotated strings and resource
 * colors.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.R

@Composable
fun MetricLayout(
    value: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.padding(16.dp, 8.dp)) {
            // Text in the value slot inherits subtitle1 with its weight forced to Normal, unless
            // that Text passes its own style.
            CompositionLocalProvider(
                LocalTextStyle provides
                    MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Normal),
                LocalContentColor provides MaterialTheme.colors.onBackground,
                content = value)
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.caption,
                LocalContentColor provides MaterialTheme.colors.onBackground,
                content = label)
        }
    }
}

@Composable
fun Metric(value: AnnotatedString, label: AnnotatedString, modifier: Modifier = Modifier) {
    // The explicit Text colors here take precedence over the onBackground content color that
    // MetricLayout provides, so the resource colors are what appears.
    MetricLayout(
        value = {
            Text(
                color = colorResource(R.color.white_100),
                fontWeight = FontWeight.Normal,
                text = value)
        },
        label = {
            Text(
                color = colorResource(R.color.white_90),
                text = label)
        },
        modifier = modifier)
}
