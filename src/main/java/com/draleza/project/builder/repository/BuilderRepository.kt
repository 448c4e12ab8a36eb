package com.draleza.project.builder.repository

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetro.ldbParser.enums.Dimension
import com.beltetro.ldbParser.objects.world.Block
import com.beltetro.ldbParser.objects.world.LightChunk
import com.beltetro.ldbParser.objects.world.LightSubChunk
import com.beltetro.ldbParser.objects.world.WorldData
import com.beltetro.ldbParser.util.Chunks
import com.brarevo.schematicConverter.BedrockTypes
import com.draleza.project.builder.core.database.BuilderDB
import com.draleza.project.builder.core.models.BuildImportRecord
import com.draleza.project.data.ContentItemData
import com.draleza.project.managers.RemoteStorageManager
import com.litl.leveldb.DB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldb.chunk.writers.LightSubChunksConsumer
import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.util.zip.GZIPInputStream

/**
 * Imports a "buildings" item (a gzipped Sponge schematic: Width, Height, Length, Palette and
 * varint BlockData) into a Bedrock world. The building is set with its corner at x = 0, z = 0, on
 * top of the highest block of that column; its air is skipped, so the terrain around it stays.
 */
class BuilderRepository(private val context: Context) {

    private val TAG = BuilderRepository::class.java.simpleName

    /**
     * worldFolder is the world's own folder (holding db/), worldName the name the import is
     * recorded under. The LiveData gets true once the blocks are written and the import is
     * recorded in BuilderDB, or false if the file is missing or the import fails. The activity and
     * lifecycle owner are the caller's; the result is observed there.
     */
    fun importInit(
        item: ContentItemData,
        worldFolder: String,
        worldName: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        CoroutineScope(Dispatchers.IO).launch {
            val imported = try {
                val file = RemoteStorageManager.requestFile(item.fileLink)
                if (file != null) {
                    importSchematic(file, File(worldFolder))
                    BuilderDB.getDB(context)?.replacedBlocksDao()?.insertAll(BuildImportRecord().apply {
                        buildName = item.name
                        this.worldName = worldName
                    })
                    true
                } else false
            } catch (e: Exception) {
                Log.d(TAG, "importInit: $e")
                false
            }
            result.postValue(imported)
        }
        return result
    }

    private fun importSchematic(schematic: File, worldFolder: File) {
        val root = DataInputStream(GZIPInputStream(schematic.inputStream().buffered())).use { readNbt(it) }
        // Version 3 nests everything in "Schematic" and the blocks in "Blocks".
        val schem = root["Schematic"] as? Map<*, *> ?: root
        val blockContainer = schem["Blocks"] as? Map<*, *> ?: schem
        val width = (schem["Width"] as Short).toInt() and 0xFFFF
        val height = (schem["Height"] as Short).toInt() and 0xFFFF
        val length = (schem["Length"] as Short).toInt() and 0xFFFF
        val names = (blockContainer["Palette"] as Map<*, *>).entries
            .associate { (it.value as Int) to bedrockName(it.key as String) }
        val data = (blockContainer["BlockData"] ?: blockContainer["Data"]) as ByteArray

        val db = DB(File(worldFolder, "db"))
        db.open()
        try {
            val worldData = WorldData(db)
            val chunks = HashMap<Pair<Int, Int>, LightChunk>()
            val baseY = surfaceY(db) + 1
            var pos = 0
            for (index in 0 until width * height * length) {
                var id = 0
                var shift = 0
                do {
                    val byte = data[pos++].toInt()
                    id = id or ((byte and 0x7F) shl shift)
                    shift += 7
                } while (byte and 0x80 != 0)
                val name = names[id] ?: continue
                if (name == AIR) continue
                // Index order is x fastest, then z, then y.
                val x = index % width
                val z = (index / width) % length
                val y = baseY + index / (width * length)
                val chunk = chunks.getOrPut(Pair(x shr 4, z shr 4)) {
                    LightChunk(worldData, x shr 4, z shr 4, Dimension.OVERWORLD)
                }
                val subY = (y shr 4).toShort()
                val subChunk = chunk.subChunks.getOrPut(subY) { readSubChunk(db, chunk.chunkX, chunk.chunkZ, subY) }
                val entry = Block(name, x, y, z).serialize()
                var paletteIndex = subChunk.palette.indexOf(entry)
                if (paletteIndex < 0) {
                    subChunk.palette.add(entry)
                    paletteIndex = subChunk.palette.size - 1
                }
                subChunk.blocks[x and 15][y and 15][z and 15] = paletteIndex.toShort()
            }
            chunks.values.forEach { it.subChunks.forEach(LightSubChunksConsumer(it, db)) }
        } finally {
            db.close()
        }
    }

