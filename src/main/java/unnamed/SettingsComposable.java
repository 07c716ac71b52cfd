package unnamed;

import kotlin.Unit;

public final class SettingsComposable implements Function2 {
    public final String $placeholder;
    public final ActionCallback $getOptions;
    public final long $fontSize;
    public final long $separatorColor;
    public final boolean $enabled;
    public final Modifier3 $modifier;
    public final int $changed;

    public SettingsComposable(String str, ActionCallback getOptions, long j, long j2, boolean z, Modifier3 modifier, int i) {
        this.$placeholder = str;
        this.$getOptions = getOptions;
        this.$fontSize = j;
        this.$separatorColor = j2;
        this.$enabled = z;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String d = this.$placeholder;
        ActionCallback getOptions = this.$getOptions;
        long a = this.$fontSize;
        long j = this.$separatorColor;
        boolean z = this.$enabled;
        Modifier3 modifier = this.$modifier;
        LogFieldsList.ShowTextBox(d, getOptions, a, j, z, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
