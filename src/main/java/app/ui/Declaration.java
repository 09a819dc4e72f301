/*
 * A Descriptor that also reports its visibility and whether it is open, abstract or final.
 */
package app.ui;

public interface Declaration extends Descriptor {
    boolean isOpen();

    DescriptorVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();
}
