package unnamed;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The files browser's 'Load more' row (PreferenceLambda's kind 1, moved unchanged). The meaning of the captures depends on kind. For kind 1, firstCapture is the ScopeHolder,
 * secondCapture is a String label, thirdCapture is a Counter, and setsState holds the folder's error state.
 */
public final class LoadMoreRowLambda implements ComposableFunction {
    public final byte kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final boolean enabled;
    public final MutableState2 nameState;
    public final MutableState2 descriptionState;
    public final NodeViewModel toggleCallback;
    public final MutableState2 setsState;
    public final MutableState2 countState;

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerKeys.EMPTY;
        MutableState2 setsState = this.setsState;
        Object thirdCapture = this.thirdCapture;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (kind) {
            // Kind 1 renders the "Load more" row with a caption showing how many items are loaded.
            default: {
                ScopeHolder taskScope = (ScopeHolder) firstCapture;
                String label = (String) secondCapture;
                Counter counter = (Counter) thirdCapture;
                MutableState2 totalState = (MutableState2) setsState;
                ItemScope contentScope = (ItemScope) firstArg;
                UiComposer composer = (UiComposer) secondArg;
                int flags = (Integer) thirdArg;
                contentScope.getClass();
                // The skip check here uses mask 0x11 against 16, because this body has no
                // parameter whose change state it computes.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier fullWidth = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F);
                    ((ThemeProvider) composer.consume(LocalProvider.themeProvider)).getClass();
                    UiModifier clipped = ClipModifiers.clip(fullWidth, CornerShapes.rounded(6.0F));
                    // The row accepts clicks only while enabled is false.
                    boolean clickEnabled = !this.enabled;
                    MutableState2 nameState = this.nameState;
                    boolean changed = composer.changed(nameState);
                    MutableState2 descriptionState = this.descriptionState;
                    // The | operator is used instead of ||, so every change check runs on every
                    // pass and none is short-circuited.
                    boolean changed1 = changed | composer.changed(descriptionState) | composer.changedInstance(taskScope);
                    NodeViewModel viewModel = this.toggleCallback;
                    boolean changed2 = changed1 | composer.changedInstance(viewModel) | composer.changed(label);
                    MutableState2 countState = this.countState;
                    boolean changed3 = changed2 | composer.changed(countState) | composer.changed(counter) | composer.changed(totalState);
                    Object onClick = composer.rememberedValue();
                    // The click handler is rebuilt when any of the eight values it captures
                    // changes.
                    if (changed3 || onClick == empty) {
                        LoadMoreClick click = new LoadMoreClick(taskScope, nameState, descriptionState, viewModel, label, countState, counter, totalState);
                        composer.updateRememberedValue(click);
                        onClick = click;
                    }
                    // Clipped to a 6-radius rounded shape, then given padding of 10 and 12 outside
                    // the click area.
                    UiModifier rowModifier = PaddingModifiers.padding(
                            ClickModifiers.clickable(clipped, clickEnabled, null, null, (ActionCallback) onClick, 14), 10.0F, 12.0F);
                    VerticalBias alignment = EmptyMarker2.ROW_ALIGNMENT;
                    RowMeasurePolicy policy = RowPolicies.rowPolicy(Arrangements.START, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    UiNode.FACTORY.getClass();
                    // Each node started here must be closed by endNode(true) below.
                    composer.startReusableNode();
                    // Inserting creates a fresh layout node; otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.SET_POLICY, composer, policy);
                    Layout2.set(StatusParser.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    Layout2.set(StatusParser.SET_KEY_HASH, composer, keyHashValue);
                    // The key hash is committed right after it is set and before the modifier is
                    // applied.
                    Layout2.commitKeyHash(composer);
                    Layout2.set(StatusParser.SET_MODIFIER, composer, materialized);
                    String loadMoreText = LocalizedStringsKt.localize("Load more");
                    LocalKey typographyKey = LocalProvider.TYPOGRAPHY;
                    TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(typographyKey)).bodyStyle;
                    LocalKey paletteKey = LocalProvider.PALETTE;
                    Text.text(loadMoreText, null, ((SizeInfo) composer.consume(paletteKey)).accent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 131066);
                    // Built from the size of the list in countState and counter.total(). For
                    // example, with 20 loaded out of 57, the values passed are 20 and 57.
                    String countText = LocalizedStringsKt.localize("${entries.size} of $totalEntries", ((List) countState.getValue()).size(), counter.total());
                    TextStyleSpec captionStyle = ((ThemeTokens) composer.consume(typographyKey)).captionStyle;
                    Text.text(countText, null, ((SizeInfo) composer.consume(paletteKey)).muted, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            captionStyle, composer, 0, 0, 131066);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 constructor. The String, the Counter and the total state are stored in the generic
     * capture fields.
     */
    public LoadMoreRowLambda(boolean enabled, MutableState2 nameState, MutableState2 descriptionState, ScopeHolder firstCapture, NodeViewModel node, String str, MutableState2 mutableState, Counter counterState, MutableState2 totalState) {
        this.kind = 1;
        this.enabled = enabled;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.firstCapture = firstCapture;
        this.toggleCallback = node;
        this.secondCapture = str;
        this.countState = mutableState;
        this.thirdCapture = counterState;
        this.setsState = totalState;
    }
}
