/*
 * Process-wide registry that hands out integer ids for tag names and maps ids back to names,
 * keeping two maps in step under the singleton's lock.
 */
package com.beltetro.ldbParser.util;

import java.util.HashMap;
import java.util.Objects;

public class TagUtil {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile TagUtil instance;
    private final HashMap<Integer, String> tagNamesByIds = new HashMap<>();
    private HashMap<String, Integer> idsByTagNames = new HashMap<>();
    private int lastId = 0;

    public static TagUtil getInstance() {
        if (instance == null) {
            synchronized (TagUtil.class) {
                if (instance == null) {
                    instance = new TagUtil();
                }
            }
        }
        return instance;
    }

    public synchronized int getIdByTagName(String name) {
        try {
            // Unboxing a missing entry throws NullPointerException, and that is how an unknown
            // name reaches the catch.
            return idsByTagNames.get(name);
        } catch (NullPointerException e) {
            // Ids start at 1 and rise by one. The first new name gets 1 and the next gets 2, and
            // asking for the first name again returns 1.
            tagNamesByIds.put(++lastId, name);
            idsByTagNames.put(name, lastId);
            return lastId;
        }
    }

    public synchronized String getTagNameById(int id) {
        try {
            // requireNonNull makes an unknown id reach the catch, which answers "".
            return Objects.requireNonNull(tagNamesByIds.get(id));
        } catch (NullPointerException e) {
            return "";
        }
    }
}
