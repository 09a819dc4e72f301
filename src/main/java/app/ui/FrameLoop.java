/*
 * Connects FrameTicker to Android's Choreographer: start posts this object as a frame callback,
 * stop removes it, and each delivered frame calls dispatchFrame.
 */
package app.ui;

import android.view.Choreographer;

public class FrameLoop extends FrameTicker implements Choreographer.FrameCallback {

  @Override
  public void stop() {
    Choreographer.getInstance().removeFrameCallback(this);
  }

  @Override
  public void start() {
    Choreographer.getInstance().postFrameCallback(this);
  }

  @Override
  public void doFrame(long timestamp) {
    dispatchFrame();
  }
}
