// Stand-in for Firebase Cloud Storage (com.google.firebase:firebase-storage is not served). There is no bucket to
// reach: every request fails as it does offline, so the callers' failure paths run.
package com.google.firebase.storage;

public final class FirebaseStorage {
    private final String bucketUrl;

    private FirebaseStorage(String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
    }

    public StorageReference getReference() {
        return new StorageReference(bucketUrl, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }
}
