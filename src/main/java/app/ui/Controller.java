package app.ui;

public interface Controller {
   void open();

   void close();

   Observable getState();

   public abstract static class State{
      public State(BaseHolder1 marker) {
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
