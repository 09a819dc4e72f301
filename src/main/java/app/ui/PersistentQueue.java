/*
 * Queue of strings mirrored into SharedPreferences under one key, stored as the items in order
 * with the separator after each one. create() builds the queue and loads it; a removal that
 * changes the deque schedules a write on the executor, which serializes the whole deque and
 * commits it. The deque itself is the lock for loading, peeking, removing and persisting, so a
 * background write sees a consistent snapshot.
 */
package app.ui;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class PersistentQueue {
    public final ArrayDeque items = new ArrayDeque();
    public final String key;
    public final String separator;
    public final Executor executor;
    /**
     * While true, successful removals do not schedule a write.
     */
    public boolean syncing;
    public final SharedPreferences preferences;

    public PersistentQueue(SharedPreferences preferences, String key, String separator, Executor executor) {
        this.syncing = false;
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    public static PersistentQueue create(SharedPreferences sharedPreferences, String s, String s1,
                                         Executor executor) {
        PersistentQueue receiver = new PersistentQueue(sharedPreferences, s, s1, executor);
        // Constructing directly skips this, leaving the queue empty whatever is stored.
        receiver.load();
        return receiver;
    }

    /**
     * Returns its argument unchanged so a deque result can pass straight through; a true result
     * schedules persistAsync unless syncing is set.
     */
    public final boolean maybeSchedule(boolean f) {
        if (f) {
            if (!this.syncing) {
                this.persistAsync();
            }
        }
        return f;
    }

    public final void load() {
        ArrayDeque arrayDeque = this.items;
        synchronized(arrayDeque) {
            // Clears first so a reload replaces the contents instead of adding to them.
            this.items.clear();
            // A missing key reads as the empty string, which loads nothing.
            String str = this.preferences.getString(this.key, "");
            // Saved text always ends with the separator, so text without one is treated as empty;
            // e.g. "a,b," with separator "," loads a and b.
            if(!TextUtils.isEmpty(str) && str.contains(this.separator)) {
                // Limit -1 keeps trailing empty strings: "a,b," splits into a, b and an empty
                // string, and the loop below drops the empty one.
                String[] us = str.split(this.separator, -1);
                if(us.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                String[] arrayItemStr = us;
                int arrayItemIndex = 0;

                while(arrayItemIndex < arrayItemStr.length) {
                    String queueItem = arrayItemStr[arrayItemIndex];
                    // Empty pieces from the trailing separator or doubled separators are skipped.
                    if(!TextUtils.isEmpty(queueItem)) {
                        this.items.add(queueItem);
                    }
                    ++arrayItemIndex;
                }
            }
        }
    }

    public String peek() {
        ArrayDeque arrayDeque = this.items;
        synchronized(arrayDeque) {
            return (String)this.items.peek();
        }
    }

    public boolean remove(Object item) {
        ArrayDeque arrayDeque = this.items;
        synchronized(arrayDeque) {
            // Only a removal that found the item schedules a write.
            return this.maybeSchedule(this.items.remove(item));
        }
    }

    /**
     * Every item is followed by the separator, so ["a","b"] with "," becomes "a,b,", which load
     * reads back as the same items.
     */
    public String serialize() {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = this.items.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            stringBuilder.append(((String)item));
            stringBuilder.append(this.separator);
        }
        return stringBuilder.toString();
    }

    public final void persist() {
        ArrayDeque arrayDeque = this.items;
        synchronized(arrayDeque) {
            // commit() writes synchronously on the calling thread; serialize runs under the deque
            // lock so remove cannot change the deque mid-iteration.
            this.preferences.edit().putString(this.key, this.serialize()).commit();
        }
    }

    public final void persistAsync() {
        PersistentQueue receiver = this;
        // The write happens later on the executor, so it stores the deque as it is then, not as it
        // was at the removal.
        this.executor.execute(() -> receiver.persist());
    }
}
