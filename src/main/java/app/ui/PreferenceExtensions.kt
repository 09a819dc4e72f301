/*
 * Migrates old SharedPreferences values into a data store. migrate hands a block an editor over
 * the preferences. update moves one string from its old key to its new one and records that new
 * key. migrate then commits once and returns the recorded keys.
 */
package app.ui

import android.content.SharedPreferences

/**
 * Runs [block] on an editor of these preferences and commits what it wrote. Returns the keys it wrote: the keys
 * that a SharedPreferencesMigration over these preferences then moves into the data store.
 */
fun SharedPreferences.migrate(block: (PreferencesEditor) -> Unit): Set<String> {
    val editor = MigrationEditor(this)
    block(editor)
    editor.commit()
    @Suppress("UNCHECKED_CAST")
    return editor.keySet as Set<String>
}

/**
 * Moves the string under [key]'s old key to its new key, changed by [transform]. The old value is removed; a null
 * result writes nothing. Nothing happens when the old key is absent.
 */
fun PreferencesEditor.update(key: PreferenceKeyFactory, default: String? = null, transform: (String?) -> String?) {
    if (!contains(key.oldKey)) return
    val value = transform(getString(key.oldKey, default))
    remove(key.oldKey)
    if (value != null) {
        putString(key.newKey, value)
        keySet = keySet + key.newKey
    }
}

/**
 * Reads come from the stored preferences, not from edits made earlier in the same block; all
 * writes go to the one editor made here.
 */
private class MigrationEditor(preferences: SharedPreferences) :
    PreferencesEditor, SharedPreferences by preferences, SharedPreferences.Editor by preferences.edit() {
    private var keys: Set<Any?> = emptySet()

    override fun getKeySet(): Set<Any?> = keys

    override fun setKeySet(keys: Set<Any?>) {
        this.keys = keys
    }
}
