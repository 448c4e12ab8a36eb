package com.beltetro.ldbParser;

import com.beltetro.ldbParser.tags.CompoundTag;
import com.beltetro.ldbParser.tags.Tag;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A world's compound records by key (for example level data). applyTag puts one tag into the record with
 * the given key, replacing the tag of the same name or adding it.
 */
public class World {
    public final Map<String, CompoundTag> records = new LinkedHashMap<>();

    public static void applyTag(World world, byte[] key, Tag tag) {
        world.records.computeIfAbsent(new String(key, StandardCharsets.UTF_8), k -> new CompoundTag("", new ArrayList<>()))
                .change(tag.getName(), tag);
    }
}
