/*
 * Empty abstract class holding no fields, methods or behaviour.
 */
package app.ui;

public abstract class OrderRouteBase {
}
