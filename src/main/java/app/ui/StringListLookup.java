/*
 * Generic lookup that returns a list of values for a given string key.
 */
package app.ui;

import java.util.List;

public interface StringListLookup<T> {

  public List<T> get(String what);
}
