/*
 * Packs three Compose content lambdas into one SuspendFunction2. Each constructor stores its
 * captured values in the generic slots first through eighth and sets kind; invoke(composer,
 * changed) switches on kind, casts the slots back and runs the matching body. Kind 0 draws an
 * update settings screen with a back button, title, two cards and a version line. Kind 1 draws a
 * full-screen pointer-handling layer holding an inset-padded, width-capped clickable box around
 * caller content. Any other kind forwards everything to DeviceSettingsContent.render. Slot meaning
 * depends on kind, so a constructor and its case must change together.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.WeakHashMap;

public final class VersionSettingsContent implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0, 1 or 2, as set by the three constructors. invoke treats
     * every value other than 0 and 1 as the last case.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Declared out of order. Kind 1 stores showVersionDialog here and newVersion in third, and
     * invoke reads them back from those same slots.
     */
    public final Object eighth;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 0: case 0 of invoke casts fourth and fifth to DerivedState, so the values passed as
     * autoCheckUpdate and mirrorChannel must be DerivedState instances.
     */
    public VersionSettingsContent(ActionCallback activity, NodeViewModel view, ContentProvider uiState, MutableState2 autoCheckUpdate, MutableState2 mirrorChannel, UpdateInfo checking, UpdateStatus onCheckForUpdate, MutableState2 currentVersion) {
        this.kind = (byte) 0;
        this.first = activity;
        this.second = view;
        this.third = uiState;
        this.fourth = autoCheckUpdate;
        this.fifth = mirrorChannel;
        this.sixth = checking;
        this.seventh = onCheckForUpdate;
        this.eighth = currentVersion;
    }

    /**
     * Kind 1: activity and view later feed popup positioning, and content is drawn inside the
     * innermost box.
     */
    public VersionSettingsContent(Activity activity, View view, MutableState2 showVersionDialog, MutableState2 newVersion, List optionViews, MutableState2 optionSelectedIndex, String currentOption, ContentLambda content) {
        this.kind = (byte) 1;
        this.first = activity;
        this.second = view;
        this.eighth = showVersionDialog;
        this.third = newVersion;
        this.fourth = optionViews;
        this.fifth = optionSelectedIndex;
        this.sixth = currentOption;
        this.seventh = content;
    }

    /**
     * Kind 2: invoke passes all eight stored values unchanged to DeviceSettingsContent.render.
     */
    public VersionSettingsContent(Model model, DeviceRegistry uiState, List pendingPairs, GatewayDevicePairingMutation snackbarHostState, String notice, SuspendFunction2 activationLabel, Callback3 activationApi, Callback3 pendingApi, int $changed) {
        this.kind = (byte) 2;
        this.first = model;
        this.second = uiState;
        this.third = pendingPairs;
        this.fourth = snackbarHostState;
        this.fifth = notice;
        this.sixth = activationLabel;
        this.seventh = activationApi;
        this.eighth = pendingApi;
    }

    @Override // SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // All slots are read into locals once; each case then casts them to the types its own
        // constructor stored.
        byte kind = this.kind;
        NodeFactory constructor = LayoutNodeFactories.CONSTRUCTOR;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ActionCallback activity = (ActionCallback) first;
                    NodeViewModel view = (NodeViewModel) second;
                    ContentProvider uiState = (ContentProvider) third;
                    DerivedState autoCheckUpdate = (DerivedState) fourth;
                    DerivedState mirrorChannel = (DerivedState) fifth;
                    UpdateInfo checking = (UpdateInfo) sixth;
                    UpdateStatus onCheckForUpdate = (UpdateStatus) seventh;
                    MutableState2 currentVersion = (MutableState2) eighth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    // composer.shouldExecute decides from the low bit of changed and from whether
                    // (changed & 3) differs from 2. When it returns false the body is skipped, and
                    // skipToGroupEnd moves past the group already emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The root column fills the screen inside the current window insets, with
                        // 24 of extra padding.
                        UiModifier rootModifier = PaddingModifiers.padding(InsetsModifiers.applyInsets(SizeModifiers.FILL_MAX_SIZE, InsetsModifiers.currentInsets(composer), true), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, ComposeDefaults.START, composer, 0);
                        // Each layout node is emitted the same way: read the key hash and locals,
                        // materialize the modifier, then startNode. The node is created when
                        // inserting and reused otherwise, and its measure policy, locals, key hash
                        // and modifier are set before its children. Every startNode is closed by
                        // an endNode(true) in reverse order.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, rootModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.commitKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        // The header row is full width with minimum height 48 and centers its
                        // children vertically; it holds only the back button.
                        UiModifier headerModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 48.0F, 0.0F, 2);
                        VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap rowLocals = composer.currentLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        HashUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        NavigationButtons.backButton(48, 24, activity, composer, AppIcons.back(), null, "返回", false);
                        // Closes the header row, so the title, cards and footer after it become
                        // children of the column.
                        composer.endNode(true);
                        CompositionLocalKey textStylesKey = ThemeLocals.LOCAL_TEXT_STYLES;
                        // The title copies the theme's title style with 30sp size, 36sp line
                        // height and bold weight, colored with the palette's onBackground.
                        TextStyleSpec titleStyle = ((TextStyles) composer.consume(textStylesKey)).title;
                        long titleSize = TextUnits.sp(30);
                        long titleLineHeight = TextUnits.sp(36);
                        TextStyleSpec headerStyle = TextStyleSpec.copy(titleStyle, 0L, titleSize, FontWeights.BOLD, null, 0L, titleLineHeight, null, 0, 16646137);
                        CompositionLocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
                        long titleColor = ((Palette) composer.consume(colorsKey)).onBackground;
                        TextComponents.text("更新设置", PaddingModifiers.padding(emptyModifier, 4.0F, 4.0F, 0.0F, 18.0F, 4), titleColor, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 54, 0, 131064);
                        // Both cards get remembered lambdas keyed by fixed integers.
                        // autoCheckUpdate is captured by both, so either card sees the same state.
                        Cards.card(null, ComposableLambdas.remember(-175231350, new SettingsCardContent(view, uiState, autoCheckUpdate, mirrorChannel, (byte) 2), composer), composer, 48);
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                        Cards.card(null, ComposableLambdas.remember(1530081409, new UpdateCardContent(checking, onCheckForUpdate, view, currentVersion, autoCheckUpdate, (byte) 2), composer), composer, 48);
                        // The footer uses the footnote style at 12.5sp and the palette's secondary
                        // text color, spanning the full width with 20 of padding.
                        TextStyleSpec versionStyle = TextStyleSpec.copy(((TextStyles) composer.consume(textStylesKey)).footnote, 0L, TextUnits.spOf(12.5), null, null, 0L, 0L, null, 0, 16777213);
                        long versionColor = ((Palette) composer.consume(colorsKey)).secondaryText;
                        TextComponents.text("当前版本 2026.11.9", PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13),
                                versionColor, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, versionStyle, composer, 48, 0,
                                130040);
                        // Closes the root column opened at the start of this case.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Activity activity = (Activity) first;
                    View view = (View) second;
                    MutableState2 showVersionDialog = (MutableState2) eighth;
                    MutableState2 newVersion = (MutableState2) third;
                    List optionViews = (List) fourth;
                    MutableState2 optionSelectedIndex = (MutableState2) fifth;
                    String currentOption = (String) sixth;
                    ContentLambda content = (ContentLambda) seventh;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The popup positioner is built from activity, view and the current
                        // LOCAL_VIEW, and feeds the root measure policy below.
                        PopupPositioner positioner = PopupPositions.rememberPositioner(activity, view, (View) composer.consume(AndroidLocals.LOCAL_VIEW), null, composer, 8);
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        // Remembered-value pattern: nextSlot returns what was stored at this
                        // position last time, and a new object is made and stored only when a key
                        // changed or the slot is still EMPTY. Slot reads are positional, so these
                        // calls must run in the same order on every composition.
                        boolean handlerChanged = composer.changed(showVersionDialog) | composer.changed(newVersion);
                        Object handler = composer.nextSlot();
                        Object emptySlot = ComposerKeys.EMPTY;
                        if (handlerChanged || handler == emptySlot) {
                            // The pointer handler is rebuilt when showVersionDialog or newVersion
                            // changes; optionSelectedIndex is captured but is not a key.
                            handler = new PointerHandler(optionSelectedIndex, showVersionDialog, newVersion);
                            composer.updateRemembered(handler);
                        }
                        UiModifier rootModifier = PointerInputs.pointerInput(fillMaxSize, unit, (PointerInputEventHandler) handler);
                        // changedInstance compares by identity, so passing a new positioner or
                        // optionViews list object rebuilds the measure policy even when contents
                        // match.
                        boolean policyChanged = composer.changedInstance(positioner) | composer.changedInstance(optionViews);
                        Object policy = composer.nextSlot();
                        if (policyChanged || policy == emptySlot) {
                            policy = new LayoutMeasurePolicy(positioner, optionViews, (byte) 1);
                            composer.updateRemembered(policy);
                        }
                        LayoutPolicy rootPolicy = (LayoutPolicy) policy;
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.commitKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, rootMaterialized);
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        // The dialog box centers its child and is padded by 24 on all sides inside
                        // the union of the consumed system bar insets and the current insets
                        // holder.
                        UiModifier barsModifier = InsetsConsumers.consume(WindowInsetsModifiers.systemBars(emptyModifier));
                        WeakHashMap insetsCache = InsetsCache.CACHE;
                        UiModifier dialogModifier = PaddingModifiers.paddingAll(WindowInsetsModifiers.union(barsModifier, InsetsHolders.current(composer).insets), 24.0F);
                        LayoutPolicy centerPolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.CENTER, false);
                        int dialogKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap dialogLocals = composer.currentLocalMap();
                        UiModifier dialogMaterialized = ModifierMaterializer.materialize(composer, dialogModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, centerPolicy);
                        NodeUpdater.set(setLocals, composer, dialogLocals);
                        HashUtils.setKeyHash(dialogKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, dialogMaterialized);
                        // The content box fills the width up to a maximum of 560; NaN leaves the
                        // minimum width unspecified.
                        UiModifier cardSize = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(emptyModifier, Float.NaN, 560.0F), 1.0F);
                        Object clickCallback = composer.nextSlot();
                        // The click callback has no key: it is created only while the slot is
                        // EMPTY, then kept for the life of this composition.
                        if (clickCallback == emptySlot) {
                            clickCallback = new DispatchFunction(optionSelectedIndex, (byte) 19);
                            composer.updateRemembered(clickCallback);
                        }
                        UiModifier clickable = ClickModifiers.clickable(cardSize, (Callback3) clickCallback);
                        boolean optionChanged = composer.changed(currentOption);
                        Object semanticsCallback = composer.nextSlot();
                        // The semantics callback is rebuilt whenever currentOption changes.
                        if (optionChanged || semanticsCallback == emptySlot) {
                            semanticsCallback = new KeyedCallback(currentOption, (byte) 24);
                            composer.updateRemembered(semanticsCallback);
                        }
                        UiModifier contentModifier = SemanticsModifiers.semantics(clickable, false, (Callback3) semanticsCallback);
                        LayoutPolicy contentPolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.TOP_START, false);
                        int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap contentLocals = composer.currentLocalMap();
                        UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                        NodeUpdater.set(setLocals, composer, contentLocals);
                        HashUtils.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, contentMaterialized);
                        // Caller content draws inside the content box and is invoked with changed
                        // 0.
                        content.invoke(composer, 0);
                        // The three endNode calls close the content box, the dialog box and the
                        // root layer, in that order.
                        composer.endNode(true);
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Model model = (Model) first;
                    DeviceRegistry uiState = (DeviceRegistry) second;
                    List pendingPairs = (List) third;
                    GatewayDevicePairingMutation snackbarHostState = (GatewayDevicePairingMutation) fourth;
                    String notice = (String) fifth;
                    SuspendFunction2 activationLabel = (SuspendFunction2) sixth;
                    Callback3 activationApi = (Callback3) seventh;
                    Callback3 pendingApi = (Callback3) eighth;
                    UiComposer composer = (UiComposer) obj;
                    // Kind 2 does not read obj2. It passes the eight captured values with
                    // Bits.bitmask(1) to DeviceSettingsContent.render, which does all the drawing.
                    DeviceSettingsContent.render(model, uiState, pendingPairs, snackbarHostState, notice, activationLabel, activationApi, pendingApi, composer, Bits.bitmask(1));
                    return unit;
                }
        }
    }
}
