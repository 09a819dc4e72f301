/*
 * Lists the dialog button kinds, each carrying its own fixed test tag string.
 */
package com.vanpra.composematerialdialogs

enum class MaterialDialogButtonTypes(val testTag: String) {
    Text("text"),
    Positive("positive"),
    Negative("negative"),
    Accessibility("accessibility");
}
