/*
 * Supplies the OkHttpClient for each web call and takes a root certificate stream; close overrides
 * AutoCloseable to drop its checked exception.
 */
package com.evrinor.b2.client.webApiHttpClient;

import com.backblaze.b2.client.exceptions.B2Exception;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public interface HttpClientFactory extends AutoCloseable{
    OkHttpClient create() throws B2Exception;
    void setRootCertificate(InputStream certificateStream) throws Exception;
    @Override
    void close();
}
