// Stand-in for Compose's FontFamily.Resolver (renamed): a plain class with no members.
package unnamed;

public class r63 {
    public r63() {}
}
