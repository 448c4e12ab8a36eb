/*
 * BiConsumer for Integer-to-Chunk pairs, such as a Map.forEach action, forwarding each pair
 * together with the stored WorldData to WorldData.acceptChunk.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.Chunk;
import com.beltetro.ldbParser.objects.world.WorldData;

public final class ChunkMapConsumer implements java.util.function.BiConsumer {
    public final WorldData worldData;

    public ChunkMapConsumer(WorldData worldData) {
        this.worldData = worldData;
    }

    @Override
    public final void accept(Object key, Object value) {
        // A key that is not an Integer or a value that is not a Chunk throws ClassCastException.
        WorldData.acceptChunk(this.worldData, (Integer) key, (Chunk) value);
    }
}
