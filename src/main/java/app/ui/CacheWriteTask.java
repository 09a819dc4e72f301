/*
 * Runnable that records a key and timestamp into a cache when run, so the write can be handed to
 * any executor.
 */
package app.ui;

public final class CacheWriteTask implements Runnable {

   public final Cache cache;
   public final long timestamp;
   public final String key;

   @Override
   public final void run() {
      // Values are fixed at construction, so running the task again repeats the same write.
      Cache.write(this.cache, this.key, this.timestamp);
   }

   public CacheWriteTask(Cache cache, String key, long timestamp) {
      super();
      this.cache = cache;
      this.key = key;
      this.timestamp = timestamp;
   }
}
