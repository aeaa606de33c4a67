/*
 * Stand-in for the Firebase library class com.google.firebase.messaging.RemoteMessage. It only
 * holds a data map, given to its constructor (the real class is built differently). It is not the
 * real library.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
