/*
 * Common interface for script evaluator values: each value can unwrap, convert to a string, number
 * or boolean, iterate, and run named methods in a scope environment. Shared constants cover
 * undefined, null, true, false and the empty string, plus marker values for continue, break and
 * return.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {
  ScriptValue UNDEFINED = new UndefinedValue();
  ScriptValue NULL = new NullValue();
  ScriptValue CONTINUE = new EvalReturn("continue");
  ScriptValue BREAK = new EvalReturn("break");
  ScriptValue RETURN = new EvalReturn("return");

  ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
  ScriptValue FALSE = new BooleanValue(Boolean.FALSE);

  ScriptValue EMPTY_STRING = new StringValue("");

  ScriptValue unwrap();

  String asString();

  Double asNumber();

  Boolean asBoolean();

  Iterator iterator();

  ScriptValue invokeMethod(String methodName, ScopeEnvironment environment, List arguments);
}
