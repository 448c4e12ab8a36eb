/*
 * BiConsumer pairing a Player key with a byte-array value, forwarding each pair and the stored
 * WorldData to WorldData.acceptPlayer.
 */
package worlddata;

import com.beltetro.ldbParser.objects.entity.Player;
import com.beltetro.ldbParser.objects.world.WorldData;

public final class PlayerDataConsumer implements java.util.function.BiConsumer {
    public final WorldData worldData;

    public PlayerDataConsumer(WorldData worldData) {
        this.worldData = worldData;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Reversed or mistyped arguments throw ClassCastException at these casts.
        WorldData.acceptPlayer(this.worldData, (Player) key, (byte[]) value);
    }
}
