// Stand-in for Compose's LocaleList (renamed) of a span style: its locales.
package unnamed;

public class LocaleListRef {
    public Object locales;
    public LocaleListRef() {}
}
