/*
 * Defines an element that reports its containing SourceFile, along with a shared NO_SOURCE
 * constant whose containing file is SourceFile.NO_FILE and whose toString is "NO_SOURCE".
 */
package app.ui;

public interface SourceElement {
    public static final SourceElement NO_SOURCE = new SourceElement() {

        @Override
        public SourceFile getContainingFile() {
            SourceFile srcVar = SourceFile.NO_FILE;
            // If NO_FILE were null, this throws an IllegalStateException naming getContainingFile
            // instead of returning null to callers that expect a value.
            if (srcVar == null) {
                throwNullReturn(0);
            }
            return srcVar;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }

        public static void throwNullReturn(int i) {
            String format = String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1", "getContainingFile");
            throw new IllegalStateException(format);
        }
    };

    SourceFile getContainingFile();
}
