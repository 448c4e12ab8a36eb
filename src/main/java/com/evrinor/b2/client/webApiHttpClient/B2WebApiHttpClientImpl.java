package com.evrinor.b2.client.webApiHttpClient;

import com.backblaze.b2.client.contentHandlers.B2ContentSink;
import com.backblaze.b2.client.contentSources.B2Headers;
import com.backblaze.b2.client.contentSources.B2HeadersImpl;
import com.backblaze.b2.client.exceptions.B2ConnectFailedException;
import com.backblaze.b2.client.exceptions.B2Exception;
import com.backblaze.b2.client.exceptions.B2LocalException;
import com.backblaze.b2.client.exceptions.B2NetworkException;
import com.backblaze.b2.client.exceptions.B2NetworkTimeoutException;
import com.backblaze.b2.client.structures.B2ErrorStructure;
import com.backblaze.b2.client.webApiClients.B2WebApiClient;
import com.backblaze.b2.json.B2Json;
import com.backblaze.b2.json.B2JsonException;
import com.backblaze.b2.json.B2JsonOptions;
import com.evrinor.b2.util.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;

/**
 * This is sort of the "guts" of the API -- it implements the part of the API
 * that talks to the web service.  This class does all of the conversions
 * to and from JSON.
 *
 * Most calls take a URL to connect to, optional headers, and a corresponding
 * object or data to send.
 */
public class B2WebApiHttpClientImpl implements B2WebApiClient {

    private static final String UTF8 = "UTF-8";

    private final HttpClientFactory clientFactory;
    private final B2Json bzJson = B2Json.get();

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the whole error body, so call it at most once per response. Any failure while parsing
     * (missing body, non-JSON text, missing fields) falls back to an "unknown" code with the HTTP
     * status and reason phrase. Retry-After is kept either way.
     */
    private B2Exception extractExceptionFromErrorResponse(Response response) {
        final int responseCode = response.code();

        // The error body is some JSON.  Try to convert it to an error structure.

        try {
            String bodyText = response.body().string();
            final B2ErrorStructure errorStructure = B2Json.get().fromJson(bodyText, B2ErrorStructure.class);
            return B2Exception.create(
                    errorStructure.code,
                    errorStructure.status,
                    getRetryAfterSecondsOrNull(response),
                    errorStructure.message);
        } catch (Throwable e) {
            // The conversion didn't work
            return new B2Exception(
                    "unknown",
                    responseCode,
                    getRetryAfterSecondsOrNull(response),
                    response.message());
        }
    }

    /**
     * Only the whole-seconds form is understood: "120" gives 120. The HTTP-date form or any other
     * non-integer text gives null.
     */
    private Integer getRetryAfterSecondsOrNull(Response response) {
        // There is a "Retry-After" header, which could have a seconds value.  Convert to int or use null.
        final String retryAfterHeaderText = response.header("Retry-After");
        if (retryAfterHeaderText != null) {
            try {
                return Integer.parseInt(retryAfterHeaderText);
            } catch (NumberFormatException e) {
                // not sure what happened.  The value was not a number of seconds.
            }
        }

        return null;
    }

    /**
     * Every JVM supports UTF-8, so the catch only turns the checked exception into an unchecked
     * one.
     */
    private static byte[] getUtf8Bytes(String s) {
        try {
            return s.getBytes(UTF8);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("No " + UTF8 + " charset", e);
        }
    }

    /**
     * If a header name repeats, OkHttp's get returns only the last value, so one value per name
     * survives.
     */
    private B2Headers makeB2Headers(Headers okHttpHeaders) {
        final B2HeadersImpl.Builder builder = B2HeadersImpl.builder();
        for (String name : okHttpHeaders.names()) {
            builder.set(name, okHttpHeaders.get(name));
        }
        return builder.build();
    }

    /**
     * A null argument gives an empty header set rather than an error.
     */
    private Headers makeOkHttpHeaders(B2Headers b2Headers) {
        final Headers.Builder b = new Headers.Builder();
        if (b2Headers != null) {
            for (String name : b2Headers.getNames()) {
                b.add(name, b2Headers.getValueOrNull(name));
            }
        }
        return b.build();
    }

