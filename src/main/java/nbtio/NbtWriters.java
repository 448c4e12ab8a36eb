/*
 * Serializes an object into a file or into a new byte array by handing an output stream to the
 * serializer's toStream. Any IOException escapes unchanged through sneakyThrow, without a throws
 * clause.
 */
package nbtio;

import com.brarevo.schematicConverter.net.querz.io.Serializer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class NbtWriters {

    public static void toFile(Serializer serializer, Object obj, File file) {
        // Closing the buffered stream flushes its buffer, so the file gets its last bytes only
        // when the try block exits.
        try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
            serializer.toStream(obj, outputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] toBytes(Serializer serializer, Object obj) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            serializer.toStream(obj, baos);
            // Closing a ByteArrayOutputStream has no effect; toByteArray returns a copy of
            // everything written.
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
