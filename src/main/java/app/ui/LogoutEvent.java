/*
 * One shared event named settings_logout, built once in the static initializer.
 */
package app.ui;

public final class LogoutEvent extends NamedParamsEvent {
   public static final LogoutEvent INSTANCE;

   static {
      LogoutEvent event = new LogoutEvent();
      INSTANCE = event;
   }

   public LogoutEvent() {
      super("settings_logout", null, 2, null);
   }
}
