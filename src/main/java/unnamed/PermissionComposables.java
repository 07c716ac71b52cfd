/*
 * Compose building blocks for a drawer-style panel. PermissionBackground fills in theme defaults
 * (shape, content colour, status and navigation bar insets) and passes them to PermissionPanel,
 * which bounds the width, adds a layer effect and renders the panel content. PermissionToolbar
 * emits a full-size draggable box with three children: the main content, a PermissionRow overlay
 * and a drawer node that is offset and measured from the drawer state. rememberPermissionState
 * builds the saveable DrawerPanelState that PermissionToolbar reads. Every composable opens a
 * restart group, merges the caller's change flags with composer checks, runs or skips its body,
 * then registers a restart lambda.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.WeakHashMap;

public abstract class PermissionComposables {
    public static final AnimationSpec2 cache = new AnimationSpec2(256, null, 6);

    /**
     * The flag argument i keeps bit 0 as a force bit and gives each parameter a three-bit slot
     * above it. interactionHolder is used only when the defaults step is skipped. Otherwise a
     * remembered DefaultInteraction replaces it.
     */
    public static final void PermissionPanel(InsetsSpec insets, Config2 config2, Placeable2 placeable2, long j, long j2, InteractionHolder interactionHolder, ComposableBody content, AppComposer composer, int i) {
        composer.startRestartGroup(1560288494);
        int i2;
        // A zero slot means the caller sent no change information, so the composer is asked. For
        // insets, 32 means changed and 16 means unchanged, and the same changed/unchanged pair
        // repeats three bits higher for each later parameter.
        if ((i & 6) == 0) {
            i2 = (composer.changed(null) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(insets) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(config2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(placeable2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedLong(j) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.changedLong(j2) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= composer.changedFloat(0.0f) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            // The interactionHolder slot is never compared. It gets a fixed pattern and is later
            // cleared by the 0xfe3fffff mask.
            i2 |= 0x400000;
        }
        if ((0x6000000 & i) == 0) {
            i2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        InteractionHolder interactions;
        // The body runs unless bit 0 is clear and every masked slot reads exactly the unchanged
        // pattern 0x2492492. In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(i2 & 1, (0x2492493 & i2) != 38347922)) {
            composer.startDefaults();
            int i3;
            // When bit 0 is set and the defaults are still valid, the caller's interactionHolder
            // is kept. In every other case the argument is ignored and the remembered instance is
            // used.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22 to 24, the interactionHolder slot, because the
                // defaults step now decides that value.
                i3 = i2 & 0xfe3fffff;
                interactions = interactionHolder;
            } else {
                // The DefaultInteraction is created on first composition and then read back from
                // the slot table, so the same instance survives recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerKeys.EMPTY) {
                    remembered = new DefaultInteraction();
                    composer.updateRememberedValue(remembered);
                }
                interactions = (InteractionHolder) remembered;
                i3 = i2 & 0xfe3fffff;
            }
            composer.endDefaults();
            DensityUnits densityUnits = (DensityUnits) composer.consume(LocalKeys.DENSITY);
            float f = PanelTokens.MAX_WIDTH;
            // The token width is converted to pixels with the current density. ScaleFadeEffect
            // gets the pixel value, while sizeIn uses the dp value.
            float fPx = densityUnits.dpToPx(f);
            boolean z;
            // The RTL flag z is shared by the layer effect and PanelContent.
            if (composer.consume(LocalKeys.LAYOUT_DIRECTION) == Direction.Rtl) {
                z = true;
            } else {
                z = false;
            }
            // The width is bounded between 240 and the token maximum before the layer effect is
            // applied. The chain then fills the maximum height.
            Config2 configD = LayerModifiers.layer(SizeModifiers.sizeIn(config2, 240.0f, 0.0f, f, 10), new ScaleFadeEffect(interactions, fPx, z, (byte) 1)).then(Colors.NONE).then(SizeModifiers.FILL_MAX_HEIGHT);
            ComposableBody body = ComposeUtils.rememberTransition(-315420087, new PanelContent(z, f, interactions, fPx, insets, content), composer);
            // Shifting by 6 moves the caller's slots onto render's parameter slots. placeable2's
            // 0xc00 bits become 0x30, j's slot lands in 0x380, j2's in 0x1c00 and the float slot
            // in 0xe000. 0xc00000 is a fixed pattern for a later slot.
            int i4 = i3 >> 6;
            ContentMeasurer.render(configD, placeable2, j, j2, 0.0f, 0.0f, null, body, composer,
                    i4 & 0xe000 | (i4 & 0x70 | 0xc00000 | i4 & 0x380 | i4 & 0x1c00), 96);
        } else {
            // On a skip, interactions falls back to the argument so that the restart lambda
            // captures something.
            composer.skipToGroupEnd();
            interactions = interactionHolder;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // When a restart scope is returned, PanelRestart captures the same arguments, the resolved
        // interactions and the original flags, so the panel can be re-invoked on its own.
        if (restartScope != null) {
            restartScope.onRestart = new PanelRestart(insets, config2, placeable2, j, j2, interactions, content, i);
        }
    }

    /**
     * Only the colour j is compared with the previous composition. The other slots are ORed in as
     * fixed patterns, so shape, insets and the remaining values never trigger a change by
     * themselves.
     */
    public static final void PermissionBackground(Config2 config2, Placeable2 placeable2, long j, long j2, InsetsSpec insets, ComposableBody content, AppComposer composer, int i) {
        composer.startRestartGroup(1922633461);
        int i2 = i | 0x10 | (composer.changedLong(j) ? 256 : 128) | 0x16400;
        Placeable2 shape;
        InsetsSpec panelInsets;
        // The body runs unless bit 0 is clear and the slots under mask 0x92493 read exactly
        // 0x92492.
        if (composer.shouldExecute(i2 & 1, (0x92493 & i2) != 599186)) {
            composer.startDefaults();
            int i3;
            // When bit 0 is set and the defaults are valid, the caller's shape and insets are used
            // as given. Otherwise both are recomputed and j2 is overwritten with the content
            // colour derived from j.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shape = placeable2;
                // ~0x71c70 clears the slots of placeable2, j2 and insets, the three values the
                // defaults step can replace.
                i3 = i2 & ~0x71c70;
                panelInsets = insets;
            } else {
                float f = ElevationTokens.LEVEL;
                shape = ShapeResolver.resolve(PanelTokens.SHAPE, composer);
                j2 = ThemeLocals.contentColorFor(j, composer);
                WeakHashMap map = InsetsRegistry.VIEW_MAP;
                InsetsValue statusBars = ChatShareComponentsKt.rememberInsetsHolder(composer).statusBars;
                InsetsValue navigationBars = ChatShareComponentsKt.rememberInsetsHolder(composer).navigationBars;
                // The insets are the union of the status and navigation bars, limited to the
                // horizontal and top sides, so the bottom edge is left out.
                UnionInsets unionInsets = new UnionInsets(statusBars, navigationBars);
                int sides = InsetsSides.HORIZONTAL | InsetsSides.TOP;
                LimitedInsets limitedInsets = new LimitedInsets(unionInsets, sides);
                i3 = i2 & ~0x71c70;
                panelInsets = limitedInsets;
            }
            composer.endDefaults();
            // Bit 0 of 0x6180186 and of the shifted j slot is clear, so PermissionPanel always
            // takes its defaults branch and replaces the null holder with its remembered
            // DefaultInteraction. i3 << 6 moves j's 0x380 slot to 0xe000, which is
            // PermissionPanel's j slot.
            PermissionPanel(panelInsets, config2, shape, j, j2, null, content, composer, i3 << 6 & 0xe000 | 0x6180186);
        } else {
            composer.skipToGroupEnd();
            shape = placeable2;
            panelInsets = insets;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new RestartLambda(config2, shape, j, j2, panelInsets, content, i, (byte) 1);
        }
    }

    /**
     * The outer box fills the maximum size and takes drag input from state.dragState. The drawer
     * content is emitted last, in its own node.
     */
    public static final void PermissionToolbar(ComposableBody drawerContent, Config2 config2, DrawerPanelState state, boolean z, long j, ComposableBody content, AppComposer composer, int i) {
        composer.startRestartGroup(-1907430816);
        // The config2 slot is forced to 0x30, so config2 is never compared with its earlier value.
        int i1 = ((i & 6) == 0 ? (composer.changedInstance(drawerContent) ? 4 : 2) | i : i) | 0x30;
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(state) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changedBoolean(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changedLong(j) ? 16384 : 8192;
        }
        int i2 = (0x30000 & i) == 0 ? i1 | (composer.changedInstance(content) ? 131072 : 65536) : i1;
        Config2 modifier;
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            composer.startDefaults();
            Config2 none = Colors.NONE;
            // modifier defaults to the empty chain unless the defaults step is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = config2;
            } else {
                modifier = none;
            }
            composer.endDefaults();
            // The scope holder is created once and shared by DrawerToggle and the semantics
            // lambda.
            Object objS = composer.rememberedValue();
            Object emptyMarker2 = ComposerKeys.EMPTY;
            if (objS == emptyMarker2) {
                objS = Effects.rememberScope(composer);
                composer.updateRememberedValue(objS);
            }
            ScopeHolder scopeHolder = (ScopeHolder) objS;
            String stringResource = LocaleHelpers.getStringResource(2131888155, composer);
            DensityUnits densityUnits = (DensityUnits) composer.consume(LocalKeys.DENSITY);
            // This remembered state starts as false and is handed only to DrawerMeasureRule.
            Object objS2 = composer.rememberedValue();
            if (objS2 == emptyMarker2) {
                objS2 = StateFlowFactory.of(Boolean.FALSE);
                composer.updateRememberedValue(objS2);
            }
            MutableState2 mutableState2 = (MutableState2) objS2;
            // The float state is rebuilt at 0 whenever the density object changes.
            boolean densityChanged = composer.changed(densityUnits);
            Object objS3 = composer.rememberedValue();
            if (densityChanged || objS3 == emptyMarker2) {
                objS3 = new FloatState(0.0f);
                composer.updateRememberedValue(objS3);
            }
            FloatState floatState = (FloatState) objS3;
            MotionToken motionToken = MotionToken.DefaultSpatial;
            // Two DefaultSpatial specs and one FastEffects spec feed DrawerAnimationsUpdate.
            AnimSpec spec = MotionSpecs.specFor(motionToken, composer);
            AnimSpec spec2 = MotionSpecs.specFor(motionToken, composer);
            AnimSpec spec3 = MotionSpecs.specFor(MotionToken.FastEffects, composer);
            // i3 is used to decide whether state changed. If slot 0x180 reads 0x100, i3 is 128 and
            // the second test is true. If it reads 0x180, i3 is 0 and both tests fail. If it reads
            // 0x080, i3 is 256 and both tests fail. Only when i3 is above 256 is the composer
            // asked.
            int i3 = i2 & 0x380 ^ 0x180;
            // The animation update is rebuilt when state, density or any of the three spec
            // instances changes, then passed to Effects.sideEffect.
            boolean z1 = (i3 > 256 && composer.changed(state) || (i2 & 0x180) == 256) | composer.changed(densityUnits) | composer.changedInstance(spec2) | composer.changedInstance(spec3) | composer.changedInstance(spec);
            Object objS4 = composer.rememberedValue();
            if (z1 || objS4 == emptyMarker2) {
                objS4 = new DrawerAnimationsUpdate(state, densityUnits, spec2, spec3, spec);
                composer.updateRememberedValue(objS4);
            }
            Effects.sideEffect(composer, (ActionCallback) objS4);
            boolean isRtl = composer.consume(LocalKeys.LAYOUT_DIRECTION) == Direction.Rtl;
            Config2 configD = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            DragState dragState = state.dragState;
            // Dragging is bound to the state's dragState together with z and the RTL flag.
            Config2 configD2 = configD.then(new DragModifierElement<>(dragState, z, isRtl));
            AlignmentValue alignment = EmptyMarker2.DEFAULT_ALIGNMENT;
            MeasureRule measureRule = ContentRenderer.boxPolicy(alignment, false);
            int hash = BaseHolder.currentHash(composer);
            LocalsMap locals = composer.currentLocals();
            Config2 configD3 = ModifierMaterializer.materialize(composer, configD2);
            Node2.COMPANION.getClass();
            // Every node here follows the same order: start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, the locals, the
            // compound hash and finally the modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeChain.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = StatusParser.SET_MEASURE_POLICY;
            Layout2.update(setMeasurePolicy, composer, measureRule);
            NodeSetter setLocals = StatusParser.SET_LOCALS;
            Layout2.update(setLocals, composer, locals);
            NodeSetter setHash = StatusParser.SET_HASH;
            // The hash setter runs only when inserting or when the remembered value differs from
            // the current hash.
            if (composer.inserting || !ComparisonUtil.areEqual(composer.rememberedValue(), hash)) {
                HashUtils.applyHash(hash, composer, hash, setHash);
            }
            NodeSetter setModifier = StatusParser.SET_MODIFIER;
            Layout2.update(setModifier, composer, configD3);
            MeasureRule measureRule2 = ContentRenderer.boxPolicy(alignment, false);
            int hash2 = BaseHolder.currentHash(composer);
            LocalsMap locals2 = composer.currentLocals();
            // The inner box carries the empty modifier and hosts the main content.
            Config2 configD4 = ModifierMaterializer.materialize(composer, none);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Layout2.update(setMeasurePolicy, composer, measureRule2);
            Layout2.update(setLocals, composer, locals2);
            if (composer.inserting || !ComparisonUtil.areEqual(composer.rememberedValue(), hash2)) {
                HashUtils.applyHash(hash2, composer, hash2, setHash);
            }
            Layout2.update(setModifier, composer, configD4);
            // i2 >> 15 & 0xe moves content's 0x70000 slot down to bits 1 to 3 of content's own
            // flags. For example, 0x20000 becomes 0x4.
            content.invoke(composer, i2 >> 15 & 0xe);
            // This closes only the inner content box. The outer box stays open for the overlay and
            // the drawer node.
            composer.endGroup(true);
            boolean isOpen = state.currentValue() == PanelValue.Open;
            // DrawerToggle is rebuilt when z changed (slot 0x1c00 reads 2048), when state changed,
            // or when the scope holder instance differs.
            boolean z5 = (i2 & 0x1c00) == 2048 | (i3 > 256 && composer.changed(state) || (i2 & 0x180) == 256) | composer.changedInstance(scopeHolder);
            Object objS5 = composer.rememberedValue();
            if (z5 || objS5 == emptyMarker2) {
                objS5 = new DrawerToggle(z, state, scopeHolder);
                composer.updateRememberedValue(objS5);
            }
            ActionCallback actions = (ActionCallback) objS5;
            boolean z6 = composer.changed(floatState) | (i3 > 256 && composer.changed(state) || (i2 & 0x180) == 256);
            Object objS6 = composer.rememberedValue();
            if (z6 || objS6 == emptyMarker2) {
                objS6 = new StateLambda(state, floatState, (byte) 6);
                composer.updateRememberedValue(objS6);
            }
            // The row gets isOpen as its interactive flag. i2 >> 3 & 0x1c00 moves j's 0xe000 slot
            // to PermissionRow's j slot.
            PermissionRow(isOpen, actions, (ActionCallback) objS6, j, composer, i2 >> 3 & 0x1c00);
            int i4 = i3 > 256 && composer.changed(state) || (i2 & 0x180) == 256 ? 1 : 0;
            Object objS7 = composer.rememberedValue();
            if (i4 != 0 || objS7 == emptyMarker2) {
                objS7 = new DrawerLambda(state, (byte) 0);
                composer.updateRememberedValue(objS7);
            }
            // The drawer node is offset by a lambda over state and then given semantics that use
            // the string resource label.
            Config2 configD5 = OffsetModifiers.offset((Callback3) objS7);
            boolean z7 = composer.changed(stringResource) | (i3 > 256 && composer.changed(state) || (i2 & 0x180) == 256) | composer.changedInstance(scopeHolder);
            Object objS8 = composer.rememberedValue();
            if (z7 || objS8 == emptyMarker2) {
                objS8 = new SemanticsLambda(stringResource, state, scopeHolder, (byte) 3);
                composer.updateRememberedValue(objS8);
            }
            Config2 configD6 = Semantics.semantics(configD5, false, (Callback3) objS8);
            boolean z8 = (i3 > 256 && composer.changed(state) || (i2 & 0x180) == 256) | composer.changed(floatState);
            Object objS9 = composer.rememberedValue();
            if (z8 || objS9 == emptyMarker2) {
                // The drawer's measure policy reads the state, the remembered boolean and the
                // float state. It is rebuilt when state or the float state changes.
                objS9 = new DrawerMeasureRule(state, mutableState2, floatState);
                composer.updateRememberedValue(objS9);
            }
            MeasureRule drawerMeasureRule = (MeasureRule) objS9;
            int hash3 = BaseHolder.currentHash(composer);
            LocalsMap locals3 = composer.currentLocals();
            Config2 configD7 = ModifierMaterializer.materialize(composer, configD6);
            // i5 keeps drawerContent's 0xe slot through a round trip. For example, 4 << 6 gives
            // 256, OR 6 gives 262, and 262 >> 6 & 0xe gives back 4.
            int i5 = (i2 & 0xe) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Layout2.update(setMeasurePolicy, composer, drawerMeasureRule);
            Layout2.update(setLocals, composer, locals3);
            if (composer.inserting || !ComparisonUtil.areEqual(composer.rememberedValue(), hash3)) {
                HashUtils.applyHash(hash3, composer, hash3, setHash);
            }
            Layout2.update(setModifier, composer, configD7);
            drawerContent.invoke(composer, i5 >> 6 & 0xe);
            composer.endGroup(true);
            // The second endGroup closes the outer box opened first.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            modifier = config2;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ToolbarRestart captures the resolved modifier and the original flags, so a restart
            // reproduces this call.
            restartScope.onRestart = new ToolbarRestart(drawerContent, modifier, state, z, j, content, i);
        }
    }

    /**
     * A full-size overlay drawn by DrawLambda from colour j and actionCallback2. Only when z is
     * true does it also take pointer input and expose a click semantics action, both of which call
     * actionCallback.
     */
    public static final void PermissionRow(boolean z, ActionCallback actionCallback, ActionCallback actionCallback2, long j, AppComposer composer, int i) {
        composer.startRestartGroup(2106487387);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedBoolean(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(actionCallback2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedLong(j) ? 2048 : 1024;
        }
        int flag = 1;
        // The body runs unless bit 0 is clear and the slots under mask 0x493 read exactly 1170.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            String stringResource = LocaleHelpers.getStringResource(2131886150, composer);
            Config2 config2 = Colors.NONE;
            Object emptyMarker2 = ComposerKeys.EMPTY;
            // The two branches use different replace-group keys, so the interactive branch's
            // remembered lambdas are not matched against the empty branch when z flips.
            if (z) {
                composer.startReplaceGroup(598792893);
                int i3 = i2 & 0x70;
                // A slot value of 32 means actionCallback changed, which forces both interactive
                // lambdas to be rebuilt.
                int i4 = i3 == 32 ? 1 : 0;
                Object objS = composer.rememberedValue();
                if (i4 != 0 || objS == emptyMarker2) {
                    objS = new PointerLambda(actionCallback, (byte) 3);
                    composer.updateRememberedValue(objS);
                }
                Config2 configD = PointerInput.pointerInput(config2, actionCallback, (PointerInputEventHandler) objS);
                boolean zF = i3 == 32 | composer.changed(stringResource);
                Object objS2 = composer.rememberedValue();
                if (zF || objS2 == emptyMarker2) {
                    objS2 = new ClickLambda((byte) 1, actionCallback, stringResource);
                    composer.updateRememberedValue(objS2);
                }
                config2 = Semantics.semantics(configD, true, (Callback3) objS2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(599116967);
                composer.endGroup(false);
            }
            // Fill-max-size comes first, ahead of any pointer and semantics modifiers.
            Config2 config2D = SizeModifiers.FILL_MAX_SIZE.then(config2);
            // The draw lambda is rebuilt when j changed (2048) or actionCallback2 changed (256).
            // flag is always 1.
            int i3 = ((i2 & 0x1c00) == 2048 ? 1 : 0) | ((i2 & 0x380) != 256 ? 0 : flag);
            Object objS3 = composer.rememberedValue();
            if (i3 != 0 || objS3 == emptyMarker2) {
                objS3 = new DrawLambda(j, actionCallback2, (byte) 6);
                composer.updateRememberedValue(objS3);
            }
            CollectionUtils.draw(config2D, (Callback3) objS3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new RowRestart(z, actionCallback, actionCallback2, j, i);
        }
    }

    /**
     * Builds the DrawerPanelState through rememberSaved with a saver pair and a remembered
     * factory. The confirm callback is created once and stored in the slot table.
     */
    public static final DrawerPanelState rememberPermissionState(AppComposer composer) {
        Object objS = composer.rememberedValue();
        Object emptyMarker2 = ComposerKeys.EMPTY;
        if (objS == emptyMarker2) {
            objS = new ConfirmLambda((byte) 8);
            composer.updateRememberedValue(objS);
        }
        Callback3 callback3 = (Callback3) objS;
        Object[] objArr = new Object[0];
        DispatchingFunction4 dispatchingFunction4 = new DispatchingFunction4((byte) 1);
        MultiCaseCallback multiCaseCallback = new MultiCaseCallback(callback3, (byte) 3);
        // The saver pair combines the dispatching function with a callback that wraps the
        // remembered confirm callback.
        SaverPair saverPair = new SaverPair(dispatchingFunction4, multiCaseCallback);
        boolean changed = composer.changed(callback3);
        Object objS2 = composer.rememberedValue();
        if (changed || objS2 == emptyMarker2) {
            // The factory is recreated only when the composer reports a different callback
            // instance.
            objS2 = new DrawerStateFactory(callback3);
            composer.updateRememberedValue(objS2);
        }
        return (DrawerPanelState) StateCollector.rememberSaved(objArr, saverPair, (ActionCallback) objS2, composer, 0);
    }
}
