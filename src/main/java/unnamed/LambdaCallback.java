/*
 * Implements a two-argument callback whose behaviour is fixed at construction by the kind byte,
 * with up to three captured values held untyped in first, second and third and cast back inside
 * each branch. Most kinds treat the two arguments as a UI composer and an Integer change mask.
 * They either build a layout tree with the same create-or-reuse node sequence or hand the captures
 * to a screen function with a fixed flag value. Kinds 21 to 28 route to private helpers for a
 * settings-permission dialog, drag accumulation, message sending and two button bars, and kind 5
 * is a Boolean predicate. Each kind must be paired with captures of the types its branch casts, or
 * the first invoke fails with ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

// Shared lambda body for several screens; {@code kind} selects which body runs.
public final class LambdaCallback implements Callback2 {

    /**
     * Selects the branch of invoke. It is final and set once per constructor, so one instance
     * always runs the same body; values from 29 up, and negative values, reach the default row
     * layout.
     */
    public final byte kind;
    /**
     * First captured value, stored as Object. Its real type depends on kind and is recovered by a
     * cast in the matching branch, so the capture order given at construction must match that
     * branch's expectations.
     */
    public final Object first;
    /**
     * Second captured value. Its type likewise varies by kind, for example a NodeViewModel for
     * kind 1 and a List of permission type strings for kind 22.
     */
    public final Object second;
    /**
     * Third captured value. It is cast per branch like the other two, for example to a Context in
     * the context-menu helper.
     */
    public final Object third;

    /**
     * Builds a kind 0 instance, the terminal list screen. The parameter order is first, third,
     * second, so the last argument lands in second and is later read as the back action.
     */
    public LambdaCallback(ActionCallback first, VideoCaptureCodecHelper third, ActionCallback second) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Forwards the three captures to mascotView as state, details action and modifier. The
     * incoming change mask is unboxed but not used; a fixed value from updateChangedFlags is
     * passed instead.
     */
    private final Object runStartupEffect(Object composer, Object changed) {
        final MascotState mascotState = (MascotState) this.second;
        final ActionCallback onOpenDetails = (ActionCallback) this.first;
        final Modifier3 modifier = (Modifier3) this.third;
        UiComposer composer_ = (UiComposer) composer;
        ((Integer) changed).intValue();
        ErrorMessages.mascotView(mascotState, onOpenDetails, modifier, composer_, Bits.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Builds and shows an alert asking the user to enable the listed permissions in system
     * settings. The first argument is the host activity that owns the dialog, and the second is a
     * callback that every closing path receives.
     */
    private final Object showSettingsPermissionDialog(Object activity, Object callback) {
        final PermissionManager permissionManager = (PermissionManager) this.first;
        final Iterable localizedTypeStrings = (List) this.second;
        final ActiveRequest active = (ActiveRequest) this.third;
        final HostActivity activity_ = (HostActivity) activity;
        final Callback1 callback_ = (Callback1) callback;
        // The title and every later string go through getAppString, so the literal passed in is
        // the lookup key as well as the text.
        AlertDialogBuilder builder = new AlertDialogBuilder(activity_).setTitle(LocalizedStringsKt.getAppString("Enable permission in Settings"));
        // The list is presized from the iterable's size, with 10 as the fallback when
        // collectionSizeOrDefault cannot tell the size; this affects only capacity, not content.
        ArrayList labels = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(localizedTypeStrings, 10));
        // Maps each permission type string to a readable label in iteration order, so the message
        // lists labels in the same order as the input. Duplicate types give duplicate labels, and
        // an empty input gives an empty list.
        for (String type : (Iterable<String>) localizedTypeStrings) {
            labels.add(PermissionManager.getPermissionLabel(type));
        }

        // The template key is looked up with the joined labels as its argument. For labels
        // "Camera" and "Microphone" the joined value is "Camera, Microphone"; an empty label list
        // yields an empty join.
        String message = LocalizedStringsKt.getAppString("Please enable ${labels.joinToString(\", \")} in Android Settings to continue.", JoinHelpers.joinToString(labels, ", ", null, null, null, 62));
        // Both locals refer to the same params object of the builder, so writes through either one
        // configure the same dialog.
        AlertParams params = builder.params;
        AlertParams params_1 = builder.params;
        params.message = message;
        String positiveText = LocalizedStringsKt.getAppString("Open Settings");
        // The positive button gets the permission manager, the active request, the callback and
        // the activity, which it needs in order to move on to system settings.
        OpenSettingsClickListener onClick = new OpenSettingsClickListener(permissionManager, active, callback_, activity_);
        params_1.positiveText = positiveText;
        params_1.positiveListener = onClick;
        String negativeText = LocalizedStringsKt.getAppString("Cancel");
        // The negative, cancel and dismiss listeners all receive the same callback. The caller is
        // therefore notified whether the dialog closes by button, back press or any other
        // dismissal.
        DialogClickListener onClick_1 = new DialogClickListener(callback_, (byte) 0);
        params_1.negativeText = negativeText;
        params_1.negativeListener = onClick_1;
        CancelListener onClick_2 = new CancelListener(callback_, (byte) 0);
        params_1.cancelListener = onClick_2;
        SheetDismissListener listener = new SheetDismissListener(callback_);
        params_1.dismissListener = listener;
        // create builds the dialog from params, so every field must be set before this line; later
        // writes to params are not seen. The shown dialog is returned to the caller.
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Turns a drag position into a scroll step. The first argument is the current drag value as a
     * Float and the second is unboxed but ignored. acc keeps the running amount already accounted
     * for, so each call handles only the new part of the drag.
     */
    private final Object applyDragDelta(Object value, Object changed) {
        final FloatAccumulator acc = (FloatAccumulator) this.first;
        final FlingScroller nestedScrollConnection = (FlingScroller) this.second;
        final ScopeReceiver scrollScope = (ScopeReceiver) this.third;
        final float drag = ((Float) value).floatValue();
        ((Float) changed).floatValue();
        // Only the change since the last call is dispatched. With acc at 10 and drag at 25, the
        // delta is 15, direction-corrected by reverseIfNeeded and packed into an offset.
        long remainingDelta = nestedScrollConnection.toOffset(nestedScrollConnection.reverseIfNeeded(drag - acc.value));
        final FlingScroller scrollState = scrollScope.scroller;
        // The scroller that receives the delta comes from the scope rather than from
        // nestedScrollConnection, and its own scrollContext is passed along with the mode value 1.
        long remainingAfterPost = scrollState.dispatchScroll(scrollState.scrollContext, remainingDelta, 1);
        // The returned offset is unpacked to a float and direction-corrected again, so it is in
        // the same sign convention as drag before it is added.
        float scrollDelta = nestedScrollConnection.reverseIfNeeded(nestedScrollConnection.toFloat(remainingAfterPost));
        // acc advances by the result of dispatch, not by the requested delta. If dispatch returns
        // all 15 in the example, acc becomes 25 and the next call starts from there.
        acc.value += scrollDelta;
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards thread, current session key and selection callback to ThreadListItem, ignoring the
     * incoming change mask in favour of a fixed flag value.
     */
    private final Object showChatInputSheet(Object composer, Object changed) {
        Holder thread = (Holder) this.second;
        String currentSessionKey = (String) this.third;
        final ActionCallback onSelect = (ActionCallback) this.first;
        UiComposer composer_ = (UiComposer) composer;
        ((Integer) changed).intValue();
        ThreadListUiKt.ThreadListItem(thread, currentSessionKey, onSelect, composer_, Bits.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards module name, mode row and navigator to modeScreen, with the same fixed flag pattern
     * as the other forwarding helpers.
     */
    private final Object showScreen(Object composer, Object changed) {
        String module = (String) this.first;
        ModeRow row = (ModeRow) this.second;
        final Holder navigator = (Holder) this.third;
        UiComposer composer_ = (UiComposer) composer;
        ((Integer) changed).intValue();
        LogFieldsList.modeScreen(module, row, navigator, composer_, Bits.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Draws two text buttons side by side in the caller's container. Both click handlers are
     * cached in the composer so that recomposition reuses them instead of allocating new ones.
     */
    private final Object buildActionBar(Object composer, Object changed) {
        final NodeViewModel nvm = (NodeViewModel) this.first;
        final String currentSessionKey = (String) this.second;
        final MutableState2 headerText = (MutableState2) this.third;
        UiComposer composer_ = (UiComposer) composer;
        int realChanged = ((Integer) changed).intValue();
        // The low bit and the test that bits 0 and 1 of the mask differ from 2 are passed to
        // shouldExecute. When it returns false, the else branch skips the whole group, so none of
        // the cached values are touched.
        if (composer_.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
            Object rememberedValue = composer_.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // The first handler has no keys and is built only when the slot is still the EMPTY
            // sentinel. It then keeps the same headerText state for the life of this slot.
            if (rememberedValue == empty) {
                rememberedValue = new StateAction(headerText, (byte) 17);
                composer_.updateRememberedValue(rememberedValue);
            }
            ActionCallback onClick = (ActionCallback) rememberedValue;
            Buttons.textButton(onClick, null, false, null, null, null, ButtonLabels.FIRST_LABEL, composer_, 805306374, 510);
            // This uses | rather than || so that both comparisons run on every pass. With || the
            // second call would be skipped whenever the view model instance changed.
            boolean changed_1 = composer_.changedInstance(nvm) | composer_.changed(currentSessionKey);
            Object rememberedValue_1 = composer_.rememberedValue();
            // The second handler is rebuilt when the view model instance or the session key
            // changes, so the cached task never holds a stale key.
            if (changed_1 || rememberedValue_1 == empty) {
                rememberedValue_1 = new MultiActionTask(nvm, currentSessionKey, headerText, (byte) 1);
                composer_.updateRememberedValue(rememberedValue_1);
            }
            ActionCallback ma = (ActionCallback) rememberedValue_1;
            Buttons.textButton(ma, null, false, null, null, null, ButtonLabels.SECOND_LABEL, composer_, 805306368, 510);
        } else {
            // Skipping keeps the output from the previous pass; nothing below the check is
            // evaluated.
            composer_.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a single menu text button whose handler captures the context and both state holders.
     * The handler is cached and rebuilt only when one of those changes.
     */
    private final Object buildContextMenu(Object composer, Object changed) {
        final MutableState2 menu = (MutableState2) this.first;
        final MutableState2 onSendFile = (MutableState2) this.second;
        final Context context = (Context) this.third;
        UiComposer composer_ = (UiComposer) composer;
        int realChanged = ((Integer) changed).intValue();
        if (composer_.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
            // The two state holders are compared with changed and the context with
            // changedInstance. The non-short-circuit | keeps all three checks running on every
            // pass.
            boolean changed_ = composer_.changed(menu) | composer_.changed(onSendFile) | composer_.changedInstance(context);
            Object rememberedValue = composer_.rememberedValue();
            if (changed_ || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = new MultiActionTask(context, menu, onSendFile, (byte) 0);
                composer_.updateRememberedValue(rememberedValue);
            }
            ActionCallback ma = (ActionCallback) rememberedValue;
            Buttons.textButton(ma, null, false, null, null, null, ButtonLabels.MENU_LABEL, composer_, 805306368, 510);
        } else {
            composer_.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The first argument is the message text and the second the session key it belongs to, both
     * cast from Object.
     */
    private final Object submitChatMessage(Object value, Object second) {
        final NodeViewModel nodeViewModel = (NodeViewModel) this.first;
        final SidebarController navigator = (SidebarController) this.second;
        final MutableState2 headerText = (MutableState2) this.third;
        String text = (String) value;
        String currentSessionKey = (String) second;
        // The message is sent before navigation, and only then is headerText set to false; this
        // order means the chat screen is opened after the send has been issued.
        nodeViewModel.sendMessage(text, currentSessionKey);
        navigator.navigate(Destination.Chat);
        headerText.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind. In most branches object is the composer and object_1 a boxed Integer
     * mask, but kind 5 receives match objects, kind 22 an activity and callback, kind 23 two
     * Floats and kind 28 two Strings.
     */
    @Override
    public final Object invoke(Object object, Object object_1) {
        // These shared constants are read once up front because several branches use them: the
        // EMPTY slot sentinel, the bare modifier root, the node constructor and the Unit result.
        Object empty = ComposerKeys.EMPTY;
        ModifierRoot baseModifier = ModifierRoot.INSTANCE;
        NodeConstructor nodeConstructor = ActiveNode.CONSTRUCTOR;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            // Kind 0: a full-size column that holds a lazy list of terminal entries and, below it,
            // a content frame with a back action.
            case 0: {
                final ActionCallback onOpenTerminal = (ActionCallback) this.first;
                final VideoCaptureCodecHelper modifier = (VideoCaptureCodecHelper) this.third;
                final ActionCallback onBack = (ActionCallback) this.second;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                // Same skip rule as the helpers: when shouldExecute says no, the entire column is
                // skipped and the previous output stays.
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    ColumnPolicy columnPolicy = ModifierFactory.measurePolicy(ColumnSpec.TOP, ColorToken.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 modifier_2 = ShapeFactory.materialize(composer, fillMaxSize);
                    // Node emission follows a fixed order: start a reusable node, create it only
                    // while inserting and otherwise reuse the existing one, then set policy, local
                    // map and hash, commit the hash and set the modifier. Each such node is closed
                    // later by end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the composition-local map and the compound key hash are
                    // written into the node before commitHash. The modifier comes after, through
                    // setModifierWithWeight.
                    Layout2.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    Layout2.set(LayoutKeys.SET_LOCAL_MAP, composer, scrollState);
                    Layout2.set(LayoutKeys.SET_HASH, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    // The returned weighted node with weight 1 is used as the modifier of the lazy
                    // list, so the list takes the column's free height above the content frame.
                    ScaleFlagNode row = LayoutHelpers.setModifierWithWeight(composer, modifier_2, LayoutKeys.SET_MODIFIER, 1.0F, true);
                    // Content padding for the list with 14 as the second value; the trailing 7 is
                    // a mask argument to paddingValues.
                    PaddingInsets padding = Paddings.paddingValues(0.0F, 14.0F, 7);
                    PaddingSpec paddingSpec = new PaddingSpec(6.0F, true, new SpacingAlignment((byte) 12));
                    // The list content callback captures both values and is rebuilt only when
                    // either changes or the slot is still empty.
                    boolean changed = composer.changed(onOpenTerminal) | composer.changedInstance(modifier);
                    Object obj2 = composer.rememberedValue();
                    if (changed || obj2 == empty) {
                        obj2 = new ContinuationDispatcher(modifier, onOpenTerminal, (byte) 3);
                        composer.updateRememberedValue(obj2);
                    }
                    // The cached callback is cast to Callback1 and given to lazyColumn as its item
                    // builder, with the vertical spacing of 6 from paddingSpec.
                    ComposeHelpers2.lazyColumn(24960, 490, null, null, paddingSpec, null, (Callback1) obj2, composer, null, row, padding, false, false);
                    // The frame content is a remembered lambda wrapping the back action under a
                    // fixed integer key, so the same lambda object is reused across passes.
                    ErrorMessages.contentFrame(ComposableLambdaFactory.rememberLambda(-1772168921, new ContentLambda(onBack, (byte) 4), composer), composer, 6);
                    // Closes the column node opened above; it must match the single
                    // startReusableNode of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1: a column with a header row (back button, title, icon) and then either a chat
            // panel or a status panel, depending on the current mode setting.
            case 1: {
                final NodeViewModel nodeViewModel = (NodeViewModel) this.second;
                final ActionCallback onBack = (ActionCallback) this.first;
                final ReadableState headerText = (MutableState2) this.third;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    // The outer column spaces its children 12 apart.
                    ColumnPolicy m = ModifierFactory.measurePolicy(new PaddingSpec(12.0F, true, new SpacingAlignment((byte) 12)), ColorToken.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 d = ShapeFactory.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
                    Layout2.set(setPolicy, composer, m);
                    NodeSetter setLocals = LayoutKeys.SET_LOCAL_MAP;
                    Layout2.set(setLocals, composer, scrollState);
                    NodeSetter setHash = LayoutKeys.SET_HASH;
                    Layout2.set(setHash, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    Layout2.set(setModifier, composer, d);
                    // The header row spans the full width and centers its children vertically.
                    Modifier3 modifier_1 = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    VerticalAlignment centerVertically = ColorToken.CENTER_VERTICALLY;
                    RowPolicy n = RememberedPairs.measurePolicy(ColumnSpec.START, centerVertically, composer, 48);
                    int hashCode_1 = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState_1 = composer.currentCompositionLocalMap();
                    Modifier3 d_1 = ShapeFactory.materialize(composer, modifier_1);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(setPolicy, composer, n);
                    Layout2.set(setLocals, composer, scrollState_1);
                    // setCompoundHash takes the place of the separate set and commit steps used
                    // for the outer node, for this nested row.
                    LayoutHelpers.setCompoundHash(hashCode_1, composer, setHash, composer);
                    Layout2.set(setModifier, composer, d_1);

                    // Back button of size 24 that calls onBack, labelled with the localized "Back"
                    // string as its content description.
                    ChannelComponents.iconButton(0, 24, onBack, composer, ImageReaderFactory.backIcon(), null, LocalizedStringsKt.getAppString("Back"), false);

                    String text = LocalizedStringsKt.getAppString("OpenClaw");
                    TextStyleSpec style = ((TypographyScheme) composer.consume(LocalColors.TYPOGRAPHY)).headerTitle;
                    ThemeLocal colorsLocal = LocalColors.COLORS;
                    long color = ((Palette) composer.consume(colorsLocal)).onSurface;
                    // The title gets a weighted node with weight 1, so it fills the row and pushes
                    // the trailing icon to the end.
                    Text.render(text, new ScaleFlagNode(1.0F, true), color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                    Holder instance = AppIcons.headerIcon();
                    long color_1 = ((Palette) composer.consume(colorsLocal)).accent;
                    // The header icon is 24 square and tinted with the palette's accent color.
                    IconViews.icon(instance, null, SizeModifiers.size(baseModifier, 24.0F), color_1, composer, 432, 0);
                    // Closes the header row; the outer column is still open until the end(true)
                    // after the switch.
                    composer.end(true);
                    // headerText here holds a ModeSetting; its type decides which panel follows.
                    // Every getValue below rereads the current value.
                    ModeType kind = ((ModeSetting) headerText.getValue()).type;
                    // The switch map turns the enum ordinal into a case number. Only the constant
                    // the map assigns to 1 shows the chat panel, and every other mode falls to the
                    // status panel.
                    switch (ModeTypeMappings.$SwitchMap$unnamed$ModeType[kind.ordinal()]) {
                        case 1: {
                            composer.startReplaceGroup(782864746);
                            // The movable group is keyed by the setting's key, so a setting with a
                            // different key gets its own group state instead of reusing the
                            // previous one.
                            composer.startMovableGroup(-1498766590, ((ModeSetting) headerText.getValue()).key);
                            ModeSetting chatInputModeSetting_1 = (ModeSetting) headerText.getValue();

                            // Each of the six callbacks is a function reference bound to
                            // nodeViewModel. It is cached in its own slot and rebuilt only when
                            // the view model instance changes or the slot is empty.
                            boolean changed_1 = composer.changedInstance(nodeViewModel);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed_1 || rememberedValue == empty) {
                                GatewayActionHandler functionReference = new GatewayActionHandler(1, nodeViewModel, NodeViewModel.class, "setSystemAgentChatInput",
                                        "setSystemAgentChatInput$app(Ljava/lang/String;)V", 0, (byte) 18);
                                composer.updateRememberedValue(functionReference);
                                rememberedValue = functionReference;
                            }
                            // The cached reference is cast first to FunctionHandle and then to the
                            // callback arity chatPanel expects: one argument here, none for send,
                            // two for a question answer.
                            Callback1 onUpdateRequest = (Callback1) (FunctionHandle) rememberedValue;

                            boolean changed_2 = composer.changedInstance(nodeViewModel);
                            Object rememberedValue_1 = composer.rememberedValue();
                            if (changed_2 || rememberedValue_1 == empty) {
                                ReferenceAction functionReference_1 = new ReferenceAction(0, nodeViewModel, NodeViewModel.class, "sendSystemAgentChatInput",
                                        "sendSystemAgentChatInput$app()V", 0, (byte) 23);
                                composer.updateRememberedValue(functionReference_1);
                                rememberedValue_1 = functionReference_1;
                            }
                            ActionCallback onSendRequest = (ActionCallback) (FunctionHandle) rememberedValue_1;

                            boolean changed_3 = composer.changedInstance(nodeViewModel);
                            Object rememberedValue_2 = composer.rememberedValue();
                            if (changed_3 || rememberedValue_2 == empty) {
                                ReferenceCallback functionReference_2 = new ReferenceCallback(2, nodeViewModel, NodeViewModel.class, "answerSystemAgentQuestion",
                                        "answerSystemAgentQuestion$app(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 7);
                                composer.updateRememberedValue(functionReference_2);
                                rememberedValue_2 = functionReference_2;
                            }
                            Callback2 onSelectQuestionOption = (Callback2) (FunctionHandle) rememberedValue_2;

                            boolean changed_4 = composer.changedInstance(nodeViewModel);
                            Object rememberedValue_3 = composer.rememberedValue();
                            if (changed_4 || rememberedValue_3 == empty) {
                                GatewayActionHandler functionReference_3 = new GatewayActionHandler(1, nodeViewModel, NodeViewModel.class, "skipSystemAgentQuestion",
                                        "skipSystemAgentQuestion$app(Ljava/lang/String;)V", 0, (byte) 19);
                                composer.updateRememberedValue(functionReference_3);
                                rememberedValue_3 = functionReference_3;
                            }
                            Callback1 onSkipQuestion = (Callback1) (FunctionHandle) rememberedValue_3;

                            boolean changed_5 = composer.changedInstance(nodeViewModel);
                            Object rememberedValue_4 = composer.rememberedValue();
                            if (changed_5 || rememberedValue_4 == empty) {
                                ReferenceAction functionReference_4 = new ReferenceAction(0, nodeViewModel, NodeViewModel.class, "restartSystemAgentChat",
                                        "restartSystemAgentChat$app()V", 0, (byte) 24);
                                composer.updateRememberedValue(functionReference_4);
                                rememberedValue_4 = functionReference_4;
                            }
                            ActionCallback onRestartChat = (ActionCallback) (FunctionHandle) rememberedValue_4;

                            boolean changed_6 = composer.changedInstance(nodeViewModel);
                            Object rememberedValue_5 = composer.rememberedValue();
                            if (changed_6 || rememberedValue_5 == empty) {
                                ReferenceAction functionReference_5 = new ReferenceAction(0, nodeViewModel, NodeViewModel.class, "openSystemAgentChatHandoff",
                                        "openSystemAgentChatHandoff$app()V", 0, (byte) 25);
                                composer.updateRememberedValue(functionReference_5);
                                rememberedValue_5 = functionReference_5;
                            }
                            ActionCallback onOpenHandoff = (ActionCallback) (FunctionHandle) rememberedValue_5;

                            // The chat panel gets the setting read at the start of this case
                            // together with the six cached callbacks.
                            SystemAgentComposables.chatPanel(chatInputModeSetting_1, onUpdateRequest, onSendRequest, onSelectQuestionOption, onSkipQuestion, onRestartChat, onOpenHandoff, composer, 0);
                            // These two ends close the movable group and then the replace group,
                            // in reverse order of opening.
                            composer.end(false);
                            composer.end(false);
                            break;
                        }
                        default:
                            // Every mode other than the mapped case shows a status panel inside
                            // its own replace group, with a key distinct from the chat branch.
                            composer.startReplaceGroup(783375471);
                            SystemAgentComposables.statusPanel((ModeSetting) headerText.getValue(), composer, 0);
                            composer.end(false);
                            break;
                    }
                    // Closes the outer column node of kind 1.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2: the terminal screen. A header row is followed by a full-width box that holds
            // either an embedded terminal view or a placeholder message.
            case 2: {
                final ActionCallback onBack = (ActionCallback) this.first;
                final ReadableState agentInfo = (ReadableState) this.second;
                final ReadableState hasNode = (ReadableState) this.third;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    // The full-size modifier is passed through applyInsets before use, so the
                    // column respects the insets that helper applies.
                    Modifier3 d2 = InsetModifiers.applyInsets(fillMaxSize);
                    ColumnPolicy m = ModifierFactory.measurePolicy(new PaddingSpec(10.0F, true, new SpacingAlignment((byte) 12)), ColorToken.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 d_1 = ShapeFactory.materialize(composer, d2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
                    Layout2.set(setPolicy, composer, m);
                    NodeSetter setLocals = LayoutKeys.SET_LOCAL_MAP;
                    Layout2.set(setLocals, composer, scrollState);
                    NodeSetter setHash = LayoutKeys.SET_HASH;
                    Layout2.set(setHash, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    Layout2.set(setModifier, composer, d_1);
                    Modifier3 d_2 = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    VerticalAlignment centerVertically = ColorToken.CENTER_VERTICALLY;
                    // The header row spaces its items 9 apart and centers them vertically.
                    RowPolicy n = RememberedPairs.measurePolicy(new PaddingSpec(9.0F, true, new SpacingAlignment((byte) 12)), centerVertically, composer, 54);
                    int hashCode_1 = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState_1 = composer.currentCompositionLocalMap();
                    Modifier3 d_3 = ShapeFactory.materialize(composer, d_2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(setPolicy, composer, n);
                    Layout2.set(setLocals, composer, scrollState_1);
                    LayoutHelpers.setCompoundHash(hashCode_1, composer, setHash, composer);
                    Layout2.set(setModifier, composer, d_3);

                    ChannelComponents.iconButton(0, 24, onBack, composer, ImageReaderFactory.backIcon(), null, LocalizedStringsKt.getAppString("Back"), false);

                    String text = LocalizedStringsKt.getAppString("Terminal");
                    ThemeLocal typographyLocal = LocalColors.TYPOGRAPHY;
                    TextStyleSpec style = ((TypographyScheme) composer.consume(typographyLocal)).screenTitle;
                    ThemeLocal colorsLocal = LocalColors.COLORS;
                    long color = ((Palette) composer.consume(colorsLocal)).onSurface;
                    Text.render(text, new ScaleFlagNode(1.0F, true), color, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110584);
                    // The terminal icon uses the palette's onSurfaceVariant color, which sets it
                    // apart from the title.
                    IconViews.icon(ComposeBackIcons.terminalIcon(), null, null, ((Palette) composer.consume(colorsLocal)).onSurfaceVariant, composer, 48, 4);
                    // Closes the header row.
                    composer.end(true);
                    // The box fills the width and, through weight 1, the column height left after
                    // the header.
                    Modifier3 modifier_1 = SizeModifiers.fillMaxWidth(baseModifier, 1.0F).then(new ScaleFlagNode(1.0F, true));
                    BoxPolicy boxPolicy = TorManager.measurePolicy(ColorToken.TOP_START, false);
                    int hashCode_2 = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState_2 = composer.currentCompositionLocalMap();
                    Modifier3 d_4 = ShapeFactory.materialize(composer, modifier_1);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(setPolicy, composer, boxPolicy);
                    Layout2.set(setLocals, composer, scrollState_2);
                    LayoutHelpers.setCompoundHash(hashCode_2, composer, setHash, composer);
                    Layout2.set(setModifier, composer, d_4);

                    // The agent info is read once into a local, so the null check and the later
                    // use see the same value.
                    AgentInfo agentInfo_1 = (AgentInfo) agentInfo.getValue();
                    // The terminal is shown only when hasNode is true and agent info exists; if
                    // either test fails, the placeholder is shown.
                    if (((Boolean) hasNode.getValue()).booleanValue() && agentInfo_1 != null) {
                        composer.startReplaceGroup(1671750493);
                        // Keyed by the agent info object, so switching to another agent starts a
                        // fresh group rather than reusing the old terminal state.
                        composer.startMovableGroup(1993595903, agentInfo_1);
                        // Trailing slashes are trimmed before parsing, so a base path ending in
                        // /ui/ gives /ui/focus/terminal rather than a doubled slash. Any query and
                        // fragment are dropped before the two segments are appended.
                        Uri uri_parse = Uri.parse(StringHelpers.trimEnd(agentInfo_1.baseUrl, '/'));
                        Uri.Builder uriBuilder = uri_parse.buildUpon().clearQuery().fragment(null);
                        uriBuilder.appendPath("focus");
                        uriBuilder.appendPath("terminal");

                        String url = uriBuilder.build().toString();
                        // The terminal view fills the box and loads the built URL.
                        Engine.terminalView(agentInfo_1, url, fillMaxSize, composer, 384);
                        composer.end(false);
                        composer.end(false);
                    } else {
                        // The placeholder column sits 48 below the top of the box and centers two
                        // lines of text horizontally, spaced 6 apart.
                        composer.startReplaceGroup(1672156345);
                        Modifier3 d_5 = Paddings.paddingSides(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, 48.0F, 0.0F, 0.0F, 13);
                        HorizontalAlignment centerHorizontally = ColorToken.CENTER_HORIZONTALLY;
                        ColumnPolicy c = ModifierFactory.measurePolicy(new PaddingSpec(6.0F, true, new SpacingAlignment((byte) 12)), centerHorizontally, composer, 54);
                        int hashCode_3 = Long.hashCode(composer.compoundKeyHash);
                        ScrollState3 scrollState_3 = composer.currentCompositionLocalMap();
                        Modifier3 d_6 = ShapeFactory.materialize(composer, d_5);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Layout2.set(setPolicy, composer, c);
                        Layout2.set(setLocals, composer, scrollState_3);
                        LayoutHelpers.setCompoundHash(hashCode_3, composer, setHash, composer);
                        Layout2.set(setModifier, composer, d_6);

                        String text_1 = LocalizedStringsKt.getAppString("Terminal needs a connected gateway");
                        TextStyleSpec style_1 = ((TypographyScheme) composer.consume(typographyLocal)).sectionTitle;
                        Text.render(text_1, null, ((Palette) composer.consume(colorsLocal)).onSurface, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, style_1, composer, 0, 0, 131066);
                        String text_2 = LocalizedStringsKt.getAppString("Connect to your gateway to open a shell in the agent workspace.");
                        TextStyleSpec style_2 = ((TypographyScheme) composer.consume(typographyLocal)).body;
                        Text.render(text_2, null, ((Palette) composer.consume(colorsLocal)).onSurfaceVariant, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, style_2, composer, 0, 0, 131066);
                        // Closes the placeholder column node and then its replace group.
                        composer.end(true);
                        composer.end(false);
                    }
                    // The two end(true) calls close the box and then the outer column, the reverse
                    // of the order they were opened.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3: a box wrapping caller content whose modifier also observes values into the
            // progress state.
            case 3: {
                final Modifier3 m_0 = (Modifier3) this.first;
                final MutableState2 torBootstrapProgress = (MutableState2) this.second;
                final ComposableContent content = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    // The observer is created only when the slot is empty and has no keys, so it
                    // keeps the first torBootstrapProgress captured for this slot.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new DispatchFunction(torBootstrapProgress, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    // observe adds the cached callback to the modifier passed in, and the result
                    // becomes the box's modifier.
                    Modifier3 m_1 = ModifierUtils.observe(m_0, (Callback1) rememberedValue);

                    BoxPolicy painter = TorManager.measurePolicy(ColorToken.TOP_START, true);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 d = ShapeFactory.materialize(composer, m_1);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.SET_MEASURE_POLICY, composer, painter);
                    Layout2.set(LayoutKeys.SET_LOCAL_MAP, composer, scrollState);
                    Layout2.set(LayoutKeys.SET_HASH, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    Layout2.set(LayoutKeys.SET_MODIFIER, composer, d);
                    // The caller content is drawn through boxContent with this composer.
                    HashUtils.boxContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4: forwards view model, back action and continuity action to AppearanceScreen.
            // Note the order: the view model comes from third and the actions from first and
            // second.
            case 4: {
                final NodeViewModel vm = (NodeViewModel) this.third;
                final ActionCallback onBack = (ActionCallback) this.first;
                final ActionCallback onOpenOpenClawContinuity = (ActionCallback) this.second;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap = Bits.updateChangedFlags(9);
                AppearanceScreens.AppearanceScreen(vm, onBack, onOpenOpenClawContinuity, composer, bitmap);
                return unit;
            }
            // Kind 5: a predicate over two arguments that returns a boxed Boolean, not Unit.
            case 5: {
                String roughMatch = (String) this.first;
                SessionKey sessionKey = (SessionKey) this.second;
                String candidateKey = (String) this.third;
                SessionKeyMatch match = (SessionKeyMatch) object;
                SessionKeyHolder candidate = (SessionKeyHolder) object_1;
                // Matches only when a rough key is present and equals the candidate built from it.
                if (roughMatch != null) {
                    // Equality is decided by SessionKeyMatch.equals on a match built from the
                    // captured session key, candidate key and rough key, in that order.
                    SessionKeyMatch roughMatch_1 = new SessionKeyMatch(sessionKey, candidateKey, roughMatch);
                    if (match.equals(roughMatch_1)) {
                        return true;
                    }
                }
                // A null rough key, or an unequal match, gives false.
                return false;
            }
            // Kind 6: a box holding a stateful text field with a small progress indicator laid
            // over it.
            case 6: {
                final StyleSpec modifier = (StyleSpec) this.first;
                final TextStyleState state = (TextStyleState) this.second;
                final String currentSessionKey = (String) this.third;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    BoxPolicy painter = TorManager.measurePolicy(ColorToken.TOP_START, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 d = ShapeFactory.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.SET_MEASURE_POLICY, composer, painter);
                    Layout2.set(LayoutKeys.SET_LOCAL_MAP, composer, scrollState);
                    Layout2.set(LayoutKeys.SET_HASH, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    Layout2.set(LayoutKeys.SET_MODIFIER, composer, d);
                    Modifier3 m_0 = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    Modifier3 m;
                    // A null style spec, or a spec whose modifier is null, falls back to the bare
                    // modifier, so the field always gets at least full width.
                    if (modifier == null || (m = modifier.modifier) == null) {
                        m = baseModifier;
                    }

                    // The full-width modifier is applied first and the spec modifier after it
                    // through then.
                    ChatUiUtils.RenderStatefulTextField(state, currentSessionKey, m_0.then(m), TextDefaults.DEFAULT, composer, 24576, 232);
                    BoxAlignment alignment = ColorToken.OVERLAY;
                    // The indicator is aligned by the OVERLAY box alignment, padded 8 and sized
                    // 32, with its color at 0.62 alpha over the track color.
                    ContentMeasurer.progressIndicator(SizeModifiers.size(Paddings.padding(ColorOps.INSTANCE.align(baseModifier, alignment), 8.0F), 32.0F), ColorScheme3.CIRCLE,
                            ColorValues.withAlpha(0.62F, ColorValues.INDICATOR), ColorValues.TRACK, 0.0F, 0.0F, null, WearAudioCodec.SECTION_B, composer, 12586368, 112);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7: forwards messages, retry callback and modifier to ListContent with a fixed
            // flag value.
            case 7: {
                List messages = (List) this.first;
                Callback1 onRetry = (Callback1) this.second;
                Modifier3 m = (Modifier3) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(1);
                ChatComposables.ListContent(messages, onRetry, m, composer, bitmap_1);
                return unit;
            }
            // Kind 8: forwards an attachment item, the session navigation action and the
            // attachment opener to showAttachment.
            case 8: {
                AttachmentItem item = (AttachmentItem) this.second;
                ActionCallback onNavigateToSession = (ActionCallback) this.first;
                Callback1 onOpenBase64Attachment = (Callback1) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(1);
                ChatComposables.showAttachment(item, onNavigateToSession, onOpenBase64Attachment, composer, bitmap_1);
                return unit;
            }
            // Kind 9: forwards the diagnostics action, the retry action and the modifier to
            // showConnectionErrorActions.
            case 9: {
                ActionCallback onShowDiagnostics = (ActionCallback) this.first;
                ActionCallback onRetry = (ActionCallback) this.second;
                Modifier3 m = (Modifier3) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(1);
                ChatComposables.showConnectionErrorActions(onShowDiagnostics, onRetry, m, composer, bitmap_1);
                return unit;
            }
            // Kind 10: forwards media state, modifier and content to Footer, with its own fixed
            // flag value.
            case 10: {
                StateHolder mediaForMessage = (StateHolder) this.first;
                Modifier3 m = (Modifier3) this.second;
                ComposableContent content = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(433);
                ChatBubbleComposables.Footer(mediaForMessage, m, content, composer, bitmap_1);
                return unit;
            }
            // Kind 11: forwards a tool activity detail, modifier and click action to
            // renderToolItem.
            case 11: {
                ToolActivityDetail detail = (ToolActivityDetail) this.second;
                Modifier3 m = (Modifier3) this.third;
                ActionCallback onClick = (ActionCallback) this.first;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(1);
                ToolUiHelpers.renderToolItem(detail, m, onClick, composer, bitmap_1);
                return unit;
            }
            // Kind 12: a box whose modifier is built from the caller's modifier and spec, with
            // content invoked inside the box scope.
            case 12: {
                final Modifier3 modifier = (Modifier3) this.first;
                final ModifierSpec spec = (ModifierSpec) this.second;
                final ComposableContent content = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    // apply merges the spec into the modifier before the node is emitted, so the
                    // box gets the combined result.
                    Modifier3 m_0 = ContentModifiers.apply(modifier, spec);

                    BoxPolicy painter = TorManager.measurePolicy(ColorToken.TOP_START, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 d = ShapeFactory.materialize(composer, m_0);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.SET_MEASURE_POLICY, composer, painter);
                    Layout2.set(LayoutKeys.SET_LOCAL_MAP, composer, scrollState);
                    Layout2.set(LayoutKeys.SET_HASH, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    Layout2.set(LayoutKeys.SET_MODIFIER, composer, d);
                    // The content runs with the box scope object as its receiver.
                    content.invokeInScope(ColorOps.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13: a centered column with a title, a subtitle and an optional refresh slot
            // below them.
            case 13: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Callback2 onRefresh = (Callback2) this.third;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    // The column spans full width, with 10 as the second padding value passed to
                    // paddingSymmetricDefault.
                    Modifier3 m = Paddings.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, 10.0F, 1);
                    HorizontalAlignment centerHorizontally = ColorToken.CENTER_HORIZONTALLY;
                    ColumnPolicy columnPolicy = ModifierFactory.measurePolicy(new PaddingSpec(6.0F, true, new SpacingAlignment((byte) 12)), centerHorizontally, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 d = ShapeFactory.materialize(composer, m);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    Layout2.set(LayoutKeys.SET_LOCAL_MAP, composer, scrollState);
                    Layout2.set(LayoutKeys.SET_HASH, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    Layout2.set(LayoutKeys.SET_MODIFIER, composer, d);

                    ThemeLocal typographyLocal = LocalColors.TYPOGRAPHY;
                    TextStyleSpec style = ((TypographyScheme) composer.consume(typographyLocal)).sectionTitle;
                    ThemeLocal colorsLocal = LocalColors.COLORS;
                    Text.render(title, null, ((Palette) composer.consume(colorsLocal)).onSurface, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 131066);
                    TextStyleSpec style_1 = ((TypographyScheme) composer.consume(typographyLocal)).body;
                    Text.render(subtitle, null, ((Palette) composer.consume(colorsLocal)).onSurfaceVariant, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            style_1, composer, 0, 0, 131066);
                    // Null and non-null refresh use different replace group keys, so switching
                    // between them replaces the group instead of matching old content. Both paths
                    // close it with the end(false) below.
                    if (onRefresh == null) {
                        composer.startReplaceGroup(-62303165);
                    } else {
                        composer.startReplaceGroup(1660558206);
                        onRefresh.invoke(composer, 0);
                    }

                    composer.end(false);
                    // Closes the column node after the refresh group.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14: forwards renderer, handler and content to ChatScreenState.content.
            case 14: {
                ContentRenderer renderer = (ContentRenderer) this.first;
                RenderHandler handler = (RenderHandler) this.second;
                ComposableContent content = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(1);
                ChatScreenState.content(renderer, handler, content, composer, bitmap_1);
                return unit;
            }
            // Kind 15: forwards agent info, gateway URL and modifier to terminalView, the same
            // function kind 2 calls directly.
            case 15: {
                AgentInfo it = (AgentInfo) this.first;
                String gatewayUrl = (String) this.second;
                Modifier3 m = (Modifier3) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(385);
                Engine.terminalView(it, gatewayUrl, m, composer, bitmap_1);
                return unit;
            }
            // Kind 16: forwards modifier, feed continuation and content to feed.
            case 16: {
                Modifier3 m = (Modifier3) this.first;
                GithubFeedContinuation jdApi = (GithubFeedContinuation) this.second;
                ComposableContent content = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(385);
                FeedComposables.feed(m, jdApi, content, composer, bitmap_1);
                return unit;
            }
            // Kind 17: a scrollable, padded column that shows the session key as a heading, then
            // the projects content, then a flow row of threads.
            case 17: {
                final String currentSessionKey = (String) this.first;
                final ComposableContent projects = (ComposableContent) this.second;
                final ComposableContent threads = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    // The scroll state is remembered by rememberScroll, so the position survives
                    // recomposition. Padding 24 is applied after scrolling, which places it inside
                    // the scrolled area.
                    Modifier3 m_0 = InsetUtils.scrollable(baseModifier, InsetUtils.rememberScroll(composer), true);
                    Modifier3 m = Paddings.padding(m_0, 24.0F);

                    // Children of the column are spaced 16 apart.
                    ColumnPolicy d3 = ModifierFactory.measurePolicy(new PaddingSpec(16.0F, true, new SpacingAlignment((byte) 12)), ColorToken.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 d = ShapeFactory.materialize(composer, m);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.SET_MEASURE_POLICY, composer, d3);
                    Layout2.set(LayoutKeys.SET_LOCAL_MAP, composer, scrollState);
                    Layout2.set(LayoutKeys.SET_HASH, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    Layout2.set(LayoutKeys.SET_MODIFIER, composer, d);

                    TextStyleSpec style = ((TypographyScheme) composer.consume(LocalColors.TYPOGRAPHY)).sectionTitle;
                    Text.render(currentSessionKey, null, ((Palette) composer.consume(LocalColors.COLORS)).onSurface, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            style, composer, 0, 0, 131066);
                    // The projects content is drawn directly between the heading and the flow row.
                    projects.invoke(composer, 0);

                    // The flow row spaces items 8 in one direction and 4 in the other. Its content
                    // is a remembered lambda wrapping the threads content under a fixed key.
                    FlowLayouts.flowRow(SizeModifiers.fillMaxWidth(baseModifier, 1.0F),
                            new PaddingSpec(8.0F, true, new SpacingAlignment((byte) 11)),
                            new PaddingSpec(4.0F, true, new SpacingAlignment((byte) 12)),
                            null,
                            0, 0,
                            ComposableLambdaFactory.rememberLambda(1283880145, new ComposeUtilsLambda(threads, (byte) 2), composer),
                            composer, 1573302, 56);
                    // Closes the scrollable column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 18: forwards an animated scope with load-more and open-thread actions to
            // animatedList.
            case 18: {
                AnimatedScope scope = (AnimatedScope) this.third;
                ActionCallback onLoadMore = (ActionCallback) this.first;
                ActionCallback onOpenThread = (ActionCallback) this.second;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(1);
                ThreadComposables.animatedList(scope, onLoadMore, onOpenThread, composer, bitmap_1);
                return unit;
            }
            // Kind 19: forwards session key, summary and content to labeledRow.
            case 19: {
                String sessionKey = (String) this.first;
                String summary = (String) this.second;
                ComposableContent content = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(385);
                ErrorMessages.labeledRow(sessionKey, summary, content, composer, bitmap_1);
                return unit;
            }
            // Kind 20: forwards a summary, modifier and content to titledBlock.
            case 20: {
                String summary_1 = (String) this.first;
                Modifier3 m = (Modifier3) this.second;
                ComposableContent content = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) object;
                ((Integer) object_1).intValue();
                int bitmap_1 = Bits.updateChangedFlags(385);
                ErrorMessages.titledBlock(summary_1, m, content, composer, bitmap_1);
                return unit;
            }
            // Kinds 21 to 28 are handled by the private helpers above, each receiving both invoke
            // arguments unchanged and returning what the helper returns: a Dialog for 22 and Unit
            // for the rest.
            case 21:
                return this.runStartupEffect(object, object_1);
            case 22:
                return this.showSettingsPermissionDialog(object, object_1);
            case 23:
                return this.applyDragDelta(object, object_1);
            case 24:
                return this.showChatInputSheet(object, object_1);
            case 25:
                return this.showScreen(object, object_1);
            case 26:
                return this.buildActionBar(object, object_1);
            case 27:
                return this.buildContextMenu(object, object_1);
            case 28:
                return this.submitChatMessage(object, object_1);
            // Any other kind: a clickable row with a leading icon, two stacked lines of text and a
            // trailing open icon.
            default: {
                final ActionCallback onClick = (ActionCallback) this.first;
                final RowSpec row = (RowSpec) this.second;
                final String currentSessionKey = (String) this.third;
                UiComposer composer = (UiComposer) object;
                int realChanged = ((Integer) object_1).intValue();
                if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
                    // The row spans full width and is at least 54 tall; the trailing 2 is a mask
                    // argument to heightIn.
                    Modifier3 m_0 = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 54.0F, 0.0F, 2);
                    composer.consume(LocalColors.MARKER);
                    // The row is clipped to 6-rounded corners before clickable is applied, so the
                    // click area follows the rounded shape. Vertical padding 6 is added after
                    // that.
                    Modifier3 m = Paddings.paddingSymmetric(MiscHelpers.clickable(Wrapper.clip(m_0, ColorScheme3.rounded(6.0F)), false, null, null, onClick, 15), 0.0F, 6.0F);

                    VerticalAlignment centerVertically = ColorToken.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RememberedPairs.measurePolicy(new PaddingSpec(9.0F, true, new SpacingAlignment((byte) 12)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState = composer.currentCompositionLocalMap();
                    Modifier3 d = ShapeFactory.materialize(composer, m);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
                    Layout2.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = LayoutKeys.SET_LOCAL_MAP;
                    Layout2.set(setLocals, composer, scrollState);
                    NodeSetter setHash = LayoutKeys.SET_HASH;
                    Layout2.set(setHash, composer, Integer.valueOf(hashCode));
                    Layout2.commitHash(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    Layout2.set(setModifier, composer, d);
                    // The leading icon comes from the row spec and is drawn 20 square.
                    Holder icon = row.icon;

                    Modifier3 m1 = SizeModifiers.size(baseModifier, 20.0F);
                    ThemeLocal colorsLocal = LocalColors.COLORS;
                    IconViews.icon(icon, null, m1, ((Palette) composer.consume(colorsLocal)).onSurface, composer, 432, 0);
                    // The text column gets weight 1, so it takes the space between the two icons.
                    ScaleFlagNode weight = new ScaleFlagNode(1.0F, true);
                    // The two lines are spaced 1 apart.
                    ColumnPolicy columnPolicy = ModifierFactory.measurePolicy(new PaddingSpec(1.0F, true, new SpacingAlignment((byte) 12)), ColorToken.START, composer, 6);
                    int hashCode_1 = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 scrollState_1 = composer.currentCompositionLocalMap();
                    Modifier3 d_1 = ShapeFactory.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(setPolicy, composer, columnPolicy);
                    Layout2.set(setLocals, composer, scrollState_1);
                    LayoutHelpers.setCompoundHash(hashCode_1, composer, setHash, composer);
                    Layout2.set(setModifier, composer, d_1);

                    ThemeLocal typographyLocal = LocalColors.TYPOGRAPHY;
                    TextStyleSpec style = ((TypographyScheme) composer.consume(typographyLocal)).body;
                    long color = ((Palette) composer.consume(colorsLocal)).onSurface;
                    // objs is filled right after the first text with row.title. It then
                    // serves as the format argument for the open icon's content description below.
                    Object[] objs = new Object[1];
                    // The first line shows the current session key in body style.
                    Text.render(currentSessionKey, null, color, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
                    objs[0] = row.title;
                    // The second line is the localized row title in a copied caption style with
                    // font size 12.5 and line height 16, drawn in the muted color.
                    String role = LocalizedStringsKt.getAppString(row.title);
                    TextStyleSpec style_1 = TextStyleSpec.copy(((TypographyScheme) composer.consume(typographyLocal)).caption, 0L, TextUnits.sp(12.5), null, null, 0L,
                            TextUnits.spOf(16), null, 0, 16646141);

                    Text.render(role, null, ((Palette) composer.consume(colorsLocal)).muted, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            style_1, composer, 0, 24960, 110586);

                    // Closes the text column; the row stays open for the trailing icon.
                    composer.end(true);
                    Holder icon_1 = AppIcons.openIcon();
                    // The description key contains a placeholder, and objs supplies row.title as
                    // its value, so the icon is described as opening that row.
                    IconViews.icon(icon_1, LocalizedStringsKt.getAppString("Open ${row.title}", objs), SizeModifiers.size(baseModifier, 17.0F),
                            ((Palette) composer.consume(colorsLocal)).onSurfaceVariant, composer, 384, 0);

                    // Closes the row node of the default case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds a kind 1 instance. The arguments are the back action, the view model and the mode
     * state, placed in first, second and third respectively.
     */
    public LambdaCallback(ActionCallback first, NodeViewModel second, MutableState2 third) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Takes an explicit kind. The first argument goes to third and the two actions to first and
     * second, so argument order differs from slot order. flags is not stored.
     */
    public LambdaCallback(Object third, ActionCallback first, ActionCallback second, int flags, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes an explicit kind. The first argument goes to second, the action to first, and the
     * third argument to third.
     */
    public LambdaCallback(Object second, ActionCallback first, Object third, int flags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Takes an explicit kind. The first two arguments go to second and third and the action goes
     * to first, which is how the default case and kind 11 find their click action.
     */
    public LambdaCallback(Object second, Object third, ActionCallback first, int flags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Takes an explicit kind, with arguments stored in slot order: first, second, third.
     */
    public LambdaCallback(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same slot order as the four-argument form. The int parameter is not stored, so two instances
     * that differ only in flags behave the same.
     */
    public LambdaCallback(Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
