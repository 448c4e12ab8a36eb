/*
 * Consumer that forwards each Tag it receives, together with a fixed world and byte array, to
 * World.applyTag.
 */
package renveno;

import com.beltetro.ldbParser.World;
import com.beltetro.ldbParser.tags.Tag;

public final class WorldTagConsumer implements java.util.function.Consumer {
    public final World world;
    public final byte[] bytes;

    public WorldTagConsumer(World world, byte[] bytes) {
        this.world = world;
        this.bytes = bytes;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a Tag fails here with ClassCastException.
        World.applyTag(this.world, this.bytes, (Tag) obj);
    }
}
