// Stand-in for commonmark autolink's AutolinkType (R8 name).
package unnamed;

public enum e30 {
    URL(org.commonmark.ext.autolink.AutolinkType.URL),
    EMAIL(org.commonmark.ext.autolink.AutolinkType.EMAIL),
    WWW(org.commonmark.ext.autolink.AutolinkType.WWW);

    public final org.commonmark.ext.autolink.AutolinkType type;

    e30(org.commonmark.ext.autolink.AutolinkType type) {
        this.type = type;
    }
}
