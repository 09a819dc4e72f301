/*
 * Abstract class with no fields or methods beyond a public no-argument constructor.
 */
package app.ui;

public abstract class ReservedHolder {
  public ReservedHolder() {
  }
}
