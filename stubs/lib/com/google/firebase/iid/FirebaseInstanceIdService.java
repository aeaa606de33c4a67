/*
 * Stand-in for the Firebase library class com.google.firebase.iid.FirebaseInstanceIdService. A
 * plain Service that cannot be bound; onTokenRefresh() is empty and is only called when the host
 * calls it. It is not the real library.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