    /**
     * The stored sub-chunk, or an empty one of air when the world has none there.
     */
    private fun readSubChunk(db: DB, chunkX: Int, chunkZ: Int, y: Short): LightSubChunk =
        db.get(Chunks.subChunkKey(chunkX, chunkZ, Dimension.OVERWORLD, y))
            ?.let { Chunks.readLightSubChunk(it, y, chunkX, chunkZ) }
            ?: LightSubChunk(y, Array(16) { Array(16) { ShortArray(16) } },
                mutableListOf(Block(AIR, 0, 0, 0).serialize()), chunkX, chunkZ)

    /**
     * Height of the highest non-air block in the column x = 0, z = 0, or one below the lowest
     * sub-chunk when the column is empty.
     */
    private fun surfaceY(db: DB): Int {
        for (subY in TOP_SUB_CHUNK downTo BOTTOM_SUB_CHUNK) {
            val value = db.get(Chunks.subChunkKey(0, 0, Dimension.OVERWORLD, subY.toShort())) ?: continue
            val subChunk = Chunks.readLightSubChunk(value, subY.toShort(), 0, 0)
            for (localY in 15 downTo 0) {
                val entry = subChunk.palette[subChunk.blocks[0][localY][0].toInt()]
                val name = entry.value.first { it.name == "name" }.asString.value
                if (name != AIR) return subY * 16 + localY
            }
        }
        return BOTTOM_SUB_CHUNK * 16 - 1
    }

    /**
     * "minecraft:oak_slab[type=bottom]" gives "minecraft:wooden_slab"; block states are dropped.
     */
    private fun bedrockName(javaName: String): String =
        "minecraft:" + BedrockTypes.getType(javaName.substringAfter(':').substringBefore('['))

    /**
     * Reads big-endian NBT as in Java Edition files: compounds become maps, lists lists, arrays
     * and numbers their Kotlin types. Returns the root compound.
     */
    private fun readNbt(input: DataInputStream): Map<String, Any?> {
        val type = input.readByte().toInt()
        input.readUTF()
        @Suppress("UNCHECKED_CAST")
        return readPayload(input, type) as Map<String, Any?>
    }

    private fun readPayload(input: DataInputStream, type: Int): Any? = when (type) {
        1 -> input.readByte()
        2 -> input.readShort()
        3 -> input.readInt()
        4 -> input.readLong()
        5 -> input.readFloat()
        6 -> input.readDouble()
        7 -> ByteArray(input.readInt()).also { input.readFully(it) }
        8 -> input.readUTF()
        9 -> {
            val elementType = input.readByte().toInt()
            List(input.readInt()) { readPayload(input, elementType) }
        }
        10 -> {
            val map = HashMap<String, Any?>()
            while (true) {
                val childType = input.readByte().toInt()
                if (childType == 0) break
                map[input.readUTF()] = readPayload(input, childType)
            }
            map
        }
        11 -> IntArray(input.readInt()) { input.readInt() }
        12 -> LongArray(input.readInt()) { input.readLong() }
        else -> throw IOException("Unknown NBT tag type $type")
    }

    companion object {
        private const val AIR = "minecraft:air"
        private const val TOP_SUB_CHUNK = 19
        private const val BOTTOM_SUB_CHUNK = -4
    }
}
