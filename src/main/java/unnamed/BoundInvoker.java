/*
 * Captures twenty arguments at construction and replays them into ComposeInvoker.render each time
 * invoke runs with a composer, so one object can repeat the same render call. The constructor
 * derives one value, hasMinColor. invoke derives two flag words from colorIndex and leadingIcon on
 * every call, and trailingIcon is forwarded unchanged.
 */
package unnamed;

public final class BoundInvoker implements SuspendFunction2 {
    public final String name;
    public final Callback3 source;
    public final Config2 config;
    public final boolean enabled;
    public final Callback5 mode;
    public final SuspendFunction2 first;
    public final SuspendFunction2 second;
    public final SuspendFunction2 third;
    public final SuspendFunction2 fourth;
    public final PaintSource visualData;
    public final ue4 onOption;
    public final ClickableData onClickable;
    public final boolean flag;
    public final int colorLevel;
    public final boolean hasMinColor;
    public final Placeable2 renderer;
    public final TextStyle2 textStyle;
    public final int colorIndex;
    public final int leadingIcon;
    public final int trailingIcon;

    public BoundInvoker(String name, Callback3 source, Config2 config, boolean enabled, Callback5 mode, SuspendFunction2 onChanged, SuspendFunction2 onFocused, SuspendFunction2 onUnfocused, SuspendFunction2 onClicked, PaintSource visualData, ue4 onOption, ClickableData onClickable, boolean readOnly, int colorLevel, int minColor, Placeable2 renderer, TextStyle2 textStyle, int colorIndex, int leadingIcon, int trailingIcon) {

        this.name = name;
        this.source = source;
        this.config = config;
        this.enabled = enabled;
        this.mode = mode;
        // onChanged through onClicked are stored in first through fourth in that order and go to
        // render in that same order.
        this.first = onChanged;
        this.second = onFocused;
        this.third = onUnfocused;
        this.fourth = onClicked;
        this.visualData = visualData;
        this.onOption = onOption;
        this.onClickable = onClickable;
        // The readOnly argument is stored as flag.
        this.flag = readOnly;
        this.colorLevel = colorLevel;
        // Only zero versus nonzero survives: a minColor of 5 is stored as true and later reaches
        // render as 1.
        this.hasMinColor = minColor != 0;
        this.renderer = renderer;
        this.textStyle = textStyle;
        this.colorIndex = colorIndex;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public Object invoke(Object composer2, Object changed) {
        // The first argument must be a ComposerScope. The second must be an Integer or null,
        // because the cast on the next line throws otherwise; its value is never used.
        ComposerScope composer = (ComposerScope) composer2;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before normalizing, so a colorIndex of 4 goes in as 5 while 5 stays
        // 5.
        int flags = Bits.normalize(this.colorIndex | 1);
        int flags1 = Bits.normalize(this.leadingIcon);
        // The arguments are positional: stored fields follow constructor order, composer is
        // inserted after textStyle, and the two derived flag words replace colorIndex and
        // leadingIcon ahead of trailingIcon.
        ComposeInvoker.render(this.name, this.source, this.config, this.enabled, this.mode, this.first, this.second, this.third, this.fourth, this.visualData, this.onOption, this.onClickable, this.flag, this.colorLevel, this.hasMinColor ? 1 : 0, this.renderer, this.textStyle, composer, flags, flags1, this.trailingIcon);

        return kotlin.Unit.INSTANCE;
    }
}
