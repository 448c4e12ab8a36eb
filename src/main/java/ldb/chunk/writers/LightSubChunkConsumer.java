/*
 * Writes light sub-chunks of one fixed light chunk into a LevelDB handle through
 * Chunks.writeLightSubChunk. It is a raw BiConsumer whose two arguments must be a Short key and a
 * LightSubChunk value, as a map's forEach supplies.
 */
package ldb.chunk.writers;

import com.litl.leveldb.DB;
import com.beltetro.ldbParser.objects.world.LightChunk;
import com.beltetro.ldbParser.objects.world.LightSubChunk;
import com.beltetro.ldbParser.util.Chunks;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class LightSubChunkConsumer implements BiConsumer
{
	public final LightChunk lightChunk;
	public final DB         db;

	public LightSubChunkConsumer(LightChunk lightChunk, DB db)
	{
		this.lightChunk	= lightChunk;
		this.db			= db;
	}

	@Override
	public final void accept(Object arg0, Object arg1)
	{
		// The casts throw ClassCastException on a wrongly typed key or value, and every call
		// reuses the same chunk and DB.
		Chunks.writeLightSubChunk(this.lightChunk, this.db, (Short) arg0, (LightSubChunk) arg1);
	}

	public BiConsumer andThen(BiConsumer subChunksConsumer)
	{
		// Builds a consumer that performs this write and then passes the same two arguments to the
		// given consumer.
		return BiConsumer$_CC.$default$andThen(this, subChunksConsumer);
	}
}
