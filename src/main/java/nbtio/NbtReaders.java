/*
 * Reads a deserialized object from a file, byte array, URL or classpath resource by opening an
 * input stream for the source and passing it to the deserializer's fromStream. Streams opened here
 * are closed by try-with-resources whether reading succeeds or fails. An IOException is rethrown
 * unchanged through sneakyThrow, so callers need no throws clause.
 */
package nbtio;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brarevo.schematicConverter.net.querz.io.Deserializer;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class NbtReaders {

    public static Object fromFile(Deserializer deserializer, File file) {
        // Buffering cuts the number of reads on the file; the stream closes as soon as fromStream
        // returns or throws.
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
            return deserializer.fromStream(inputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Object fromBytes(Deserializer deserializer, byte[] data) {
        try {
            // No try-with-resources is needed, because closing a ByteArrayInputStream has no
            // effect.
            return deserializer.fromStream(new ByteArrayInputStream(data));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Object fromUrl(Deserializer deserializer, URL url) {
        // The stream comes from Firebase Performance's openStream wrapper rather than
        // url.openStream, so the request is monitored, and it is closed after reading.
        try (InputStream inputStream = FirebasePerfUrlConnection.openStream(url)) {
            return deserializer.fromStream(inputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Object fromResource(Deserializer deserializer, Class<?> context, String resourceName) {
        // The lookup goes through the class loader of context, so resourceName is a full classpath
        // path without a leading slash.
        try (InputStream inputStream = context.getClassLoader().getResourceAsStream(resourceName)) {
            // getResourceAsStream gives null for a missing resource; try-with-resources skips
            // closing a null, and this IOException reaches the catch below like any other.
            if (inputStream == null) {
                throw new IOException("resource \"" + resourceName + "\" not found");
            }
            return deserializer.fromStream(inputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original checked exception is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
