// Stand-in for Compose's Density (renamed): a plain class with no members.
package unnamed;

public class yf2 {
    public yf2() {}
}
