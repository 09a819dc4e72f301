/*
 * Draws an order field's hint as full-width caption text, padded 16 dp at the sides and 4 dp above
 * and below.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** The hint under an order field: its text in the hint colour, or in the error colour while the field is in error. */
@Composable
fun Hint(text: AnnotatedString, isError: Boolean) {
    // The colour is picked on each recomposition, so flipping isError switches between form_hint
    // and error at once.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        color = colorResource(if (isError) R.color.error else R.color.form_hint),
        style = MaterialTheme.typography.caption,
    )
}
