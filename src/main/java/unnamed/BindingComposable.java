/*
 * Builds the modifier chain for a tool block inside its own replace group. It binds a remembered
 * Callback2 with the stored factory onto an empty base config, then appends a ToolBlockElement
 * carrying that callback, the enabled flag, the alignment config and the click action. The group
 * is ended before the chained config is returned, so its start and end stay paired.
 */
package unnamed;

public final class BindingComposable implements ComposableFunction {
    public final BindingFactory bindingFactory;
    public final boolean enabled;
    public final Config alignment;
    public final ActionCallback onClick;

    public BindingComposable(BindingFactory bindingFactory, boolean enabled, Config config, ActionCallback actionCallback) {
        this.bindingFactory = bindingFactory;
        this.enabled = enabled;
        this.alignment = config;
        this.onClick = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // An EMPTY slot means nothing is remembered yet. The callback is created on the first
        // composition and taken back from the slot on later ones.
        if (remembered == ComposerKeys.EMPTY) {
            remembered = HashUtils.createRemembered(composer);
        }
        Callback2 callback2 = (Callback2) remembered;
        Config2 result = GroupBinder.bind(Colors.EMPTY, callback2, this.bindingFactory).then(new ToolBlockElement(callback2, null, false, this.enabled, null, this.alignment, this.onClick));
        composer.endGroup(false);
        return result;
    }
}
