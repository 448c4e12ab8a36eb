/*
 * Feeds elevationGenerator grids of flat Data3D entries whose centre is missing and checks the
 * generated data. It also checks the LightChunk that createChunk builds from that data: sub-chunk
 * keys, palettes without duplicates, block indexes and the average height.
 */
package com.beltetro.ldbParser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltetro.ldbParser.enums.Dimension;
import com.beltetro.ldbParser.objects.world.Block;
import com.beltetro.ldbParser.objects.world.Data3D;
import com.beltetro.ldbParser.objects.world.LightChunk;
import com.beltetro.ldbParser.objects.world.LightSubChunk;
import com.beltetro.ldbParser.objects.world.WorldData;
import com.beltetro.ldbParser.tags.CompoundTag;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class WorldUtilsTest {
    /**
     * A flat entry: every elevation cell is set to height, with stone as the surface block.
     */
    private static Data3D level(int height) {
        Data3D data = new Data3D(0, 0, Dimension.OVERWORLD);
        for (short[] row : data.elevation) Arrays.fill(row, (short) height);
        data.defaultSurfaceBlock = "minecraft:stone";
        return data;
    }

    @Test
    public void generatedChunkHasFourSubChunksWithDeduplicatedPalettes() {
        Data3D[][] map = new Data3D[3][3];
        for (Data3D[] column : map) for (int z = 0; z < 3; z++) column[z] = level(70);
        // The centre is missing, leaving only the eight neighbours, all flat at 70 and all stone
        // on top.
        map[1][1] = null;
        Data3D data = WorldUtils.INSTANCE.elevationGenerator(1, 1, 5, 7, map, false);
        WorldData world = new WorldData(null);
        LightChunk lightChunk = WorldUtils.INSTANCE.createChunk(world, data, 5, 7);

        assertEquals("minecraft:stone", data.defaultSurfaceBlock);
        // The keys come out in ascending order, from -1 to 2.
        assertEquals(Arrays.asList((short) -1, (short) 0, (short) 1, (short) 2), Arrays.asList(lightChunk.subChunks.keySet().toArray()));
        CompoundTag stone = new Block("minecraft:stone", 0, 0, 0).serialize();
        CompoundTag air = new Block("minecraft:air", 0, 0, 0).serialize();
        // Each palette lists a block once, stone before air. The lowest sub-chunk is all stone,
        // sub-chunk 0 holds the surface and the air above it, and sub-chunk 2 is all air.
        assertEquals(Arrays.asList(stone), lightChunk.subChunks.get((short) -1).palette);
        assertEquals(Arrays.asList(stone, air), lightChunk.subChunks.get((short) 0).palette);
        assertEquals(Arrays.asList(air), lightChunk.subChunks.get((short) 2).palette);
        LightSubChunk ground = lightChunk.subChunks.get((short) 0);
        // top is the local y of the highest stone block at x 3, z 4: elevation minus the world's
        // zero sub-chunk elevation, minus one. If the elevation there were 70 and the zero
        // elevation 64, top would be 5. Stone has palette index 0 there, and the air above it has
        // index 1.
        int top = data.elevation[3][4] - world.zeroSubChunkElevation - 1;
        assertEquals(0, ground.blocks[3][top][4]);
        assertEquals(1, ground.blocks[3][top + 1][4]);
    }

    @Test
    public void averageHeightIsTheMeanOfTheHeightMap() {
        Data3D[][] map = new Data3D[3][3];
        // Only the two neighbours along the second index exist, at 60 and 80; the rest of the grid
        // is null.
        map[1][0] = level(60);
        map[1][2] = level(80);
        Data3D data = WorldUtils.INSTANCE.elevationGenerator(1, 1, 0, 0, map, false);

        int sum = 0;
        for (short[] row : data.elevation) for (short height : row) sum += height;
        // The expected mean is integer division of the cell sum by 256, so it is truncated: a sum
        // of 17900 gives 69.
        assertEquals(sum / 256, data.averageHeight);
    }

    @Test
    public void chunkWithoutNeighboursOrCachedChunksIsStillMade() {
        // A 1×1 grid whose only entry is null, so there are no neighbours to build from.
        Data3D data = WorldUtils.INSTANCE.elevationGenerator(0, 0, 0, 0, new Data3D[1][1], false);
        WorldData world = new WorldData(null);
        world.zeroSubChunkElevation = 0;
        LightChunk lightChunk = WorldUtils.INSTANCE.createChunk(world, data, 0, 0);

        // With nothing to build on, the heights stay low; the mean only has to lie between 0 and
        // 4.
        assertTrue(data.averageHeight >= 0 && data.averageHeight <= 4);
        assertEquals(4, lightChunk.subChunks.size());
        List<CompoundTag> palette = lightChunk.subChunks.get((short) -4).palette;
        // Copying the palette into a HashSet checks that it holds no duplicate block tags.
        assertEquals(palette.size(), new HashSet<>(palette).size());
    }
}
