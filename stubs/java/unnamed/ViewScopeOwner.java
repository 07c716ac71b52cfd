// Stand-in for the Compose composition scope kept in a view tag (renamed): only looked up by type.
package unnamed;

public interface ViewScopeOwner {
}
