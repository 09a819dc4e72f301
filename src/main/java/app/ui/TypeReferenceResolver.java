/*
 * Declares a resolver that produces a BinaryClassSource from either a config object or a Java
 * class, within a context. getBinaryClass returns the Kotlin binary class only when the result is
 * a KotlinBinarySource and null for any other subclass. KotlinBinarySource keeps a binary class
 * that is checked non-null, plus optional content bytes.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

import app.ui.bf3;
import app.ui.dl3;
import app.ui.er3;
import app.ui.id3;
import app.ui.yf0;
import app.ui.zi1;

public interface TypeReferenceResolver extends er3 {

    BinaryClassSource resolveFromConfig(yf0 config, dl3 ctx);

    BinaryClassSource resolveFromJavaClass(bf3 javaClass, dl3 ctx);

    abstract class BinaryClassSource {
        public BinaryClassSource() {
        }

        public final KotlinJvmBinaryClass getBinaryClass() {
            KotlinBinarySource kotlinBinarySource;
            // The cast is guarded by instanceof, so other subclasses yield null here instead of
            // failing.
            if (this instanceof KotlinBinarySource) {
                kotlinBinarySource = (KotlinBinarySource) this;
            } else {
                kotlinBinarySource = null;
            }
            return kotlinBinarySource != null ? kotlinBinarySource.getKotlinJvmBinaryClass() : null;
        }

        /**
         * The marker argument is ignored, and KotlinBinarySource chains here passing null.
         */
        public BinaryClassSource(zi1 marker) {
            this();
        }

        public static final class KotlinBinarySource extends BinaryClassSource {

            public final KotlinJvmBinaryClass binaryClass;
            public final byte[] content;

            public KotlinBinarySource(KotlinJvmBinaryClass kotlinJvmBinaryClass, byte[] content) {
                super(null);
                id3.h(kotlinJvmBinaryClass, "kotlinJvmBinaryClass");
                this.binaryClass = kotlinJvmBinaryClass;
                this.content = content;
            }

            public final KotlinJvmBinaryClass getKotlinJvmBinaryClass() {
                return this.binaryClass;
            }

            /**
             * Bit 1 of i, value 2, marks the content as omitted: i = 2 stores null whatever
             * content is passed, while i = 0 keeps the given content.
             */
            public KotlinBinarySource(KotlinJvmBinaryClass kotlinJvmBinaryClass, byte[] content, int i, zi1 marker) {
                this(kotlinJvmBinaryClass, (i & 2) != 0 ? null : content);
            }
        }
    }

}
