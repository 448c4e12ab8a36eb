/*
 * Consumer that hands each ChunkPreset, along with the stored WorldData and Predicate, to
 * WorldData.filterChunkPreset.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.ChunkPreset;
import com.beltetro.ldbParser.objects.world.WorldData;

public final class ChunkPresetPredicateConsumer implements java.util.function.Consumer {
    public final WorldData worldData;
    public final java.util.function.Predicate predicate;

    public ChunkPresetPredicateConsumer(WorldData worldData, java.util.function.Predicate predicate) {
        this.worldData = worldData;
        this.predicate = predicate;
    }

    @Override
    public final void accept(Object obj) {
        // The predicate is passed unevaluated; any test on the preset happens inside
        // filterChunkPreset, and a wrong input type fails first at the cast.
        WorldData.filterChunkPreset(this.worldData, this.predicate, (ChunkPreset) obj);
    }
}
