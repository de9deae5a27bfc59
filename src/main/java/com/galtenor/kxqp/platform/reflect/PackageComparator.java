package com.galtenor.kxqp.platform.reflect;

import java.util.Comparator;

/**
 * Orders package names alphabetically.
 */
public class PackageComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        // Plain String.compareTo, which compares UTF-16 code units case-sensitively, so "Z" sorts
        // before "a".
        return a.compareTo(b);
    }
}
