// Stand-in for Firebase Cloud Storage's StorageReference (com.google.firebase:firebase-storage is not served): a
// path in a bucket; every request on it fails as it does offline.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;

public final class StorageReference {
    private final String bucketUrl;
    private final String path;

    StorageReference(String bucketUrl, String path) {
        this.bucketUrl = bucketUrl;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(bucketUrl, path.isEmpty() ? child : path + "/" + child);
    }

    public Task<Uri> getDownloadUrl() {
        return unreachable();
    }

    public Task<StorageMetadata> getMetadata() {
        return unreachable();
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return unreachable();
    }

    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(unreachable());
    }

    /**
     * Each request gets an already failed task holding an IOException; Firebase fails with a
     * StorageException, and only when the request itself fails.
     */
    private <T> Task<T> unreachable() {
        return Tasks.forException(new IOException("No Firebase Storage server to reach for " + this));
    }

    @Override
    public String toString() {
        return bucketUrl + "/" + path;
    }
}
