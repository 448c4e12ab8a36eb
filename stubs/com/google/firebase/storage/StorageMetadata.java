// Stand-in for Firebase Cloud Storage's StorageMetadata (com.google.firebase:firebase-storage is not served).
package com.google.firebase.storage;

public final class StorageMetadata {
    private long updatedTimeMillis;

    public long getUpdatedTimeMillis() {
        return updatedTimeMillis;
    }
}
