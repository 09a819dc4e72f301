package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/**
 * Holding the lambda in an object gives every caller one shared instance.
 */
internal object ContentDataSingletons {

    // Animated content: shows the message with a shadow, only when there is one.
    val contentLambda: @Composable AnimatedContentScope.(String?) -> Unit = { s ->
        if (s != null) {
            ContentMessage(s, Modifier.shadow(8.dp))
        }
    }
}
