package com.beltetro.ldbParser.util

import com.beltetro.ldbParser.enums.Dimension
import com.beltetro.ldbParser.objects.world.Block
import com.beltetro.ldbParser.objects.world.Data3D
import com.beltetro.ldbParser.objects.world.LightChunk
import com.beltetro.ldbParser.objects.world.LightSubChunk
import com.beltetro.ldbParser.objects.world.WorldData
import com.beltetro.ldbParser.tags.CompoundTag
import kotlin.math.min

object WorldUtils {
    private const val CHUNK_SIZE_X = 16
    private const val CHUNK_SIZE_Y = 16
    private const val CHUNK_SIZE_Z = 16

    fun createChunk(
        worldData: WorldData,
        data3D: Data3D,
        chunkX: Int,
        chunkZ: Int
    ): LightChunk {
        val lightChunk = LightChunk(worldData, chunkX, chunkZ, Dimension.OVERWORLD)

        // The center sub-chunk based on the average ground height
        val centerSubChunkY = (data3D.averageHeight / CHUNK_SIZE_Y) + worldData.startSubChunk
        // Define a range of sub-chunks to create around the center sub-chunk
        val startY = centerSubChunkY - 1
        // Four sub-chunks are generated, from one below the centre to two above it. For example,
        // averageHeight 70 with startSubChunk -4 gives a centre of 0 and a range of -1..2.
        val endY = centerSubChunkY + 2

        // Generate sub-chunks from `startY` to `endY`
        for (y in startY..endY) {
            // Initialize the 3D array and block palette for the current sub-chunk
            val blocks = Array(CHUNK_SIZE_X) { Array(CHUNK_SIZE_Y) { ShortArray(CHUNK_SIZE_Z) } }
            val blockPalette = mutableListOf<CompoundTag>()

            for (x in 0 until CHUNK_SIZE_X) {
                for (localY in 0 until CHUNK_SIZE_Y) {
                    for (z in 0 until CHUNK_SIZE_Z) {
                        // Calculate the actual block Y position based on the chunk Y index and local Y
                        val blockY = y * CHUNK_SIZE_Y + localY
                        // Determine if the block should be air or solid, and if solid, which block to use
                        val isGround = data3D.elevation[x][z] - worldData.zeroSubChunkElevation - 1 >= blockY
                        val blockName = if (isGround) {
                            // Check if the surface block is water
                            if (data3D.defaultSurfaceBlock == "minecraft:water") {
                                // Water columns turn to dirt more than 10 blocks below their top.
                                // With a top of 20, blockY 9 (depth 11) is dirt and blockY 10
                                // (depth 10) is still water.
                                if ((data3D.elevation[x][z] - worldData.zeroSubChunkElevation - 1) - blockY > 10) {
                                    "minecraft:dirt" // Replace with dirt if there's a depth > 10 below the surface
                                } else {
                                    data3D.defaultSurfaceBlock ?: "minecraft:grass" // Use default surface block (water)
                                }
                            } else {
                                // A null or empty surface block falls back to grass.
                                data3D.defaultSurfaceBlock?.takeIf { it.isNotEmpty() } ?: "minecraft:grass"
                            }
                        } else {
                            "minecraft:air"
                        }

                        // Create a Block object and set its version
                        val block = Block(blockName, chunkX * CHUNK_SIZE_X + x, blockY, chunkZ * CHUNK_SIZE_Z + z).apply {
                            version = 0
                        }

                        // Serialize block properties and add to the palette if unique
                        val serializedBlock = block.serialize()
                        // The palette keeps each serialized block once, in order of first
                        // appearance, and relies on CompoundTag equality. Each block stores its
                        // palette index as a Short.
                        val blockId = blockPalette.indexOf(serializedBlock)

                        if (blockId >= 0) {
                            blocks[x][localY][z] = blockId.toShort()
                        } else {
                            blockPalette.add(serializedBlock)
                            blocks[x][localY][z] = (blockPalette.size - 1).toShort()
                        }
                    }
                }
            }

            // Writing to the same key replaces any sub-chunk already there.
            lightChunk.subChunks[y.toShort()] = LightSubChunk(y.toShort(), blocks, blockPalette, chunkX, chunkZ)
        }

        // Copy the sub-chunks below `startY` from the first cached chunk

        val top = worldData.cachedLightChunks.keys.toList()
        // With nothing cached, no sub-chunks are copied. Only sub-chunks of that cached chunk
        // strictly below startY are brought over, so the four generated sub-chunks are never
        // overwritten.
        val cachedChunk = top.firstOrNull()?.let { worldData.cachedLightChunks[it] }
        if (cachedChunk != null) {
            cachedChunk.subChunks.keys.toList().forEach { subChunkKey ->
                if (subChunkKey < startY) lightChunk.subChunks[subChunkKey] = cachedChunk.subChunks[subChunkKey]
            }
        }
        lightChunk.elevation = data3D.elevation
        lightChunk.averageHeight = data3D.averageHeight
        return lightChunk
    }

