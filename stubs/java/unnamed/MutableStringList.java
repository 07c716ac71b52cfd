// Stand-in for kotlin.collections.builders.ListBuilder (renamed): the list a buildList block fills.
package unnamed;

import java.util.ArrayList;

public class MutableStringList extends ArrayList {
    public MutableStringList() {
    }
}
