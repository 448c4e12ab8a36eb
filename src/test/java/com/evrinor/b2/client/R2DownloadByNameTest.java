/*
 * Starts a local ContentServer over the catalogue folder, points the storage client at it through
 * the storage.apiUrl system property, and checks three results against the same file read straight
 * from disk: the bucket lookup, the reported length and a ranged download.
 */
package com.evrinor.b2.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.backblaze.b2.client.B2StorageClient;
import com.backblaze.b2.client.contentHandlers.B2ContentMemoryWriter;
import com.backblaze.b2.client.structures.B2Bucket;
import com.backblaze.b2.client.structures.B2DownloadByNameRequest;
import com.backblaze.b2.client.structures.B2FileVersion;
import com.backblaze.b2.util.B2ByteRange;

import contentserver.ContentServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** B2 route: the storage client from r_2 finds the bucket, reads file info and downloads a byte range. */
public class R2DownloadByNameTest {
    @Test
    public void downloadByNameWithRangeReturnsThoseBytes() throws Exception {
        Path catalogue = Path.of("stubs/contentserver/catalogue");
        String name = "mods/files/CoolMod.mcaddon";
        byte[] whole = Files.readAllBytes(catalogue.resolve(name));
        ContentServer server = new ContentServer("127.0.0.1", 0, catalogue, "test-bucket");
        // System properties are shared by the whole JVM, so the finally block clears this one and
        // stops the server even when an assertion fails.
        System.setProperty("storage.apiUrl", server.getBaseUrl());
        try (B2StorageClient client = r_2.c().create("keyId", "appKey", "storage-test")) {
            B2Bucket bucket = client.getBucketOrNullByName("test-bucket");
            assertNotNull(bucket);
            B2FileVersion version = client.getFileInfoByName(bucket.getBucketName(), name);
            // The length from file info must match the bytes on disk before the range is checked.
            assertEquals(whole.length, version.getContentLength());

            B2ContentMemoryWriter sink = B2ContentMemoryWriter.build();
            client.downloadByName(B2DownloadByNameRequest.builder(bucket.getBucketName(), name)
                    .setRange(B2ByteRange.between(5, 20)).build(), sink);
            // B2ByteRange.between(5, 20) includes both ends, as an HTTP byte range does, so 16
            // bytes come back; copyOfRange's end index is exclusive, hence 21.
            assertArrayEquals(Arrays.copyOfRange(whole, 5, 21), sink.getBytes());
        } finally {
            System.clearProperty("storage.apiUrl");
            server.stop();
        }
    }
}
