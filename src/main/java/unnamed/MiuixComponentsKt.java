package unnamed;

public abstract class MiuixComponentsKt {
    /**
     * Created once in the static block at class load and then shared as a single instance.
     */
    public static final ComposableLambda2 composableLambda;

    static {
        LayoutKeys content = new LayoutKeys((byte) 12);
        composableLambda = new ComposableLambda2(641200809, false, content);
    }

    /**
     * Draws a check box for a plain boolean with no click handling of its own, because it passes a
     * null action to AnimatedToggleSwitch. Both strokes use the same pixel width, derived from the
     * current density.
     */
    public static final void CheckIndicator(boolean checked, Modifier3 modifier3, boolean enabled, ColorScheme colorScheme, Composer composer, int changed) {
        composer.startRestartGroup(-1406741137);
        // Only checked and enabled are compared here, as 4 for different or 2 for same in slots 0
        // and 3. The constants fix the rest: 384 marks slot 2 (the modifier) static, and 204800
        // marks slot 4 (the colors) same and slot 5 static.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | 384 | (composer.changed(enabled) ? 2048 : 1024) | 204800;
        Modifier3 modifier;
        ColorScheme colors;
        // Mask 74899 keeps bit 0 plus the low bit of slots 0 to 5, and 74898 is the same set
        // without bit 0. The body is skipped only when bit 0 is clear and every slot reads same or
        // static. A different or uncertain slot has its low bit clear, so the masked value differs
        // and the body runs.
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            composer.startDefaults();
            int flags;
            // When the caller set bit 0 and the defaults group is still valid, the defaults are
            // skipped and the passed modifier and colors are kept. Otherwise, defaults are
            // resolved fresh.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -57345 is the complement of 57344 and clears slot 4 to uncertain. The colors may
                // have just been replaced by defaults, so the callee must compare them itself
                // rather than trust a stale same mark.
                flags = dirty & (-57345);
                modifier = modifier3;
                colors = colorScheme;
            } else {
                colors = TypefaceCreator.getOrCreateDefaults(composer);
                flags = dirty & (-57345);
                modifier = ModifierRoot.INSTANCE;
            }
            composer.endDefaults();
            // Converts 2 dp to pixels and rounds down. At a density of 2.75, for example, 5.5
            // becomes 5 px.
            float strokeWidth = (float) Math.floor(((Scope2) composer.consume(CompositionLocals.LOCAL_DENSITY)).dpToPx(2.0f));
            ToggleState toggleState = checked ? ToggleState.On : ToggleState.Off;
            composer.startReplaceableGroup(2066218639);
            composer.endReplaceableGroup(false);
            // Shifting left by 6 moves slots 2 to 5 up to slots 4 to 7, and the mask 33546240
            // keeps only bits 13 to 24. The static modifier slot lands on the callee's modifier
            // slot, enabled lands on enabled, and the cleared colors slot lands on colorScheme.
            // Slots 0 to 3 stay zero, so the callee compares the state and strokes itself.
            AnimatedToggleSwitch(toggleState, null, new StrokeStyle(2, strokeWidth, 0, 0.0f, 26), new StrokeStyle(0, strokeWidth, 0, 0.0f, 30), modifier, enabled, colors, composer, (flags << 6) & 33546240);
        } else {
            composer.skipToGroupEnd();
            modifier = modifier3;
            colors = colorScheme;
        }
        // The scope is null when nothing can restart this group. Otherwise it captures the
        // resolved modifier and colors together with the original changed word.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CheckIndicatorUpdate(checked, modifier, enabled, colors, changed, (byte) 6);
        }
    }

    /**
     * Drives two transition fractions from toggleState: how far the check mark is drawn, and a
     * centre fraction. Box, border and mark colors come from colorScheme, and all of it is drawn
     * on a 20-unit canvas through a draw block that is remembered and rebuilt only when one of its
     * inputs changes.
     */
    public static final void AnimatedCheckColors(boolean enabled, ToggleState toggleState, Modifier3 modifier3, ColorScheme colorScheme, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, Composer composer, int changed) {
        composer.startRestartGroup(-891330208);
        int dirty;
        // Each slot is compared only when the caller left it at zero (uncertain). A caller that
        // already knows the state of an argument spares the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(toggleState.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier3) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(colorScheme) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(strokeStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(strokeStyle2) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            // (dirty >> 3) & 14 moves toggleState's slot 1 down to slot 0, where updateTransition
            // expects its first argument.
            Transition transition = Transitions.updateTransition(toggleState, null, composer, (dirty >> 3) & 14, 2);
            SnapshotMutableState targetState = transition.state;
            AnimationSpec defaultSpec = MotionSchemes.spatialSpec(SpatialType.DefaultSpatial, composer);
            ToggleState currentState = (ToggleState) transition.currentState();
            composer.startReplaceableGroup(-768316570);
            int currentOrdinal = currentState.ordinal();
            float targetCenterValue = 0.0f;
            float initialCheckValue;
            // Check fraction from the current state: ordinal 1 gives 0, while ordinals 0 and 2
            // give 1, so the mark is fully drawn in both. An ordinal above 2 reaches
            // ExhaustiveCheck.fail.
            if (currentOrdinal != 0) {
                if (currentOrdinal == 1) {
                    initialCheckValue = 0.0f;
                } else {
                    if (currentOrdinal != 2) {
                        ExhaustiveCheck.fail();
                        return;
                    }
                    initialCheckValue = 1.0f;
                }
            } else {
                initialCheckValue = 1.0f;
            }
            composer.endReplaceableGroup(false);
            Float initialCheck = initialCheckValue;
            // The target state is mapped with the same table as the current state above, giving
            // the end value for the check fraction.
            ToggleState targetValue = (ToggleState) targetState.getValue();
            composer.startReplaceableGroup(-768316570);
            int targetOrdinal = targetValue.ordinal();
            float targetCheckValue;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    targetCheckValue = 0.0f;
                } else {
                    if (targetOrdinal != 2) {
                        ExhaustiveCheck.fail();
                        return;
                    }
                    targetCheckValue = 1.0f;
                }
            } else {
                targetCheckValue = 1.0f;
            }
            composer.endReplaceableGroup(false);
            Float targetCheck = targetCheckValue;
            TransitionSegment segment = transition.segment();
            composer.startReplaceableGroup(1780794470);
            Object initial = segment.getInitial();
            ToggleState off = ToggleState.Off;
            // The default spatial spec is used unless the segment goes from a state other than Off
            // into Off. In that case a 100 ms tween is used, so the mark is erased quickly.
            AnimationSpec checkSpec = initial == off || segment.getTarget() != off ? defaultSpec : new TweenSpec(100);
            composer.endReplaceableGroup(false);
            ValueConverter converter = VectorConverters.FLOAT;
            // The fraction is animated between initialCheck and targetCheck over the transition,
            // with checkSpec as its spec.
            AnimatedValue checkDrawFraction = ComposeHelpers2.rememberAnimatedState(transition, initialCheck, targetCheck, checkSpec, converter, composer, 0);
            ToggleState currentState2 = (ToggleState) transition.currentState();
            composer.startReplaceableGroup(1840054703);
            int currentOrdinal2 = currentState2.ordinal();
            float initialCenterValue;
            // Centre fraction: ordinals 0 and 1 give 0, and only ordinal 2 gives 1.
            if (currentOrdinal2 != 0 && currentOrdinal2 != 1) {
                if (currentOrdinal2 != 2) {
                    ExhaustiveCheck.fail();
                    return;
                }
                initialCenterValue = 1.0f;
            } else {
                initialCenterValue = 0.0f;
            }
            composer.endReplaceableGroup(false);
            Float initialCenter = initialCenterValue;
            ToggleState targetValue2 = (ToggleState) targetState.getValue();
            composer.startReplaceableGroup(1840054703);
            int targetOrdinal2 = targetValue2.ordinal();
            if (targetOrdinal2 != 0 && targetOrdinal2 != 1) {
                if (targetOrdinal2 != 2) {
                    ExhaustiveCheck.fail();
                    return;
                }
                targetCenterValue = 1.0f;
            }
            composer.endReplaceableGroup(false);
            Float targetCenter = targetCenterValue;
            TransitionSegment segment2 = transition.segment();
            composer.startReplaceableGroup(630790831);
            // Leaving Off snaps the centre fraction at once, entering Off uses a 100 ms tween, and
            // any other segment keeps the default spatial spec. defaultSpec is reused here because
            // the check spec above has already taken its value.
            if (segment2.getInitial() == off) {
                defaultSpec = SpringFactory.snap();
            } else if (segment2.getTarget() == off) {
                defaultSpec = new TweenSpec(100);
            }
            composer.endReplaceableGroup(false);
            AnimatedValue centerFraction = ComposeHelpers2.rememberAnimatedState(transition, initialCenter, targetCenter, defaultSpec, converter, composer, 0);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // The cache is created on the first composition only and keeps the same instance for
            // the life of this call site. It is passed into every rebuilt draw block.
            if (objRememberedValue == empty) {
                objRememberedValue = new CheckDrawingCache();
                composer.updateRememberedValue(objRememberedValue);
            }
            CheckDrawingCache tracker = (CheckDrawingCache) objRememberedValue;
            colorScheme.getClass();
            // Off selects the unchecked mark color and every other state selects the checked one.
            // The change animates with the spec that colorScheme gives for the state.
            DerivedState checkmarkColor = ColorAnimations.animateColor(toggleState == off ? colorScheme.uncheckedCheckmarkColor : colorScheme.checkedCheckmarkColor, ColorScheme.animationSpecFor(toggleState, composer), null, composer, 0, 12);
            long boxColor;
            // When enabled, ordinal 1 uses the unchecked box color and ordinals 0 and 2 share the
            // checked color. When disabled, each of the three ordinals has its own disabled color,
            // so ordinal 2 becomes distinguishable there.
            if (enabled) {
                int stateOrdinal = toggleState.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        boxColor = colorScheme.uncheckedBoxColor;
                    } else {
                        if (stateOrdinal != 2) {
                            ExhaustiveCheck.fail();
                            return;
                        }
                        boxColor = colorScheme.checkedBoxColor;
                    }
                } else {
                    boxColor = colorScheme.checkedBoxColor;
                }
            } else {
                int stateOrdinal = toggleState.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            ExhaustiveCheck.fail();
                            return;
                        }
                        boxColor = colorScheme.disabledIndeterminateBoxColor;
                    } else {
                        boxColor = colorScheme.disabledUncheckedBoxColor;
                    }
                } else {
                    boxColor = colorScheme.disabledCheckedBoxColor;
                }
            }
            DerivedState boxColorState;
            // Enabled colors animate, while disabled colors are wrapped as a fixed state with no
            // animation. The two branches use different group keys, so flipping enabled swaps
            // groups cleanly instead of reusing the other branch's remembered slots.
            if (enabled) {
                composer.startReplaceableGroup(496051715);
                boxColorState = ColorAnimations.animateColor(boxColor, ColorScheme.animationSpecFor(toggleState, composer), null, composer, 0, 12);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(496141925);
                boxColorState = StateFlowFactory.create(new ColorOps(boxColor), composer);
                composer.endReplaceableGroup(false);
            }
            long borderColor;
            // The border color uses the same ordinal table as the box color, with border variants.
            if (enabled) {
                int stateOrdinal = toggleState.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        borderColor = colorScheme.uncheckedBorderColor;
                    } else {
                        if (stateOrdinal != 2) {
                            ExhaustiveCheck.fail();
                            return;
                        }
                        borderColor = colorScheme.checkedBorderColor;
                    }
                } else {
                    borderColor = colorScheme.checkedBorderColor;
                }
            } else {
                int stateOrdinal = toggleState.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            ExhaustiveCheck.fail();
                            return;
                        }
                        borderColor = colorScheme.disabledIndeterminateBorderColor;
                    } else {
                        borderColor = colorScheme.disabledUncheckedBorderColor;
                    }
                } else {
                    borderColor = colorScheme.disabledCheckedBorderColor;
                }
            }
            DerivedState borderColorState;
            if (enabled) {
                composer.startReplaceableGroup(633231558);
                borderColorState = ColorAnimations.animateColor(borderColor, ColorScheme.animationSpecFor(toggleState, composer), null, composer, 0, 12);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(633321768);
                borderColorState = StateFlowFactory.create(new ColorOps(borderColor), composer);
                composer.endReplaceableGroup(false);
            }
            // wrapContentSize first lets the canvas sit inside larger constraints, and
            // requiredSize then forces it to 20 regardless of what the parent offers.
            Modifier3 canvasModifier = SizeModifiers.requiredSize(SizeModifiers.wrapContentSize(modifier3), 20.0f);
            // Every input captured by the draw block is checked, and the results are combined with
            // the non-short-circuit | operator, so each changed() call runs and records its slot
            // even after an earlier one returns true.
            boolean zChanged = composer.changed(boxColorState) | composer.changed(borderColorState) | composer.changedInstance(strokeStyle2) | composer.changed(checkmarkColor) | composer.changed(checkDrawFraction) | composer.changed(centerFraction) | composer.changedInstance(strokeStyle);
            Object objRememberedValue2 = composer.rememberedValue();
            // The block is rebuilt when any input changed or on first composition. Otherwise the
            // remembered block is reused, so the canvas keeps the same drawing lambda.
            if (zChanged || objRememberedValue2 == empty) {
                CheckboxDrawBlock drawBlock = new CheckboxDrawBlock(boxColorState, borderColorState, strokeStyle2, checkmarkColor, checkDrawFraction, centerFraction, strokeStyle, tracker);
                composer.updateRememberedValue(drawBlock);
                objRememberedValue2 = drawBlock;
            }
            CollectionUtils.drawCanvas((Config2) canvasModifier, (Callback3) objRememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedCheckColorsUpdate(enabled, toggleState, modifier3, colorScheme, strokeStyle, strokeStyle2, changed);
        }
    }

    /**
     * Draws a 22-unit round check inside a 48-unit toggleable target. The fill and ring colors
     * animate, and the mark fades and scales with checked. The description is exposed through
     * semantics.
     */
    public static final void CheckWithLabel(boolean checked, Callback3 onCheckedChange, Modifier3 modifier3, boolean enabled, String contentDescription, Composer composer, int changed) {
        // getClass() throws NullPointerException at once if onCheckedChange is null, before any
        // group is opened.
        onCheckedChange.getClass();
        composer.startRestartGroup(2039171547);
        // Slot 3 is pre-set to 3072, which is static, and the body always records enabled as true
        // for the scope. The mask 9363 covers bit 0 and slots 0 to 4.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | (composer.changed(modifier3) ? 256 : 128) | 3072 | (composer.changed(contentDescription) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            TypographyScheme typographyScheme = (TypographyScheme) composer.consume(LocalColors.colors);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // When no value is remembered yet, rememberInteractionSource supplies it. Otherwise
            // the remembered value is used directly.
            InteractionSource interactionSource = (InteractionSource) (objRememberedValue == empty ? HashUtils.rememberInteractionSource(composer) : objRememberedValue);
            // The fill goes from transparent to the primary color and the ring goes from the
            // outline color to primary, each over a 140 ms tween. The strings label the
            // animations.
            DerivedState fillColor = ColorAnimations.animateColor(checked ? typographyScheme.primaryColor : ColorOps.TRANSPARENT, SpringFactory.tween(140, 0, null, 6), "miuix check fill", composer, 432, 8);
            DerivedState ringColor = ColorAnimations.animateColor(checked ? typographyScheme.primaryColor : typographyScheme.outlineColor, SpringFactory.tween(140, 0, null, 6), "miuix check ring", composer, 432, 8);
            ((ThemeProvider) composer.consume(LocalColors.theme)).getClass();
            // Sized to 48 before toggleable is applied, so the whole 48-unit square is the touch
            // target while the visible circle is 22.
            Modifier3 toggleModifier = Toggleable.toggleable(SizeModifiers.size(modifier3, 48.0f), checked, interactionSource, true, new RoleSpec(1), onCheckedChange);
            // Slot 4 reading 16384 means the description is marked different, which forces a new
            // semantics block. A same or static slot keeps the remembered one.
            boolean descriptionChanged = (57344 & dirty) == 16384;
            Object objRememberedValue2 = composer.rememberedValue();
            if (descriptionChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new CheckLabelBlock(contentDescription);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier3 semanticsModifier = Shapes.semantics(toggleModifier, false, (Callback3) objRememberedValue2);
            BoxAlignment alignment = Alignment.boxAlignment;
            ContentMeasurer measurePolicy = ContentRenderer.measurePolicy(alignment, false);
            // Outer box node: the measure policy, composition locals, compound key hash and
            // materialized modifier are written into the node in this order.
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 compositionLocals = composer.getCompositionLocals();
            Modifier3 materialized = ShapeFactory.materialize(composer, semanticsModifier);
            Node2.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            // On first composition a new node is created. On later passes the node already at this
            // position is reused and only its properties are rewritten.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKeys setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Layout2.set(setMeasurePolicy, composer, measurePolicy);
            LayoutKeys setLocals = NodeSetters.setLocals;
            Layout2.set(setLocals, composer, compositionLocals);
            Integer hash = currentCompositeKeyHash;
            LayoutKeys setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            Layout2.set(setCompositeKeyHash, composer, hash);
            Layout2.finish(composer);
            LayoutKeys setModifier = NodeSetters.setModifier;
            Layout2.set(setModifier, composer, materialized);
            // The inner node is clipped to a circle, filled, and then bordered with a 1.5 ring in
            // the same circle shape. Clipping first keeps the fill inside the circle.
            Modifier3 boxModifier = SizeModifiers.size(ModifierRoot.INSTANCE, 22.0f);
            ShapeSpec circle = ColorScheme3.CIRCLE;
            Modifier3 checkBoxModifier = Borders.border(BackgroundModifiers.background(Wrapper.clip(boxModifier, circle), ((ColorOps) fillColor.getValue()).value, ShapeSpec.rectangle), 1.5f, ((ColorOps) ringColor.getValue()).value, circle);
            ContentMeasurer innerMeasurePolicy = ContentRenderer.measurePolicy(alignment, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 compositionLocals2 = composer.getCompositionLocals();
            Modifier3 innerMaterialized = ShapeFactory.materialize(composer, checkBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Layout2.set(setMeasurePolicy, composer, innerMeasurePolicy);
            Layout2.set(setLocals, composer, compositionLocals2);
            // Sets the same three properties as on the outer node, with the key hash going through
            // HashUtils.setInt.
            HashUtils.setInt(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
            Layout2.set(setModifier, composer, innerMaterialized);
            // Entering fades in over 100 ms and scales up from 0.55 with a spring. Leaving fades
            // out and scales down to 0.55, each over an 80 ms tween, so the exit is shorter than
            // the entry.
            EnterSpec fadeIn = Transitions.fadeIn(SpringFactory.tween(100, 0, null, 6), 2);
            SpringSpec spring = SpringFactory.spring(0.5f, 500.0f, null, 4);
            long origin = TransformOrigin.Center;
            // The check mark fades and scales in while checked
            VisibilityAnimations.animatedVisibility(checked, null, fadeIn.plus(Transitions.scaleIn(0.55f, origin, spring)),
                    Transitions.fadeOut(SpringFactory.tween(80, 0, null, 6), 2).plus(Transitions.scaleOut(0.55f, origin, SpringFactory.tween(80, 0, null, 6))), null,
                    ComposableLambdaFactory.rememberLambda(-672087489, new CheckMarkContent(typographyScheme, (byte) 3), composer), composer, (dirty & 14) | 196608, 18);
            // The first call closes the inner circle node and the second closes the outer box
            // node, matching the two startReusableNode calls.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CheckWithLabelUpdate(checked, onCheckedChange, modifier3, enabled, contentDescription, changed);
        }
    }

    /**
     * Lays out content on a full-width surface with a 20-unit rounded shape, using the surface and
     * on-surface colors from the theme. The content lambda is remembered and wrapped before it is
     * passed in.
     */
    public static final void RoundedContainer(Modifier3 modifier3, ComposableLambda2 composableLambda2, Composer composer, int changed) {
        composer.startRestartGroup(2044068235);
        // Adding 6 marks slot 0, the modifier, as static, so only the content slot and bit 0
        // decide whether the body runs (mask 19, value 18).
        int dirty = changed | 6;
        Modifier3 modifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier3 base = ModifierRoot.INSTANCE;
            Modifier3 fillWidth = SizeModifiers.fillMaxWidth(base, 1.0f);
            ShapeSpec roundedShape = ColorScheme3.rounded(20.0f);
            LocalKey colorsKey = LocalColors.colors;
            ContentMeasurer.surface(fillWidth, roundedShape, ((TypographyScheme) composer.consume(colorsKey)).surfaceColor, ((TypographyScheme) composer.consume(colorsKey)).onSurfaceColor, 0.0f, 0.0f, null, ComposableLambdaFactory.rememberLambda(-1311695792, new RoundedContainerContent(composableLambda2), composer), composer, 12582912, 112);
            // The body builds from ModifierRoot.INSTANCE, and that is the modifier recorded in the
            // restart scope.
            modifier = base;
        } else {
            composer.skipToGroupEnd();
            modifier = modifier3;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RoundedContainerUpdate(modifier, composableLambda2, changed, (byte) 1);
        }
    }

    /**
     * Draws a 1-unit-high, full-width divider that starts 58 units in from the start edge, using
     * the theme divider color at 60 % alpha.
     */
    public static final void SeparatorRow(Modifier3 modifier3, float startPadding, Composer composer, int changed) {
        composer.startRestartGroup(-1716726249);
        // Adding 54 marks slots 0 and 1 static. (dirty & 19) then equals 18 unless bit 0 of
        // changed is set, so the body runs only when the caller forces it.
        int dirty = changed | 54;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier3 base = ModifierRoot.INSTANCE;
            ContentRenderer.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingKt.paddingEdges(base, 58.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f), 1.0f),
                    ColorOps.copyWithAlpha(0.6f, ((TypographyScheme) composer.consume(LocalColors.colors)).dividerColor), ShapeSpec.rectangle), composer, 0);
            // The scope records ModifierRoot.INSTANCE and 58, the values the body used.
            modifier3 = base;
            startPadding = 58.0f;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SeparatorRowUpdate(modifier3, startPadding, changed);
        }
    }

    /**
     * Shows a section title in the small text style and the secondary text color, with symmetric
     * padding of 20 and 2 around the modifier.
     */
    public static final void SmallTitleText(String str, Modifier3 modifier3, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(853746027);
        int modifierDefault = defaultMask & 2;
        int dirty;
        Modifier3 modifier;
        // Bit 2 of defaultMask marks the modifier as defaulted. It is resolved to ModifierRoot.INSTANCE only
        // when the body runs, and the scope keeps the original modifier and mask so later calls
        // resolve it again.
        if (modifierDefault != 0) {
            dirty = changed | 48;
            modifier = modifier3;
        } else if ((changed & 48) == 0) {
            modifier = modifier3;
            dirty = changed | (composer.changed(modifier3) ? 32 : 16);
        } else {
            modifier = modifier3;
            dirty = changed;
        }
        // The mask 19 covers bit 0 and slots 0 and 1. A defaulted modifier has slot 1 pre-set to
        // static by 48, so only the text and bit 0 can trigger the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierRoot.INSTANCE;
            }
            Color2 style = ((ColorScheme2) composer.consume(LocalColors.typography)).smallStyle;
            long color = ((TypographyScheme) composer.consume(LocalColors.colors)).secondaryTextColor;
            // The 6 passed on marks the text's slot static for TextKt.text.
            TextKt.text(str, PaddingKt.paddingSymmetric(modifier, 20.0f, 2.0f), color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SmallTitleTextUpdate(str, modifier, changed, defaultMask, (byte) 1);
        }
    }

    /**
     * Lays out one list row: a full-width, optionally clickable row with 12-unit spacing, an
     * optional 30-unit leading spacer, a weighted column with the title and optional summary, and
     * optional trailing content.
     */
    public static final void BasicItem(String title, Modifier3 modifier3, String summary, ColorOps summaryColor, ItemTone tone, boolean enabled, boolean leadingSpace, ActionBlock actionBlock, ComposableLambda2 trailingContent, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(1747622448);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier3) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(summary) ? 256 : 128;
        }
        // Bit 8 of defaultMask marks summaryColor defaulted, which makes its slot static and
        // resolves it to null in the body, falling back to the theme secondary color.
        int summaryColorDefault = defaultMask & 8;
        ColorOps color;
        if (summaryColorDefault != 0) {
            dirty |= 3072;
            color = summaryColor;
        } else if ((changed & 3072) == 0) {
            color = summaryColor;
            dirty |= composer.changed(summaryColor) ? 2048 : 1024;
        } else {
            color = summaryColor;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed((Object) null) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // A null tone is compared as -1, so its slot still gets a stable value without calling
            // ordinal() on null.
            dirty |= composer.changed(tone == null ? -1 : tone.ordinal()) ? 131072 : 65536;
        }
        int enabledDefault = defaultMask & 64;
        // Bit 64 marks enabled defaulted, and the body then sets it to true. A caller passing
        // false with this bit therefore still gets an enabled row.
        if (enabledDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(leadingSpace) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(actionBlock) ? 67108864 : 33554432;
        }
        int flags = (805306368 & changed) == 0 ? dirty | (composer.changedInstance(trailingContent) ? 536870912 : 268435456) : dirty;
        // The mask 306783379 covers bit 0 and the low bit of all ten argument slots, up to slot 9
        // at bit 28.
        if (composer.shouldExecute(flags & 1, (flags & 306783379) != 306783378)) {
            color = summaryColorDefault != 0 ? null : color;
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier3 modifierC = SizeModifiers.fillMaxWidth(modifier3, 1.0f);
            Modifier3 base = ModifierRoot.INSTANCE;
            Modifier3 clickModifier;
            // The clickable modifier is added only when an action exists. Without one the row gets
            // no click handling and no ripple, even when enabled.
            if (actionBlock != null) {
                clickModifier = ClickModifiers.clickable(base, enabled, null, null, actionBlock, 14);
            } else {
                clickModifier = base;
            }
            // The order is full width, then click, then padding, so the clickable area includes
            // the 16 and 12 padding inside it.
            Modifier3 modifier3J = PaddingKt.paddingSymmetric(modifierC.then(clickModifier), 16.0f, 12.0f);
            VerticalAlignment verticalAlignment = Alignment.rowAlignment;
            RememberedPair rowMeasurePolicy = RememberedPairs.rowMeasurePolicy(new PaddingSpec(12.0f, true, new Logger4((byte) 12)), verticalAlignment, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 compositionLocals = composer.getCompositionLocals();
            Modifier3 rowModifier = ShapeFactory.materialize(composer, modifier3J);
            Node2.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKeys setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Layout2.set(setMeasurePolicy, composer, rowMeasurePolicy);
            LayoutKeys setLocals = NodeSetters.setLocals;
            Layout2.set(setLocals, composer, compositionLocals);
            Integer hash = currentCompositeKeyHash;
            LayoutKeys setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            Layout2.set(setCompositeKeyHash, composer, hash);
            Layout2.finish(composer);
            LayoutKeys setModifier = NodeSetters.setModifier;
            Layout2.set(setModifier, composer, rowModifier);
            // Both branches open a group with their own key. Toggling leadingSpace then replaces
            // the group instead of mismatching the spacer node.
            if (leadingSpace) {
                composer.startReplaceableGroup(242742148);
                Divider.spacer(composer, SizeModifiers.width(base, 30.0f));
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1064875922);
                composer.endReplaceableGroup(false);
            }
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnMeasurePolicy = ModifierFactory.columnMeasurePolicy(new PaddingSpec(2.0f, true, new Logger4((byte) 12)), Alignment.columnAlignment, composer, 6);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 compositionLocals2 = composer.getCompositionLocals();
            Modifier3 columnModifier = ShapeFactory.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Layout2.set(setMeasurePolicy, composer, columnMeasurePolicy);
            Layout2.set(setLocals, composer, compositionLocals2);
            HashUtils.setInt(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
            Layout2.set(setModifier, composer, columnModifier);
            LocalKey typographyKey = LocalColors.typography;
            // Copies the theme title style, overriding only the size to 17 sp and the weight to
            // titleWeight.
            Color2 titleStyle = Color2.copy(((ColorScheme2) composer.consume(typographyKey)).titleStyle, 0L, TextUnits.sp(17), FontWeight.titleWeight, null, 0L, 0L, null, 0, 16777209);
            LocalKey colorsKey;
            long titleColor;
            // A disabled row uses the theme disabled text color for the title. The summary color
            // is not affected by enabled.
            if (enabled) {
                composer.startReplaceableGroup(-411785618);
                colorsKey = LocalColors.colors;
                titleColor = ((TypographyScheme) composer.consume(colorsKey)).onSurfaceColor;
            } else {
                composer.startReplaceableGroup(-411784748);
                colorsKey = LocalColors.colors;
                titleColor = ((TypographyScheme) composer.consume(colorsKey)).disabledTextColor;
            }
            composer.endReplaceableGroup(false);
            TextKt.text(title, null, titleColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, flags & 14, 24960, 110586);
            // The summary is shown only when it is non-null and not blank. An empty or
            // whitespace-only summary takes the empty group.
            if (summary != null && !StringsKt.isBlank(summary)) {
                composer.startReplaceableGroup(119711009);
                Color2 summaryStyle = ((ColorScheme2) composer.consume(typographyKey)).smallStyle;
                long summaryTextColor;
                // color is null when defaulted, and then the theme secondary text color is used.
                // Otherwise the raw value of the given ColorOps is used.
                if (color == null) {
                    composer.startReplaceableGroup(-411776493);
                    summaryTextColor = ((TypographyScheme) composer.consume(colorsKey)).secondaryTextColor;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-411777547);
                    composer.endReplaceableGroup(false);
                    summaryTextColor = color.value;
                }
                TextKt.text(summary, null, summaryTextColor, null, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, summaryStyle, composer, (flags >> 6) & 14, 24960, 110586);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(119925560);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
            if (trailingContent == null) {
                composer.startReplaceableGroup(-1064106875);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(242768636);
                // (flags >> 27) & 14 moves trailingContent's slot 9, at bits 28 to 30, down to
                // slot 0 for the lambda's own changed word.
                trailingContent.invoke(composer, (flags >> 27) & 14);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemContentUpdate(title, modifier3, summary, color, tone, enabled, leadingSpace, actionBlock, trailingContent, changed, defaultMask);
        }
    }

    /**
     * Builds a row whose click toggles through the callback and whose trailing content is built
     * from checked and the callback. It always calls BasicItem with the base modifier, Neutral
     * tone and enabled true.
     */
    public static final void ItemWithSwitch(String title, boolean checked, Callback3 callback3, Modifier3 modifier3, String summary, ItemTone tone, boolean leadingSpace, boolean enabled, Composer composer, int changed) {
        // Throws NullPointerException at once for a null callback.
        callback3.getClass();
        composer.startRestartGroup(-149352932);
        // Only checked (slot 1) and the callback (slot 2) are compared. 102435840 pre-sets the
        // remaining slots.
        int dirty = changed | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(callback3) ? 256 : 128) | 102435840;
        Modifier3 modifier;
        ItemTone itemTone;
        if (composer.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
            composer.startReplaceableGroup(213422437);
            // The action is rebuilt when checked or the callback slot reads different (32 and
            // 256). Otherwise the remembered action is reused.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object objRememberedValue = composer.rememberedValue();
            if (invalid != 0 || objRememberedValue == ComposerKeys.EMPTY) {
                objRememberedValue = new SwitchToggleAction(callback3, checked);
                composer.updateRememberedValue(objRememberedValue);
            }
            ActionBlock actionBlock = (ActionBlock) objRememberedValue;
            composer.endReplaceableGroup(false);
            ComposableLambda2 trailing = ComposableLambdaFactory.rememberLambda(-1376926231, new CheckedLambda(checked, callback3), composer);
            Modifier3 base = ModifierRoot.INSTANCE;
            itemTone = ItemTone.Neutral;
            // defaultMask 8 marks summaryColor defaulted, so BasicItem shows the summary in the
            // theme secondary color.
            BasicItem(title, base, summary, null, itemTone, true, leadingSpace, actionBlock, trailing, composer, 819683766, 8);
            modifier = base;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            modifier = modifier3;
            itemTone = tone;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemWithSwitchUpdate(title, checked, callback3, modifier, summary, itemTone, leadingSpace, enabled, changed);
        }
    }

    /**
     * Builds a row with trailing content from trailingText, isActive, the arrow flag, the holder
     * and the trailing modifier, then delegates to BasicItem. It uses two changed words, changed
     * and changed1, plus a default mask for the optional arguments.
     */
    public static final void ItemWithSwitchFull(String title, String trailingText, Modifier3 modifier3, String summary, ColorOps colorOps, ItemTone tone, boolean isActive, boolean leadingSpace, ActionBlock actionBlock, boolean showArrow, Holder holder, Modifier3 trailingModifier, Composer composer, int changed, int changed1, int defaultMask) {
        // Both getClass() calls throw NullPointerException for a null title or trailing text
        // before any group opens.
        title.getClass();
        trailingText.getClass();
        composer.startRestartGroup(-233520725);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(trailingText) ? 32 : 16;
        }
        // 384 marks the modifier slot static. The summary, color and isActive branches build on
        // either dirty or this value, so a defaulted argument sets its slot to static directly.
        int withModifier = dirty | 384;
        int summaryDefault = defaultMask & 8;
        int withSummary;
        String summaryText;
        if (summaryDefault != 0) {
            withSummary = dirty | 3456;
            summaryText = summary;
        } else {
            summaryText = summary;
            withSummary = withModifier | (composer.changed(summary) ? 2048 : 1024);
        }
        int colorDefault = defaultMask & 16;
        int withColor;
        ColorOps summaryColor;
        if (colorDefault != 0) {
            withColor = withSummary | 24576;
            summaryColor = colorOps;
        } else {
            summaryColor = colorOps;
            withColor = withSummary | (composer.changed(colorOps) ? 16384 : 8192);
        }
        int withTone = 1769472 | withColor;
        int activeDefault = defaultMask & 128;
        int flags;
        if (activeDefault != 0) {
            flags = withColor | 14352384;
        } else {
            flags = withTone | (composer.changed(isActive) ? 8388608 : 4194304);
        }
        if ((changed & 805306368) == 0) {
            flags |= composer.changedInstance(actionBlock) ? 536870912 : 268435456;
        }
        int flags1;
        if ((changed1 & 6) == 0) {
            // The showArrow slot in changed1 is compared only when showArrow is not defaulted (bit
            // 1024). A defaulted value reads as same (2).
            flags1 = changed1 | ((defaultMask & 1024) == 0 && composer.changed(showArrow) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        int holderDefault = defaultMask & 2048;
        int withHolder;
        Holder holder2;
        if (holderDefault != 0) {
            withHolder = flags1 | 48;
            holder2 = holder;
        } else {
            holder2 = holder;
            withHolder = flags1 | (composer.changed(holder) ? 32 : 16);
        }
        int trailingModifierDefault = defaultMask & 4096;
        int flags2;
        if (trailingModifierDefault != 0) {
            flags2 = withHolder | 384;
        } else {
            flags2 = withHolder | (composer.changed(trailingModifier) ? 256 : 128);
        }
        boolean arrow = false;
        ItemTone itemTone;
        Modifier3 trailing;
        Modifier3 modifier;
        // The body runs when either word has a slot that is not same or static. Mask 147 covers
        // bit 0 and slots 0 to 2 of changed1.
        if (composer.shouldExecute(flags & 1, (flags & 306783379) != 306783378 || (flags2 & 147) != 146)) {
            composer.startDefaults();
            // On the skip-defaults path, the passed modifier, tone and trailing modifier are kept,
            // and showArrow stays as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = modifier3;
                itemTone = tone;
                trailing = trailingModifier;
            } else {
                Holder defaultHolder = null;
                if (summaryDefault != 0) {
                    summaryText = null;
                }
                if (colorDefault != 0) {
                    summaryColor = null;
                }
                if (activeDefault != 0) {
                    isActive = false;
                }
                // A defaulted showArrow becomes true exactly when an action block is given. For
                // example, a null action with bit 1024 set gives no arrow.
                if ((defaultMask & 1024) != 0) {
                    if (actionBlock != null) {
                        arrow = true;
                    }
                } else {
                    arrow = showArrow;
                }
                if (holderDefault == 0) {
                    defaultHolder = holder2;
                }
                // On this path the modifier and tone are always the base modifier and Neutral. A
                // defaulted holder becomes null, and a defaulted trailing modifier becomes the
                // base modifier.
                modifier = ModifierRoot.INSTANCE;
                itemTone = ItemTone.Neutral;
                if (trailingModifierDefault != 0) {
                    holder2 = defaultHolder;
                    trailing = modifier;
                } else {
                    trailing = trailingModifier;
                    holder2 = defaultHolder;
                }
                showArrow = arrow;
            }
            composer.endDefaults();
            // The remembered lambda captures the resolved trailing values, so the trailing part
            // sees the defaults chosen above.
            ComposableLambda2 trailingContent = ComposableLambdaFactory.rememberLambda(224589694, new ItemTrailingContent(isActive, trailing, trailingText, showArrow, holder2), composer);
            int shifted = flags >> 3;
            // flags >> 3 shifts slots down by one: summary, color and the action move from slots
            // 3, 4 and 9 into BasicItem's slots 2, 3 and 8. The constants mark the other slots for
            // BasicItem, and mask 64 turns the passed false into enabled true there.
            BasicItem(title, modifier, summaryText, summaryColor, itemTone, false, leadingSpace, actionBlock, trailingContent, composer,
                    (flags & 14) | 805306416 | (shifted & 896) | (shifted & 7168) | 12804096 | (shifted & 234881024), 64);
        } else {
            composer.skipToGroupEnd();
            modifier = modifier3;
            itemTone = tone;
            trailing = trailingModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemWithSwitchFullUpdate(title, trailingText, modifier, summaryText, summaryColor, itemTone, isActive, leadingSpace, actionBlock, showArrow, holder2, trailing, changed, changed1, defaultMask);
        }
    }

    /**
     * Wraps AnimatedCheckColors with optional toggle handling. With an action block, it adds a
     * ripple-backed toggleable element and a minimum interactive size. Without one, the modifier
     * gains only the padding of 2.
     */
    public static final void AnimatedToggleSwitch(ToggleState toggleState, ActionBlock actionBlock, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, Modifier3 modifier3, boolean enabled, ColorScheme colorScheme, Composer composer, int changed) {
        composer.startRestartGroup(-406243761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(toggleState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(actionBlock) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(strokeStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(strokeStyle2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier3) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(colorScheme) ? 1048576 : 524288;
        }
        // Slot 7 is filled by comparing null, so it holds the same state on every pass once
        // recorded.
        int flags = (12582912 & changed) == 0 ? dirty | (composer.changed((Object) null) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute(flags & 1, (4793491 & flags) != 4793490)) {
            composer.startDefaults();
            // This defaults group has no defaults to compute. It only skips to the group end when
            // the caller's bit 0 is set and the defaults are still valid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier3 base = ModifierRoot.INSTANCE;
            Modifier3 toggleModifier;
            if (actionBlock != null) {
                // The ripple radius is half of CheckboxDimens.size and is unbounded by the
                // element's bounds.
                RippleIndication ripple = RippleUtils.createRipple(4, CheckboxDimens.size / 2.0f, false);
                RoleSpec role = new RoleSpec(1);
                if (ripple != null) {
                    toggleModifier = new ToggleableElement(toggleState, null, ripple, enabled, role, actionBlock);
                } else {
                    toggleModifier = ripple == null ? new ToggleableElement(toggleState, null, null, enabled, role, actionBlock) : ShapeFactory.composed(base, new ToggleableFactory(ripple, toggleState, enabled, role, actionBlock));
                }
            } else {
                toggleModifier = base;
            }
            // With an action, base becomes the minimum interactive size modifier and is placed
            // before the toggleable element. A null action leaves base as the root modifier.
            if (actionBlock != null) {
                InteractionKey enforcementKey = InteractiveSizeLocals.ENFORCEMENT;
                base = InteractiveSizeModifiers.MINIMUM;
            }
            // The chain is the caller modifier, then the size rule, then the toggle, then padding
            // of 2, so the padding sits inside the touch target.
            Modifier3 modifier3I = PaddingKt.padding(modifier3.then(base).then(toggleModifier), 2.0f);
            int shifted = flags << 6;
            // Slots are remapped to AnimatedCheckColors' order. For example, enabled moves from
            // slot 5 to slot 0 via >> 15, toggleState from slot 0 to 1 via << 3, colorScheme from
            // slot 6 to 3 via >> 9, and the strokes from slots 2 and 3 to 4 and 5 via << 6. The
            // new padded modifier's slot is left at zero.
            AnimatedCheckColors(enabled, toggleState, modifier3I, colorScheme, strokeStyle, strokeStyle2, composer,
                    ((flags >> 15) & 14) | ((flags << 3) & 112) | ((flags >> 9) & 7168) | (57344 & shifted) | (shifted & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedToggleSwitchUpdate(toggleState, actionBlock, strokeStyle, strokeStyle2, modifier3, enabled, colorScheme, changed);
        }
    }

    /**
     * Scans the first count entries of elements and throws NullPointerException for the first
     * null, with a message naming its index. A count larger than the array length throws
     * ArrayIndexOutOfBoundsException before a null beyond the end could be reported.
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                // "at index " is 9 characters, so the capacity fits the whole message. Index 12,
                // for example, gives capacity 11 and the message "at index 12".
                int capacity = String.valueOf(index).length() + 9;
                String message = new StringBuilder(capacity).append("at index ").append(index).toString();
                throw new NullPointerException(message);
            }
        }
    }
}
