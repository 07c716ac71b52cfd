// Stand-in for Compose's TextAlign value class (renamed): a box of its int.
package unnamed;

public class ab8 {
    public ab8(int p0) {}
}
