/*
 * Writes text-form NBT to a file, to a returned String or to a caller's stream, each time by
 * passing a Writer to the serializer's toWriter. Failures leave as the original IOException
 * through sneakyThrow.
 */
package nbtio;

import com.brarevo.schematicConverter.net.querz.io.StringSerializer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;

public abstract class StringNbtWriters {

    public static void toFile(StringSerializer serializer, Object obj, File file) {
        // FileWriter encodes with the platform default charset; closing it flushes pending text to
        // the file.
        try (Writer writer = new FileWriter(file)) {
            serializer.toWriter(obj, writer);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static String toText(StringSerializer serializer, Object obj) {
        try {
            Writer writer = new StringWriter();
            serializer.toWriter(obj, writer);
            // Flushing a StringWriter does nothing; toString returns all the text written so far.
            writer.flush();
            return writer.toString();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    public static void toStream(StringSerializer serializer, Object obj, OutputStream outputStream) {
        try {
            // The writer is not closed, so outputStream stays open for the caller; the flush below
            // pushes text still held in the writer through to it, and without it that output could
            // be lost.
            Writer writer = new OutputStreamWriter(outputStream);
            serializer.toWriter(obj, writer);
            writer.flush();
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
