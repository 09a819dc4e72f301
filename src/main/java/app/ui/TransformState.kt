/*
 * Five mutable drawing values, each starting at zero.
 */
package app.ui

/** Where and how the progress indicator's half circle is drawn (ProgressIndicatorKt2). */
class TransformState {
    var step = 0
    var offsetX = 0f
    var offsetY = 0f
    var scale = 0f
    var alpha = 0f
}
