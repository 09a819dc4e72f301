/*
 * Holds a price split into pre-pip, pip and floating pip lengths, with one of three fixed
 * alignment styles.
 */
package com.fenvetro.mobile.dx.library.pipstextview

/**
 * A price as PipsTextView shows it: the text, the lengths of its pre-pip, pip and floating pip parts in that order
 * from the start, and the style whose drawable state the view takes.
 */
data class PipsText(
    val text: CharSequence,
    val prePipLength: Int,
    val pipLength: Int,
    val floatingPipLength: Int,
    val style: PipsTextStyle,
) {
    /**
     * Sealed, so a when over Start, Center and End needs no else branch.
     */
    sealed class PipsTextStyle {
        object Start : PipsTextStyle()

        object Center : PipsTextStyle()

        object End : PipsTextStyle()
    }
}
