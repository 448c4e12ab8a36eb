/*
 * create() hands every caller the OkHttpClient kept in one field. Setting a root certificate
 * builds a new client and replaces that field, so clients handed out earlier keep their old trust
 * settings. create, setRootCertificate and close all lock the factory, so a swap and a create()
 * never interleave. The Builder makes the factory with the default client first and swaps it only
 * when a certificate was given.
 */
package com.evrinor.b2.client.webApiHttpClient;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Hands out one shared OkHttpClient; with a root certificate set, it trusts only that root.
 */
public class HttpClientFactoryImpl implements HttpClientFactory {
    private OkHttpClient client;

    /**
     * Gives a factory with OkHttp's default trust, the same as a Builder with no certificate set.
     */
    public static HttpClientFactoryImpl build() {
        return new HttpClientFactoryImpl();
    }

    public static Builder builder() {
        return new Builder();
    }

    private HttpClientFactoryImpl() {
        client = newBuilder().build();
    }

    private static OkHttpClient.Builder newBuilder() {
        return new OkHttpClient.Builder();
    }

    @Override
    public synchronized OkHttpClient create() {
        return client;
    }

    @Override
    public synchronized void setRootCertificate(InputStream certificateStream) throws Exception {
        setRootCertificate((X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(certificateStream));
    }

    private synchronized void setRootCertificate(X509Certificate certificate) throws Exception {
        final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty key store; setCertificateEntry fails on a store that
        // was never loaded.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("root", certificate);
        // A trust manager built from a store holding only this entry accepts server chains that
        // end at this root.
        final TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        final TrustManager[] trustManagers = tmf.getTrustManagers();
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagers, null);
        // OkHttp takes the same X509TrustManager the SSLContext was initialised with, so its own
        // chain checks match the socket factory.
        client = newBuilder()
                .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0])
                .build();
    }

    @Override
    public synchronized void close() {
        // Stops the current client's dispatcher threads and closes its idle pooled connections.
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }

    public static class Builder {
        private X509Certificate rootCertificate;

        public Builder setRootCertificate(X509Certificate rootCertificate) {
            this.rootCertificate = rootCertificate;
            return this;
        }

        public HttpClientFactoryImpl build() throws Exception {
            final HttpClientFactoryImpl factory = new HttpClientFactoryImpl();
            if (rootCertificate != null) {
                factory.setRootCertificate(rootCertificate);
            }
            return factory;
        }
    }
}
