/*
 * Records a RecyclerView item's size, position, id and view type, and the point inside the item
 * given by dx and dy, and can move that point onto another holder. The first constructor turns the
 * given coordinates into an offset from the item's top-left corner. The second constructor keeps
 * the id, position and saved rectangle of an earlier snapshot while taking size and view type from
 * the new holder.
 */
package app.ui;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSnapshot {
    public final int dx;
    public final int dy;
    public final int height;
    public final long itemId;
    public final int left;
    public final Rect save;
    public final int top;
    public final int viewType;
    public final int width;

    public ItemSnapshot(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int dx, int dy) {
        this.width = viewHolder.itemView.getWidth();
        this.height = viewHolder.itemView.getHeight();
        this.itemId = viewHolder.getItemId();
        this.left = viewHolder.itemView.getLeft();
        this.top = viewHolder.itemView.getTop();
        // Stored relative to the item; e.g. x = 150 on an item whose left is 100 gives dx = 50.
        this.dx = dx - this.left;
        this.dy = dy - this.top;
        this.save = new Rect();
        ViewUtils.fillRect(viewHolder.itemView, this.save);
        this.viewType = ViewUtils.getViewType(viewHolder);
    }

    public static ItemSnapshot copyWith(ItemSnapshot itemSnapshot, RecyclerView.ViewHolder viewHolder) {
        return new ItemSnapshot(itemSnapshot, viewHolder);
    }

    public ItemSnapshot(ItemSnapshot cp, RecyclerView.ViewHolder viewHolder) {
        this.itemId = cp.itemId;
        this.width = viewHolder.itemView.getWidth();
        this.height = viewHolder.itemView.getHeight();
        this.save = new Rect(cp.save);
        this.viewType = ViewUtils.getViewType(viewHolder);
        this.left = cp.left;
        this.top = cp.top;
        float oldHalfWidth = cp.width * 0.5f;
        float oldHalfHeight = cp.height * 0.5f;
        float halfWidth = this.width * 0.5f;
        float halfHeight = this.height * 0.5f;
        // Keeps the grab point at the same offset from the item centre; falls back to the centre if it leaves the new item.
        float centerX = (cp.dx - oldHalfWidth) + halfWidth;
        float centerY = (cp.dy - oldHalfHeight) + halfHeight;
        // Example: old width 200 with dx 150 and new width 100 gives 150 - 100 + 50 = 100, which
        // is not below 100, so dx falls back to 50.
        this.dx = (int) (centerX >= 0.0f && centerX < ((float) this.width) ? centerX : halfWidth);
        this.dy = (int) (centerY >= 0.0f && centerY < ((float) this.height) ? centerY : halfHeight);
    }
}
