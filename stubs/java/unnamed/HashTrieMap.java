// Stand-in for a library or app type the code only names, calling none of its members (renamed): a marker type.
package unnamed;

public interface HashTrieMap {
}
