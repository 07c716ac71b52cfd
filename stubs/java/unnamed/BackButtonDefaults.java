// Stand-in for the UI kit's back-button defaults (renamed holder): CONTENT is the default back-arrow image (placeholder art,
// see ArrowIcons).
package unnamed;

public final class BackButtonDefaults {
    public static final ImageVector CONTENT = ArrowIcons.back();

    private BackButtonDefaults() {
    }
}
