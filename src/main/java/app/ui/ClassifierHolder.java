/*
 * Interface adding no members of its own to the type it extends.
 */
package app.ui;

public interface ClassifierHolder extends kotlin.reflect.jvm.internal.impl.descriptors.f {
}
