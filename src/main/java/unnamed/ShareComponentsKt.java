/*
 * Composable UI for the share screen: a list of share links with expiry badges, circular icon
 * buttons, info cards, a blurred header, and two confirmation dialogs, written as direct composer
 * calls. ShareScreen remembers its own load state, refreshing flag, refresh counter,
 * elapsed-realtime clock, selection and detail. It relaunches ShareLinkRefresher when the
 * connection flag, the counter or the connect generation changes, and gives the clock holder to
 * both the refresher and the list. Each function opens a restart group and folds each argument's
 * changed state into a bit mask. It skips its body when nothing changed, and registers a restart
 * lambda that calls it again with the same arguments and the caller's flags.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.os.SystemClock;

import java.util.WeakHashMap;

public abstract class ShareComponentsKt {
    public static final int fallbackIndex = 0;
    public static final long accentColor = ColorValues.fromArgb(4281107706L);

    public static final void ShareExpiryCard(ShareUi emoji, long nowElapsedMs, boolean compact, boolean expired, ActionCallback copy, ActionCallback delete, Config2 modifier, Composer labelLayoutId, int i) {
        labelLayoutId.startRestartGroup(-977652571);
        // Each argument owns a three-bit slot from bit 1 upward. Within it the lower bit (2, 16,
        // 128 and so on) means unchanged and the doubled value (4, 32, 256 and so on) means
        // changed. Bit 0 of i forces execution.
        int i2 = i |
                (labelLayoutId.changed(emoji) ? 4 : 2) |
                (labelLayoutId.changedLong(nowElapsedMs) ? 32 : 16) |
                (labelLayoutId.changedBoolean(compact) ? 256 : 128) |
                (labelLayoutId.changedBoolean(expired) ? 2048 : 1024) |
                (labelLayoutId.changedInstance(copy) ? 16384 : 8192) |
                (labelLayoutId.changedInstance(delete) ? 131072 : 65536) |
                (labelLayoutId.changed(modifier) ? 1048576 : 524288);
        // 599187 is bit 0 plus the unchanged bit of all seven slots, and 599186 means every
        // argument is unchanged with no force bit. If only nowElapsedMs changed, its slot gives 32
        // instead of 16, the masked value is 599170, and the body runs.
        if (labelLayoutId.shouldExecute(i2 & 1, (i2 & 599187) != 599186)) {
            // A deadline already past clamps to zero, so the badge never shows negative time.
            long remainingMs = emoji.deadlineElapsedMs - nowElapsedMs;
            if (remainingMs < 0) {
                remainingMs = 0;
            }
            // Rounds up to whole seconds: 1 ms left shows 1, 1000 ms shows 1, 1001 ms shows 2, and
            // 0 ms shows 0.
            long secondsLeft = (remainingMs + 999) / 1000;
            long badgeColor;
            // Badge colour: 0 seconds is danger, under 3600 seconds is warning, and an hour or
            // more is accent. Each branch has its own replace-group key so the composer can tell
            // them apart.
            if (secondsLeft <= 0L) {
                labelLayoutId.startReplaceGroup(1073729583);
                badgeColor = AppTheme.colors(labelLayoutId).danger;
                labelLayoutId.end(false);
            } else if (secondsLeft < 3600L) {
                labelLayoutId.startReplaceGroup(1073731596);
                badgeColor = AppTheme.colors(labelLayoutId).warning;
                labelLayoutId.end(false);
            } else {
                labelLayoutId.startReplaceGroup(1073732846);
                badgeColor = AppTheme.colors(labelLayoutId).accent;
                labelLayoutId.end(false);
            }
            // A full-width surface with 24-unit rounded corners in the theme surface colour.
            // SessionCardContent draws it from the share, the computed seconds and colour, both
            // flags and both callbacks.
            ContentMeasurer.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), ColorScheme3.rounded(24.0F), AppTheme.colors(labelLayoutId).surface, 0L, 0.0F, 0.0F, null,
                    ComposeUtils.lambda(1825395072, new SessionCardContent(emoji, secondsLeft, badgeColor, expired, copy, delete, compact), labelLayoutId), labelLayoutId, 12582912, 120);
        } else {
            labelLayoutId.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = labelLayoutId.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets the original flags i, not i2, so the changed bits are
            // recomputed on recomposition.
            scopeUpdate.restart = new StatefulLambda(emoji, nowElapsedMs, compact, expired, copy, delete, modifier, i);
        }
    }

    public static final void ShareIconButton(ImageVector icon, String label, long tint, boolean enabled, ActionCallback onClick, boolean loading, Composer labelLayoutId, int i, int i2) {
        labelLayoutId.startRestartGroup(618441104);
        // tint, enabled and onClick take the third, fourth and fifth slots. The sixth slot, for
        // loading, is filled next.
        int i3 = i | (labelLayoutId.changed(icon) ? 4 : 2) | (labelLayoutId.changedLong(tint) ? 256 : 128) | (labelLayoutId.changedBoolean(enabled) ? 2048 : 1024) | (labelLayoutId.changedInstance(onClick) ? 16384 : 8192);
        // Bit 5 of i2 means the caller left loading at its default. Its slot is then given both
        // bits (196608), and inside the body loading becomes false.
        int loadingDefault = i2 & 32;
        int i4;
        if (loadingDefault != 0) {
            i4 = i3 | 196608;
        } else {
            i4 = i3 | (labelLayoutId.changedBoolean(loading) ? 131072 : 65536);
        }
        // 74899 is bit 0 plus the unchanged bits of the icon, tint, enabled, onClick and loading
        // slots. The body is skipped only at exactly 74898.
        if (labelLayoutId.shouldExecute(i4 & 1, (74899 & i4) != 74898)) {
            if (loadingDefault != 0) {
                loading = false;
            }
            Colors colors = Colors.INSTANCE;
            // Sized to 40 units and clipped to a circle, then made clickable with a RoleSpec(0)
            // role. Clicks take effect only while enabled.
            Config2 clickableModifier = ClickModifiers.clickable(ClipModifiers.clip(SizeModifiers.size(colors, 40.0f), ColorScheme3.CIRCLE), enabled, null, new RoleSpec(0), onClick, 10);
            Object rememberedLabel = labelLayoutId.rememberedValue();
            // The SemanticsLabel is built from label on the first composition and reused from the
            // slot after that.
            if (rememberedLabel == ComposerKeys.EMPTY) {
                rememberedLabel = new SemanticsLabel(label, (byte) 4);
                labelLayoutId.updateRememberedValue(rememberedLabel);
            }
            Config2 semanticsModifier = SemanticsModifiers.semantics(clickableModifier, false, rememberedLabel);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(EmptyMarker2.CENTER, false);
            int keyHash = Long.hashCode(labelLayoutId.compoundKeyHash);
            LocalsMap locals = labelLayoutId.currentCompositionLocalMap();
            Config2 materialized = ShapeFactory.materialize(labelLayoutId, semanticsModifier);
            Node2.COMPANION.getClass();
            // Emits a box node: it is created while inserting and reused otherwise. Then its
            // measure policy, locals, key hash and modifier are written in that order.
            labelLayoutId.startNode();
            if (labelLayoutId.inserting) {
                labelLayoutId.createNode(NodeChain.FACTORY);
            } else {
                labelLayoutId.useNode();
            }
            Layout2.set(StatusParser.SET_MEASURE_POLICY, labelLayoutId, boxPolicy);
            Layout2.set(StatusParser.SET_LOCALS, labelLayoutId, locals);
            Integer boxedKeyHash = keyHash;
            Layout2.set(StatusParser.SET_KEY_HASH, labelLayoutId, boxedKeyHash);
            Layout2.markKeyHash(labelLayoutId);
            Layout2.set(StatusParser.SET_MODIFIER, labelLayoutId, materialized);
            // While loading, a 16-unit circular indicator in the theme accent replaces the icon.
            // Each branch has its own replace group.
            if (loading) {
                labelLayoutId.startReplaceGroup(-942208873);
                ProgressIndicators.circular(SizeModifiers.size(colors, 16.0f), ((SizeInfo) labelLayoutId.consume(LocalProvider.COLORS)).accent, 2.0f, 0L, 0, 0.0f, labelLayoutId, 390, 56);
                labelLayoutId.end(false);
            } else {
                labelLayoutId.startReplaceGroup(-942042155);
                // The icon is 18 units. When disabled, its tint is drawn at 35% alpha.
                IconComposables.icon(icon, null, SizeModifiers.size(colors, 18.0f), enabled ? tint : Color2.withAlpha(0.35f, tint), labelLayoutId, (i4 & 14) | 432, 0);
                labelLayoutId.end(false);
            }
            // Closes the node opened by startNode.
            labelLayoutId.end(true);
        } else {
            labelLayoutId.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = labelLayoutId.endRestartGroup();
        if (scopeUpdate != null) {
            // loading is stored after the default was applied, and i2 is passed unchanged, so the
            // restart applies the same defaults again.
            scopeUpdate.restart = new ShareIconButtonRestart(icon, label, tint, enabled, onClick, loading, i, i2);
        }
    }

    public static final void ShareScreen(NodeViewModel nodeViewModel, ActionCallback onBack, Composer layoutDirectiveChildren, int i) {
        int i2;
        layoutDirectiveChildren.startRestartGroup(410522109);
        // The model's slot is compared only when the caller has not already set bits 1 and 2. With
        // bit 3 of i clear it is compared by equality, with it set by instance.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? layoutDirectiveChildren.changed(nodeViewModel) : layoutDirectiveChildren.changedInstance(nodeViewModel)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // onBack's slot, bits 4 to 6, is filled by an instance check only when the caller left it
        // empty.
        if ((i & 48) == 0) {
            i2 |= layoutDirectiveChildren.changedInstance(onBack) ? 32 : 16;
        }
        // 19 selects bit 0 and both unchanged bits. 18, both arguments unchanged and no force, is
        // the only value that skips the body.
        if (layoutDirectiveChildren.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Context context = (Context) layoutDirectiveChildren.consume(PlatformLocals.CONTEXT);
            // Each remember below reads the next slot, builds a value only when the slot is EMPTY,
            // and stores it. Slots are matched by position, so the order of these reads must stay
            // the same from one composition to the next.
            Object rememberedScope = layoutDirectiveChildren.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (rememberedScope == empty) {
                // The remembered coroutine scope is later given to the item dialog's confirm
                // action.
                rememberedScope = Effects.createScope(layoutDirectiveChildren);
                layoutDirectiveChildren.updateRememberedValue(rememberedScope);
            }
            ScopeHolder scopeHolder = (ScopeHolder) rememberedScope;
            PlatformBridge platformBridge = PlatformBridges.current(layoutDirectiveChildren);
            MutableState2 connectedState = StateUtils.collectAsState(nodeViewModel.isGatewayConnected(), layoutDirectiveChildren);
            Object rememberedLoad = layoutDirectiveChildren.rememberedValue();
            if (rememberedLoad == empty) {
                // Load state starts as ShareLoading. The same holder goes to the refresher, the
                // list and the item dialog's confirm action.
                rememberedLoad = StateFlowFactory.mutableStateOf(ShareLoading.INSTANCE);
                layoutDirectiveChildren.updateRememberedValue(rememberedLoad);
            }
            MutableState2 loadState = (MutableState2) rememberedLoad;
            Object rememberedRefreshing = layoutDirectiveChildren.rememberedValue();
            if (rememberedRefreshing == empty) {
                rememberedRefreshing = StateFlowFactory.mutableStateOf(Boolean.FALSE);
                layoutDirectiveChildren.updateRememberedValue(rememberedRefreshing);
            }
            MutableState2 refreshingState = (MutableState2) rememberedRefreshing;
            Object rememberedCounter = layoutDirectiveChildren.rememberedValue();
            if (rememberedCounter == empty) {
                // The counter starts at 0 and its value is a key of the load effect, so any change
                // to it relaunches loading. The refresh action and the info dialog's dismiss
                // button both receive it.
                rememberedCounter = new Counter(0);
                layoutDirectiveChildren.updateRememberedValue(rememberedCounter);
            }
            Counter counter = (Counter) rememberedCounter;
            Object rememberedClock = layoutDirectiveChildren.rememberedValue();
            if (rememberedClock == empty) {
                // Seeded with elapsed-realtime milliseconds since boot, a time base that
                // wall-clock changes do not move.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                rememberedClock = new MutableLongStateHolder(elapsedRealtime);
                layoutDirectiveChildren.updateRememberedValue(rememberedClock);
            }
            MutableLongStateHolder mutableLongStateHolder = (MutableLongStateHolder) rememberedClock;
            // The share whose delete is asked or on its way is the listing gateway's: another gateway puts its dialog away and
            // leaves its links' actions on.
            boolean gatewayChanged = layoutDirectiveChildren.changed(StateUtils.collectAsState(nodeViewModel.serverIdFlow, layoutDirectiveChildren).getValue());
            Object rememberedSelected = layoutDirectiveChildren.rememberedValue();
            // changed() both compares the current server id and records it, so it must run on
            // every composition before these two reads. When it reports a change, both holders are
            // replaced with fresh null states.
            if (gatewayChanged || rememberedSelected == empty) {
                rememberedSelected = StateFlowFactory.mutableStateOf(null);
                layoutDirectiveChildren.updateRememberedValue(rememberedSelected);
            }
            MutableState2 selectedShare = (MutableState2) rememberedSelected;
            Object rememberedDetail = layoutDirectiveChildren.rememberedValue();
            if (gatewayChanged || rememberedDetail == empty) {
                rememberedDetail = StateFlowFactory.mutableStateOf(null);
                layoutDirectiveChildren.updateRememberedValue(rememberedDetail);
            }
            MutableState2 detailState = (MutableState2) rememberedDetail;
            Object rememberedDialog = layoutDirectiveChildren.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = StateFlowFactory.mutableStateOf(Boolean.FALSE);
                layoutDirectiveChildren.updateRememberedValue(rememberedDialog);
            }
            MutableState2 infoDialogVisible = (MutableState2) rememberedDialog;
            Boolean connected = (Boolean) connectedState.getValue();
            Integer refreshCount = counter.value();
            // The refresher is rebuilt when connectedState or the context changes, or when the
            // model counts as changed. That is so when its slot holds 4, or when bit 3 is set and
            // an instance check differs.
            boolean effectChanged = layoutDirectiveChildren.changed(connectedState) | ((i2 & 14) == 4 || (i2 & 8) != 0 && layoutDirectiveChildren.changedInstance(nodeViewModel)) | layoutDirectiveChildren.changedInstance(context);
            Object refreshEffect = layoutDirectiveChildren.rememberedValue();
            if (effectChanged || refreshEffect == empty) {
                refreshEffect = new ShareLinkRefresher(nodeViewModel, context, connectedState, loadState, refreshingState, mutableLongStateHolder, infoDialogVisible);
                layoutDirectiveChildren.updateRememberedValue(refreshEffect);
            }
            Object generation = StateUtils.collectAsState(nodeViewModel.getConnectGeneration(), layoutDirectiveChildren).getValue();
            // The connection flag, the counter value and the connect generation are passed with
            // the refresher. Launched-effect style, a change in any of them cancels the running
            // load and starts it again.
            Effects.launchedEffect(connected, refreshCount, generation, refreshEffect, layoutDirectiveChildren);
            Object tickEffect = layoutDirectiveChildren.rememberedValue();
            if (tickEffect == empty) {
                tickEffect = new ClockTickEffect(mutableLongStateHolder, null, (byte) 1);
                layoutDirectiveChildren.updateRememberedValue(tickEffect);
            }
            // Created once and keyed on Unit, the tick effect runs for the life of the screen and
            // recomposition does not restart it.
            Effects.launchKeyedEffect(tickEffect, layoutDirectiveChildren, Unit.INSTANCE);
            MessageListState listState = ListStates.rememberListState(layoutDirectiveChildren);
            WeakHashMap insetsCache = WindowInsetsCache.VIEWS;
            float topInset = InsetsPadding.asPaddingValues(WindowInsetsHolders.current(layoutDirectiveChildren).statusBars, layoutDirectiveChildren).topPadding();
            // Header height is the status-bar inset plus 58 units, the same 58 used for the title
            // row.
            float headerHeight = topInset + 58.0f;
            BlurState blurState = BlurEffects.rememberBlurState(layoutDirectiveChildren);
            boolean listChanged = layoutDirectiveChildren.changed(listState);
            Object rememberedProgress = layoutDirectiveChildren.rememberedValue();
            // Each derived state is rebuilt only when its input holder changes. Scroll progress
            // comes from the list state, title progress from that progress, and the scrolled flag
            // from the list state and a pixel threshold.
            if (listChanged || rememberedProgress == empty) {
                rememberedProgress = DerivedStates.derivedStateOf(new ListScrollLambda(listState, (byte) 3));
                layoutDirectiveChildren.updateRememberedValue(rememberedProgress);
            }
            AnimatedState animatedState = (AnimatedState) rememberedProgress;
            boolean progressChanged = layoutDirectiveChildren.changed(animatedState);
            Object rememberedTitleProgress = layoutDirectiveChildren.rememberedValue();
            if (progressChanged || rememberedTitleProgress == empty) {
                rememberedTitleProgress = DerivedStates.derivedStateOf(new StateMapLambda(animatedState, (byte) 4));
                layoutDirectiveChildren.updateRememberedValue(rememberedTitleProgress);
            }
            AnimatedState animatedState2 = (AnimatedState) rememberedTitleProgress;
            // The 8-unit threshold is converted to pixels with the current density, so a density
            // change rebuilds the scrolled flag.
            float fDpToPx = ((DensityUnits) layoutDirectiveChildren.consume(UiLocals.DENSITY)).dpToPx(8.0f);
            boolean thresholdChanged = layoutDirectiveChildren.changed(listState) | layoutDirectiveChildren.changedFloat(fDpToPx);
            Object rememberedScrolled = layoutDirectiveChildren.rememberedValue();
            if (thresholdChanged || rememberedScrolled == empty) {
                rememberedScrolled = DerivedStates.derivedStateOf(new ScrollThresholdLambda(listState, fDpToPx, (byte) 1));
                layoutDirectiveChildren.updateRememberedValue(rememberedScrolled);
            }
            float chromeTarget;
            // The header chrome animates to fully visible once the list passes the threshold, and
            // back to 0 when it returns.
            if ((Boolean) ((AnimatedState) rememberedScrolled).getValue()) {
                chromeTarget = 1.0f;
            } else {
                chromeTarget = 0.0f;
            }
            AnimatedState chromeAlpha = FloatAnimations.animateAsState(chromeTarget, SpringFactory.spring(1.0f, 400.0f, null, 4), "shareTopChrome", layoutDirectiveChildren, 3120, 20);
            // The title fades in once scroll progress exceeds 0.42, and out at or below it. Both
            // animations use the same spring settings.
            AnimatedState titleAlpha = FloatAnimations.animateAsState(((Number) animatedState.getValue()).floatValue() > 0.42f ? 1.0f : 0.0f, SpringFactory.spring(1.0f, 400.0f, null, 4),
                    "shareTopTitle", layoutDirectiveChildren, 3120, 20);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxAlignment topStart = EmptyMarker2.TOP_START;
            LayoutPolicy rootPolicy = BoxLayouts.boxPolicy(topStart, false);
            int rootHash = Long.hashCode(layoutDirectiveChildren.compoundKeyHash);
            LocalsMap rootLocals = layoutDirectiveChildren.currentCompositionLocalMap();
            Config2 rootModifier = ShapeFactory.materialize(layoutDirectiveChildren, fillMaxSize);
            Node2.COMPANION.getClass();
            // Root box filling the screen. Its children are the content box and the header chrome
            // box, and the chrome box holds the title box.
            layoutDirectiveChildren.startNode();
            boolean inserting = layoutDirectiveChildren.inserting;
            NodeFactory nodeFactory = NodeChain.FACTORY;
            if (inserting) {
                layoutDirectiveChildren.createNode(nodeFactory);
            } else {
                layoutDirectiveChildren.useNode();
            }
            NodeSetter setMeasurePolicy = StatusParser.SET_MEASURE_POLICY;
            Layout2.set(setMeasurePolicy, layoutDirectiveChildren, rootPolicy);
            NodeSetter setLocals = StatusParser.SET_LOCALS;
            Layout2.set(setLocals, layoutDirectiveChildren, rootLocals);
            Integer rootKeyHash = rootHash;
            NodeSetter setKeyHash = StatusParser.SET_KEY_HASH;
            Layout2.set(setKeyHash, layoutDirectiveChildren, rootKeyHash);
            Layout2.markKeyHash(layoutDirectiveChildren);
            NodeSetter setModifier = StatusParser.SET_MODIFIER;
            Layout2.set(setModifier, layoutDirectiveChildren, rootModifier);
            // The content box paints the theme background and is the backdrop source for
            // blurState, which the header's blurred backdrop also uses.
            Config2 contentModifier = BackgroundModifiers.background(BlurEffects.backdropSource(fillMaxSize, blurState), AppTheme.colors(layoutDirectiveChildren).background, RectShapes.RECTANGLE);
            LayoutPolicy contentPolicy = BoxLayouts.boxPolicy(topStart, false);
            int contentHash = Long.hashCode(layoutDirectiveChildren.compoundKeyHash);
            LocalsMap contentLocals = layoutDirectiveChildren.currentCompositionLocalMap();
            Config2 contentMaterialized = ShapeFactory.materialize(layoutDirectiveChildren, contentModifier);
            layoutDirectiveChildren.startNode();
            if (layoutDirectiveChildren.inserting) {
                layoutDirectiveChildren.createNode(nodeFactory);
            } else {
                layoutDirectiveChildren.useNode();
            }
            Layout2.set(setMeasurePolicy, layoutDirectiveChildren, contentPolicy);
            Layout2.set(setLocals, layoutDirectiveChildren, contentLocals);
            NodeHelpers.setKeyHash(contentHash, layoutDirectiveChildren, setKeyHash, layoutDirectiveChildren);
            Layout2.set(setModifier, layoutDirectiveChildren, contentMaterialized);
            long j = Color2.TRANSPARENT;
            WindowInsets systemBars = WindowInsetsHolders.current(layoutDirectiveChildren).systemBars;
            LimitedInsets listInsets = new LimitedInsets(systemBars, 0xf | 0x20);
            AppTheme.spacing(layoutDirectiveChildren).getClass();
            AppTheme.spacing(layoutDirectiveChildren).getClass();
            // ShareListContent receives the header height, the list and title-progress states, the
            // platform bridge, the context and every shared holder, including the selection and
            // detail that the item dialog reads.
            ChannelComponents.showTitledSection(null, new InsetValues(16.0f, 0.0f, 16.0f, 8.0f), listInsets, j,
                    ComposeUtils.lambda(-399825521, new ShareListContent(headerHeight, listState, animatedState2, platformBridge, context, loadState, counter, mutableLongStateHolder, detailState, selectedShare), layoutDirectiveChildren), (UiComposer) layoutDirectiveChildren, 27648, 1);
            // Closes the content box, so the chrome below is drawn over the list.
            layoutDirectiveChildren.end(true);
            // Top chrome: back and refresh buttons and the title that fades in as the list scrolls.
            Colors colors = Colors.INSTANCE;
            Config2 chromeModifier = BlurEffects.blurredBackdrop(SizeModifiers.height(SizeModifiers.fillMaxWidth(colors, 1.0f), headerHeight), blurState, layoutDirectiveChildren);
            LayoutPolicy chromePolicy = BoxLayouts.boxPolicy(topStart, false);
            int chromeHash = Long.hashCode(layoutDirectiveChildren.compoundKeyHash);
            LocalsMap chromeLocals = layoutDirectiveChildren.currentCompositionLocalMap();
            Config2 chromeMaterialized = ShapeFactory.materialize(layoutDirectiveChildren, chromeModifier);
            layoutDirectiveChildren.startNode();
            if (layoutDirectiveChildren.inserting) {
                layoutDirectiveChildren.createNode(nodeFactory);
            } else {
                layoutDirectiveChildren.useNode();
            }
            Layout2.set(setMeasurePolicy, layoutDirectiveChildren, chromePolicy);
            Layout2.set(setLocals, layoutDirectiveChildren, chromeLocals);
            NodeHelpers.setKeyHash(chromeHash, layoutDirectiveChildren, setKeyHash, layoutDirectiveChildren);
            Layout2.set(setModifier, layoutDirectiveChildren, chromeMaterialized);
            String strD = LocalizedStringsKt.text("Back");
            float fFloatValue = ((Number) chromeAlpha.getValue()).floatValue();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Config2 backAligned = boxScope.align(colors, topStart);
            // Both buttons sit 6 units below the status-bar inset, inside the 58-unit header.
            float buttonTop = topInset + 6.0f;
            AppTheme.spacing(layoutDirectiveChildren).getClass();
            // i2 << 6 & 0x1c00 moves onBack's slot from bits 4 to 6 into bits 10 to 12, the slot
            // of chromeButton's fourth parameter, so the caller's knowledge of onBack is kept.
            TopBarButtons.chromeButton(strD, fFloatValue, blurState, onBack, PaddingModifiers.padding(backAligned, 16.0f, buttonTop, 0.0f, 0.0f, 12), false, ShareSingletons.backIcon, layoutDirectiveChildren,
                    0x180000 | i2 << 6 & 0x1c00, 32);
            String strD2 = LocalizedStringsKt.text("Refresh");
            float fFloatValue2 = ((Number) chromeAlpha.getValue()).floatValue();
            // Refresh is enabled only while connected and not already refreshing.
            boolean z = (Boolean) connectedState.getValue() && !(Boolean) refreshingState.getValue();
            Config2 refreshAligned = boxScope.align(colors, EmptyMarker2.TOP_END);
            AppTheme.spacing(layoutDirectiveChildren).getClass();
            Config2 refreshModifier = PaddingModifiers.padding(refreshAligned, 0.0f, buttonTop, 16.0f, 0.0f, 9);
            Object refreshAction = layoutDirectiveChildren.rememberedValue();
            if (refreshAction == empty) {
                // The refresh action holds the counter and is built once.
                refreshAction = new ClientCallbacks(counter, (byte) 2);
                layoutDirectiveChildren.updateRememberedValue(refreshAction);
            }
            TopBarButtons.chromeButton(strD2, fFloatValue2, blurState, refreshAction, refreshModifier, z,
                    ComposeUtils.lambda(627674067, new TwoStateLambda(refreshingState, connectedState, (byte) 6), layoutDirectiveChildren), layoutDirectiveChildren, 1575936, 0);
            // Title box at top centre below the status-bar inset, full width and 58 units tall,
            // centring its text.
            Config2 titleModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(PaddingModifiers.padding(boxScope.align(colors, EmptyMarker2.TOP_CENTER), 0.0f, topInset, 0.0f, 0.0f, 13), 58.0f), 1.0f);
            LayoutPolicy titlePolicy = BoxLayouts.boxPolicy(EmptyMarker2.CENTER, false);
            int titleHash = Long.hashCode(layoutDirectiveChildren.compoundKeyHash);
            LocalsMap titleLocals = layoutDirectiveChildren.currentCompositionLocalMap();
            Config2 titleMaterialized = ShapeFactory.materialize(layoutDirectiveChildren, titleModifier);
            layoutDirectiveChildren.startNode();
            if (layoutDirectiveChildren.inserting) {
                layoutDirectiveChildren.createNode(nodeFactory);
            } else {
                layoutDirectiveChildren.useNode();
            }
            Layout2.set(setMeasurePolicy, layoutDirectiveChildren, titlePolicy);
            Layout2.set(setLocals, layoutDirectiveChildren, titleLocals);
            NodeHelpers.setKeyHash(titleHash, layoutDirectiveChildren, setKeyHash, layoutDirectiveChildren);
            Layout2.set(setModifier, layoutDirectiveChildren, titleMaterialized);
            String strD3 = LocalizedStringsKt.text("Share");
            // Theme title style at 17 sp, semibold.
            Callback5 textStyle = Callback5.copy(AppTheme.typography(layoutDirectiveChildren).title, 0L, TextUnits.sp(17), FontWeight.SEMIBOLD, null, 0L, 0L, null, 0, 16777209);
            long titleColor = AppTheme.colors(layoutDirectiveChildren).textPrimary;
            boolean titleAlphaChanged = layoutDirectiveChildren.changed(titleAlpha);
            Object titleLayer = layoutDirectiveChildren.rememberedValue();
            // The layer lambda holds the titleAlpha state object, not its current value, and is
            // rebuilt only when that object changes.
            if (titleAlphaChanged || titleLayer == empty) {
                titleLayer = new AlphaLambda(titleAlpha, (byte) 10);
                layoutDirectiveChildren.updateRememberedValue(titleLayer);
            }
            Emitter2.text(strD3, LayerModifiers.graphicsLayer(colors, titleLayer), titleColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, layoutDirectiveChildren, 0,
                    24960, 110584);
            // Closes the title, chrome and root boxes, in that order.
            layoutDirectiveChildren.end(true);
            layoutDirectiveChildren.end(true);
            layoutDirectiveChildren.end(true);
            // The info dialog shows while its flag is true. The other branch opens an empty
            // replace group.
            if ((Boolean) infoDialogVisible.getValue()) {
                layoutDirectiveChildren.startReplaceGroup(2104337930);
                ExShape dialogShape = ColorScheme3.rounded(26.0f);
                long dialogColor = AppTheme.colors(layoutDirectiveChildren).surfaceRaised;
                Object dismissAction = layoutDirectiveChildren.rememberedValue();
                if (dismissAction == empty) {
                    // Dismissing needs only the flag holder, so the action is built once.
                    dismissAction = new DismissLambda(infoDialogVisible, (byte) 18);
                    layoutDirectiveChildren.updateRememberedValue(dismissAction);
                }
                nca.a(dismissAction, ComposeUtils.lambda(1153690192, new ConfirmButtonLambda(infoDialogVisible, (byte) 11), layoutDirectiveChildren), null,
                        ComposeUtils.lambda(1442509582, new DismissButtonLambda(infoDialogVisible, counter, (byte) 28), layoutDirectiveChildren), ShareSingletons.infoDialogTitle, ShareSingletons.infoDialogBody,
                        dialogShape, dialogColor, 0L, 0L, 0L, null, layoutDirectiveChildren, 1772598, 15892);
                layoutDirectiveChildren.end(false);
            } else {
                layoutDirectiveChildren.startReplaceGroup(2105351909);
                layoutDirectiveChildren.end(false);
            }
            // A non-null selection opens the confirmation dialog for that share. Its confirm
            // lambda gets the remembered scope, the view model, both selection holders, the load
            // state, the share and the context.
            ShareUi value = (ShareUi) selectedShare.getValue();
            if (value == null) {
                layoutDirectiveChildren.startReplaceGroup(2105405941);
                layoutDirectiveChildren.end(false);
            } else {
                layoutDirectiveChildren.startReplaceGroup(2105405942);
                ExShape dialogShape = ColorScheme3.rounded(26.0f);
                long dialogColor = AppTheme.colors(layoutDirectiveChildren).surfaceRaised;
                Object clearAction = layoutDirectiveChildren.rememberedValue();
                if (clearAction == empty) {
                    // Built once, the dismiss action holds both the detail and the selection
                    // holders.
                    clearAction = new ClearSelectionLambda(detailState, selectedShare, (byte) 11);
                    layoutDirectiveChildren.updateRememberedValue(clearAction);
                }
                nca.a(clearAction,
                        ComposeUtils.lambda(894853731, new ItemConfirmLambda(scopeHolder, nodeViewModel, selectedShare, detailState, loadState, value, context), layoutDirectiveChildren), null,
                        ComposeUtils.lambda(1500628513, new TwoStateLambda(selectedShare, detailState, (byte) 5), layoutDirectiveChildren), ShareSingletons.itemDialogTitle, ShareSingletons.itemDialogBody,
                        dialogShape, dialogColor, 0L, 0L, 0L, null, layoutDirectiveChildren, 1772598, 15892);
                layoutDirectiveChildren.end(false);
            }
        } else {
            layoutDirectiveChildren.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = layoutDirectiveChildren.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarts with the caller's flags i, not the computed i2.
            scopeUpdate.restart = new ViewModelRestart(nodeViewModel, onBack, i, (byte) 19);
        }
    }

    public static final void ShareInfoCard(String title, String body, boolean emphasized, String detail, ActionCallback onAction, Composer labelLayoutId, int i, int i2) {
        labelLayoutId.startRestartGroup(1503518468);
        int flags;
        // title and body fill slots 1 and 2 only when the caller has left them empty.
        if ((i & 6) == 0) {
            flags = (labelLayoutId.changed(title) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= labelLayoutId.changed(body) ? 32 : 16;
        }
        // emphasized, detail and onAction each have a default bit in i2 (4, 8 and 16). When it is
        // set, that argument's slot gets both bits.
        int emphasizedDefault = i2 & 4;
        if (emphasizedDefault != 0) {
            flags |= 384;
        } else if ((i & 384) == 0) {
            flags |= labelLayoutId.changedBoolean(emphasized) ? 256 : 128;
        }
        int detailDefault = i2 & 8;
        int allFlags;
        String detailValue;
        if (detailDefault != 0) {
            allFlags = flags | 3072;
            detailValue = detail;
        } else {
            detailValue = detail;
            allFlags = flags | (labelLayoutId.changed(detail) ? 2048 : 1024);
        }
        int actionDefault = i2 & 16;
        ActionCallback actionValue;
        if (actionDefault != 0) {
            allFlags |= 24576;
            actionValue = onAction;
        } else if ((i & 24576) == 0) {
            actionValue = onAction;
            allFlags |= labelLayoutId.changedInstance(onAction) ? 16384 : 8192;
        } else {
            actionValue = onAction;
        }
        // 9363 is 8192+1024+128+16+2+1: bit 0 plus the unchanged bits of all five slots. The body
        // is skipped only at 9362.
        if (labelLayoutId.shouldExecute(allFlags & 1, (allFlags & 9363) != 9362)) {
            // Defaults are applied only when the body runs: emphasized becomes false and detail
            // and action become null.
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            if (detailDefault != 0) {
                detailValue = null;
            }
            if (actionDefault != 0) {
                actionValue = null;
            }
            // A full-width surface with 24-unit corners in the theme surface colour.
            // InfoCardContent draws the title, the body, emphasis, the optional detail and the
            // optional action.
            ContentMeasurer.surface(SizeModifiers.fillMaxWidth(Colors.INSTANCE, 1.0f), ColorScheme3.rounded(24.0f), ((SizeInfo) labelLayoutId.consume(LocalProvider.COLORS)).surface, 0L, 0.0f, 0.0f, null,
                    ComposeUtils.lambda(1251342921, new InfoCardContent(emphasized, title, body, detailValue, actionValue), labelLayoutId), labelLayoutId, 12582918, 120);
        } else {
            labelLayoutId.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = labelLayoutId.endRestartGroup();
        if (scopeUpdate != null) {
            // i2 is passed unchanged, so a restart applies the same defaults again.
            scopeUpdate.restart = new InfoCardRestart(title, body, emphasized, detailValue, actionValue, i, i2);
        }
    }
}
