/*
 * Title-cases one character and returns a String, which may hold more than one character.
 */
package app.ui

import java.util.Locale

public fun capitalize(c: Char): String {
    val text = c.toString()
    val upperCase = text.uppercase(Locale.ROOT)
    if (upperCase.length <= 1) {
        return Character.toTitleCase(c).toString()
    }
    // U+0149 keeps its full upper-case form
    if (c.code == 329) {
        return upperCase
    }
    // When upper-casing yields several characters, such as ß to SS, the rest are lowered, giving
    // Ss.
    val first = upperCase[0]
    val rest = upperCase.substring(1)
    val lowerCase = rest.lowercase(Locale.ROOT)
    return first + lowerCase
}
