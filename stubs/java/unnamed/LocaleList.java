// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LocaleList {
    public Object delegate;
    public LocaleList() {}
}
