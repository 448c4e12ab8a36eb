// Stand-in for Firebase Cloud Storage's OnProgressListener (com.google.firebase:firebase-storage is not served).
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
