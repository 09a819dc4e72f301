/*
 * Character.digit gives -1 for non-digits, which stay as they are; an Arabic-Indic three becomes
 * '3'.
 */
package app.ui

/** The text with every decimal digit of any script written as an ASCII digit; other characters stay. */
fun String.digitize(): String = String(CharArray(length) { i ->
    val digit = Character.digit(this[i], 10)
    if (digit >= 0) '0' + digit else this[i]
})
