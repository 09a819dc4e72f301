/*
 * Service base that runs each start intent's work on a background executor and stops itself once
 * no intents are outstanding. onStartCommand counts the start under the lock and lets the subclass
 * preprocess the intent. It then starts doWork through startIntentTask, whose AsyncResult
 * completes when doWork ends. When that result completes, finishIntent completes the original
 * intent and decrements the count; at zero it calls stopSelfResult with the latest start id. Bound
 * clients reach the same startIntentTask path through a lazily created SessionBinder.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.ExecutorService;

public abstract class IntentProcessingService extends Service {
    /**
     * Only the most recent start id is kept; it is passed to stopSelfResult when the count reaches
     * zero.
     */
    public int startId;
    public Binder binder = null;
    /**
     * Number of started intents not yet finished; it is read and written only while holding lock.
     */
    public int pendingCount = 0;
    public final ExecutorService workExecutor = ExecutorFactory.createExecutor();
    public final Object lock = new Object();

    public abstract void doWork(Intent intent);

    public abstract Intent preprocessIntent(Intent intent);

    public boolean shouldSkip(Intent intent) {
        return false;
    }

    private void runAndComplete(Intent intent, AsyncResultSource completion) {
        try {
            doWork(intent);
        } finally {
            // Completing in finally means finishIntent still runs and the count still drops even
            // when doWork throws.
            completion.setResult(null);
        }
    }

    public final void finishIntent(Intent intent) {
        if (intent != null) {
            // A null intent skips completion but still decrements the count below.
            IntentCompletion.complete(intent);
        }
        synchronized (this.lock) {
            int remaining = this.pendingCount - 1;
            this.pendingCount = remaining;
            if (remaining == 0) {
                // stopSelfResult stops the service only if no newer start arrived after this start
                // id, so an intent queued meanwhile keeps it alive.
                stopSelfIfIdle(this.startId);
            }
        }
    }

    private void onTaskFinished(Intent intent, AsyncResult task) {
        finishIntent(intent);
    }

    public final AsyncResult startIntentTask(Intent intent) {
        if (shouldSkip(intent)) {
            // Skipped intents get an already completed result, so onStartCommand finishes them at
            // once without using the executor.
            return AsyncResults.forResult(null);
        }
        final AsyncResultSource completion = new AsyncResultSource();
        this.workExecutor.execute(() -> runAndComplete(intent, completion));
        return completion.getResult();
    }

    public boolean stopSelfIfIdle(int i) {
        return stopSelfResult(i);
    }

    @Override
    public final synchronized IBinder onBind(Intent intent) {
        Log.isLoggable("EnhancedIntentService", 3);
        // Synchronized method plus null check ensure one SessionBinder is shared by all binds.
        if (this.binder == null) {
            this.binder = new SessionBinder(new SessionBinder.IntentResolver() {
                @Override
                public AsyncResult resolve(Intent intent2) {
                    return IntentProcessingService.processIntent(IntentProcessingService.this, intent2);
                }
            });
        }
        return this.binder;
    }

    @Override
    public void onDestroy() {
        // Shutdown lets queued work finish but accepts no new tasks.
        this.workExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this.lock) {
            // The count rises before any work starts, so a fast completion cannot drop it to zero
            // early.
            this.startId = startId;
            this.pendingCount++;
        }
        Intent processedIntent = preprocessIntent(intent);
        if (processedIntent == null) {
            // A null preprocessed intent means there is nothing to run, but the original intent is
            // still finished so the count balances. Return value 2 is START_NOT_STICKY.
            finishIntent(intent);
            return 2;
        }
        AsyncResult task = startIntentTask(processedIntent);
        if (task.isComplete()) {
            // A result that completed synchronously, such as a skipped intent, is finished here
            // instead of through a listener.
            finishIntent(intent);
            return 2;
        }
        // Runnable::run runs the listener on whichever thread completes the task. Return value 3
        // is START_REDELIVER_INTENT, so a pending intent is redelivered if the process dies.
        task.addCompletionListener(Runnable::run, completed -> onTaskFinished(intent, completed));
        return 3;
    }

    public static AsyncResult processIntent(IntentProcessingService intentProcessingService, Intent intent) {
        return intentProcessingService.startIntentTask(intent);
    }
}
