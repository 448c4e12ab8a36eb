/*
 * Consumer that feeds each Dimension it receives, together with the stored WorldData, to
 * WorldData.acceptDimension.
 */
package worlddata;

import com.beltetro.ldbParser.enums.Dimension;
import com.beltetro.ldbParser.objects.world.WorldData;

public final class DimensionConsumer implements java.util.function.Consumer {
    public final WorldData worldData;

    public DimensionConsumer(WorldData worldData) {
        this.worldData = worldData;
    }

    @Override
    public final void accept(Object obj) {
        // Input that is not a Dimension throws ClassCastException.
        WorldData.acceptDimension(this.worldData, (Dimension) obj);
    }
}
