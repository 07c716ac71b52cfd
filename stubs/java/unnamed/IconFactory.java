// Stand-in for material-icons' Refresh icon getter (renamed holder): missing art, a one-shape placeholder under the icon's name, built once.
package unnamed;

public final class IconFactory {
    private static IconAsset refresh;

    private IconFactory() {
    }

    public static IconAsset refreshIcon() {
        if (refresh == null) {
            refresh = VectorIcon.placeholder("Refresh");
        }
        return refresh;
    }
}
