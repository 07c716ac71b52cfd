// Stand-in for a renamed Compose dp size (a corner size made from a float): holds nothing.
package unnamed;

public class fl2 {
    public fl2(float p0) {}
}
