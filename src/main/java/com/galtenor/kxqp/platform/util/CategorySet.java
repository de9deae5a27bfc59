package com.galtenor.kxqp.platform.util;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only set of intent categories over the array it is given.
 */
public class CategorySet extends AbstractSet<String> {
    /**
     * The array is kept, not copied, so later changes to it show through. iterator's remove and
     * add throw UnsupportedOperationException.
     */
    private final String[] categories;

    public CategorySet(String[] categories) {
        this.categories = categories;
    }

    @Override
    public boolean contains(Object o) {
        for (String category : categories) {
            if (category.equals(o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator<String> iterator() {
        return Arrays.asList(categories).iterator();
    }

    @Override
    public int size() {
        return categories.length;
    }
}
