/*
 * Keeps the view holder tied to a remove animation until that same holder is cleared.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class RemoveAnimationInfo extends ViewHolderInfo {
    public RecyclerView.ViewHolder holder;

    public RemoveAnimationInfo(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public void clearHolder(RecyclerView.ViewHolder viewHolder) {
        // Only the holder this info was created for clears it; passing any other holder leaves it
        // in place.
        if (this.holder == viewHolder) {
            this.holder = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder getHolder() {
        return this.holder;
    }

    @Override
    public String toString() {
        return "RemoveAnimationInfo{holder=" + this.holder + "}";
    }
}
