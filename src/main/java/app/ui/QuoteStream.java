package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;
import com.fenvetro.aurora.mobile.pipes.ConnectionState;

import java.util.Set;

public interface QuoteStream {
   /**
    * Shared default instance; its trace set holds only Logger.Level.TRACE.
    */
   QuoteStream.LogLevels LOG_LEVELS = LogLevels.DEFAULT;

   ConnectionState getSink();

   /** Stops the transport. */
   void setPaused(boolean force);

   default void setPaused() {
      setPaused(false);
   }

   /** Starts the transport; with restart a started one is stopped first and opens a new session. */
   void setRunning(boolean restart);

   default void setRunning() {
      setRunning(false);
   }

   RequestHandler getPrimary();

   RequestHandler getSecondary();

   /** The older screens' client over this transport (a new controller on each call). */
   default PlaybackController getClock() {
      return new TransportPlaybackController((TransportChannel) this);
   }

   final class LogLevels {
      public static final Set traceLevels;
      public static final QuoteStream.LogLevels DEFAULT;

      public final Set getTraceLevels() {
         return traceLevels;
      }

      static {
         // DEFAULT is created before traceLevels is assigned, but getTraceLevels reads the static
         // field on each call, so callers see the set.
         DEFAULT = new QuoteStream.LogLevels();
         traceLevels = kotlin.collections.SetsKt.setOf(new Logger.Level[]{Logger.Level.TRACE});
      }
   }

   abstract class DefaultArgs {
      /**
       * When an argument is omitted, false is passed in its place; a non-null superCall always
       * throws.
       */
      public static void startWithDefaults(QuoteStream stream, boolean paused, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: start");
         }
         // bit 0 of the mask marks the argument as omitted
         stream.setRunning((mask & 1) != 0 ? false : paused);
      }

      public static void stopWithDefaults(QuoteStream stream, boolean running, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stop");
         }
         // Same rule as startWithDefaults: an omitted running becomes false.
         stream.setPaused((mask & 1) != 0 ? false : running);
      }
   }
}