    /**
     * The request object must be non-null. It is sent as UTF-8 JSON with a matching content type.
     */
    private RequestBody parseToRequestBodyUsingBzJson(Object requestBodyStruct) throws B2Exception {
        c_2.a(requestBodyStruct != null);
        try {
            final byte[] requestBodyBytes = B2Json.get().toJson(requestBodyStruct).getBytes(UTF8);
            final MediaType mediaType = MediaType.parse("application/json; charset="+UTF8);
            final RequestBody requestBody = RequestBody.create(requestBodyBytes, mediaType);
            return requestBody;
        } catch (B2JsonException e) {
            // This won't happen if the structure is straight-up data.
            throw new B2LocalException("parsing_failed", "B2Json.toJson(" + requestBodyStruct.getClass() + ") failed: " + e.getMessage(), e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e); // UTF-8 should always work.
        }

    }
    /**
     * When headers are given they replace the request's whole header set. Only a successful status
     * returns the body text. A failed status throws the error parsed from the body, and I/O
     * problems, including an empty body, become B2 network exceptions.
     */
    private String postAndReturnString(String url, B2Headers headers, RequestBody requestBody) throws B2Exception {
        final Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(requestBody);

        if (headers != null) {
            requestBuilder.headers(makeOkHttpHeaders(headers));
        }

        // A client is taken from the factory for each call. The response is closed when the try
        // block ends, after body.string() has read it fully.
        try (Response response = clientFactory.create().newCall(requestBuilder.build()).execute()) {

            // If this is an error response, translate it and throw or return.
            if (!response.isSuccessful()) {
                throw extractExceptionFromErrorResponse(response);
            }
            ResponseBody body = response.body();
            if (body == null) {
                // Not sure what else to do here.  The server
                // gave a successful response but no body, which
                // makes no sense.
                throw new IOException("Response body is null");
            }
            return body.string();
        } catch (IOException e) {
            // apparently there was some sort of I/O problem.
            throw translateToB2Exception(e, url);
        }
    }

    private String postJsonAndReturnString(String url, B2Headers headers, Object requestBodyStruct) throws B2Exception {
        return postAndReturnString(url, headers, parseToRequestBodyUsingBzJson(requestBodyStruct));
    }

    /**
     * Converts an exception from an I/O operation on to the appropriate
     * B2Exception to be thrown.
     */
    private B2Exception translateToB2Exception(IOException e, String url) {

        // See if we can turn a ConnectException into something more informative
        // and in the B2 style.

        if (e instanceof ConnectException) {
            // ConnectException is a subclass of SocketException, so this test must stay ahead of
            // the general SocketException branch.
            return new B2ConnectFailedException("connect_failed", null, "failed to connect for " + url, e);
        } else if (e instanceof UnknownHostException) {
            return new B2ConnectFailedException("unknown_host", null, "unknown host for " + url, e);
        } else if (e instanceof SocketTimeoutException) {
            // Everything takes way too long.
            return new B2NetworkTimeoutException("socket_timeout", null, "socket timed out talking to " + url, e);
        } else if (e instanceof SocketException) {
            // Some other network problem.
            return new B2NetworkException("socket_exception", null, "socket exception talking to " + url, e);
        } else {
            // An I/O exception, but not one where we recognize exactly what it is.
            return new B2NetworkException("io_exception", null, e + " talking to " + url, e);
        }
    }

    @Override
    public void close() {
        // The factory is closed even if it came from the caller through the builder, so this
        // client owns it.
        clientFactory.close();
    }

    @Override
    public void getContent(String url, B2Headers headers, B2ContentSink destination) throws B2Exception {
        final Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .get();
        if (headers != null) {
            requestBuilder.headers(makeOkHttpHeaders(headers));
        }

        try (Response response = clientFactory.create().newCall(requestBuilder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw extractExceptionFromErrorResponse(response);
            }

            try (ResponseBody body = response.body()) {
                if (body == null) {
                    // Not sure what else to do here.  The server
                    // gave a successful response but no body, which
                    // makes no sense.
                    throw new IOException("Response body is null");
                }
                InputStream inputStream = body.byteStream();
                destination.readContent(makeB2Headers(response.headers()), inputStream);
                inputStream.read();
            }
        } catch (IOException e) {
            // apparently there was some sort of I/O problem.
            throw translateToB2Exception(e, url);
        }
    }

