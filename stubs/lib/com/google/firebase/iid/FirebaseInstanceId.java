/*
 * Stand-in for the Firebase library class com.google.firebase.iid.FirebaseInstanceId. There is no
 * Firebase backend: getToken() returns the token the host last handed in with setToken(String),
 * or null when none was. It is not the real library.
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    /**
     * The host's entry point (not in the real library): sets the token getToken() returns.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
