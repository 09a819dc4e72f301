/*
 * Defines a String-to-Int converter; toInt throws on non-numeric text.
 */
package com.fenvetro.aurora.mobile.common.data.positions

import app.ui.Mapping
import app.ui.TypeConverter

fun exampleMapping(): TypeConverter = Mapping<String, Int> {
    it.toInt()
}
