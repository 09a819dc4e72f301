/*
 * Builds the error thrown when a fragment is placed in a composite fragment that does not accept
 * it, naming the fragment, the parent's simple class name and every allowed child type.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

class IllegalFragmentInstantiateException internal constructor(
    fragmentName: String,
    parentClass: Class<*>,
    vararg allowedTypes: Class<*>
) : IllegalArgumentException(buildMessage(fragmentName, parentClass, allowedTypes)) {

    companion object {
        private fun buildMessage(
            fragmentName: String,
            parentClass: Class<*>,
            allowedTypes: Array<out Class<*>>
        ): String {
            // Each allowed type is written with two leading spaces and a trailing comma, so the
            // message ends in a comma, or right after "are: " when no types are passed.
            return StringBuilder()
                .append("Fragment: ")
                .append(fragmentName)
                .append(" - shouldn't be presented in composite fragment ")
                .append(parentClass.simpleName)
                .append(". Allowed children are: ")
                .apply { allowedTypes.forEach { append("  ${it.simpleName},") } }
                .toString()
        }
    }
}
