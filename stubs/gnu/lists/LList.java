// Stand-in for Kawa's LList: a list of values.
package gnu.lists;

import java.util.ArrayList;
import java.util.Collections;

/**
 * An ArrayList here, unlike Kawa's chain of Pair cells.
 */
public class LList extends ArrayList<Object> {
    private static LList of(Object... items) {
        LList list = new LList();
        Collections.addAll(list, items);
        return list;
    }

    public static LList list1(Object x1) {
        return of(x1);
    }

    public static LList list2(Object x1, Object x2) {
        return of(x1, x2);
    }

    public static LList list3(Object x1, Object x2, Object x3) {
        return of(x1, x2, x3);
    }
}
