/*
 * Exposes PipsTextView's styleable array and its attribute indices under short names.
 */
package common

// PipsTextView's view states and styleable under the names that it reads them by (res/values/attrs_views.xml).

typealias PipsTextViewAttr = R.attr

object PipsTextViewStyleable {
    @JvmField
    val attrs: IntArray = R.styleable.PipsTextView
    const val autoFit: Int = R.styleable.PipsTextView_autoFit
    const val prefix: Int = R.styleable.PipsTextView_prefix
    const val pipTextSize: Int = R.styleable.PipsTextView_pipTextSize
    const val prePipTextSize: Int = R.styleable.PipsTextView_prePipTextSize
    const val floatingPipTextSize: Int = R.styleable.PipsTextView_floatingPipTextSize
    const val pipTextColor: Int = R.styleable.PipsTextView_pipTextColor
    const val prePipTextColor: Int = R.styleable.PipsTextView_prePipTextColor
    const val floatingPipTextColor: Int = R.styleable.PipsTextView_floatingPipTextColor
}
