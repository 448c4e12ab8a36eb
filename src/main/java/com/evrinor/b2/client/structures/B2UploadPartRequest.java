/*
 * Holds the inputs for uploading one part of a large file: a part number, a content source and
 * optional server-side encryption settings. Callers get a Builder from builder(), may set
 * encryption on it, then call build(), which runs the private constructor where the encryption
 * mode is checked before the fields are assigned. equals and hashCode use the same three fields,
 * so equal requests give equal hash codes.
 */
package com.evrinor.b2.client.structures;

import com.backblaze.b2.client.contentSources.B2ContentSource;

import com.backblaze.b2.client.structures.B2FileSseForRequest;

import j$.util.Objects;

/**
 * Request object for uploading one part of a large file.
 */
public class B2UploadPartRequest {

    private final B2ContentSource contentSource;
    private final int partNumber;
    private final B2FileSseForRequest serverSideEncryption;

    /**
     * The part number and content source are fixed here; only encryption can be set afterwards.
     */
    public static Builder builder(int partNumber, B2ContentSource contntSource) {
        return new Builder(partNumber, contntSource);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means no object of another class, subclass included, is ever
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        B2UploadPartRequest b2UploadPartRequest = (B2UploadPartRequest) o;
        return getPartNumber() == b2UploadPartRequest.getPartNumber() &&
                Objects.equals(getContentSource(), b2UploadPartRequest.getContentSource()) &&
                Objects.equals(getServerSideEncryption(), b2UploadPartRequest.getServerSideEncryption());
    }

    public B2ContentSource getContentSource() {
        return contentSource;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public B2FileSseForRequest getServerSideEncryption() {
        return serverSideEncryption;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPartNumber(), getContentSource(), getServerSideEncryption());
    }



    /**
     * Reached only through Builder.build(); a null encryption argument passes the mode check.
     */
    private B2UploadPartRequest(int partNumber, B2ContentSource contntSource, B2FileSseForRequest serverSideEncryption) {
        // only customer-provided keys (SSE-C) are allowed for part uploads
        com.evrinor.b2.util.c_2.a(serverSideEncryption == null || "SSE-C".equals(serverSideEncryption.getMode()));
        this.partNumber = partNumber;
        this.contentSource = contntSource;
        this.serverSideEncryption = serverSideEncryption;
    }

    public static class Builder {
        private final int partNumber;
        private final B2ContentSource contntSource;
        /**
         * Stays null unless setServerSideEncryption is called, so build() then passes null
         * encryption.
         */
        private B2FileSseForRequest serverSideEncryption;

        /* package */ Builder(int partNumber, B2ContentSource contntSource) {
            this.partNumber = partNumber;
            this.contntSource = contntSource;
        }

        public B2UploadPartRequest build() {
            return new B2UploadPartRequest(
                    partNumber, contntSource, serverSideEncryption);
        }

        /**
         * Returns this for chaining; a later call replaces the earlier value, and the mode is
         * checked only at build().
         */
        public Builder setServerSideEncryption(B2FileSseForRequest serverSideEncryption) {
            this.serverSideEncryption = serverSideEncryption;
            return this;
        }
    }
}
