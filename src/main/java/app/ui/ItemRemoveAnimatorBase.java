/*
 * Handles the remove part of a RecyclerView item animator. The overridden hooks cast the generic
 * ViewHolderInfo to RemoveAnimationInfo and delegate to the run and try methods, which dispatch
 * remove-starting and remove-finished events to the wrapped animator.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRemoveAnimatorBase extends ItemAnimatorBase {
    public ItemRemoveAnimatorBase(QuotePlaceholder impl) {
        super(impl);
    }

    /**
     * Ends the remove recorded in info only if info holds a holder and held is either null or that
     * same holder. It then dispatches remove-finished, releases the holder and returns true. With
     * a mismatched holder or an empty info, it returns false and changes nothing.
     */
    public boolean tryCancelRemove(RemoveAnimationInfo info, RecyclerView.ViewHolder held) {
        final RecyclerView.ViewHolder wasHeld = info.holder;
        if (wasHeld == null || (held != null && wasHeld != held)) {
            return false;
        }
        endAnimation(info, wasHeld);
        runRemoveFinished(info, info.holder);
        info.release(info.holder);
        return true;
    }

    public long getRemoveDuration() {
        return animator.getRemoveDuration();
    }

    @Override
    public void onRemoveStarting(ViewHolderInfo viewHolderInfo, RecyclerView.ViewHolder viewHolder) {
        runRemoveStarting((RemoveAnimationInfo) viewHolderInfo, viewHolder);
    }

    @Override
    public boolean animateRemove(ViewHolderInfo removeInfo, RecyclerView.ViewHolder viewHolder) {
        // Returns the result of tryCancelRemove instead of starting a new animation.
        return tryCancelRemove((RemoveAnimationInfo) removeInfo, viewHolder);
    }

    @Override
    public void onRemoveFinished(ViewHolderInfo viewHolderInfo, RecyclerView.ViewHolder viewHolder) {
        runRemoveFinished((RemoveAnimationInfo) viewHolderInfo, viewHolder);
    }

    public abstract boolean canAnimateRemove(RecyclerView.ViewHolder holder);

    /**
     * Forwards to the wrapped animator after the optional debug step. onRemoveFinished and
     * tryCancelRemove both reach the dispatch through here.
     */
    public void runRemoveFinished(RemoveAnimationInfo removeInfo, RecyclerView.ViewHolder viewHolder) {
        if (isDebug()) {
            new StringBuilder().append("dispatchRemoveFinished(").append(viewHolder).append(")");
        }
        animator.dispatchRemoveFinished(viewHolder);
    }

    public void runRemoveStarting(RemoveAnimationInfo removeInfo, RecyclerView.ViewHolder viewHolder) {
        if (isDebug()) {
            new StringBuilder().append("dispatchRemoveStarting(").append(viewHolder).append(")");
        }
        animator.dispatchRemoveStarting(viewHolder);
    }
}
