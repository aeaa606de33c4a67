/*
 * Stand-in for the Firebase library class
 * com.google.firebase.messaging.FirebaseMessagingService. A plain Service that cannot be bound;
 * onMessageReceived(RemoteMessage) is empty and is only called when the host calls it. It is not
 * the real library.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
