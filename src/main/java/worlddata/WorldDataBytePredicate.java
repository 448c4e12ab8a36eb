/*
 * Predicate over Map.Entry objects whose answer comes from WorldData.entryMatches with the stored
 * byte array, so it can drive a stream filter or removeIf.
 */
package worlddata;

import com.beltetro.ldbParser.objects.world.WorldData;

import java.util.Map;

public final class WorldDataBytePredicate implements java.util.function.Predicate {
    public final byte[] bytes;

    public WorldDataBytePredicate(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean test(Object obj) {
        // Input that is not a Map.Entry throws ClassCastException.
        return WorldData.entryMatches(this.bytes, (Map.Entry) obj);
    }
}
