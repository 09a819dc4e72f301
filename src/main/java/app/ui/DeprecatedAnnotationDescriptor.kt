/*
 * Describes a deprecated annotation whose single argument maps the message name to the string
 * "Deprecated in Java". The argument map is computed lazily through the context's storage manager
 * on first read.
 */
package app.ui

class DeprecatedAnnotationDescriptor(callableTypeInfo: CallableTypeInfo?, c: ResolutionContext) : AnnotationDescriptor(c, callableTypeInfo, BuiltInNames.fqNames.deprecated) {
    override val allValueArguments: Map<*, *> by c.storageManager.createLazyValue {
        Companion.deprecatedArguments()
    }

    companion object {
        private fun deprecatedArguments(): Map<*, *> {
            return MapUtils.singletonMap(
                PairUtils.pairOf(
                    AnnotationArgumentNames.instance.messageName(),
                    StringConstantValue("Deprecated in Java")
                )
            )
        }
    }
}
