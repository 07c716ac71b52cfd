package unnamed;

import kotlin.Unit;

public final class RestartContent implements SuspendFunction2 {
    public final byte variant;
    public final ActionCallback callback;
    public final String text;

    public RestartContent(String text, ActionCallback callback) {
        variant = 3;
        this.text = text;
        this.callback = callback;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                ActionCallback actionCallback = this.callback;
                String tag = this.text;
                ChatComposeUtils.renderLabelButton(tag, actionCallback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String tag = this.text;
                    ComposableLambdaImpl content = ComposeUtils.rememberTransition(260637892, new ComposeSlotLambda(tag, (byte) 7), composer);
                    Buttons.button(this.callback, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Config2 companion = Config2.INSTANCE;
                    ModifierChain rowModifier = PaddingKt.paddingSides(SizeModifiers.fillMaxWidth(companion, 1.0f), 12.0f, 8.0f, 6.0f, 8.0f);
                    VerticalAlignment alignment = EmptyMarker2.CENTER;
                    RememberedPair measurePolicy = RememberedPairs.rememberPair(new PaddingSpec(8.0f, true, new Logger3((byte) 12)), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 locals = composer.currentLocals();
                    ModifierChain modifier = ShapeFactory.materialize(composer, rowModifier);
                    Node2.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.SET_MEASURE_POLICY, composer, measurePolicy);
                    Layout2.set(StatusParser.SET_LOCALS, composer, locals);
                    Layout2.set(StatusParser.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Layout2.applyUpdates(composer);
                    SurfaceLayout.layout(HashUtils.applyWeight(composer, modifier, StatusParser.SET_MODIFIER, 1.0f, true), ComposeUtils.rememberTransition(321463491, new PreviewContent(this.text, (byte) 23), composer), composer, 48, 0);
                    ModifierChain buttonModifier = SizeModifiers.size(companion, 36.0f);
                    Corners corners = ColorScheme3.roundedCorners(8.0f);
                    LocalKey localKey = LocalProvider.COLORS;
                    long containerColor = ((SizeInfo) composer.consume(localKey)).containerColor;
                    long contentColor = ((SizeInfo) composer.consume(localKey)).contentColor;
                    BorderSpec border = Colors.border(1.0f, ((SizeInfo) composer.consume(localKey)).outlineColor);
                    ContentMeasurer.outlinedButton(this.callback, buttonModifier, false, corners, containerColor, contentColor, 0.0f, 0.0f, border, null, ContentScale.ICON_CONTENT, composer, 48, 708);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Config2 companion = Config2.INSTANCE;
                    ModifierChain rowModifier = PaddingKt.paddingAll(SizeModifiers.fillMaxWidth(companion, 1.0f), 12.0f);
                    VerticalAlignment alignment = EmptyMarker2.CENTER;
                    RememberedPair measurePolicy = RememberedPairs.rememberPair(new PaddingSpec(10.0f, true, new Logger3((byte) 12)), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 locals = composer.currentLocals();
                    ModifierChain modifier = ShapeFactory.materialize(composer, rowModifier);
                    Node2.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.SET_MEASURE_POLICY, composer, measurePolicy);
                    Layout2.set(StatusParser.SET_LOCALS, composer, locals);
                    Layout2.set(StatusParser.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Layout2.applyUpdates(composer);
                    Layout2.set(StatusParser.SET_MODIFIER, composer, modifier);
                    TextStyleSpec textStyle = ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).bodyStyle;
                    long textColor = ((SizeInfo) composer.consume(LocalProvider.COLORS)).textColor;
                    Emitter2.text(this.text, new ScaleFlagNode(1.0f, true), textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    String label = LocalizedStringsKt.getAppString("Restart");
                    IconVector icon = IconFactory.refresh();
                    IconButtons.labeledIconButton(0, 12, this.callback, composer, icon, null, label, false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RestartContent(byte variant, ActionCallback callback, String text) {
        this.variant = variant;
        this.callback = callback;
        this.text = text;
    }

    public RestartContent(String text, ActionCallback callback, int flags) {
        variant = 0;
        this.text = text;
        this.callback = callback;
    }
}
