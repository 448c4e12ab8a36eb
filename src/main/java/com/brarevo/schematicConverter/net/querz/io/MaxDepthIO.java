package com.brarevo.schematicConverter.net.querz.io;

/**
 * Marks readers and writers that limit nesting depth; nbtio.NbtDepth.decrementDepth counts it down.
 */
public interface MaxDepthIO {
}
