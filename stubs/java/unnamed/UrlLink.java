// Stand-in for androidx.compose.ui.text LinkAnnotation.Url (renamed): a link target with its styles.
package unnamed;

public final class UrlLink {
    public final String url;

    public UrlLink(String url, LinkStyles styles) {
        this.url = url;
    }
}
