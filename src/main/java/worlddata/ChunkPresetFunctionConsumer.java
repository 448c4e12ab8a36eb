/*
 * Consumer that applies the stored BiFunction to each ChunkPreset it receives through
 * WorldData.applyToChunkPreset, always together with the same WorldData.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.ChunkPreset;
import com.beltetro.ldbParser.objects.world.WorldData;

public final class ChunkPresetFunctionConsumer implements java.util.function.Consumer {
    public final WorldData worldData;
    public final java.util.function.BiFunction function;

    public ChunkPresetFunctionConsumer(WorldData worldData, java.util.function.BiFunction biFunction) {
        this.worldData = worldData;
        this.function = biFunction;
    }

    @Override
    public final void accept(Object obj) {
        // The raw BiFunction's types are not checked here; an argument that is not a ChunkPreset
        // throws ClassCastException at the cast.
        WorldData.applyToChunkPreset(this.worldData, this.function, (ChunkPreset) obj);
    }
}
