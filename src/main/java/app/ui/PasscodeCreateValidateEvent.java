/*
 * Shared passcode_create_validate event; mask 2 leaves its parameters argument at the default.
 */
package app.ui;

public final class PasscodeCreateValidateEvent extends NamedParamsEvent {
   public static final PasscodeCreateValidateEvent INSTANCE = new PasscodeCreateValidateEvent();

   public PasscodeCreateValidateEvent() {
      super("passcode_create_validate", null, 2, null);
   }
}
