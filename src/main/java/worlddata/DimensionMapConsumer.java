/*
 * BiConsumer for Dimension-to-Map pairs, such as a Map.forEach action, forwarding each pair with
 * the stored WorldData to WorldData.acceptDimensionMap.
 */
package worlddata;

import com.beltetro.ldbParser.enums.Dimension;
import com.beltetro.ldbParser.objects.world.WorldData;

import java.util.Map;

public final class DimensionMapConsumer implements java.util.function.BiConsumer {
    public final WorldData worldData;

    public DimensionMapConsumer(WorldData worldData) {
        this.worldData = worldData;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The value is cast to a raw Map, so its entry types are not checked here.
        WorldData.acceptDimensionMap(this.worldData, (Dimension) key, (Map) value);
    }
}
