/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package app.ui;

public interface BaseHolder8 {
}
