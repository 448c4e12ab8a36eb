/*
 * Round-trips a little-endian NBT compound through NbtWriters and NbtReaders, once through a byte
 * array and once through a file, and checks that reading a missing resource fails with
 * IOException; the two lambdas adapt LittleEndianNbt to the Serializer and Deserializer
 * interfaces.
 */
package nbtio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.beltetro.ldbParser.tags.CompoundTag;
import com.beltetro.ldbParser.tags.IntTag;
import com.beltetro.ldbParser.tags.LittleEndianNbt;
import com.beltetro.ldbParser.tags.StringTag;
import com.beltetro.ldbParser.tags.Tag;
import com.brarevo.schematicConverter.net.querz.io.Deserializer;
import com.brarevo.schematicConverter.net.querz.io.Serializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NbtIoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The tag is written to a buffer first and then copied to out in one call.
     */
    private final Serializer<Tag> serializer = (tag, out) -> {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        LittleEndianNbt.write(tag, bytes);
        bytes.writeTo(out);
    };
    /**
     * Reads the whole stream into memory and parses it from offset 0.
     */
    private final Deserializer<Tag> deserializer = in -> LittleEndianNbt.read(LittleEndianNbt.wrap(in.readAllBytes(), 0));

    @Test
    public void writtenTagsAreReadBackFromBytesAndFiles() throws IOException {
        CompoundTag level = new CompoundTag("", Arrays.asList(new StringTag("LevelName", "Test"), new IntTag("SpawnY", 64)));
        File file = folder.newFile("level.dat");

        NbtWriters.toFile(serializer, level, file);

        assertEquals(level, NbtReaders.fromBytes(deserializer, NbtWriters.toBytes(serializer, level)));
        assertEquals(level, NbtReaders.fromFile(deserializer, file));
    }

    @Test
    public void missingResourceFailsWithIOException() {
        // fail() throws AssertionError, which is an Error, so it passes through this catch rather
        // than being checked as the expected exception.
        try {
            NbtReaders.fromResource(deserializer, NbtIoTest.class, "no/such/level.dat");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
    }
}
