/*
 * Hooks a screen implements for callback setup, start, stop, resume and results.
 */
package app.ui;

public interface ScreenCallbacks {

    void addCallbacks();

    void onStart2();

    void onStop();

    void onResume();

    void onResult(int requestCode, String key, String result);
}
