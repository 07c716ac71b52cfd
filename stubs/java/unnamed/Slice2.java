// Stand-in for kotlin.collections.CollectionsKt.listOfNotNull(vararg) (renamed holder): the non-null elements in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Slice2 {
    private Slice2() {
    }

    public static List listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
