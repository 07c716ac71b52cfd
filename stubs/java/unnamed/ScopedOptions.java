// Stand-in for a renamed options type that ScopedRequest holds: a plain class with no members.
package unnamed;

public class ScopedOptions {
    public ScopedOptions() {}
}
