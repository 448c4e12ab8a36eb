/*
 * Consumer that passes the stored Predicate and each received Chunk to WorldData.filterChunk,
 * which decides what a match means.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.Chunk;
import com.beltetro.ldbParser.objects.world.WorldData;

public final class ChunkPredicateConsumer implements java.util.function.Consumer {
    public final java.util.function.Predicate predicate;

    public ChunkPredicateConsumer(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final void accept(Object obj) {
        // Input that is not a Chunk throws ClassCastException before the predicate is reached.
        WorldData.filterChunk(this.predicate, (Chunk) obj);
    }
}
