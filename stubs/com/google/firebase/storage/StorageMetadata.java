// Stand-in for Firebase Cloud Storage's StorageMetadata (com.google.firebase:firebase-storage is not served).
package com.google.firebase.storage;

public final class StorageMetadata {
    private final long updatedTimeMillis;

    StorageMetadata(long updatedTimeMillis) {
        this.updatedTimeMillis = updatedTimeMillis;
    }

    public long getUpdatedTimeMillis() {
        return updatedTimeMillis;
    }
}
