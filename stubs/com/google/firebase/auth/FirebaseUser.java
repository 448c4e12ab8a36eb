// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth is not served): always an
// anonymous user.
package com.google.firebase.auth;

public final class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return true;
    }
}
