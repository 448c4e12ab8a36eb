/*
 * Guards nesting depth while NBT is read or written: each step down a level spends one unit of the
 * remaining budget.
 */
package nbtio;

import com.brarevo.schematicConverter.net.querz.io.MaxDepthIO;
import com.brarevo.schematicConverter.net.querz.io.MaxDepthReachedException;

public abstract class NbtDepth {

    public static int decrementDepth(MaxDepthIO obj, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("negative maximum depth is not allowed");
        } else if (maxDepth == 0) {
            throw new MaxDepthReachedException("reached maximum depth of NBT structure");
        }
        // For example, 3 yields 2 and 1 yields 0, so the next call made with that 0 throws.
        return --maxDepth;
    }
}
