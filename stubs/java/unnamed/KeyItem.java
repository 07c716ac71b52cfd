// Stand-in for a keyed list entry (renamed): the type only.
package unnamed;

public class KeyItem {
}
