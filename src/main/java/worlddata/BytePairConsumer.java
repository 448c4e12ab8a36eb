/*
 * BiConsumer for byte-array key and value pairs that passes each pair, along with the stored
 * WorldData and byte array, to WorldData.acceptBytePair.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.WorldData;

public final class BytePairConsumer implements java.util.function.BiConsumer {
    public final WorldData worldData;
    public final byte[] bytes;

    public BytePairConsumer(WorldData worldData, byte[] bytes) {
        this.worldData = worldData;
        this.bytes = bytes;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Both arguments must be byte arrays, or the casts throw.
        WorldData.acceptBytePair(this.worldData, this.bytes, (byte[]) key, (byte[]) value);
    }
}
