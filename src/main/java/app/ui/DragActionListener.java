/*
 * Callbacks for the drag lifecycle of a RecyclerView item (start, finish, cancel), plus a check on
 * whether a holder may drop at a position.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface DragActionListener {
    void onDragFinished(RecyclerView.ViewHolder viewHolder, int position);
    void onDragCancelled(RecyclerView.ViewHolder viewHolder, int position);
    void onDragStarted(RecyclerView.ViewHolder viewHolder, int position);
    boolean canDropOver(RecyclerView.ViewHolder viewHolder, int position);
}
