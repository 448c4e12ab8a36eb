/*
 * Writes the sub-chunks of one held chunk into a LevelDB handle through Chunks.writeSubChunk. Each
 * accept call takes a Short key and a SubChunk value, so a map of those types can be passed to it
 * entry by entry.
 */
package ldb.chunk.writers;

import com.litl.leveldb.DB;
import com.beltetro.ldbParser.objects.world.Chunk;
import com.beltetro.ldbParser.objects.world.SubChunk;
import com.beltetro.ldbParser.util.Chunks;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class SubChunkConsumer implements BiConsumer
{
	public final Chunk chunk;
	public final DB	db;

	public SubChunkConsumer(Chunk chunk, DB db)
	{
		this.chunk	= chunk;
		this.db		= db;
	}

	@Override
	public final void accept(Object object, Object object2)
	{
		// The casts fail with ClassCastException if the arguments have other types.
		Chunks.writeSubChunk(this.chunk, this.db, (Short) object, (SubChunk) object2);
	}

	public BiConsumer andThen(BiConsumer subChunksConsumer)
	{
		// Chains this write with the given consumer and runs both on the same pair.
		return BiConsumer$_CC.$default$andThen(this, subChunksConsumer);
	}
}
