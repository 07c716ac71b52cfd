// Stand-in for Compose's Locale (renamed) of a span style: a plain class with no members.
package unnamed;

public class LocaleRef {
    public LocaleRef() {}
}
