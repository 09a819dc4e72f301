package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

import java.util.Set;

public interface QuoteStream {
   /**
    * Shared default instance; its trace set holds only Logger.Level.TRACE.
    */
   QuoteStream.LogLevels LOG_LEVELS = LogLevels.DEFAULT;

   Sink getSink();

   PlaybackController getClock();

   void stop(boolean running);

   void start(boolean paused);

   RequestHandler openChannel(Request request, Response response, Callback callback);

   DetailsResponse openFeed(Request request, Callback callback);

   RequestHandler getPrimary();

   RequestHandler getSecondary();

   Subscriber openSnapshot(Request request, Callback callback);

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
         traceLevels = SetUtils.setOf(new Logger.Level[]{Logger.Level.TRACE});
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
         stream.start((mask & 1) != 0 ? false : paused);
      }

      public static void stopWithDefaults(QuoteStream stream, boolean running, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stop");
         }
         // Same rule as startWithDefaults: an omitted running becomes false.
         stream.stop((mask & 1) != 0 ? false : running);
      }
   }
}
