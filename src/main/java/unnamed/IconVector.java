package unnamed;

import java.util.List;

/** An outline icon given as the path-data strings it draws. */
public final class IconVector implements IconAsset {
    public final List paths;

    public IconVector(List paths) {
        this.paths = paths;
    }
}
