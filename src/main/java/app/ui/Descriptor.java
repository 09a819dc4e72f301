package app.ui;

/** What a DescriptorSourceNode describes itself with. */
public interface Descriptor {
}
