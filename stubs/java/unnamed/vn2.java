// Stand-in for a marker type the code only names (renamed): a colour set.
package unnamed;

public interface vn2 {
}
