/*
 * Consumer that passes each String it receives, along with the stored WorldData, to
 * WorldData.acceptString.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.WorldData;

public final class StringConsumer implements java.util.function.Consumer {
    public final WorldData worldData;

    public StringConsumer(WorldData worldData) {
        this.worldData = worldData;
    }

    @Override
    public final void accept(Object str) {
        // Input that is not a String throws ClassCastException.
        WorldData.acceptString(this.worldData, (String) str);
    }
}
