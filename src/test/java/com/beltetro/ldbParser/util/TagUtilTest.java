/*
 * Checks that the shared TagUtil gives new names consecutive ids in request order and the same id
 * on repeats. It maps ids back to names and gives an empty name for -1. Test-specific names keep
 * other users of the singleton from interfering.
 */
package com.beltetro.ldbParser.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TagUtilTest {
    @Test
    public void namesGetStableIdsBothWaysAndUnknownIdsGiveEmptyName() {
        TagUtil tags = TagUtil.getInstance();
        int first = tags.getIdByTagName("TagUtilTest.first");
        int second = tags.getIdByTagName("TagUtilTest.second");

        assertEquals(first + 1, second);
        assertEquals(first, tags.getIdByTagName("TagUtilTest.first"));
        assertEquals("TagUtilTest.second", tags.getTagNameById(second));
        assertEquals("", tags.getTagNameById(-1));
    }
}
