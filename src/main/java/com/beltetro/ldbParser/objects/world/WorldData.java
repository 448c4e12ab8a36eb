package com.beltetro.ldbParser.objects.world;

import com.beltetro.ldbParser.enums.Dimension;
import com.beltetro.ldbParser.objects.entity.Player;
import com.beltetro.ldbParser.tags.CompoundTag;
import com.beltetro.ldbParser.tags.LittleEndianNbt;
import com.beltetro.ldbParser.util.Chunks;
import com.litl.leveldb.DB;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import ldb.chunk.writers.SubChunkConsumer;
import worlddata.ChunkMapConsumer;
import worlddata.IntMapConsumer;

/**
 * A world's database and what has been read from it: light chunks by position (in order of loading),
 * chunks by dimension, x and z, and players with their record keys. The static hooks are the bodies of
 * the callbacks in package worlddata.
 */
public class WorldData {
    public int startSubChunk = -4;
    public int zeroSubChunkElevation = 64;
    public final Map<ChunkPreset, LightChunk> cachedLightChunks = new LinkedHashMap<>();
    public final Map<Dimension, Map<Integer, Map<Integer, Chunk>>> chunks = new EnumMap<>(Dimension.class);
    public final Map<Player, byte[]> players = new LinkedHashMap<>();
    public final DB db;

    public WorldData(DB db) {
        this.db = db;
    }

    /**
     * Takes one raw record into cachedLightChunks when it is a sub-chunk of the chunk whose key prefix
     * is chunkKey (see Chunks.chunkKey).
     */
    public static void acceptBytePair(WorldData worldData, byte[] chunkKey, byte[] key, byte[] value) {
        if (key.length != chunkKey.length + 2 || key[chunkKey.length] != Chunks.SUB_CHUNK_PREFIX
                || !Arrays.equals(chunkKey, Arrays.copyOf(key, chunkKey.length))) return;
        ByteBuffer position = LittleEndianNbt.wrap(chunkKey, 0);
        int chunkX = position.getInt();
        int chunkZ = position.getInt();
        Dimension dimension = chunkKey.length == 8 ? Dimension.OVERWORLD : Dimension.values()[position.getInt()];
        LightChunk lightChunk = worldData.cachedLightChunks.computeIfAbsent(new ChunkPreset(dimension, chunkX, chunkZ),
                preset -> new LightChunk(worldData, chunkX, chunkZ, dimension));
        short y = key[chunkKey.length + 1];
        lightChunk.subChunks.put(y, Chunks.readLightSubChunk(value, y, chunkX, chunkZ));
    }

    /** Whether a record's key is the given key; byte arrays are compared by content. */
    public static boolean entryMatches(byte[] key, Map.Entry entry) {
        return Arrays.equals(key, (byte[]) entry.getKey());
    }

    public static void acceptDimension(WorldData worldData, Dimension dimension) {
        worldData.chunks.computeIfAbsent(dimension, d -> new TreeMap<>());
    }

    public static void acceptDimensionMap(WorldData worldData, Dimension dimension, Map chunksByX) {
        chunksByX.forEach(new IntMapConsumer(worldData));
    }

    public static void acceptIntMap(WorldData worldData, Integer chunkX, Map chunksByZ) {
        chunksByZ.forEach(new ChunkMapConsumer(worldData));
    }

    /** Writes every sub-chunk of the chunk to the database. */
    public static void acceptChunk(WorldData worldData, Integer chunkZ, Chunk chunk) {
        chunk.subChunks.forEach(new SubChunkConsumer(chunk, worldData.db));
    }

    /** Reads the player stored under this key, if there is one. */
    public static void acceptString(WorldData worldData, String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] value = worldData.db.get(keyBytes);
        if (value != null) {
            worldData.players.put(new Player((CompoundTag) LittleEndianNbt.read(LittleEndianNbt.wrap(value, 0))), keyBytes);
        }
    }

    /** Writes the player back under its key. */
    public static void acceptPlayer(WorldData worldData, Player player, byte[] key) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        LittleEndianNbt.write(player.parentCompoundTag, out);
        worldData.db.put(key, out.toByteArray());
    }

    public static void applyToChunk(BiFunction function, Chunk chunk) {
        chunk.subChunks.replaceAll(function);
    }

    public static void filterChunk(Predicate predicate, Chunk chunk) {
        chunk.subChunks.values().removeIf(predicate);
    }

    public static void applyToChunkPreset(WorldData worldData, BiFunction function, ChunkPreset preset) {
        Chunk chunk = worldData.getChunk(preset);
        if (chunk != null) applyToChunk(function, chunk);
    }

    public static void filterChunkPreset(WorldData worldData, Predicate predicate, ChunkPreset preset) {
        Chunk chunk = worldData.getChunk(preset);
        if (chunk != null) filterChunk(predicate, chunk);
    }

    private Chunk getChunk(ChunkPreset preset) {
        Map<Integer, Chunk> chunksByZ = chunks.getOrDefault(preset.dimension, new TreeMap<>()).get(preset.chunkX);
        return chunksByZ == null ? null : chunksByZ.get(preset.chunkZ);
    }
}
