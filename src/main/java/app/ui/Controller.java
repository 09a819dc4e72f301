/*
 * Contract for something that can be opened and closed and publishes its state as an observable
 * stream; the nested State hierarchy offers Starting and Stopped as shared singleton values.
 */
package app.ui;

import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface Controller {
   void open();

   void close();

   Observable getState();

   public abstract static class State{
      /**
       * Marker constructor used by the subclasses; it only forwards to the no-argument
       * constructor.
       */
      public State(DefaultConstructorMarker marker) {
         this();
      }

      public State() {
      }

	   public static final class Starting extends State {
		   public static final Starting INSTANCE = new Starting();

		   public Starting() {
			   super(null);
		   }
	   }

	   public static final class Stopped extends State {
		   public static final Stopped INSTANCE = new Stopped();

		   public Stopped() {
			   super(null);
		   }
	   }
   }
}
