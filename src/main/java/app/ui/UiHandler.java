/*
 * Android handler on a given looper that passes each message, with its owner, to
 * MessageOwner.onMessage on that looper's thread.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;

public final class UiHandler extends BaseHandler {
   public final MessageOwner owner;

   public UiHandler(MessageOwner owner, Looper looper) {
      super(looper);
      this.owner = owner;
   }

   @Override
   public final void handleMessage(Message msg) {
      MessageOwner.onMessage(this.owner, msg);
   }
}
