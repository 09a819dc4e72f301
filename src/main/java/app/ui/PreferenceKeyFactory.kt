/*
 * Pairs an old preferences key with its data store key; of is a plain shorthand for the
 * constructor.
 */
package app.ui

/** A value's key in the older preferences ([oldKey]) and the key it is kept under in a data store ([newKey]). */
class PreferenceKeyFactory(val oldKey: String, val newKey: String) {
    companion object {
        fun of(oldKey: String, newKey: String) = PreferenceKeyFactory(oldKey, newKey)
    }
}
