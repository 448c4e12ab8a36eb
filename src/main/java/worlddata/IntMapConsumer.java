/*
 * BiConsumer for Integer-to-Map pairs that forwards each pair, together with the stored WorldData,
 * to WorldData.acceptIntMap.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.WorldData;

import java.util.Map;

public final class IntMapConsumer implements java.util.function.BiConsumer {
    public final WorldData worldData;

    public IntMapConsumer(WorldData worldData) {
        this.worldData = worldData;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The value's entry types go unchecked because of the raw Map cast.
        WorldData.acceptIntMap(this.worldData, (Integer) key, (Map) value);
    }
}
