/*
 * Stateless Function1 singleton that casts its argument to ActionPayload and passes it to
 * PayloadState.Factory.create.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class TransformFunction implements Function1 {

  public static final TransformFunction INSTANCE = new TransformFunction();
  
  @Override public Object invoke(Object d) {
    ActionPayload it = (ActionPayload) d;
    return ((PayloadState.Factory) null).create(it);
  }
}
