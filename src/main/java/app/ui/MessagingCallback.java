/*
 * ListenerRegistry3 listener that only stores the FirebaseMessaging instance it was created with.
 */
package app.ui;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingCallback implements ListenerRegistry3.Listener {
    public final FirebaseMessaging fcm;

    public MessagingCallback(FirebaseMessaging firebaseMessaging) {
        fcm = firebaseMessaging;
    }
}
