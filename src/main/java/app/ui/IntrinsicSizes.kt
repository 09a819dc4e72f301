package app.ui

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Thin wrapper around measureMinWidth; the other three wrappers follow the same pattern for their
 * own dimension.
 */
fun minIntrinsicWidth(
  policy: MeasurePolicy,
  scope: IntrinsicMeasureScope,
  measurables: List<IntrinsicMeasurable>,
  extent: Int
): Int = measureMinWidth(policy, scope, measurables, extent)


fun maxIntrinsicWidth(
  policy: MeasurePolicy,
  scope: IntrinsicMeasureScope,
  measurables: List<IntrinsicMeasurable>,
  extent: Int
): Int = measureMaxWidth(policy, scope, measurables, extent)


fun minIntrinsicHeight(
  policy: MeasurePolicy,
  scope: IntrinsicMeasureScope,
  measurables: List<IntrinsicMeasurable>,
  extent: Int
): Int = measureMinHeight(policy, scope, measurables, extent)


fun maxIntrinsicHeight(
  policy: MeasurePolicy,
  scope: IntrinsicMeasureScope,
  measurables: List<IntrinsicMeasurable>,
  extent: Int
): Int = measureMaxHeight(policy, scope, measurables, extent)


fun measureMinWidth(
  policy: MeasurePolicy,
  scope: IntrinsicMeasureScope,
  measurables: List<IntrinsicMeasurable>,
  extent: Int
): Int {
  // When the policy measures these wrappers, it gets each child's minimum intrinsic width in place
  // of a real measurement.
  val intrinsicMeasurables = measurables.map { m ->
    DefaultIntrinsicMeasurable(m, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
  }
  // Only maxHeight is bounded, and every other bound keeps its default. With extent 100, this
  // gives minWidth 0, maxWidth Infinity, minHeight 0 and maxHeight 100.
  val constraints = Constraints(maxHeight = extent)
  return with(policy) {
    // The policy's measure is an extension on MeasureScope, so the intrinsic scope is wrapped
    // first. The same layout direction is passed so that policies which depend on it behave as
    // they do when laid out.
    IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsicMeasurables, constraints)
  }.width
}

fun measureMaxWidth(
  policy: MeasurePolicy,
  scope: IntrinsicMeasureScope,
  measurables: List<IntrinsicMeasurable>,
  extent: Int
): Int {
  val intrinsicMeasurables = measurables.map { m ->
    DefaultIntrinsicMeasurable(m, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
  }
  val constraints = Constraints(maxHeight = extent)
  return with(policy) {
    IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsicMeasurables, constraints)
  }.width
}

fun measureMinHeight(
  policy: MeasurePolicy,
  scope: IntrinsicMeasureScope,
  measurables: List<IntrinsicMeasurable>,
  extent: Int
): Int {
  val intrinsicMeasurables = measurables.map { m ->
    DefaultIntrinsicMeasurable(m, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
  }
  // For heights the roles swap: width is the bounded axis, and the result's height is the value
  // returned.
  val constraints = Constraints(maxWidth = extent)
  return with(policy) {
    IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsicMeasurables, constraints)
  }.height
}

fun measureMaxHeight(
  policy: MeasurePolicy,
  scope: IntrinsicMeasureScope,
  measurables: List<IntrinsicMeasurable>,
  extent: Int
): Int {
  val intrinsicMeasurables = measurables.map { m ->
    DefaultIntrinsicMeasurable(m, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
  }
  val constraints = Constraints(maxWidth = extent)
  return with(policy) {
    IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsicMeasurables, constraints)
  }.height
}