    @Override
    public B2Headers head(String url, final B2Headers headers) throws B2Exception {
        final Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .head();
        if (headers != null) {
            requestBuilder.headers(makeOkHttpHeaders(headers));
        }

        try (Response response = clientFactory.create().newCall(requestBuilder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw B2Exception.create(null, response.code(), getRetryAfterSecondsOrNull(response), "");
            }
            return makeB2Headers(response.headers());
        } catch (IOException e) {
            // apparently there was some sort of I/O problem.
            throw translateToB2Exception(e, url);
        }
    }

    /**
     * dataLength is sent as the Content-Length, so the stream must supply exactly that many bytes.
     * The stream is read to its end here but not closed. Unknown fields in the JSON reply are
     * ignored.
     */
    @Override
    public <ResponseType> ResponseType postDataReturnJson(String url, B2Headers headers, InputStream data, long dataLength,
                                                          Class<ResponseType> responseClass) throws B2Exception {
        try {
            String responseBody = postAndReturnString(url, headers,
                    new InputStreamRequestBody(MediaType.parse("application/octet-stream"), data, dataLength));
            return B2Json.get().fromJson(responseBody, responseClass, B2JsonOptions.DEFAULT_AND_ALLOW_EXTRA_FIELDS);
        } catch (B2JsonException e) {
            throw new B2LocalException("parsing_failed", "can't convert response from json: "+e.getMessage(), e);
        }
    }

    @Override
    public <ResponseType> ResponseType postJsonReturnJson(String url, B2Headers headers,
                                                          Object requestBodyStruct, Class<ResponseType> responseClass) throws B2Exception {

        // Convert the request object into a JSON string.
        final String responseBodyStr = postJsonAndReturnString(url, headers, requestBodyStruct);

        // Convert the reply from JSON to a Java object.
        try {
            return bzJson.fromJson(
                    responseBodyStr,
                    responseClass,
                    B2JsonOptions.DEFAULT_AND_ALLOW_EXTRA_FIELDS);
        } catch (B2JsonException e) {
            throw new B2LocalException("parsing_failed", "can't convert response from json: "+e.getMessage(), e);
        }
    }


    /**
     * With no factory given, a default HttpClientFactoryImpl is built.
     */
    private B2WebApiHttpClientImpl(HttpClientFactory clientFactory) throws Exception{
        this.clientFactory = clientFactory != null? clientFactory : HttpClientFactoryImpl.build() ;
    }


    public static class Builder {
        private HttpClientFactory httpClientFactory;
        private String rootCertString;

        /**
         * A root certificate replaces any factory set through setHttpClientFactory. Any failure
         * while building, including the default factory, is rethrown unchecked.
         */
        public B2WebApiHttpClientImpl build() {
            try{
                if(rootCertString != null){
                    X509Certificate certificate = CertificateUtil.getCertificate(rootCertString);
                    HttpClientFactoryImpl.Builder builder = HttpClientFactoryImpl.builder();
                    builder.setRootCertificate(certificate);
                    httpClientFactory = builder.build();
                }
                return new B2WebApiHttpClientImpl(httpClientFactory);
            }catch (Exception e){
                throw new RuntimeException("Failed to set root certificate", e);
            }

        }

        public B2WebApiHttpClientImpl.Builder setHttpClientFactory(HttpClientFactory httpClientFactory){
            this.httpClientFactory = httpClientFactory;
            return this;
        }

        public B2WebApiHttpClientImpl.Builder setRootCertificate(String rootCert){
            this.rootCertString = rootCert;
            return this;
        }

    }

    /**
     * Streams the caller's data without buffering it all in memory. The stream is consumed on the
     * first write, so the body can be written only once.
     */
    private static class InputStreamRequestBody extends RequestBody {
        private final MediaType contentType;
        private final InputStream inputStream;
        private final long contentLength;

        public InputStreamRequestBody(MediaType contentType, InputStream inputStream, long contentLength) {
            this.contentType = contentType;
            this.inputStream = inputStream;
            this.contentLength = contentLength;
        }

        @Override
        public long contentLength() {
            return contentLength;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            byte[] buffer = new byte[8192];
            int bytesRead;
            // Copies in 8 KiB chunks until end of stream. The byte count is not compared with
            // contentLength.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                sink.write(buffer, 0, bytesRead);
            }
        }
    }
}
