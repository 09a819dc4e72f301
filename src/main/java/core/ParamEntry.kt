package core

/** A named parameter handed to a conversion through its scope. */
data class ParamEntry(val key: String, val value: Any?)
