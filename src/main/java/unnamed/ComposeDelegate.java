/*
 * Turns a composable call and its three saved arguments into a two-argument callback that a
 * composer can run again. The kind byte picks one of twenty-one targets, and a single switch in
 * invoke dispatches on it. The constructors place the arguments in different fields, so each kind
 * has to be built by the constructor whose layout its case reads back. The composer comes in as
 * the first callback argument. Every branch returns the unit instance.
 */
package unnamed;

import java.util.List;

public final class ComposeDelegate implements BiCallback {
    /**
     * Values 0 through 19 select explicit cases, and any other value falls to the tag-group render
     * in the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually changed flags, but in kind 11 it is passed to Slot as an ordinary argument.
     */
    public final int changed;

    /**
     * Always kind 11. The int is kept as changed, and obj2 becomes third even though it is the
     * last parameter.
     */
    public ComposeDelegate(SlotAdapter slotAdapter, Object obj, int i, Object obj2, int i2) {
        this.kind = (byte) 11;
        this.first = slotAdapter;
        this.second = obj;
        this.changed = i;
        this.third = obj2;
    }

    /**
     * General layout that stores the objects in parameter order as first, second and third.
     */
    public ComposeDelegate(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Puts the callback in first and shifts the two objects into second and third. Cases 9, 10,
     * 14, 17 and 18 read this layout, passing second and third as the leading arguments and the
     * callback last.
     */
    public ComposeDelegate(Object obj, Object obj2, ActionCallback actionCallback, int i, byte b) {
        this.kind = b;
        this.second = obj;
        this.third = obj2;
        this.first = actionCallback;
        this.changed = i;
    }

    /**
     * Always kind 7. The block goes in third, and the two values it receives go in first and
     * second.
     */
    public ComposeDelegate(ComposableBlock composableBlock, Object obj, Object obj2, int i) {
        this.kind = (byte) 7;
        this.third = composableBlock;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Always kind 3, with the fields in parameter order, which is how case 3 hands them to
     * renderSection.
     */
    public ComposeDelegate(ImageLoadController imageLoadController, MutableState2 mutableState2, ComposableBlock composableBlock, int i) {
        this.kind = (byte) 3;
        this.first = imageLoadController;
        this.second = mutableState2;
        this.third = composableBlock;
        this.changed = i;
    }

    /**
     * All fields are read into locals once. The second callback argument is only cast to Integer,
     * and its value is never used by any branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.changed;
        Object obj3 = this.third;
        Object obj4 = this.second;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object obj5 = this.first;
        switch (b) {
            case 0:
                ActionCallback actionCallback = (ActionCallback) obj5;
                RowState rowState = (RowState) obj4;
                ComposableBlock composableBlock = (ComposableBlock) obj3;
                ((Integer) obj2).intValue();
                ListRowsKt.ListRow(actionCallback, rowState, composableBlock, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 1:
                ImageSpec imageSpec = (ImageSpec) obj5;
                ImagePipe imagePipe = (ImagePipe) obj4;
                ComposableBlock composableBlock2 = (ComposableBlock) obj3;
                ((Integer) obj2).intValue();
                ImageViews.Image(imageSpec, imagePipe, composableBlock2, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 2:
                Config2 config2 = (Config2) obj5;
                BorderSpec borderSpec = (BorderSpec) obj4;
                ComposableBlock composableBlock3 = (ComposableBlock) obj3;
                ((Integer) obj2).intValue();
                BorderViews.Border(config2, borderSpec, composableBlock3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 3:
                ComposeUtils2.renderSection((ImageLoadController) obj5, (MutableState2) obj4, (ComposableBlock) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 4:
                TitleBar.render((TitleSpec) obj5, (String) obj4, (String) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 5:
                ChannelComponents.showStatusBadge((String) obj5, (StatusBadgeSpec) obj4, (Config2) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 6:
                ChannelComponents.showItemRow((List) obj5, (Config2) obj4, (ComposableBlock) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 7:
                ((ComposableBlock) obj3).invokeWithTwoValues(obj5, obj4, (UiComposer) obj, Bits.updateChangedFlags(i) | 1);
                return unit;
            case 8:
                ToggleChipViews.ToggleChip((ToggleItem) obj5, (Config2) obj4, (ComposableBlock) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 9:
                FieldKt.FieldComponent((String) obj4, (FieldOptions) obj3, (ActionCallback) obj5, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 10:
                ChannelSections.ChannelSection((Channel2) obj4, (ChannelState) obj3, (ActionCallback) obj5, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 11:
                // second, changed and third are passed through unchanged, and the flags come from
                // the constant 1 alone, so the stored int does not set any flag bits.
                SlotHost.Slot((SlotAdapter) obj5, this.second, this.changed, this.third, (UiComposer) obj, Bits.updateChangedFlags(1));
                return unit;
            case 12:
                ((BindingTarget) obj5).bind(obj4, (ComposableBlock) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 13:
                Objects2.observe((LifecycleHost) obj5, (ObserverHolder) obj4, (Callback3) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 14:
                ChatMessageKt.ChatMessage((ChatMessage2) obj4, (Config2) obj3, (ActionCallback) obj5, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 15:
                ((ItemConverter) obj5).render(obj4, (ComposableBlock) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 16:
                PanelViews.Panel((Config2) obj5, (PanelSpec) obj4, (ComposableBlock) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 17:
                AboutContent.ShowScreenState((NodeViewModel) obj4, (NavigationRoute) obj3, (ActionCallback) obj5, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 18:
                RationaleKt.Rationale((String) obj4, (String) obj3, (ActionCallback) obj5, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 19:
                JobItemKt.JobItem((JobItem) obj5, (Config2) obj4, (BiCallback) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            default:
                ((TagGroup) obj5).render((Object[]) obj4, (Callback3) obj3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
