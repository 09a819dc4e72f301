/*
 * Builder whose constructor ignores its argument and always starts from RepeatedMessage's default
 * instance.
 */
package app.ui;

public final class ContextHolder8 extends MessageBuilderBase implements MessageView {
   public ContextHolder8(RepeatedBuilder builder) {
      super(RepeatedMessage.getDefaultInstance());
   }
}
