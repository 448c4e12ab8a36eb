/*
 * Consumer that calls WorldData.applyToChunk with the stored BiFunction on every Chunk it
 * receives; unlike the similar consumers it holds no WorldData.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.Chunk;
import com.beltetro.ldbParser.objects.world.WorldData;

public final class ChunkFunctionConsumer implements java.util.function.Consumer {
    public final java.util.function.BiFunction function;

    public ChunkFunctionConsumer(java.util.function.BiFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The raw BiFunction is passed on as it is, with no check of its argument types here.
        WorldData.applyToChunk(this.function, (Chunk) obj);
    }
}
