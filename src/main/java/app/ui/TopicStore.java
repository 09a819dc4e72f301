/*
 * Keeps a queue of topic operations persisted in the com.google.android.gms.appid
 * SharedPreferences file, with the queue named topic_operation_queue and a comma as separator.
 * getInstance returns the instance held in a WeakReference while that instance is still reachable.
 * Otherwise it builds a new one and runs initQueue. initQueue must come before isQueued and
 * getCurrentTopic, because operationQueue starts null.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class TopicStore {
    public static WeakReference instanceRef;
    public final Executor executor;
    public PersistentQueue operationQueue;
    public final SharedPreferences preferences;

    public TopicStore(SharedPreferences sharedPreferences, Executor executor2) {
        this.executor = executor2;
        this.preferences = sharedPreferences;
    }

    public final synchronized void initQueue() {
        this.operationQueue = PersistentQueue.create(this.preferences, "topic_operation_queue", ",", this.executor);
    }

    public static synchronized TopicStore getInstance(Context context, Executor executor2) {
        TopicStore topicStore;
        synchronized (TopicStore.class) {
            WeakReference weakReference = instanceRef;
            topicStore = null;
            if (weakReference != null) {
                topicStore = (TopicStore) weakReference.get();
            }
            if (topicStore == null) {
                topicStore = new TopicStore(context.getSharedPreferences("com.google.android.gms.appid", 0), executor2);
                topicStore.initQueue();
                instanceRef = new WeakReference(topicStore);
            }
        }
        return topicStore;
    }

    public synchronized boolean isQueued(TopicOperation topicOperation) {
        // Removes the operation's serialized form from the queue and returns the boolean result of
        // remove.
        return this.operationQueue.remove(topicOperation.serialize());
    }

    public synchronized TopicOperation getCurrentTopic() {
        // Parses the string returned by the queue's peek with TopicOperation.fromString.
        return TopicOperation.fromString(this.operationQueue.peek());
    }
}
