package app.util;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    /**
     * @param c List
     * @param i The index of the element to return.
     * @return the item in given position
     */
    public static <T> T getItem(List<T> c, int i) {
        return isValidIndex(c, i) ? c.get(i) : null;
    }

    /**
     * @param c The collection
     * @return the size of given Collection
     */
    public static int size(Collection<?> c) {
        return isEmpty(c) ? 0 : c.size();
    }

    /**
     * @param c The collection
     * @return whether c is null or empty
     */
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Is the given index valid for collection?
     *
     * @param c The collection
     * @param i The index
     */
    public static boolean isValidIndex(Collection<?> c, int i) {
        return !isEmpty(c) && isIndexInRange(c.size(), i);
    }

    /**
     * Is the given index in range [0, count)?
     */
    public static boolean isIndexInRange(int count, int i) {
        return i >= 0 && i < count;
    }
}
