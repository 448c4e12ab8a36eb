/*
 * Encodes the PEM text as US-ASCII bytes and lets the platform's X.509 CertificateFactory parse
 * them. Text that does not parse surfaces as CertificateException to the caller.
 */
package com.evrinor.b2.client.webApiHttpClient;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Reads one X.509 certificate from its PEM text.
 */
class CertificateUtil {
    static X509Certificate getCertificate(String pem) throws CertificateException {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
    }
}
