/*
 * Builds sub-chunk records from Block-based sub-chunks or from light sub-chunks, puts them into
 * the database, and parses them back into light sub-chunks. Both writers end in encode, and
 * readLightSubChunk walks the same layout in the same order, so a change to one side must be
 * matched on the other. chunkKey and subChunkKey build the keys for both reading and writing.
 */
package com.beltetro.ldbParser.util;

import com.beltetro.ldbParser.enums.Dimension;
import com.beltetro.ldbParser.objects.entity.TileEntity;
import com.beltetro.ldbParser.objects.world.Block;
import com.beltetro.ldbParser.objects.world.Chunk;
import com.beltetro.ldbParser.objects.world.LightChunk;
import com.beltetro.ldbParser.objects.world.LightSubChunk;
import com.beltetro.ldbParser.objects.world.SubChunk;
import com.beltetro.ldbParser.tags.CompoundTag;
import com.beltetro.ldbParser.tags.LittleEndianNbt;
import com.litl.leveldb.DB;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes sub-chunks into the world database in Bedrock's sub-chunk format 8: one block storage of packed
 * palette indices (x, then z, then y), followed by its palette as little-endian NBT. The record key is the
 * chunk's x and z (little-endian ints), the dimension id outside the overworld, tag 0x2F and the sub-chunk y.
 */
public class Chunks {
    public static final byte SUB_CHUNK_PREFIX = 0x2F;
    private static final byte SUB_CHUNK_VERSION = 8;
    /**
     * Index widths to try, narrowest first; encode takes the first one that can address the whole
     * palette.
     */
    private static final int[] BITS_PER_BLOCK = {1, 2, 3, 4, 5, 6, 8, 16};

    private Chunks() {
        throw new IllegalStateException("Utility class");
    }

    public static void writeSubChunk(Chunk chunk, DB db, Short y, SubChunk subChunk) {
        short[][][] indices = new short[16][16][16];
        List<CompoundTag> palette = new ArrayList<>();
        for (int x = 0; x < 16; x++) {
            for (int localY = 0; localY < 16; localY++) {
                for (int z = 0; z < 16; z++) {
                    // Every block must be non-null. serialize leaves the position out, so blocks
                    // with the same name and version map to one palette entry.
                    CompoundTag entry = subChunk.blocks[x][localY][z].serialize();
                    // indexOf is a linear scan using CompoundTag.equals. Entries are numbered in
                    // order of first appearance, so the block at x=0, y=0, z=0 always gets index
                    // 0.
                    int index = palette.indexOf(entry);
                    if (index < 0) {
                        palette.add(entry);
                        index = palette.size() - 1;
                    }
                    indices[x][localY][z] = (short) index;
                }
            }
        }
        // The record's y comes from the map key, not from subChunk.y.
        db.put(subChunkKey(chunk.chunkX, chunk.chunkZ, chunk.dimension, y), encode(indices, palette));
    }

    public static void writeLightSubChunk(LightChunk lightChunk, DB db, Short y, LightSubChunk lightSubChunk) {
        db.put(subChunkKey(lightChunk.chunkX, lightChunk.chunkZ, lightChunk.dimension, y),
                encode(lightSubChunk.blocks, lightSubChunk.palette));
    }

    public static void addTileEntityToBlock(TileEntity tileEntity, Block block) {
        // Replaces any tile entity the block already had.
        block.tileEntity = tileEntity;
    }

    /** The key prefix shared by all records of one chunk. */
    public static byte[] chunkKey(int chunkX, int chunkZ, Dimension dimension) {
        // Overworld keys are 8 bytes and other dimensions 12. For example, nether chunk (1, -1)
        // gives 01 00 00 00 FF FF FF FF 01 00 00 00.
        ByteBuffer key = ByteBuffer.allocate(dimension == Dimension.OVERWORLD ? 8 : 12)
                .order(ByteOrder.LITTLE_ENDIAN).putInt(chunkX).putInt(chunkZ);
        if (dimension != Dimension.OVERWORLD) key.putInt(dimension.id);
        return key.array();
    }

    public static byte[] subChunkKey(int chunkX, int chunkZ, Dimension dimension, short y) {
        byte[] prefix = chunkKey(chunkX, chunkZ, dimension);
        byte[] key = Arrays.copyOf(prefix, prefix.length + 2);
        key[prefix.length] = SUB_CHUNK_PREFIX;
        // Keeps only the low 8 bits of y, so -4 becomes FC, and a signed read of that byte gives
        // -4 again.
        key[prefix.length + 1] = (byte) y;
        return key;
    }

    private static byte[] encode(short[][][] blocks, List<CompoundTag> palette) {
        int bits = 16;
        for (int candidate : BITS_PER_BLOCK) {
            // << binds tighter than >=. With 5 entries, 1 bit gives 2, 2 bits give 4 and 3 bits
            // give 8, so 3 bits are used. An empty palette takes 1 bit, and one over 256 entries
            // takes 16.
            if (1 << candidate >= palette.size()) {
                bits = candidate;
                break;
            }
        }
        // Slots never straddle words. With 3 bits that gives 10 slots per word, 2 unused bits and
        // ceil(4096/10) = 410 words.
        int blocksPerWord = 32 / bits;
        int[] words = new int[(4096 + blocksPerWord - 1) / blocksPerWord];
        for (int i = 0; i < 4096; i++) {
            // Block i sits at x = i/256, z = (i/16)%16 and y = i%16, so y changes fastest, then z,
            // then x.
            int index = blocks[i >> 8][i & 15][(i >> 4) & 15];
            // With 3 bits, block 11 goes into word 1, shifted left by (11 % 10) * 3 = 3.
            words[i / blocksPerWord] |= index << (i % blocksPerWord * bits);
        }
        ByteBuffer storage = ByteBuffer.allocate(words.length * 4 + 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int word : words) storage.putInt(word);
        storage.putInt(palette.size());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Header: version byte, one storage, then the bit width shifted left by one with the
        // lowest bit left 0.
        out.write(SUB_CHUNK_VERSION);
        out.write(1);
        out.write(bits << 1);
        out.write(storage.array(), 0, storage.capacity());
        for (CompoundTag entry : palette) LittleEndianNbt.write(entry, out);
        return out.toByteArray();
    }

    /** Reads back a record written by the writers above (one storage, format 8). */
    public static LightSubChunk readLightSubChunk(byte[] value, short y, int chunkX, int chunkZ) {
        // Skips the version and storage-count bytes and reads only the first storage.
        ByteBuffer in = LittleEndianNbt.wrap(value, 2);
        // Undoes the shift that encode applied to the width byte.
        int bits = (in.get() & 0xFF) >> 1;
        int blocksPerWord = 32 / bits;
        int[] words = new int[(4096 + blocksPerWord - 1) / blocksPerWord];
        for (int i = 0; i < words.length; i++) words[i] = in.getInt();
        short[][][] blocks = new short[16][16][16];
        for (int i = 0; i < 4096; i++) {
            blocks[i >> 8][i & 15][(i >> 4) & 15] =
                    (short) ((words[i / blocksPerWord] >>> (i % blocksPerWord * bits)) & ((1 << bits) - 1));
        }
        // The palette count and then its entries are read from the same cursor, straight after the
        // words.
        int size = in.getInt();
        List<CompoundTag> palette = new ArrayList<>(size);
        for (int i = 0; i < size; i++) palette.add((CompoundTag) LittleEndianNbt.read(in));
        return new LightSubChunk(y, blocks, palette, chunkX, chunkZ);
    }
}
