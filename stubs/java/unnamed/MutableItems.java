// Stand-in for kotlin.collections.builders.ListBuilder (another renamed name of it): see MutableStringList.
package unnamed;

public class MutableItems extends MutableStringList {
}
