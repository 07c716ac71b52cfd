// Stand-in for a renamed delegate type that DelegateHolder2 holds: a plain class with no members.
package unnamed;

public class Pending {
    public Pending() {}
}
