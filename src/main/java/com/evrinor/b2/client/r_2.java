package com.evrinor.b2.client;

import com.backblaze.b2.client.B2DefaultRetryPolicy;
import com.backblaze.b2.client.B2StorageClientFactory;
import com.backblaze.b2.client.B2StorageClientImpl;
import com.backblaze.b2.client.B2StorageClientWebifierImpl;
import com.evrinor.b2.client.webApiHttpClient.B2WebApiHttpClientImpl;

/**
 * Storage-client factory whose clients talk to B2 through the OkHttp B2WebApiHttpClientImpl.
 * The B2 API address is the config's master URL, else the system property "storage.apiUrl",
 * else B2's own address.
 */
public class r_2 {
    public static final String DEFAULT_MASTER_URL = "https://api.backblazeb2.com/";

    public static B2StorageClientFactory c() {
        return config -> {
            final String masterUrl = config.getMasterUrl() != null
                    ? config.getMasterUrl()
                    : System.getProperty("storage.apiUrl", DEFAULT_MASTER_URL);
            final B2StorageClientWebifierImpl webifier = new B2StorageClientWebifierImpl(
                    B2WebApiHttpClientImpl.builder().build(),
                    config.getUserAgent(),
                    masterUrl,
                    config.getTestModeOrNull());
            return new B2StorageClientImpl(webifier, config, B2DefaultRetryPolicy.supplier());
        };
    }
}
