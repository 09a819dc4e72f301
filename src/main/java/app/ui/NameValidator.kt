/*
 * validate trims first and reports the trimmed name in every result, e.g. "  a  " gives
 * TooShort("a") and a 21-character name gives TooLong; validate never returns Initial.
 */
package app.ui

/** A watchlist name is 2 to 20 characters long, not counting the spaces around it. */
class NameValidator {
    fun validate(value: String): Result {
        val name = value.trim()
        return when {
            name.length < 2 -> Result.TooShort(name)
            name.length > 20 -> Result.TooLong(name)
            else -> Result.Valid(name)
        }
    }

    sealed class Result(val name: String) {
        /** The name the editor starts with, not yet checked. */
        class Initial(name: String) : Result(name)

        class Valid(name: String) : Result(name)

        class TooShort(name: String) : Result(name)

        class TooLong(name: String) : Result(name)
    }
}
