package app.ui;

/**
 * Callback interface that receives a new width and height pair.
 */
public interface SizeListener {
    void onDimensionsChanged(int width, int height);
}
