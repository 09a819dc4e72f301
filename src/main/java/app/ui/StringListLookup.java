package app.ui;

import java.util.List;

public interface StringListLookup {

  public List get(String what);
}
