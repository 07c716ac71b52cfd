// Stand-in for a marker type the code only names (renamed): the anchor of a selection handle.
package unnamed;

public interface HandleAnchor {
}
