/*
 * Stores light sub-chunks of one held light chunk into a LevelDB handle by delegating to
 * LightChunks.writeLightSubChunk. Each accept takes a Short first and a LightSubChunk second, so
 * it fits iterating a map of those types.
 */
package ldb.chunk.writers;

import com.litl.leveldb.DB;
import com.beltetro.ldbParser.objects.world.LightChunk;
import com.beltetro.ldbParser.objects.world.LightSubChunk;
import com.beltetro.ldbParser.util.LightChunks;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class LightSubChunksConsumer implements BiConsumer
{
	public final LightChunk lightChunk;
	public final DB         db;

	public LightSubChunksConsumer(LightChunk lightChunk, DB db)
	{
		this.lightChunk	= lightChunk;
		this.db			= db;
	}

	@Override
	public final void accept(Object arg1, Object arg2)
	{
		// A mistyped argument fails here with ClassCastException, and the held chunk and DB are
		// shared by all calls.
		LightChunks.writeLightSubChunk(this.lightChunk, this.db, (Short) arg1, (LightSubChunk) arg2);
	}

	public BiConsumer andThen(BiConsumer subChunksConsumer)
	{
		// Returns a chained consumer that runs this write first and the given consumer second on
		// the same pair.
		return BiConsumer$_CC.$default$andThen(this, subChunksConsumer);
	}
}