    /**
     * Builds the chunk's heightmap from the facing edges of the neighbours in
     * elevationAndBiomeMap. The result is random, except for flat worlds.
     */
    fun elevationGenerator(
        arrayX: Int,
        arrayZ: Int,
        chunkX: Int,
        chunkZ: Int,
        elevationAndBiomeMap: Array<Array<Data3D?>>,
        isFlatWorld: Boolean
    ): Data3D {
        val elevation = Array(CHUNK_SIZE_X) { ShortArray(CHUNK_SIZE_Z) }
        var default = "minecraft:grass"
        if (isFlatWorld) { // If the world is flat, use a fixed height and grass as the surface block
            for (x in 0 until CHUNK_SIZE_X) {
                for (z in 0 until CHUNK_SIZE_Z) {
                    elevation[x][z] = 4
                }
            }
            val d = Data3D(chunkX, chunkZ, Dimension.OVERWORLD)
            d.elevation = elevation
            d.defaultSurfaceBlock = default
            var h = elevation[0][0].toInt()
            for (x in 0 until CHUNK_SIZE_X) {
                for (z in 0 until CHUNK_SIZE_Z) {
                    h = (h+elevation[x][z])/2
                }
            }
            d.averageHeight = h
            return d
        } else {
            var averageHeight = 0
            var heightSources = 0
            // Get the average heights of elevation of the neighboring chunks
            var extHeightZn = 0
            // An ArrayIndexOutOfBoundsException at the map border means the neighbour is absent.
            try {
                val elevationAndBiomeBlock = elevationAndBiomeMap[arrayX][arrayZ - 1] // Neighbor to the negative z
                if (elevationAndBiomeBlock != null) {
                    var tempTotal = 0
                    for (x in 0 until CHUNK_SIZE_X) {
                        // Only the neighbour row that touches this chunk is averaged, here its
                        // z=15 row.
                        tempTotal += elevationAndBiomeBlock.elevation[x][CHUNK_SIZE_Z - 1]
                    }
                    extHeightZn = tempTotal / 16
                    heightSources++
                    try {
                        // The surface block comes from the last existing neighbour, checked in the
                        // order Zn, Xp, Zp, Xn and then the diagonals. It is grass if there are no
                        // neighbours.
                        default = elevationAndBiomeBlock.defaultSurfaceBlock
                    } catch (e: IndexOutOfBoundsException) {}
                }
            } catch (e: IndexOutOfBoundsException) {}

            var extHeightXp = 0
            try {
                val elevationAndBiomeBlock = elevationAndBiomeMap[arrayX + 1][arrayZ] // Neighbor to the positive x
                if (elevationAndBiomeBlock != null) {
                    var tempTotal = 0
                    for (z in 0 until CHUNK_SIZE_Z) {
                        tempTotal += elevationAndBiomeBlock.elevation[0][z]
                    }
                    extHeightXp = tempTotal / 16
                    heightSources++
                    try {
                        default = elevationAndBiomeBlock.defaultSurfaceBlock
                    } catch (e: IndexOutOfBoundsException) {}
                }
            } catch (e: IndexOutOfBoundsException) {}

            var extHeightZp = 0
            try {
                val elevationAndBiomeBlock = elevationAndBiomeMap[arrayX][arrayZ + 1] // Neighbor to the positive z
                if (elevationAndBiomeBlock != null) {
                    var tempTotal = 0
                    for (x in 0 until CHUNK_SIZE_X) {
                        tempTotal += elevationAndBiomeBlock.elevation[x][0]
                    }
                    extHeightZp = tempTotal / 16
                    heightSources++
                    try {
                        default = elevationAndBiomeBlock.defaultSurfaceBlock
                    } catch (e: IndexOutOfBoundsException) {}
                }
            } catch (e: IndexOutOfBoundsException) {}

            var extHeightXn = 0
            try {
                val elevationAndBiomeBlock = elevationAndBiomeMap[arrayX - 1][arrayZ] // Neighbor to the negative x
                if (elevationAndBiomeBlock != null) {
                    var tempTotal = 0
                    for (z in 0 until CHUNK_SIZE_Z) {
                        tempTotal += elevationAndBiomeBlock.elevation[CHUNK_SIZE_X - 1][z]
                    }
                    extHeightXn = tempTotal / 16
                    heightSources++
                    try {
                        default = elevationAndBiomeBlock.defaultSurfaceBlock
                    } catch (e: IndexOutOfBoundsException) {}
                }
            } catch (e: IndexOutOfBoundsException) {}

            // Missing sides add 0 to the sum but are not counted, so Zn=64 and Xp=70 with the
            // others missing gives 134 / 2 = 67. With no side neighbour the height is 0.
            averageHeight = +(extHeightZn + extHeightXp + extHeightZp + extHeightXn) / heightSources.coerceAtLeast(1)

            // Get the heights at the nearest corners of the diagonal neighboring chunks
            var extHeightZnXn = 0
            try {
                val elevationAndBiomeBlock = elevationAndBiomeMap[arrayX - 1][arrayZ - 1] // Neighbor to the negative x and z
                if (elevationAndBiomeBlock != null) {
                    extHeightZnXn = elevationAndBiomeBlock.elevation[CHUNK_SIZE_X - 1][CHUNK_SIZE_Z - 1].toInt()
                    try {
                        default = elevationAndBiomeBlock.defaultSurfaceBlock
                    } catch (e: IndexOutOfBoundsException) {}
                }
            } catch (e: IndexOutOfBoundsException) {}

            var extHeightZnXp = 0
            try {
                val elevationAndBiomeBlock = elevationAndBiomeMap[arrayX + 1][arrayZ - 1] // Neighbor to the positive x and negative z
                if (elevationAndBiomeBlock != null) {
                    extHeightZnXp = elevationAndBiomeBlock.elevation[0][CHUNK_SIZE_Z - 1].toInt()
                    try {
                        default = elevationAndBiomeBlock.defaultSurfaceBlock
                    } catch (e: IndexOutOfBoundsException) {}
                }
            } catch (e: IndexOutOfBoundsException) {}

            var extHeightZpXp = 0
            try {
                val elevationAndBiomeBlock = elevationAndBiomeMap[arrayX + 1][arrayZ + 1] // Neighbor to the positive x and z
                if (elevationAndBiomeBlock != null) {
                    extHeightZpXp = elevationAndBiomeBlock.elevation[0][0].toInt()
                    try {
                        default = elevationAndBiomeBlock.defaultSurfaceBlock
                    } catch (e: IndexOutOfBoundsException) {}
                }
            } catch (e: IndexOutOfBoundsException) {}

            var extHeightZpXn = 0
            try {
                val elevationAndBiomeBlock = elevationAndBiomeMap[arrayX - 1][arrayZ + 1] // Neighbor to the negative x and positive z
                if (elevationAndBiomeBlock != null) {
                    extHeightZpXn = elevationAndBiomeBlock.elevation[CHUNK_SIZE_X - 1][0].toInt()
                    try {
                        default = elevationAndBiomeBlock.defaultSurfaceBlock
                    } catch (e: IndexOutOfBoundsException) {}
                }
            } catch (e: IndexOutOfBoundsException) {}

            // Check for missing external chunks and assign them a height
            if (extHeightZn == 0) {
                // A side height of exactly 0 is treated as missing, even when a real neighbour
                // averaged 0.
                extHeightZn = averageHeight
            }
            if (extHeightXp == 0) {
                extHeightXp = averageHeight
            }
            if (extHeightZp == 0) {
                extHeightZp = averageHeight
            }
            if (extHeightXn == 0) {
                extHeightXn = averageHeight
            }

            //Check for missing external chunk's corners and assign them a height
            if (extHeightZnXn == 0) {
                // A missing corner is the mean of its two sides plus a random 0 to 3.
                extHeightZnXn = (extHeightZn + extHeightXn) / 2 + (Math.random() * 4).toInt()
            }
            if (extHeightZnXp == 0) {
                extHeightZnXp = (extHeightZn + extHeightXp) / 2 + (Math.random() * 4).toInt()
            }
            if (extHeightZpXn == 0) {
                extHeightZpXn = (extHeightZp + extHeightXn) / 2 + (Math.random() * 4).toInt()
            }
            if (extHeightZpXp == 0) {
                extHeightZpXp = (extHeightZp + extHeightXp) / 2 + (Math.random() * 4).toInt()
            }

            if (default == "minecraft:water") {
                // Water chunks stay level at the lowest side height, so they never rise above a
                // neighbouring edge.
                averageHeight = min(extHeightZn, min(extHeightXp, min(extHeightZp, extHeightXn)))
                for (x in 0 until CHUNK_SIZE_X) {
                    for (z in 0 until CHUNK_SIZE_Z) {
                        elevation[x][z] = averageHeight.toShort()
                    }
                }
            } else {
                for (x in 0 until CHUNK_SIZE_X) {
                    // These weights are (15 - x)/16 and (x + 1)/16, which sum to 1. At x=0 with
                    // corners 60 and 76 this gives 56.25 + 4.75 = 61. Only x=15 reaches the far
                    // corner exactly; x=0 never equals the near corner.
                    val interpolatedZ = (extHeightZnXn * ((CHUNK_SIZE_X - x - 1) / CHUNK_SIZE_X.toDouble()) + extHeightZnXp * ((x + 1) / 16.0)).toInt()
                    val interpolatedZp = (extHeightZpXn * ((CHUNK_SIZE_X - x - 1) / CHUNK_SIZE_X.toDouble()) + extHeightZpXp * ((x + 1) / 16.0)).toInt()
                    for (z in 0 until CHUNK_SIZE_Z) {
                        val random = Math.random()
                        val interpolatedX = (interpolatedZ * ((CHUNK_SIZE_Z - z - 1) / CHUNK_SIZE_Z.toDouble()) + interpolatedZp * ((z + 1) / 16.0)).toInt()
                        // In about 5% of columns the height moves by -1, 0 or +1. The chance and
                        // the offset use separate random draws, so the same inputs give different
                        // terrain on every call.
                        elevation[x][z] = (interpolatedX + if (Math.random() < 0.05) (random * 3).toInt() - 1 else 0).toShort()
                    }
                }
            }
            val d = Data3D(chunkX, chunkZ, Dimension.OVERWORLD)
            d.elevation = elevation
            d.defaultSurfaceBlock = default
            // The mean of all 256 columns.
            var h = 0
            for (x in 0 until CHUNK_SIZE_X) {
                for (z in 0 until CHUNK_SIZE_Z) {
                    h += elevation[x][z]
                }
            }
            d.averageHeight = h / (CHUNK_SIZE_X * CHUNK_SIZE_Z)
            return d
        }
    }
}
