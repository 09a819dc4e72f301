package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** A state computed from other states, remembered across recompositions and recomputed when they change. */
@Composable
fun <T> rememberDerivedState(calculation: () -> T): State<T> = remember { derivedStateOf(calculation) }
