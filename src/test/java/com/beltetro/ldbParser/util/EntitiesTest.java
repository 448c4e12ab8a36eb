/*
 * Builds entity compound tags by hand and wraps them with Entities.createEntity. It checks that
 * getters read the tag's children and setters write back into that same CompoundTag. It also pins
 * which getters throw NoSuchTagException for a missing child and which return an empty Optional.
 */
package com.beltetro.ldbParser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.beltetro.ldbParser.enums.TagType;
import com.beltetro.ldbParser.exception.NoSuchTagException;
import com.beltetro.ldbParser.objects.entity.Entity;
import com.beltetro.ldbParser.tags.ByteTag;
import com.beltetro.ldbParser.tags.CompoundTag;
import com.beltetro.ldbParser.tags.FloatTag;
import com.beltetro.ldbParser.tags.ListTag;
import com.beltetro.ldbParser.tags.StringTag;
import com.beltetro.ldbParser.tags.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class EntitiesTest {
    @Test
    public void entityReadsAndChangesItsCompoundTag() {
        // Children inside a list carry null names; only the compound's direct children are named.
        CompoundTag tag = new CompoundTag("", Arrays.asList(
                new ListTag<>("Pos", TagType.TAG_FLOAT, Arrays.<Tag>asList(
                        new FloatTag(null, 1f), new FloatTag(null, 2f), new FloatTag(null, 3f))),
                new ByteTag("IsBaby", (byte) 1),
                new ListTag<>("Tags", TagType.TAG_STRING, new ArrayList<>(Collections.<Tag>singletonList(new StringTag(null, "a"))))));
        Entity entity = Entities.createEntity(tag);

        assertEquals(Arrays.asList(1f, 2f, 3f), entity.getPosition());
        // isBaby returns the stored number rather than a boolean, so it is compared with 1.
        assertEquals(1, entity.isBaby());
        entity.setBaby((byte) 0);
        entity.setPosition(4f, 5f, 6f);
        entity.addTag("b");
        entity.setCustomName("Rex");

        // Reading the original tag, not the entity, shows that the setters changed the tag the
        // entity holds.
        assertEquals(new ByteTag("IsBaby", (byte) 0), tag.getByName("IsBaby").get());
        // A second entity made from the same tag sees the new position, so nothing was kept only
        // in the first entity.
        assertEquals(Arrays.asList(4f, 5f, 6f), Entities.createEntity(tag).getPosition());
        assertEquals(Arrays.asList("a", "b"), entity.getTags());
        assertEquals("Rex", entity.getCustomName().get());
    }

    @Test
    public void missingTagThrowsExceptForTheOptionalGetters() {
        // An empty compound has no children, so every getter below meets a missing tag.
        Entity entity = Entities.createEntity(new CompoundTag("", new ArrayList<>()));

        assertThrows(NoSuchTagException.class, entity::getVariant);
        assertThrows(NoSuchTagException.class, () -> entity.hasTag("a"));
        // Name and name visibility are optional: they give an empty Optional where getVariant and
        // hasTag throw.
        assertFalse(entity.getCustomName().isPresent());
        assertFalse(entity.isCustomNameVisible().isPresent());
        // Setting an absent value adds the child, so getVariant, which threw above, now reads 3.
        entity.setVariant(3);
        assertEquals(3, entity.getVariant());
    }
}
