/*
 * Contract that combines three supertypes and adds access to a ConfigSection.
 */
package app.ui;

public interface ConfigProvider extends Annotated, Declaration, Printable {
    ConfigSection getConfig();
}
