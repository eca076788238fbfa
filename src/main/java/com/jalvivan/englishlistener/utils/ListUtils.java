/*
 * A single null-tolerant emptiness check, for lists that may not have been loaded.
 */
package com.jalvivan.englishlistener.utils;

import java.util.List;

public class ListUtils {
    /**
     * A null list counts as empty.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
