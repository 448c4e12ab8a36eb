/*
 * Attaches one fixed tile entity to each Block passed to accept by calling
 * Chunks.addTileEntityToBlock. The Consumer is raw, so any element that is not a Block fails at
 * the cast.
 */
package ldb.chunk.writers;

import com.beltetro.ldbParser.objects.entity.TileEntity;
import com.beltetro.ldbParser.objects.world.Block;
import com.beltetro.ldbParser.util.Chunks;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TileEntityBlockConsumer implements Consumer
{
	public final TileEntity tileEntity;

	public TileEntityBlockConsumer(TileEntity tileEntity)
	{
		this.tileEntity = tileEntity;
	}

	@Override
	public final void accept(Object obj)
	{
		// The same tile entity instance is passed for every block this consumer receives.
		Chunks.addTileEntityToBlock(this.tileEntity, (Block) obj);
	}

	public Consumer andThen(Consumer consumer)
	{
		// Returns a consumer that attaches the tile entity and then hands the block to the given
		// consumer.
		return Consumer$_CC.$default$andThen(this, consumer);
	}
}
