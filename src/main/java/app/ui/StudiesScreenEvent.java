package app.ui;

public final class StudiesScreenEvent extends Screen {
   public StudiesScreenEvent(String instrumentSymbol) {
      // The instrument symbol is the event's only parameter.
      super("studies_screen", PairUtils.pairOf("instrument", instrumentSymbol));
   }
}
