/*
 * Emits the body of a composer row into a Compose-style composer for a box-constraints scope.
 * invoke reads the scope's max width and picks a width bound and spacing from the expanded,
 * showDetails and compact flags. It then emits an outer row node that holds an optional overlay
 * surface and an inner row. The inner row shows an amplitude indicator while loading, a dictation
 * icon on error, and otherwise an animated tint banner plus either CronJobLayout or
 * ChatComposerSurface. A details surface with a back handler and an optional border come after the
 * row. All configuration arrives through the constructor, and callbacks derived from it are cached
 * in the composer's remembered slots.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class CronJobDetailContent implements ComposableLambda {
    /**
     * When true, the row uses the scope's full max width and the overlay surface is left out of
     * the row. In the non-Simple layout, ChatComposerSurface also gets a back action built from
     * onToggle.
     */
    public final boolean expanded;

    /**
     * Feeds measureEffortRowHeight for the collapsed width floor. It also picks the inner layout:
     * CronJobLayout only for RowDensity.Simple, ChatComposerSurface for any other value.
     */
    public final RowDensity style;

    /**
     * When true, the outer row becomes clickable and the overlay leaves the row. Both inner
     * layouts receive the inverted value as their first flag, and a details surface with a back
     * handler is added after the row.
     */
    public final boolean showDetails;

    /**
     * Has an effect only when expanded and showDetails are both false; it then switches the outer
     * row's spacing from 4 to -18.
     */
    public final boolean compact;

    /**
     * Wrapped in StateCallback variants 0 and 1, for the back action and the details back handler.
     * Each wrapper is remembered and rebuilt whenever composer.changed reports a different
     * onToggle.
     */
    public final Callback3 onToggle;

    public final boolean showBorder;

    /**
     * Used as content, not as a modifier chain. It is wrapped into composable lambdas for the
     * in-row overlay surface and for the details surface.
     */
    public final ComposableLambda2 modifier;

    /**
     * LoadingState and ErrorState replace the inner content. Any other value, including null
     * (instanceof is false for null), renders the full content.
     */
    public final ComposerStatus status;

    public final long animationDuration;

    public final float progress;

    public final ActionCallback onAnimationStart;

    public final ActionCallback onAnimationEnd;

    /**
     * Nullable. The current value drives the banner's visibility flag, while the drawn content
     * reads a remembered copy of the last non-null tint.
     */
    public final TintValue tint;

    public final boolean enabled;

    public final String label;

    public final Callback3 onValueChange;

    public final int maxLines;

    public final boolean readOnly;

    public final boolean singleLine;

    public final ActionCallback leadingIcon;

    /**
     * Only its sign is used: any value above zero becomes the hasCount or hasAutocomplete flag
     * passed to the inner layout.
     */
    public final int count;

    public final boolean visible;

    /**
     * Passed as a trailing slot to both inner layouts. It is a different slot from
     * trailingContent, which only ChatComposerSurface receives, near the end of its argument list.
     */
    public final ActionCallback trailingIcon;

    public final boolean activeFlag;

    public final ActionCallback placeholder;

    public final ModelPickerState textStyle;

    public final ActionCallback supportingText;

    public final ActionCallback helperContent;

    public final ComposerColors colors;

    public final ShapeSpec shape;

    /**
     * Passed through CollectionsKt.toSet on every execution before ChatComposerSurface receives
     * it.
     */
    public final Set selectedIds;

    public final ActionCallback firstAction;

    public final ActionCallback secondAction;

    public final ActionCallback thirdAction;

    public final ActionCallback fourthAction;

    public final ActionCallback fifthAction;

    public final boolean firstOption;

    public final boolean secondOption;

    public final boolean thirdOption;

    public final ActionCallback sixthAction;

    public final boolean fourthOption;

    public final boolean fifthOption;

    public final String subtitle;

    public final boolean sixthOption;

    public final ActionCallback seventhAction;

    public final ShapeState shapeState;

    public final boolean showActions;

    /**
     * Wrapped in a MultiCaseCallback that stays remembered until onSelect changes.
     */
    public final Callback3 onSelect;

    public final Callback3 onRemove;

    public final Callback3 onEdit;

    public final String statusText;

    public final List items;

    public final boolean seventhOption;

    public final boolean eighthOption;

    public final boolean ninthOption;

    public final boolean tenthOption;

    public final ActionCallback trailingContent;

    public final UsageSample contentPadding;

    public final ActionCallback tintContent;

    /**
     * Read only by the details surface's content lambda.
     */
    public final ComposableLambda2 menuModifier;

    /**
     * Stores each argument as given, with no checks and no copies, so selectedIds and items keep
     * the caller's collections.
     */
    public CronJobDetailContent(boolean expanded, RowDensity style, boolean showDetails, boolean compact, Callback3 onToggle, boolean showBorder, ComposableLambda2 modifier, ComposerStatus status, long animationDuration, float progress, ActionCallback onAnimationStart, ActionCallback onAnimationEnd, TintValue tint, boolean enabled, String label, Callback3 onValueChange, int maxLines, boolean readOnly, boolean singleLine, ActionCallback leadingIcon, int count, boolean visible, ActionCallback trailingIcon, boolean activeFlag, ActionCallback placeholder, ModelPickerState textStyle, ActionCallback supportingText, ActionCallback helperContent, ComposerColors colors, ShapeSpec shape, Set selectedIds, ActionCallback firstAction, ActionCallback secondAction, ActionCallback thirdAction, ActionCallback fourthAction, ActionCallback fifthAction, boolean firstOption, boolean secondOption, boolean thirdOption, ActionCallback sixthAction, boolean fourthOption, boolean fifthOption, String subtitle, boolean sixthOption, ActionCallback seventhAction, ShapeState shapeState, boolean showActions, Callback3 onSelect, Callback3 onRemove, Callback3 onEdit, String statusText, List items, boolean seventhOption, boolean eighthOption, boolean ninthOption, boolean tenthOption, ActionCallback trailingContent, UsageSample contentPadding, ActionCallback tintContent, ComposableLambda2 menuModifier) {
        this.expanded = expanded;
        this.style = style;
        this.showDetails = showDetails;
        this.compact = compact;
        this.onToggle = onToggle;
        this.showBorder = showBorder;
        this.modifier = modifier;
        this.status = status;
        this.animationDuration = animationDuration;
        this.progress = progress;
        this.onAnimationStart = onAnimationStart;
        this.onAnimationEnd = onAnimationEnd;
        this.tint = tint;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.count = count;
        this.visible = visible;
        this.trailingIcon = trailingIcon;
        this.activeFlag = activeFlag;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.supportingText = supportingText;
        this.helperContent = helperContent;
        this.colors = colors;
        this.shape = shape;
        this.selectedIds = selectedIds;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.sixthAction = sixthAction;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.subtitle = subtitle;
        this.sixthOption = sixthOption;
        this.seventhAction = seventhAction;
        this.shapeState = shapeState;
        this.showActions = showActions;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.statusText = statusText;
        this.items = items;
        this.seventhOption = seventhOption;
        this.eighthOption = eighthOption;
        this.ninthOption = ninthOption;
        this.tenthOption = tenthOption;
        this.trailingContent = trailingContent;
        this.contentPadding = contentPadding;
        this.tintContent = tintContent;
        this.menuModifier = menuModifier;
    }

    /**
     * p0 is the constraints scope, p1 the composer and p2 the boxed change bitmask. The method
     * emits nodes and groups into the composer and returns Unit.
     */
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        BoxConstraintsScope box = (BoxConstraintsScope) p0;
        Composer composer = (Composer) p1;
        int changedValue = ((Integer) p2).intValue();
        // getClass() only forces a NullPointerException on a null scope, before any group is
        // opened.
        box.getClass();
        // When the caller left the scope's bits under mask 6 unset, they are filled in: 4 if the
        // composer reports the scope changed, 2 if not.
        if ((changedValue & 6) == 0) {
            changedValue |= composer.changed(box) ? 4 : 2;
        }
        // The body runs when bit 0 forces it or the masked bits differ from 18. Otherwise
        // shouldExecute may allow a skip, and the else branch keeps the previous output through
        // skipToGroupEnd.
        if (composer.shouldExecute(changedValue & 1, (changedValue & 19) != 18)) {
            boolean expandedState = this.expanded;
            float expandedWidth;
            // When collapsed, the width bound is the larger of the effort row height and max width
            // minus 48. For example, with maxWidth 360 and row height 56 the bound is 312; with
            // maxWidth 80, 32 loses to 56, so the bound never drops below the row height.
            if (!expandedState) {
                composer.startGroup(-108111449);
                float rowHeight = ChatComposables.measureEffortRowHeight(this.style, composer, 0);
                DpValue minHeight = new DpValue(rowHeight);
                float maxWidth = box.maxWidth();
                ((ThemeProvider) composer.consume(LocalColors.THEME)).getClass();
                DpValue maxWidthValue = new DpValue(maxWidth - 48.0F);
                int compare = minHeight.compareTo(maxWidthValue);
                DpValue safeWidth = minHeight;
                if (compare < 0) {
                    safeWidth = maxWidthValue;
                }
                composer.endGroup(false);
                expandedWidth = safeWidth.value;
            } else {
                // The expanded branch still opens and closes its own keyed empty group, so each
                // branch keeps its own group key.
                composer.startGroup(-108112007);
                composer.endGroup(false);
                expandedWidth = box.maxWidth();
            }
            // Dp.Empty is the empty starting modifier for every chain built below.
            Modifier3 layoutModifier = Dp.Empty;
            boolean showDetailsState = this.showDetails;
            // rememberedValue returns this sentinel when a slot holds nothing yet; every remember
            // block below compares against it.
            Object emptyToken = ComposerEmpty.EMPTY;
            Modifier3 clickableModifier;
            if (showDetailsState) {
                composer.startGroup(-108106809);
                // Nothing keys this remember, so the click handler is created once per slot and
                // reused on every later recomposition.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == emptyToken) {
                    rememberedValue = new AwaitOp((byte) 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                Callback3 clickHandler = (Callback3) rememberedValue;
                AtomicInteger atomicInteger = Clickables.COUNTER;
                clickableModifier = new ClickableModifier(clickHandler);
                composer.endGroup(false);
            } else {
                composer.startGroup(-108105896);
                composer.endGroup(false);
                clickableModifier = layoutModifier;
            }
            boolean compactState = this.compact;
            float horizontalPadding = 4.0F;
            // Negative spacing applies only to a row that is compact, collapsed and not in details
            // mode. For example, compact with expanded true keeps 4.
            if (compactState && !expandedState && !showDetailsState) {
                horizontalPadding = -18.0F;
            }
            PaddingSpec padding = new PaddingSpec(horizontalPadding, true, new Logger4((byte) 12));
            AlignmentSpec centerAlignment = ColorToken.CENTER;
            // The measure policy, composite key hash, current scroll state and materialized
            // modifier are all gathered before the node starts, because the set calls below write
            // them into that node.
            ColumnLayoutPolicy paddedRow = ModifierFactory.paddedRow(padding, centerAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.compositeKeyHash);
            ScrollState3 scrollState = composer.currentScrollState();
            Modifier3 combinedModifier = ShapeFactory.materialize(composer, clickableModifier);
            Node2 node2Instance = Node2.INSTANCE;
            node2Instance.getClass();
            // While inserting, a new node is created from ActiveNode.CONSTRUCTOR; otherwise the
            // existing node is reused. Either way, the following Layout2.set calls target it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.setModifier, composer, paddedRow);
            Layout2.set(LayoutKeys.setScrollState, composer, scrollState);
            Layout2.set(LayoutKeys.setKeyHash, composer, compositeKey);
            Layout2.syncKeyHash(composer);
            Layout2.set(LayoutKeys.setMaterialized, composer, combinedModifier);
            ComposableLambda2 overlayContent = this.modifier;
            // The overlay lambda is drawn inside the row only when neither expanded nor
            // showDetails is set. With showDetails it is handed to the details surface instead.
            if (expandedState || showDetailsState) {
                composer.startGroup(748697436);
                composer.endGroup(false);
            } else {
                composer.startGroup(748363008);
                Surface.render(new ScaleFlagNode(1.0F, false), null, ComposableLambdaFactory.composableLambda(-304621737, new ContentLambda4(overlayContent, (byte) 0), composer), composer, 3072, 6);
                composer.endGroup(false);
            }
            // Fills the width and applies expandedWidth from above as a size bound for the inner
            // row.
            Modifier3 measuredModifier = SizeModifiers.sizeIn(SizeModifiers.fillWidth(layoutModifier, 1.0F), 0.0F, expandedWidth, 1);
            PaddingSpec centerPadding = new PaddingSpec(8.0F, true, new Logger4((byte) 12));
            VerticalBias verticalAlignment = ColorToken.CENTER_VERTICAL;
            // The inner row has spacing 8 and vertical centering, and is emitted as a second
            // nested node in the same steps as the outer row.
            RowLayoutPolicy midSection = RememberedPairs.rememberPair(centerPadding, verticalAlignment, composer, 54);
            int midHash = Long.hashCode(composer.compositeKeyHash);
            ScrollState3 midScroll = composer.currentScrollState();
            Modifier3 midModifier = ShapeFactory.materialize(composer, measuredModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.setModifier, composer, midSection);
            Layout2.set(LayoutKeys.setScrollState, composer, midScroll);
            HashUtils.updateKey(midHash, composer, LayoutKeys.setKeyHash, composer);
            Layout2.set(LayoutKeys.setMaterialized, composer, midModifier);
            ComposerStatus statusState = this.status;
            Callback3 toggleHandler = this.onToggle;
            // status chooses what fills the inner row. Every branch applies weight 1, so its
            // content takes the width the row has left.
            if (statusState instanceof LoadingState) {
                composer.startGroup(-860282611);
                Modifier3 weightedModifier = RowScope.INSTANCE.weight(layoutModifier, 1.0F, true);
                VoiceNoteUiKt.AmplitudeIndicator(this.animationDuration, this.progress, this.onAnimationStart, this.onAnimationEnd, weightedModifier, composer, 0);
                composer.endGroup(false);
            } else if (statusState instanceof ErrorState) {
                composer.startGroup(-859962288);
                Modifier3 errorModifier = RowScope.INSTANCE.weight(layoutModifier, 1.0F, true);
                VoiceNoteUiKt.DictationIcon(errorModifier, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-859741661);
                Modifier3 normalModifier = RowScope.INSTANCE.weight(layoutModifier, 1.0F, true);
                // The normal content sits in a third nested node with spacing 6 and center
                // alignment.
                ColumnLayoutPolicy normalMid = ModifierFactory.paddedRow(new PaddingSpec(6.0F, true, new Logger4((byte) 12)), centerAlignment, composer, 6);
                int normalMidHash = Long.hashCode(composer.compositeKeyHash);
                ScrollState3 normalMidScroll = composer.currentScrollState();
                Modifier3 normalMidMod = ShapeFactory.materialize(composer, normalModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ActiveNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Layout2.set(LayoutKeys.setModifier, composer, normalMid);
                Layout2.set(LayoutKeys.setScrollState, composer, normalMidScroll);
                HashUtils.updateKey(normalMidHash, composer, LayoutKeys.setKeyHash, composer);
                Layout2.set(LayoutKeys.setMaterialized, composer, normalMidMod);
                // The state is seeded from the first tint seen in this slot and later overwritten
                // only by non-null tints.
                Object flashState = composer.rememberedValue();
                TintValue tintState = this.tint;
                if (flashState == emptyToken) {
                    flashState = StateFlowFactory.create(tintState);
                    composer.updateRememberedValue(flashState);
                }
                BooleanState flashBooleanState = (BooleanState) flashState;
                // Keep the last non-null tint so it stays visible while the banner animates out
                if (tintState != null) {
                    flashBooleanState.setValue(tintState);
                }
                // Visibility follows the current tint, while the content lambda reads the
                // remembered state, so a null tint turns visibility off without clearing what the
                // content can draw.
                boolean hasFlash = tintState != null;
                // Each of the two transition objects pairs a spring spec with a callback
                // remembered once per slot, then gains gradient effects before it reaches
                // DrawHelperC.render.
                Named springSpec = Colors.spring(0.55F, 420.0F, null, 4);
                Object flashOnClose = composer.rememberedValue();
                if (flashOnClose == emptyToken) {
                    flashOnClose = new AwaitOp((byte) 11);
                    composer.updateRememberedValue(flashOnClose);
                }
                Callback3 flashCallback = (Callback3) flashOnClose;
                ValueConverter alphaFlow = Gradients.INSTANCE;
                ValueSupplier alphaSupplier = new ValueSupplier(flashCallback, (byte) 0);
                Brush2 flashBrush = new Brush2(new TransitionData(null, new SpecWrapper(alphaSupplier, springSpec), null, null, null, 125)).withEffects(Gradients.gradient(Colors.springInt(120, 0, null, 6), 2));
                Named outlineSpec = Colors.spring(0.7F, 420.0F, null, 4);
                Object outlineOnClose = composer.rememberedValue();
                if (outlineOnClose == emptyToken) {
                    outlineOnClose = new AwaitOp((byte) 12);
                    composer.updateRememberedValue(outlineOnClose);
                }
                Callback3 outlineCallback = (Callback3) outlineOnClose;
                ValueSupplier outlineSupplier = new ValueSupplier(outlineCallback, (byte) 1);
                Shape outlineShape = new Shape(new TransitionData(null, new SpecWrapper(outlineSupplier, outlineSpec), null, null, null, 125));
                // The content lambda captures flashBooleanState, tintContent and shape, not
                // this.tint.
                DrawHelperC.render(hasFlash, null, flashBrush, outlineShape.withEffects(Gradients.gradientAlt(Colors.springInt(110, 0, null, 6), 2)), null, ComposableLambdaFactory.composableLambda(55745724, new ComposeLambdaHolder(flashBooleanState, this.tintContent, this.shape, (byte) 5), composer), composer, 1600518);
                RowDensity displayStyle = this.style;
                RowDensity simpleStyle = RowDensity.Simple;
                boolean isActive = this.enabled;
                String labelValue = this.label;
                Callback3 valueCallback = this.onValueChange;
                int lineLimit = this.maxLines;
                boolean readOnlyValue = this.readOnly;
                boolean singleLineValue = this.singleLine;
                ActionCallback leadingContent = this.leadingIcon;
                int countValue = this.count;
                boolean visibleFlag = this.visible;
                // This local holds trailingIcon; the trailingContent field is a separate value
                // passed later to ChatComposerSurface.
                ActionCallback trailingContent = this.trailingIcon;
                boolean activeFlagValue = this.activeFlag;
                ActionCallback placeholderValue = this.placeholder;
                // RowDensity.Simple renders CronJobLayout; every other density renders
                // ChatComposerSurface.
                if (displayStyle == simpleStyle) {
                    composer.startGroup(220378130);
                    boolean hasCount = countValue > 0;
                    boolean detailsMode = !showDetailsState;
                    ModelPickerState textStyleValue = this.textStyle;
                    boolean styleChanged = composer.changedInstance(textStyleValue);
                    ActionCallback supportingTextValue = this.supportingText;
                    // The SequentialAction is rebuilt on the first composition and whenever
                    // textStyle (compared by instance) or supportingText changes.
                    boolean needsRecreate = styleChanged | composer.changed(supportingTextValue);
                    Object existingAction = composer.rememberedValue();
                    if (needsRecreate || existingAction == emptyToken) {
                        existingAction = new SequentialAction(textStyleValue, supportingTextValue, (byte) 0);
                        composer.updateRememberedValue(existingAction);
                    }
                    ActionCallback contentAction = (ActionCallback) existingAction;
                    // Of colors, only its modifier reaches CronJobLayout.
                    Modifier3 modifierValue = this.colors.modifier;
                    Modifier3 fillModifier = SizeModifiers.fillWidth(layoutModifier, 1.0F);
                    CronJobLayout.render(detailsMode, isActive, labelValue, valueCallback, lineLimit, readOnlyValue, singleLineValue, leadingContent, hasCount, visibleFlag, trailingContent, activeFlagValue, placeholderValue, contentAction, this.helperContent, modifierValue, this.shape, fillModifier, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(221491278);
                    boolean detailsTopMode = !showDetailsState;
                    ActionCallback backAction;
                    // A back action exists only when expanded; collapsed rows pass null. The
                    // callback is rebuilt only when onToggle changes.
                    if (expandedState) {
                        composer.startGroup(221589021);
                        boolean topChanged = composer.changed(toggleHandler);
                        Object collapsed = composer.rememberedValue();
                        if (topChanged || collapsed == emptyToken) {
                            collapsed = new StateCallback(toggleHandler, (byte) 0);
                            composer.updateRememberedValue(collapsed);
                        }
                        backAction = (ActionCallback) collapsed;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(221627801);
                        composer.endGroup(false);
                        backAction = null;
                    }
                    boolean hasAutocomplete = countValue > 0;
                    // A new Set is built from selectedIds on each execution.
                    Set selectedSet = CollectionsKt.toSet(this.selectedIds);
                    Modifier3 detailModifier = SizeModifiers.fillWidth(layoutModifier, 1.0F);
                    Callback3 selectCallback = this.onSelect;
                    boolean selectChanged = composer.changed(selectCallback);
                    Object memoizedSelect = composer.rememberedValue();
                    // Rebuilt only when onSelect changes or the slot is still empty.
                    if (selectChanged || memoizedSelect == emptyToken) {
                        memoizedSelect = new MultiCaseCallback(selectCallback, (byte) 2);
                        composer.updateRememberedValue(memoizedSelect);
                    }
                    Callback3 selectAction = (Callback3) memoizedSelect;
                    ChatComposables.ChatComposerSurface(detailsTopMode, backAction, isActive, labelValue, valueCallback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.firstOption, this.secondOption, this.thirdOption, this.sixthAction, activeFlagValue, this.fourthOption, this.fifthOption, placeholderValue, hasAutocomplete, visibleFlag, trailingContent, readOnlyValue, singleLineValue, leadingContent, this.subtitle, this.sixthOption, this.seventhAction, this.shapeState, selectedSet, this.showActions, selectAction, this.onRemove, this.onEdit, this.statusText, this.items, this.seventhOption, this.eighthOption, this.ninthOption, this.tenthOption, this.trailingContent, this.contentPadding, this.shape, detailModifier, lineLimit, composer, 0);
                    composer.endGroup(false);
                }
                // Groups close in reverse order of opening: endGroup(true) ends the third node,
                // then the normal-content group ends. The two closes after this block end the
                // inner and outer row nodes, and every start must keep a matching end here or the
                // composer's groups go out of balance.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
            // In details mode, a back handler wired to onToggle and a full-size clickable surface
            // labelled with the localized "Details" string follow the row.
            if (showDetailsState) {
                composer.startGroup(949637421);
                boolean detailsChanged = composer.changed(toggleHandler);
                Object detailsAction = composer.rememberedValue();
                if (detailsChanged || detailsAction == emptyToken) {
                    detailsAction = new StateCallback(toggleHandler, (byte) 1);
                    composer.updateRememberedValue(detailsAction);
                }
                ComposeBackIcons.BackHandler(false, (ActionCallback) detailsAction, composer, 0, 1);
                // The label is looked up on every execution; its TextCallback is rebuilt only when
                // the returned string changes.
                String detailLabel = LocalizedStringsKt.getAppString("Details");
                FillMode fillMode = SizeModifiers.FILL;
                boolean detailLabelChanged = composer.changed(detailLabel);
                Object detailLabelAction = composer.rememberedValue();
                if (detailLabelChanged || detailLabelAction == emptyToken) {
                    detailLabelAction = new TextCallback(detailLabel, (byte) 8);
                    composer.updateRememberedValue(detailLabelAction);
                }
                Modifier3 detailLabelModifier = Clickables.clickable(fillMode, false, (Callback3) detailLabelAction);
                CompositionKey typographyKey = LocalColors.TYPOGRAPHY;
                // Typography is consumed twice, once for the body style and once for the label
                // style of the surface.
                TypographyScheme typography = (TypographyScheme) composer.consume(typographyKey);
                TextStyle bodyStyle = typography.bodyStyle;
                TypographyScheme labelTypography = (TypographyScheme) composer.consume(typographyKey);
                TextStyle labelStyle = labelTypography.labelStyle;
                // The content lambda captures the label, onToggle, menuModifier and the overlay
                // lambda.
                DetailsSurface.render(detailLabelModifier, null, bodyStyle, labelStyle, 0.0F, 0.0F, null, ComposableLambdaFactory.composableLambda(-218737114, new ScreenContentLambda3(detailLabel, toggleHandler, this.menuModifier, overlayContent, (byte) 7), composer), composer, 12582912, 114);
                composer.endGroup(false);
            } else {
                composer.startGroup(950872306);
                composer.endGroup(false);
            }
            // The border comes last, after the details surface. It is built from the border color
            // token and the default shape, then rendered.
            if (this.showBorder) {
                composer.startGroup(950908142);
                ElementWithFlag borderModifierElement = new ElementWithFlag(ColorToken.BORDER, true);
                layoutModifier.then(borderModifierElement);
                BorderStroke borderStroke = BorderStrokes.border(borderModifierElement, Unit.INSTANCE, ShapeDefaults.DEFAULT);
                ContentRenderer.render(borderStroke, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(951158002);
                composer.endGroup(false);
            }
        } else {
            // A skipped execution leaves the previously emitted groups and nodes in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
