package com.google.firebase.iid;

/**
 * Stand-in for Firebase IID (com.google.firebase:firebase-iid), a push service: there is no
 * Google Play service here, so there is no token (null, as before Firebase is set up).
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
