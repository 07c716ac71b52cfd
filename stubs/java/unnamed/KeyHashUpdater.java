// Stand-in for androidx.compose.runtime Updater (renamed, R8-merged): sets the properties of the node that is being emitted.
package unnamed;

/**
 * set runs setter (a function of the node and the value) on the current node when the node is
 * new or the value differs from the one remembered at this point; the 1-argument calls close a
 * run of setters, and nothing is pending in this stand-in, since each setter applies at once.
 */
public abstract class KeyHashUpdater {
    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void apply(int keyHash, Composer composer, Object setter, Composer target) {
        Integer value = Integer.valueOf(keyHash);
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            target.apply(value, setter);
        }
    }
}
