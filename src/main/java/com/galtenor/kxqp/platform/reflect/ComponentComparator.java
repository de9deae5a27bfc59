package com.galtenor.kxqp.platform.reflect;

import android.content.ComponentName;

import java.util.Comparator;

/**
 * Orders component names by package, then class.
 */
public class ComponentComparator implements Comparator<ComponentName> {
    @Override
    public int compare(ComponentName a, ComponentName b) {
        // Compares the package first, then the class. A null component throws
        // NullPointerException.
        return a.compareTo(b);
    }
}
