// Stand-in for the UI kit's Modifier.blurSource(state) (renamed holder): marks the layer a BlurState blurs.
package unnamed;

public final class BlurSources {
    private BlurSources() {
    }

    public static <M> M blurSource(M modifier, BlurState state) {
        state.source = modifier;
        return modifier;
    }
}
