/*
 * Empty abstract type: no fields, no methods and no direct instances.
 */
package app.ui;

public abstract class VoidPlaceholder {
}
