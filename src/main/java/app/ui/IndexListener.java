/*
 * Single-method callback that receives a selected position as an int.
 */
package app.ui;

public interface IndexListener {
   void onPositionSelected(int position);
}
