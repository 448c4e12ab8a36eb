/*
 * Writes an overworld LightChunk with sub-chunks at Y -2 and 5 and a nether Chunk with one
 * sub-chunk through the writer consumers. It then reopens the LevelDB, reads both chunks back
 * through loadChunk into one shared WorldData cache, and compares palettes and block indices.
 */
package ldb.chunk.writers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.beltetro.ldbParser.enums.Dimension;
import com.beltetro.ldbParser.objects.world.Block;
import com.beltetro.ldbParser.objects.world.Chunk;
import com.beltetro.ldbParser.objects.world.ChunkPreset;
import com.beltetro.ldbParser.objects.world.LightChunk;
import com.beltetro.ldbParser.objects.world.LightSubChunk;
import com.beltetro.ldbParser.objects.world.SubChunk;
import com.beltetro.ldbParser.objects.world.WorldData;
import com.beltetro.ldbParser.tags.CompoundTag;
import com.beltetro.ldbParser.util.Chunks;
import com.litl.leveldb.DB;
import com.litl.leveldb.Iterator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import worlddata.BytePairConsumer;

public class ChunkWritersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Copies every record into a map and feeds all of them to a BytePairConsumer given one chunk's
     * key, then takes the result from world.cachedLightChunks; the map is only iterated, which
     * matters because byte[] keys hash by identity, not by content.
     */
    private static LightChunk loadChunk(DB db, WorldData world, int chunkX, int chunkZ, Dimension dimension) {
        Map<byte[], byte[]> records = new HashMap<>();
        try (Iterator iterator = db.iterator()) {
            for (iterator.seekToFirst(); iterator.isValid(); iterator.next()) records.put(iterator.getKey(), iterator.getValue());
        }
        records.forEach(new BytePairConsumer(world, Chunks.chunkKey(chunkX, chunkZ, dimension)));
        return world.cachedLightChunks.get(new ChunkPreset(dimension, chunkX, chunkZ));
    }

    @Test
    public void writtenSubChunksAreReadBackFromTheDatabase() {
        List<CompoundTag> palette = Arrays.asList(new Block("minecraft:air", 0, 0, 0).serialize(),
                new Block("minecraft:stone", 0, 0, 0).serialize(), new Block("minecraft:dirt", 0, 0, 0).serialize());
        short[][][] blocks = new short[16][16][16];
        // Index i splits into x = i / 256, y = i / 16 % 16 and z = i % 16, and i * 7 % 3 cycles
        // through the palette: i = 1 gives 1 (stone), i = 2 gives 2 (dirt), i = 3 gives 0 (air).
        for (int i = 0; i < 4096; i++) blocks[i / 256][i / 16 % 16][i % 16] = (short) (i * 7 % 3);
        LightChunk lightChunk = new LightChunk(null, -3, 9, Dimension.OVERWORLD);
        lightChunk.subChunks.put((short) -2, new LightSubChunk((short) -2, blocks, palette, 0, 0));
        // Y -2 checks a negative sub-chunk index; Y 5 is all index 0 with a one-entry palette.
        lightChunk.subChunks.put((short) 5, new LightSubChunk((short) 5, new short[16][16][16], palette.subList(0, 1), 0, 0));

        Block[][][] column = new Block[16][16][16];
        // Each row is netherrack for z 0–7 and air for z 8–15, so the sub-chunk holds two distinct
        // blocks.
        for (int i = 0; i < 4096; i++) column[i / 256][i / 16 % 16][i % 16] = new Block(i % 16 < 8 ? "minecraft:netherrack" : "minecraft:air", 0, 0, 0);
        Chunk chunk = new Chunk(4, 4, Dimension.NETHER);
        chunk.subChunks.put((short) 1, new SubChunk((short) 1, column));

        DB db = new DB(folder.getRoot());
        db.open();
        lightChunk.subChunks.forEach(new LightSubChunkConsumer(lightChunk, db));
        chunk.subChunks.forEach(new SubChunkConsumer(chunk, db));
        // Closing and reopening makes the reads below go through the stored data.
        db.close();
        db.open();
        WorldData world = new WorldData(db);
        LightChunk light = loadChunk(db, world, -3, 9, Dimension.OVERWORLD);
        LightChunk nether = loadChunk(db, world, 4, 4, Dimension.NETHER);
        db.close();

        assertEquals(2, light.subChunks.size());
        assertEquals(palette, light.subChunks.get((short) -2).palette);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) assertArrayEquals(blocks[x][y], light.subChunks.get((short) -2).blocks[x][y]);
        assertEquals(palette.subList(0, 1), light.subChunks.get((short) 5).palette);
        LightSubChunk netherSub = nether.subChunks.get((short) 1);
        // The palette is expected as netherrack then air, the order in which they first occur at z
        // 0 and z 8, so z 7 holds index 0 and z 8 holds index 1.
        assertEquals(Arrays.asList(column[0][0][0].serialize(), column[0][0][8].serialize()), netherSub.palette);
        assertEquals(0, netherSub.blocks[2][3][7]);
        assertEquals(1, netherSub.blocks[2][3][8]);
    }
}
