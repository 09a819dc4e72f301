/*
 * Several aliases point at each R class, so code that uses any of them reads the same ids;
 * StringIds and IntlKeys, for example, are both R.string. StyleableIds gathers the attribute
 * arrays and attribute indexes of three custom views.
 */
package app.ui

// The names that the code uses for the generated R's classes: each is R's class for that type (res/ holds the
// resources, aapt writes R).

typealias StringIds = R.string

typealias Strings = R.string

typealias StringRes = R.string

typealias StringsParent_Strings = R.string

typealias IntlKeys = R.string

typealias ColorIds = R.color

typealias Colors = R.color

typealias ColorRes = R.color

typealias AppColors = R.color

typealias IconRes = R.drawable

typealias Drawables = R.drawable

typealias LayoutIds2 = R.layout

typealias Layouts = R.layout

typealias ViewIds = R.id

typealias Ids = R.id

typealias IdRes = R.id

typealias DimenIds = R.dimen

typealias Styleable = R.styleable

/** Styleables under the names that their views read them by. */
object StyleableIds {
    @JvmField
    val circularLayoutAttrs: IntArray = R.styleable.CircularLayout
    const val circularLayoutRadius: Int = R.styleable.CircularLayout_radius

    @JvmField
    val oneClickTradingView: IntArray = R.styleable.OneClickTradingView
    const val oneClickTradingViewTradingOpened: Int = R.styleable.OneClickTradingView_tradingOpened
    const val oneClickTradingViewOneClickEnabled: Int = R.styleable.OneClickTradingView_oneClickEnabled

    /**
     * The DynamicContentBlocksView array goes under the bare name styleableIds; its two indexes
     * pick the spacing attributes out of a TypedArray obtained with that array.
     */
    @JvmField
    val styleableIds: IntArray = R.styleable.DynamicContentBlocksView
    const val spaceBetweenIndex: Int = R.styleable.DynamicContentBlocksView_spaceBetween
    const val minSpaceBetweenIndex: Int = R.styleable.DynamicContentBlocksView_minSpaceBetween
}
