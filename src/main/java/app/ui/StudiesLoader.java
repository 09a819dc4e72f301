/*
 * Fetches the list of studies once, through a feed created from the playback controller, and hands
 * it to a callback. load stores the callback, registers as feed listener, sends a StudiesRequest
 * and tries to deliver the feed's current data right away. onData sets ready and delivers. onStart
 * and onError clear ready, so no data passes until the next onData.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.studies.StudiesRequest;
import com.fenvetro.mobile.dxplatform.api.studies.StudyProvider;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ListTO;

public class StudiesLoader implements FeedListener {
    public StudiesCallback callback;
    public final Feed loaderHandle;
    public boolean ready;

    public StudiesLoader(PlaybackController playbackController) {
        this.loaderHandle = playbackController.createPlayer(new FeedId(StudyProvider.INSTANCE, "helper"));
    }

    /**
     * Delivers only after onData set ready. It then detaches from the feed, so the
     * callback must already be set through load.
     */
    public final boolean completeLoad(ListTO listTO) {
        if (this.ready) {
            this.loaderHandle.removeListener(this);
            this.callback.onStudiesLoaded(listTO);
            return true;
        }
        return false;
    }

    public boolean load(StudiesCallback studiesCallback) {
        this.callback = studiesCallback;
        this.loaderHandle.addListener(this);
        this.loaderHandle.setRequest(new StudiesRequest());
        // On a fresh loader ready is still false, so this returns false and delivery waits for
        // onData.
        return completeLoad((ListTO) this.loaderHandle.getData());
    }

    @Override
    public void onStop(Feed player) {
    }

    @Override
    public void onData(Feed player) {
        this.ready = true;
        completeLoad((ListTO) player.getData());
    }

    @Override
    public void onError(Feed player, ErrorTO errorTO) {
        this.ready = false;
    }

    @Override
    public void onStart(Feed player) {
        this.ready = false;
    }
}
