/*
 * ArrayList whose lookups and removals by object only consider ListItem arguments. For anything
 * else, including null, contains and remove return false and indexOf and lastIndexOf return -1
 * without scanning. The add methods are not overridden, so they still accept any object.
 */
package collections;

import java.util.ArrayList;

import app.model.ListItem;

public final class TypedArrayList extends ArrayList implements DecodeResult {
    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof ListItem)) {
            return false;
        }
        return super.contains((ListItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ListItem)) {
            return -1;
        }
        return super.indexOf((ListItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ListItem)) {
            return -1;
        }
        return super.lastIndexOf((ListItem) obj);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        if (!(obj instanceof ListItem)) {
            return false;
        }
        return super.remove((ListItem) obj);
    }

    /**
     * i is the initial capacity handed to ArrayList.
     */
    public TypedArrayList(int i) {
        super(i);
    }
}
