/*
 * Renders one of many small screen fragments or handles one drag gesture, depending on a byte
 * variant fixed when the object is built. The four Object fields carry whatever the chosen branch
 * needs, and invoke casts them to that branch's types. Values 0 to 19 are handled inline in
 * invoke, 20 to 25 are handed to private helper methods, and any other value falls to the default
 * branch, which draws the installed-skill search field and filter chips. Most composable branches
 * follow the same steps: ask shouldExecute, otherwise skip the group; remember callback objects
 * keyed by their inputs; and open and close layout nodes in nested order. Branch 9 is not
 * composable: its two arguments are a pointer change and a drag amount.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

// Composable lambda whose body is selected by variant; the four captured values are reused per variant.
public final class ScreenContentLambda3 implements SuspendFunction2 {
    /**
     * Final and set only by a constructor, so one instance always runs the same branch. invoke
     * switches on it, and it also decides how the four Object fields must be cast.
     */
    public final byte variant;
    /**
     * The four capture slots have no fixed type. For example, second is a session id String in
     * branch 15, a List of items in branch 21 and a PendingDocument in branch 18. A constructor
     * must store each value in the slot the target branch reads, or invoke fails with
     * ClassCastException on the first cast.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes variant 15 and stores the arguments where branch 15 reads them: state in first,
     * session id in second, scope in third and view model in fourth.
     */
    public ScreenContentLambda3(MutableState2 state, ScopeHolder scope, NodeViewModel viewModel, String sessionId) {
        variant = 15;
        this.first = state;
        this.third = scope;
        this.fourth = viewModel;
        this.second = sessionId;
    }

    /**
     * Branch 20 passes the dialog state and three callbacks straight to DialogScreens.panelDialog.
     * The caller's changed bits are not forwarded; the callee always receives
     * ChangedFlags.update(9).
     */
    private final Object panelDialog(Object composerArg, Object changedArg) {
        PanelDialogState state = (PanelDialogState) this.second;
        Callback3 onChange = (Callback3) this.third;
        ActionCallback onConfirm = (ActionCallback) this.first;
        ActionCallback onDismiss = (ActionCallback) this.fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        DialogScreens.panelDialog(state, onChange, onConfirm, onDismiss, composer, ChangedFlags.update(9));
        return Unit.INSTANCE;
    }

    /**
     * Branch 21 reads the current dark-mode flag and provides it under the DARK_MODE local.
     * ThemedListContent, which captures the view model, items and modifier, is composed inside
     * that provision, so any read of the local there sees the value the state held on this pass.
     */
    private final Object themedList(Object composerArg, Object changedArg) {
        AnimatedState darkMode = (AnimatedState) this.third;
        NodeViewModel viewModel = (NodeViewModel) this.first;
        List items = (List) this.second;
        Config2 modifier = (Config2) this.fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed are exactly 2. For
        // example, changed = 2 or 6 gives false, while 0, 1 or 3 give true. When shouldExecute
        // returns false, the else branch calls skipToGroupEnd and nothing in the body runs on this
        // pass.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LocalKey darkModeKey = ThemeLocals.DARK_MODE;
            Boolean value = (Boolean) darkMode.getValue();
            // Throws NullPointerException if the state holds null, so a null flag is never
            // provided to the local.
            value.getClass();
            // The content lambda is wrapped through rememberLambda under a fixed integer key,
            // together with the composer, so the same key identifies this content on every pass.
            CompositionProvider.provide(darkModeKey.provides(value),
                    ComposableLambdas.rememberLambda(-1259880554, new ThemedListContent(viewModel, items, modifier), composer),
                    composer, 56);
        } else {
            // Skipping leaves the provided local and the list content from the previous pass in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 22 forwards the query, its change callback, the presenter and the modifier to
     * SearchSections.searchSection. The callee receives ChangedFlags.update(1), not the caller's
     * bits.
     */
    private final Object searchSection(Object composerArg, Object changedArg) {
        String query = (String) this.second;
        Callback3 onQueryChange = (Callback3) this.first;
        ListPresenter presenter = (ListPresenter) this.third;
        Config2 modifier = (Config2) this.fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        SearchSections.searchSection(query, onQueryChange, presenter, modifier, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }

    /**
     * Branch 23 draws a 40-unit icon button. The button is disabled while busy holds true, and on
     * click it runs an ItemClickAction built from onSelect and the entry.
     */
    private final Object iconButtonSection(Object composerArg, Object changedArg) {
        Callback3 onSelect = (Callback3) this.first;
        ItemEntry entry = (ItemEntry) this.second;
        AnimatedState busy = (MutableState2) this.third;
        ListPresenter presenter = (ListPresenter) this.fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Unboxing the busy state throws if it holds null. The button is enabled exactly when
            // the state holds false.
            boolean enabled = !(Boolean) busy.getValue();
            Config2 buttonModifier = SizeModifiers.size(BaseConfig.INSTANCE, 40.0F);
            // The single | does not short-circuit, so both change checks run on every pass. The
            // click action is rebuilt when onSelect has changed or entry is a different instance.
            boolean invalid = composer.changed(onSelect) | composer.changedInstance(entry);
            Object remembered = composer.rememberedValue();
            // EMPTY is the sentinel for a slot that has never been written. It appears on first
            // composition, so the action is created then even when neither input reports a change.
            if (invalid || remembered == ComposerSentinel.EMPTY) {
                remembered = new ItemClickAction(onSelect, entry, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            // The icon content is remembered under its own fixed key and captures presenter.
            // Presenter is not among the inputs checked above for rebuilding the click action.
            IconButtons.iconButton((ActionCallback) remembered, buttonModifier, enabled, null, null,
                    ComposableLambdas.rememberLambda(-846197310, new IconContent(presenter, (byte) 1), composer),
                    composer, 1572912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 24 draws a text button whose click runs an UpdateTask built from the scope, state,
     * view model and list entry. Its label is the shared SessionButtonLabels.label content.
     */
    private final Object sessionButton(Object composerArg, Object changedArg) {
        ScopeHolder scope = (ScopeHolder) this.first;
        NodeViewModel viewModel = (NodeViewModel) this.second;
        ListEntry entry = (ListEntry) this.third;
        MutableState2 state = (MutableState2) this.fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The task is rebuilt when scope, viewModel or entry is a different instance. Changes
            // to state alone do not trigger a rebuild, because state is not part of this check.
            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(viewModel)
                    | composer.changedInstance(entry);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerSentinel.EMPTY) {
                UpdateTask task = new UpdateTask(scope, state, viewModel, entry, (byte) 24);
                // The new task is stored in the slot before it is used, so the next pass finds it
                // through rememberedValue unless an input changed.
                composer.updateRememberedValue(task);
                remembered = task;
            }
            TextButtons.textButton((ActionCallback) remembered, null, false, null, null, null,
                    SessionButtonLabels.label, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 25 forwards a message row, its style, the image loader and a modifier to
     * MessageRows.messageRow. The callee receives ChangedFlags.update(9).
     */
    private final Object messageRow(Object composerArg, Object changedArg) {
        MessageRow row = (MessageRow) this.first;
        MessageStyle style = (MessageStyle) this.second;
        ImageLoaderHandle imageLoader = (ImageLoaderHandle) this.third;
        Config2 modifier = (Config2) this.fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        MessageRows.messageRow(row, style, imageLoader, modifier, composer, ChangedFlags.update(9));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        BaseConfig baseConfig = BaseConfig.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        Object emptyMarker = ComposerSentinel.EMPTY;
        // Constant false, used in the shouldExecute conditions of branches 8, 15, 18 and 19. Those
        // ternaries reduce to the plain (changed & 3) != 2 test.
        boolean no = false;
        Unit unit = Unit.INSTANCE;
        // Fields are copied to locals once, so each branch casts from these locals rather than
        // rereading the fields.
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            // Branch 0 builds the full-screen desktop view: a column holding a header row and a
            // content box that fills the rest. The box shows a web panel for the gateway when it
            // is connected, and otherwise a two-line message.
            case 0:
                {
                    ActionCallback onBack = (ActionCallback) first;
                    String sessionId = (String) second;
                    AnimatedState connectionState = (AnimatedState) third;
                    AnimatedState connectedState = (AnimatedState) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // fillMaxSize is later passed as the web panel's modifier, so the panel
                        // fills the content box.
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSizeModifier;
                        Config2 rootModifier = InsetModifiers.systemBarsPadding(fillMaxSize);
                        // Children of the root column are spaced 10 apart and aligned to the start
                        // edge.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 12)),
                                Alignments.HORIZONTAL_START, composer, 6);
                        // The key hash, current locals and materialized modifier are gathered
                        // before the node starts, because they are written into the node right
                        // after it is created or reused.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Config2 materialized = ModifierMaterializer.materialize(composer, rootModifier);
                        UiNode.Companion.getClass();
                        // Emits a layout node, then sets its policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        // inserting is true when this position is composed for the first time, and
                        // then a fresh node comes from nodeFactory. On later passes the existing
                        // node is reused, and the same four setters run against it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The header row spans the full width of the column.
                        Config2 headerModifier = SizeModifiers.fillMaxWidth(baseConfig, 1.0F);
                        VerticalAlignment centerVertically = Alignments.VERTICAL_CENTER;
                        // Header children are spaced 9 apart and centered vertically.
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(9.0F, true, new ArrangementAlignment((byte) 12)), centerVertically,
                                composer, 54);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocals = composer.currentLocals();
                        Config2 headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                        // This node opens while the column node is still open, so the header row
                        // becomes a child of the column. It stays open until the endGroup(true)
                        // that follows the icon.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        KeyHashes.update(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        // Back button with a localized "Back" description and the arrow icon;
                        // pressing it calls onBack.
                        Controls.backButton(0, 24, onBack, composer, BackIcons.arrowBack(), null,
                                LocalizedStringsKt.getAppString("Back"), false);
                        String title = LocalizedStringsKt.getAppString("Desktop");
                        LocalKey typographyKey = ThemeKeys.TYPOGRAPHY;
                        // Title style and colour are read from the theme locals at this point in
                        // composition, so they follow whichever theme is provided above this
                        // fragment.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).title;
                        LocalKey colorsKey = ThemeKeys.COLORS;
                        long titleColor = ((Palette) composer.consume(colorsKey)).onSurface;
                        // Weight 1 with fill set makes the title take the row's leftover width,
                        // which pushes the desktop icon to the row's end.
                        Texts.text(title, new WeightModifier(1.0F, true), titleColor, null, 0L, null, null, 0L, null, 0L,
                                2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110584);
                        IconViews.icon(MonitorIcons.desktop(), null, null,
                                ((Palette) composer.consume(colorsKey)).onSurfaceVariant, composer, 48, 4);
                        // Closes the header row node. The next node becomes a sibling of the
                        // header inside the column.
                        composer.endGroup(true);
                        // The content box spans the full width and, through weight 1, takes the
                        // column height left after the header is measured.
                        Config2 contentModifier = SizeModifiers.fillMaxWidth(baseConfig, 1.0F)
                                .then(new WeightModifier(1.0F, true));
                        BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
                        int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap contentLocals = composer.currentLocals();
                        Config2 contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, contentLocals);
                        KeyHashes.update(contentKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, contentMaterialized);
                        // Reads the gateway connection state on this pass; a null value means
                        // there is no connection object yet.
                        GatewayConnection connection = (GatewayConnection) connectionState.getValue();
                        // The web panel is shown only when the connected flag is true and a
                        // connection object exists; if either is missing, the message is shown. A
                        // null connected flag would throw on unboxing.
                        if ((Boolean) connectedState.getValue() && connection != null) {
                            // The two outcomes use different replace-group keys, so the composer
                            // can tell which outcome was composed last time and swap content
                            // instead of reusing the wrong slots.
                            composer.startReplaceGroup(383040729);
                            // The movable group key joins the connection and the session id.
                            // Switching either one gives the group a different identity, so the
                            // web panel under it is composed as new content.
                            composer.startMovableGroup(566548571,
                                    composer.joinKey(composer.joinKey(connection, null), sessionId));
                            String baseUrl = connection.baseUrl;
                            String trimmedSession;
                            // The trimmed id is kept only when it is not empty. A null, empty or
                            // whitespace-only id (for example "  ") becomes null, and no session
                            // segment is added.
                            if (sessionId == null || (trimmedSession = StringUtils.trim(sessionId).toString()) == null
                                    || trimmedSession.length() <= 0) {
                                trimmedSession = null;
                            }
                            // Builds <base>/focus/desktop[/session/<id>] without query or fragment.
                            Uri uri = Uri.parse(StringUtils.trimEnd(baseUrl, '/'));
                            uri.getClass();
                            // A trailing '/' is removed from the base first. With session id " s1
                            // " the path then gains the segments focus, desktop, session and s1 in
                            // that order; with no usable id it ends at desktop. appendPath adds
                            // each value as a single path segment.
                            Uri.Builder builder = uri.buildUpon().clearQuery().fragment(null).appendPath("focus")
                                    .appendPath("desktop");
                            if (trimmedSession != null) {
                                builder.appendPath("session").appendPath(trimmedSession);
                            }
                            String desktopUrl = builder.build().toString();
                            // Throws NullPointerException if the built string were null, before it
                            // reaches the web panel.
                            desktopUrl.getClass();
                            WebPanels.webPanel(connection, desktopUrl, fillMaxSize, composer, 384);
                            // Closes the movable group and then the replace group, the reverse of
                            // the order in which they were opened.
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            // Message layout used when the gateway is not connected or there is no
                            // connection object.
                            composer.startReplaceGroup(383426183);
                            // The message block is full width and sits 48 below the top of the
                            // content box; the other padding sides stay 0.
                            Config2 messageModifier = Paddings.paddingDefault(SizeModifiers.fillMaxWidth(baseConfig, 1.0F),
                                    0.0F, 48.0F, 0.0F, 0.0F, 13);
                            HorizontalAlignment centerHorizontally = Alignments.HORIZONTAL_CENTER;
                            // Heading and hint are centered horizontally and spaced 6 apart.
                            ColumnPolicy messagePolicy = ColumnPolicies.columnMeasurePolicy(
                                    new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 12)),
                                    centerHorizontally, composer, 54);
                            int messageKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap messageLocals = composer.currentLocals();
                            Config2 messageMaterialized = ModifierMaterializer.materialize(composer, messageModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, messagePolicy);
                            NodeUpdater.set(setLocals, composer, messageLocals);
                            KeyHashes.update(messageKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, messageMaterialized);
                            String heading = LocalizedStringsKt.getAppString("Desktop needs a connected gateway");
                            TextStyle headingStyle = ((Typography) composer.consume(typographyKey)).heading;
                            // Heading uses the heading text style and the onSurface colour.
                            Texts.text(heading, null, ((Palette) composer.consume(colorsKey)).onSurface, null, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 131066);
                            String hint = LocalizedStringsKt
                                    .getAppString("Connect to your gateway to view a machine screen.");
                            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).body;
                            // Hint uses the body text style and the muted onSurfaceVariant colour,
                            // which sets it apart from the heading.
                            Texts.text(hint, null, ((Palette) composer.consume(colorsKey)).onSurfaceVariant, null,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                            // Ends the message column node first, then the replace group around
                            // this outcome, mirroring the opening order.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // Ends the content box node and then the root column node. Together these
                        // match the two startReusableNode calls still open at this point.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 1 forwards the menu state, dismiss callback, anchor and menu content to
            // Menus.dropdownMenu. The callee receives ChangedFlags.update(27649).
            case 1:
                {
                    MenuState menuState = (MenuState) second;
                    ActionCallback onDismiss = (ActionCallback) first;
                    MenuAnchor anchor = (MenuAnchor) third;
                    ComposableContent content = (ComposableContent) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Menus.dropdownMenu(menuState, onDismiss, anchor, content, composer, ChangedFlags.update(27649));
                    return unit;
                }
            // Branch 2 draws two settings rows for app updates: a switch bound to the auto-check
            // flag, and a row that opens the update-source picker.
            case 2:
                {
                    NodeViewModel viewModel = (NodeViewModel) first;
                    ItemStyle style = (ItemStyle) second;
                    AnimatedState sourceState = (AnimatedState) third;
                    AnimatedState autoCheckState = (AnimatedState) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Unboxing the auto-check state throws if it holds null.
                        boolean autoCheck = (Boolean) autoCheckState.getValue();
                        boolean invalid = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The bound reference to setAppUpdateAutoCheck is rebuilt only when
                        // viewModel is a different instance. Toggling the switch therefore calls
                        // the setter on the view model seen in this pass.
                        if (invalid || remembered == emptyMarker) {
                            remembered = new FunctionReference(1, viewModel, NodeViewModel.class, "setAppUpdateAutoCheck",
                                    "setAppUpdateAutoCheck(Z)V", 0, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The title and subtitle here are literal escaped strings passed directly,
                        // not looked up through getAppString like the English labels elsewhere.
                        SettingsComponents.switchRow("\u81ea\u52a8\u66f4\u65b0", autoCheck,
                                (Callback3) (FunctionBase) remembered, null,
                                "\u542f\u52a8\u5e94\u7528\u65f6\u5728\u540e\u53f0\u68c0\u67e5\u65b0\u7248\u672c", null,
                                false, false, composer, 12607494);
                        // Label of the currently selected update source. Throws if sourceState
                        // holds null.
                        String sourceLabel = ((UpdateSource) sourceState.getValue()).label;
                        IconVector chevron = ArrowIcons.chevron();
                        Config2 trailing = style.trailingModifier;
                        // The picker action is rebuilt when style or viewModel is a different
                        // instance, or when sourceState reports a change.
                        boolean pickerInvalid = composer.changedInstance(style) | composer.changed(sourceState)
                                | composer.changedInstance(viewModel);
                        Object picker = composer.rememberedValue();
                        if (pickerInvalid || picker == emptyMarker) {
                            picker = new SourcePickerAction(style, viewModel, sourceState, (byte) 0);
                            composer.updateRememberedValue(picker);
                        }
                        // The select row shows the source label with a trailing chevron and the
                        // style's trailing modifier; clicking it runs the remembered picker.
                        SettingsComponents.selectRow("\u66f4\u65b0\u6765\u6e90", sourceLabel, null, null, null, null,
                                false, false, (ActionCallback) picker, false, chevron, trailing, composer, 100663302, 0,
                                1276);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 3 forwards the size-info holder, label and two callbacks to
            // SizeInfoViews.sizeInfo. The callee receives ChangedFlags.update(3457).
            case 3:
                {
                    SizeInfoHolder holder = (SizeInfoHolder) third;
                    String label = (String) second;
                    ActionCallback onClick = (ActionCallback) first;
                    Callback3 onChange = (Callback3) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SizeInfoViews.sizeInfo(holder, label, onClick, onChange, composer, ChangedFlags.update(3457));
                    return unit;
                }
            // Branch 4 wraps the given content in a box that tracks pointer events into the
            // hovered state, then draws a scrollbar indicator that can toggle the same state.
            case 4:
                {
                    Config2 modifier = (Config2) first;
                    MutableState2 hovered = (MutableState2) second;
                    ComposableContent content = (ComposableContent) third;
                    ScrollbarHost scrollbar = (ScrollbarHost) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Remembered without any invalidation keys. The StateSetter built on first
                        // composition keeps the hovered state captured at that time, even if a
                        // later pass passes a different one.
                        Object pointerHandler = composer.rememberedValue();
                        if (pointerHandler == emptyMarker) {
                            pointerHandler = new StateSetter(hovered, (byte) 2);
                            composer.updateRememberedValue(pointerHandler);
                        }
                        // Pointer events on the supplied modifier are routed to the handler, which
                        // updates hovered.
                        Config2 pointerModifier = PointerModifiers.onEvent(modifier, (Callback3) pointerHandler);
                        BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Config2 materialized = ModifierMaterializer.materialize(composer, pointerModifier);
                        UiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The content is emitted inside the box node before the indicator, so the
                        // indicator comes after it in the box's child order.
                        content.render(composer, 0);
                        // Like the pointer handler, the toggle is created once on first
                        // composition and reused after that.
                        Object toggle = composer.rememberedValue();
                        if (toggle == emptyMarker) {
                            toggle = new StateToggle(hovered, (byte) 5);
                            composer.updateRememberedValue(toggle);
                        }
                        // The indicator receives the toggle as its action; the button is still
                        // inside the box, because endGroup(true) comes only after this call.
                        scrollbar.indicator((ActionCallback) toggle, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 5 forwards the question prompt, its header and footer content and the answer
            // callback to ChatPrompts.questionPrompt. It passes BaseConfig.INSTANCE as the
            // modifier, so no extra sizing or padding is applied.
            case 5:
                {
                    ChatQuestionPrompt prompt = (ChatQuestionPrompt) first;
                    SuspendFunction2 header = (SuspendFunction2) second;
                    SuspendFunction2 footer = (SuspendFunction2) third;
                    Callback3 onAnswer = (Callback3) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ChangedFlags.update(9);
                    ChatPrompts.questionPrompt(prompt, header, footer, onAnswer, BaseConfig.INSTANCE, composer, flags);
                    return unit;
                }
            // Branch 6 forwards an attachment, its click callback, the image loader and a modifier
            // to Attachments.attachmentCard with ChangedFlags.update(3073).
            case 6:
                {
                    Attachment attachment = (Attachment) second;
                    ActionCallback onClick = (ActionCallback) first;
                    ImageLoaderHandle imageLoader = (ImageLoaderHandle) third;
                    Config2 modifier = (Config2) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Attachments.attachmentCard(attachment, onClick, imageLoader, modifier, composer,
                            ChangedFlags.update(3073));
                    return unit;
                }
            // Branch 7 builds a titled panel: a header row holding the title and a 48-unit close
            // button, above a scroll pane that fills the rest and renders the body and footer.
            case 7:
                {
                    String title = (String) second;
                    Callback3 onClose = (Callback3) first;
                    ComposableContent body = (ComposableContent) third;
                    ComposableContent footer = (ComposableContent) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Top-arranged, start-aligned column with the bare BaseConfig modifier, so
                        // the column applies no size of its own.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                                Alignments.HORIZONTAL_START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Config2 materialized = ModifierMaterializer.materialize(composer, baseConfig);
                        UiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The header row spans the full width with 12 of symmetric padding.
                        Config2 headerModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(baseConfig, 1.0F),
                                12.0F, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignments.VERTICAL_CENTER;
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer,
                                48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocals = composer.currentLocals();
                        Config2 headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        KeyHashes.update(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        // The title uses the label text style from the theme.
                        TextStyle titleStyle = ((Typography) composer.consume(ThemeKeys.TYPOGRAPHY)).label;
                        // Weight 1 with fill makes the title absorb the row's free width, so the
                        // close button sits at the row's end.
                        Texts.text(title, new WeightModifier(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
                        // The dismiss action is rebuilt only when onClose has changed.
                        boolean invalid = composer.changed(onClose);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyMarker) {
                            remembered = new DismissAction(onClose, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionCallback dismiss = (ActionCallback) remembered;
                        ((Dimensions) composer.consume(ThemeKeys.DIMENSIONS)).getClass();
                        IconButtons.iconButton(dismiss, SizeModifiers.size(baseConfig, 48.0F), false, null, null,
                                CloseButtonContent.icon, composer, 1572864, 60);
                        // Closes the header row node, so the scroll pane is added as the column's
                        // second child.
                        composer.endGroup(true);
                        // The scroll pane takes the column's remaining height through weight 1.
                        // Its content is PanelBody, remembered under a fixed key and capturing
                        // body, onClose and footer.
                        ScrollPanes.pane(new WeightModifier(1.0F, true), null,
                                ComposableLambdas.rememberLambda(-759333926, new PanelBody(body, onClose, footer, (byte) 6),
                                        composer),
                                composer, 3072, 6);
                        // Closes the column node opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 8 draws annotated text in the palette's accent colour, using the layout
            // holder's modifier and reporting each text layout back to that holder.
            case 8:
                {
                    Palette colors = (Palette) first;
                    TextLayoutHolder layoutHolder = (TextLayoutHolder) second;
                    AnnotatedText text = (AnnotatedText) third;
                    TextStyle style = (TextStyle) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : no)) {
                        long color = colors.accent;
                        Config2 modifier = layoutHolder.modifier;
                        // The onTextLayout reference is rebuilt only when layoutHolder is a
                        // different instance. Each layout result therefore goes to the holder that
                        // supplied the modifier on this pass.
                        boolean invalid = composer.changedInstance(layoutHolder);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyMarker) {
                            remembered = new FunctionReference(1, layoutHolder, TextLayoutHolder.class, "onTextLayout",
                                    "onTextLayout(Landroidx/compose/ui/text/TextLayoutResult;)V", 0, (byte) 16);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered function reference is cast to Callback3 and passed as the
                        // layout callback.
                        Texts.annotatedText(text, modifier, color, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                (Callback3) (FunctionBase) remembered, style, composer, 0, 3072, 122872);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 9 handles one drag step for a text selection. It consumes the pointer change,
            // converts its position into local coordinates, updates the controller and reports the
            // position to onDrag.
            case 9:
                {
                    TextSelectionController controller = (TextSelectionController) first;
                    SelectableId selectableId = (SelectableId) second;
                    SuspendFunction2 onDrag = (SuspendFunction2) third;
                    AnimatedState coordinatesState = (MutableState2) fourth;
                    // Here the first argument is the pointer change and the second is the drag
                    // amount. The drag amount is only cast and is not used afterwards.
                    Anchor change = (Anchor) composerArg;
                    PackedOffset dragAmount = (PackedOffset) changedArg;
                    change.getClass();
                    // The change is consumed before the coordinates are checked, so it is consumed
                    // even when no update follows.
                    change.consume();
                    LocalKey caretKey = SelectionKeys.CARET;
                    Coordinates coordinates = (Coordinates) coordinatesState.getValue();
                    // When the state holds no coordinates, the step ends after consuming the
                    // change; neither the controller nor onDrag is called.
                    if (coordinates != null) {
                        // The position is mapped into this selectable's local space. The same
                        // packed value goes to the controller and, wrapped in a PackedOffset, to
                        // onDrag with the selectable id.
                        long position = coordinates.toLocal(change.position);
                        controller.updatePosition(selectableId, position);
                        onDrag.invoke(selectableId, new PackedOffset(position));
                    }
                    return unit;
                }
            // Branch 10 forwards the view model, dismiss and confirm callbacks and the dialog
            // content to Dialogs.confirmDialog with ChangedFlags.update(9).
            case 10:
                {
                    NodeViewModel viewModel = (NodeViewModel) second;
                    ActionCallback onDismiss = (ActionCallback) first;
                    Callback3 onConfirm = (Callback3) third;
                    SuspendFunction2 content = (SuspendFunction2) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Dialogs.confirmDialog(viewModel, onDismiss, onConfirm, content, composer, ChangedFlags.update(9));
                    return unit;
                }
            // Branch 11 forwards a click callback, a modifier, the image source and the image
            // options to ImageViews.image with ChangedFlags.update(1).
            case 11:
                {
                    ActionCallback onClick = (ActionCallback) first;
                    Config2 modifier = (Config2) second;
                    ImageSource source = (ImageSource) third;
                    ImageOptions options = (ImageOptions) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ImageViews.image(onClick, modifier, source, options, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Branch 12 lists each paired device in the group as a row, with a divider between
            // neighbouring rows. Each row's click action writes to the shared selection state.
            case 12:
                {
                    DeviceGroup group = (DeviceGroup) first;
                    DeviceSettings settings = (DeviceSettings) second;
                    DeviceOwner owner = (DeviceOwner) third;
                    MutableState2 selection = (MutableState2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Items are read through the iterator while index counts them, so the
                        // divider check below can compare each position with the last index.
                        Iterator iterator = group.devices.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index becomes negative only after it wraps past Integer.MAX_VALUE;
                            // throwIndexOverflow is called then.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            PairedDeviceSummary device = (PairedDeviceSummary) next;
                            // A row is enabled only when both the group and the device settings
                            // are enabled.
                            boolean enabled = group.enabled && settings.enabled;
                            // The row is told it has no owner exactly when the captured owner is
                            // null.
                            boolean ownerless = owner == null;
                            // rememberedValue is read once per iteration in order, so each
                            // position has its own slot. A position's click action is rebuilt when
                            // selection changes or a different device instance arrives at that
                            // position.
                            boolean invalid = composer.changed(selection) | composer.changedInstance(device);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == emptyMarker) {
                                remembered = new DeviceClickAction(device, selection, (byte) 14);
                                composer.updateRememberedValue(remembered);
                            }
                            DeviceRows.deviceRow(device, enabled, ownerless, (ActionCallback) remembered, composer, 0);
                            // With 3 devices lastIndex is 2, so dividers follow indices 0 and 1
                            // but not 2. A single device gets no divider, and an empty list emits
                            // no rows at all.
                            if (index != CollectionUtils.lastIndex(group.devices)) {
                                composer.startReplaceGroup(-90275386);
                                // The divider is 1 thick and uses the theme's divider colour.
                                Dividers.divider(null, 1.0F, ((Palette) composer.consume(ThemeKeys.COLORS)).divider,
                                        composer, 48, 1);
                                composer.endGroup(false);
                            } else {
                                // An empty group with its own key stands in for the divider. This
                                // keeps the two outcomes distinct in the slot table when a row
                                // moves between last and not last.
                                composer.startReplaceGroup(-90198134);
                                composer.endGroup(false);
                            }
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 13 forwards an action item, its click and long-click callbacks and a modifier
            // to ListItems.actionItem with ChangedFlags.update(1).
            case 13:
                {
                    ActionItem item = (ActionItem) second;
                    ActionCallback onClick = (ActionCallback) first;
                    ActionCallback onLongClick = (ActionCallback) third;
                    Config2 modifier = (Config2) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ListItems.actionItem(item, onClick, onLongClick, modifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Branch 14 forwards a choice item, its select and click callbacks and a modifier to
            // ListItems.choiceItem with ChangedFlags.update(3073).
            case 14:
                {
                    ChoiceItem item = (ChoiceItem) second;
                    Callback3 onSelect = (Callback3) third;
                    ActionCallback onClick = (ActionCallback) first;
                    Config2 modifier = (Config2) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ListItems.choiceItem(item, onSelect, onClick, modifier, composer, ChangedFlags.update(3073));
                    return unit;
                }
            // Branch 15 draws the gateway text button, whose click runs an UpdateTask built from
            // the scope, state, view model and session id.
            case 15:
                {
                    MutableState2 state = (MutableState2) first;
                    ScopeHolder scope = (ScopeHolder) third;
                    NodeViewModel viewModel = (NodeViewModel) fourth;
                    String sessionId = (String) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : no)) {
                        // All four captures are checked: state and sessionId through changed,
                        // scope and viewModel through changedInstance. A change in any of them
                        // rebuilds the task.
                        boolean invalid = composer.changed(state) | composer.changedInstance(scope)
                                | composer.changedInstance(viewModel) | composer.changed(sessionId);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyMarker) {
                            UpdateTask task = new UpdateTask(scope, state, viewModel, sessionId, (byte) 19);
                            composer.updateRememberedValue(task);
                            remembered = task;
                        }
                        // The button label is the shared GatewayButtonLabels.label content.
                        TextButtons.textButton((ActionCallback) remembered, null, false, null, null, null,
                                GatewayButtonLabels.label, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 16 forwards a message and its confirm, cancel and dismiss callbacks to
            // PromptViews.prompt with ChangedFlags.update(1).
            case 16:
                {
                    String message = (String) second;
                    ActionCallback onConfirm = (ActionCallback) first;
                    ActionCallback onCancel = (ActionCallback) third;
                    ActionCallback onDismiss = (ActionCallback) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PromptViews.prompt(message, onConfirm, onCancel, onDismiss, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Branch 17 draws a clickable settings row: a logs label at the start and, at the end,
            // an export label followed by a small chevron. Clicking anywhere on the row runs an
            // UpdateTask built from the style, export state, scope and context.
            case 17:
                {
                    ItemStyle style = (ItemStyle) first;
                    ScopeHolder scope = (ScopeHolder) second;
                    Context context = (Context) third;
                    MutableState2 exportState = (MutableState2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Config2 rowModifier = SizeModifiers.fillMaxWidth(baseConfig, 1.0F);
                        ClickIndication indication = new ClickIndication(0);
                        // The click task is rebuilt when style, scope or context is a different
                        // instance. exportState is captured in the task but is not part of this
                        // check.
                        boolean invalid = composer.changedInstance(style) | composer.changedInstance(scope)
                                | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyMarker) {
                            UpdateTask task = new UpdateTask(style, exportState, scope, context, (byte) 20);
                            composer.updateRememberedValue(task);
                            remembered = task;
                        }
                        // The order is full width, then clickable, then padding 16 and 13. The
                        // padding lies inside the clickable area, so taps on the padded edge still
                        // trigger the task.
                        Config2 clickableModifier = Paddings.padding(
                                Clickables.clickable(rowModifier, false, null, indication, (ActionCallback) remembered, 11),
                                16.0F, 13.0F);
                        VerticalAlignment centerVertically = Alignments.VERTICAL_CENTER;
                        // SpaceBetween places the logs label at the start and the trailing group
                        // at the end, with the free width between them.
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerVertically,
                                composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Config2 materialized = ModifierMaterializer.materialize(composer, clickableModifier);
                        UiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        String logsLabel = LocalizedStringsKt.getAppString("\u8f6f\u4ef6\u65e5\u5fd7");
                        LocalKey typographyKey = ThemeKeys.TYPOGRAPHY;
                        // The label style is the body style copied with size 17 sp and medium
                        // weight.
                        TextStyle labelStyle = TextStyle.copy(((Typography) composer.consume(typographyKey)).body, 0L,
                                TextUnits.sp(17), FontWeights.MEDIUM, null, 0L, 0L, null, 0, 16777209);
                        LocalKey colorsKey = ThemeKeys.COLORS;
                        Texts.text(logsLabel, null, ((Palette) composer.consume(colorsKey)).onSurface, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                        // The trailing group uses the modifier carried by the item style, so its
                        // placement follows that style.
                        Config2 trailing = style.trailingModifier;
                        // Export label and chevron are spaced 6 apart and centered vertically.
                        RowPolicy trailingPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 12)), centerVertically,
                                composer, 54);
                        int trailingKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap trailingLocals = composer.currentLocals();
                        Config2 trailingMaterialized = ModifierMaterializer.materialize(composer, trailing);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, trailingPolicy);
                        NodeUpdater.set(setLocals, composer, trailingLocals);
                        KeyHashes.update(trailingKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, trailingMaterialized);
                        String exportLabel = LocalizedStringsKt.getAppString("\u5bfc\u51fa");
                        // The export label is the body style at 14 sp, in the muted
                        // onSurfaceVariant colour.
                        TextStyle exportStyle = TextStyle.copy(((Typography) composer.consume(typographyKey)).body, 0L,
                                TextUnits.sp(14), null, null, 0L, 0L, null, 0, 16777213);
                        Texts.text(exportLabel, null, ((Palette) composer.consume(colorsKey)).onSurfaceVariant, null,
                                0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, exportStyle, composer, 0, 24576,
                                114682);
                        // The chevron is fixed at 16 and uses the same muted colour as the export
                        // label.
                        IconViews.icon(ArrowIcons.chevron(), null, SizeModifiers.size(baseConfig, 16.0F),
                                ((Palette) composer.consume(colorsKey)).onSurfaceVariant, composer, 432, 0);
                        // Closes the trailing row and then the outer clickable row, in reverse of
                        // the opening order.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 18 draws a dialog's cancel and confirm buttons side by side in the caller's
            // layout.
            case 18:
                {
                    NodeViewModel viewModel = (NodeViewModel) first;
                    PendingDocument document = (PendingDocument) second;
                    MutableState2 dialogState = (MutableState2) third;
                    MutableState2 resultState = (MutableState2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : no)) {
                        // The close action is remembered once with no keys. It keeps the dialog
                        // state captured on first composition.
                        Object closeAction = composer.rememberedValue();
                        if (closeAction == emptyMarker) {
                            closeAction = new DialogCloseAction(dialogState, (byte) 16);
                            composer.updateRememberedValue(closeAction);
                        }
                        TextButtons.textButton((ActionCallback) closeAction, null, false, null, null, null,
                                DialogButtonLabels.cancelLabel, composer, 805306374, 510);
                        // The confirm task is rebuilt when viewModel or document is a different
                        // instance. The task also captures dialogState and resultState, but those
                        // are not checked here.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(document);
                        Object confirmAction = composer.rememberedValue();
                        if (invalid || confirmAction == emptyMarker) {
                            UpdateTask task = new UpdateTask(document, dialogState, viewModel, resultState, (byte) 22);
                            composer.updateRememberedValue(task);
                            confirmAction = task;
                        }
                        TextButtons.textButton((ActionCallback) confirmAction, null, false, null, null, null,
                                DialogButtonLabels.confirmLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branch 19 draws an action button that runs an ExportAction built from the view
            // model, context, export state and result state.
            case 19:
                {
                    MutableState2 exportState = (MutableState2) first;
                    NodeViewModel viewModel = (NodeViewModel) second;
                    Context context = (Context) third;
                    MutableState2 resultState = (MutableState2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : no)) {
                        // Any change among the four captures rebuilds the export action: the two
                        // states are checked with changed, and the view model and context with
                        // changedInstance.
                        boolean invalid = composer.changed(exportState) | composer.changedInstance(viewModel)
                                | composer.changedInstance(context) | composer.changed(resultState);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyMarker) {
                            ExportAction action = new ExportAction(viewModel, context, exportState, resultState, (byte) 1);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        TextButtons.textButton((ActionCallback) (FunctionBase) remembered, null, false, null, null, null,
                                DialogButtonLabels.actionLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Branches 20 to 25 are handled by the private helper methods, which read the same
            // four fields with their own casts.
            case 20:
                return panelDialog(composerArg, changedArg);
            case 21:
                return themedList(composerArg, changedArg);
            case 22:
                return searchSection(composerArg, changedArg);
            case 23:
                return iconButtonSection(composerArg, changedArg);
            case 24:
                return sessionButton(composerArg, changedArg);
            case 25:
                return messageRow(composerArg, changedArg);
            // The default branch covers any variant not listed above. It draws the installed-skill
            // search field and, below it, a horizontally scrolling row with one filter chip per
            // SkillFilter entry.
            default:
                {
                    String query = (String) second;
                    Callback3 onQueryChange = (Callback3) first;
                    SkillFilter selected = (SkillFilter) third;
                    Callback3 onFilterChange = (Callback3) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The column stacks the search field and the chip row, spaced 8 apart.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 12)),
                                Alignments.HORIZONTAL_START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Config2 materialized = ModifierMaterializer.materialize(composer, baseConfig);
                        UiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The search field shows query and reports edits through onQueryChange,
                        // with a localized placeholder.
                        Controls.searchField(query, onQueryChange,
                                LocalizedStringsKt.getAppString("Search installed skills"), null, 0, null, false, false, 0,
                                composer, 0, 504);
                        // The chip row spans the full width and scrolls horizontally. Its scroll
                        // state is remembered, so the scroll offset survives recompositions.
                        Config2 chipsModifier = Scrolls.horizontalScroll(SizeModifiers.fillMaxWidth(baseConfig, 1.0F),
                                Scrolls.rememberScrollState(composer), false);
                        // Chips are spaced 6 apart and aligned to the row's top.
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 12)),
                                Alignments.VERTICAL_TOP, composer, 6);
                        int chipsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap chipsLocals = composer.currentLocals();
                        Config2 chipsMaterialized = ModifierMaterializer.materialize(composer, chipsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, chipsLocals);
                        KeyHashes.update(chipsKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, chipsMaterialized);
                        // A replace group wraps the loop. There is one chip per SkillFilter entry,
                        // each reading its remembered action in the same order on every pass.
                        composer.startReplaceGroup(54709554);
                        for (SkillFilter filter : (Iterable<SkillFilter>) SkillFilter.entries) {
                            int ordinal = filter.ordinal();
                            String label;
                            // Ordinal 0 maps to All, 1 to Ready, 2 to Needs Setup and 3 to Off;
                            // each label is localized.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            // Any ordinal beyond 3 goes to Exhaustive.fail, and
                                            // the branch returns null instead of Unit.
                                            Exhaustive.fail();
                                            return null;
                                        }
                                        label = LocalizedStringsKt.getAppString("Off");
                                    } else {
                                        label = LocalizedStringsKt.getAppString("Needs Setup");
                                    }
                                } else {
                                    label = LocalizedStringsKt.getAppString("Ready");
                                }
                            } else {
                                label = LocalizedStringsKt.getAppString("All");
                            }
                            // A chip is selected only when its entry is the captured filter; a
                            // null selection leaves every chip unselected.
                            boolean isSelected = filter == selected;
                            // The chip's action is rebuilt when onFilterChange changes or the
                            // ordinal at this position differs from last time.
                            boolean invalid = composer.changed(onFilterChange) | composer.changedInt(filter.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == emptyMarker) {
                                // The action pairs onFilterChange with this filter, so clicking a
                                // chip reports that chip's entry.
                                remembered = new ItemClickAction(onFilterChange, filter, (byte) 15);
                                composer.updateRememberedValue(remembered);
                            }
                            Controls.filterChip(0, (ActionCallback) remembered, composer, null, label, isSelected);
                        }
                        // Closes, in order, the replace group around the chips, the chip row node
                        // and the column node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes variant 3 and stores the arguments where branch 3 reads them: onClick in first, label
     * in second, holder in third and onChange in fourth. mask is ignored.
     */
    public ScreenContentLambda3(SizeInfoHolder holder, String label, ActionCallback onClick, Callback3 onChange, int mask) {
        variant = 3;
        this.third = holder;
        this.second = label;
        this.first = onClick;
        this.fourth = onChange;
    }

    /**
     * Stores request in first and the other values in matching slots. variant comes from the
     * caller, and mask is ignored.
     */
    public ScreenContentLambda3(byte variant, int mask, Request request, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.second = second;
        this.first = request;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 21 and stores the arguments as themedList reads them: viewModel in first,
     * items in second, darkMode in third and modifier in fourth.
     */
    public ScreenContentLambda3(MutableState2 darkMode, NodeViewModel viewModel, List items, Config2 modifier) {
        variant = 21;
        this.third = darkMode;
        this.first = viewModel;
        this.second = items;
        this.fourth = modifier;
    }

    /**
     * The caller-chosen variant must be one whose branch reads a Callback3 from third and an
     * ActionCallback from first. mask is ignored.
     */
    public ScreenContentLambda3(Object second, Callback3 third, ActionCallback first, Object fourth, int mask, byte variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * The plain form: the arguments go to first through fourth in the order given, under the
     * caller's variant.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same slot order as the five-argument form; the extra mask argument is not stored.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, Object fourth, int mask, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the string in second and the Callback3 in first, with third and fourth in place. The
     * caller's variant must match a branch that casts the slots this way.
     */
    public ScreenContentLambda3(String second, Callback3 first, Object third, Request fourth, byte variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
}
