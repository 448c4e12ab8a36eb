// Stand-in for Firebase Cloud Storage's FileDownloadTask (com.google.firebase:firebase-storage is not served): a
// download that fails as it does offline; no bytes arrive, so no progress is reported.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class FileDownloadTask {
    private final Task<TaskSnapshot> task;

    FileDownloadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public FileDownloadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    /**
     * The listener is dropped and never called; Firebase calls it as bytes arrive.
     */
    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        return this;
    }

    /**
     * Nothing here creates one, and both counts stay 0.
     */
    public final class TaskSnapshot {
        private long bytesTransferred;
        private long totalByteCount;

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
