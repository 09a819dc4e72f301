/*
 * Empty abstract class holding no fields, methods or constructors.
 */
package app.ui;

public abstract class QuotePlaceholder
{
}
