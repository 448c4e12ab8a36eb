/*
 * Parses text-form NBT from a file, input stream, byte array or string by wrapping the source in a
 * Reader for the deserializer's fromReader. Reading errors leave as the original IOException,
 * thrown without a throws clause.
 */
package nbtio;

import com.brarevo.schematicConverter.net.querz.io.StringDeserializer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

public abstract class StringNbtReaders {

    public static Object fromFile(StringDeserializer deserializer, File file) {
        // FileReader decodes with the platform default charset, not a fixed encoding.
        try (Reader reader = new FileReader(file)) {
            return deserializer.fromReader(reader);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    public static Object fromStream(StringDeserializer deserializer, InputStream inputStream) {
        // Closing this reader also closes the caller's inputStream, so that stream cannot be used
        // again afterwards.
        try (Reader reader = new InputStreamReader(inputStream)) {
            return deserializer.fromReader(reader);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Object fromBytes(StringDeserializer deserializer, byte[] data) {
        try {
            // The bytes are decoded with the platform default charset before parsing, so text in
            // another encoding may come out garbled.
            return deserializer.fromReader(new StringReader(new String(data)));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Object fromString(StringDeserializer deserializer, String data) {
        try {
            return deserializer.fromReader(new StringReader(data));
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
