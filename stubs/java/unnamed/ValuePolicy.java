// Stand-in for a marker type the code only names (renamed): the mutation policy of a provided value.
package unnamed;

public interface ValuePolicy {
}
