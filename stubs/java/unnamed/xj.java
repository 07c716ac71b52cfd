// Stand-in for a renamed R8 merged lambda class (its kind index in the byte) that lw9 keeps as a token: a plain class with no behaviour.
package unnamed;

public class xj {
    public xj(byte p0) {}
}
