/*
 * Builds the composable sidebar rows for agents and sessions, and parses and classifies the agent
 * data those rows show. IconLabel and SessionStatusLabel both render through ActionPanel, which
 * picks a plain, toggle or combined click and wraps the caller's content in a rounded row;
 * AgentTile and SessionRow lay out their own rows, and SessionRow adds drag state and a pointer
 * handler. Every composable here follows one protocol: it opens a restart group, folds
 * per-parameter change bits from the composer into a dirty mask, runs its body only when that mask
 * allows, and registers a restart block that carries the same arguments. parseAgents turns a JSON
 * object into GatewayAgentSummary entries, withoutSystemAgents filters them, and resolveStatus
 * maps run fields to the AgentStatus that StatusIcon and SessionStatusLabel display.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AgentViewsKt {
    /**
     * Holds the vector built by buildAddIcon, so later calls return that same instance; it is null
     * until the first call.
     */
    public static ImageVector addIcon;

    /**
     * Renders a clickable icon-and-label row by delegating to ActionPanel with no selection, no
     * menu and default padding; the icon, label and size go into a remembered content lambda keyed
     * 1804575016.
     */
    public static final void IconLabel(String label, ImageVector icon, Palette palette, ActionCallback onClick, float size, Composer composer, int changed) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(1368374460);
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1. A zero slot means
        // the caller gave no answer, so the composer is asked and the slot becomes 4 (different)
        // or 2 (same); label uses bits 1-3.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // When bit 512 is set in the caller's palette slot, palette is compared by instance
            // rather than by equality.
            dirty |= ((changed & 512) == 0 ? composer.changed(palette) : composer.changedInstance(palette)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedFloat(size) ? 16384 : 8192;
        }
        // The mask 9363 is 1 + 2 + 16 + 128 + 1024 + 8192: bit 0 plus the low bit of each of the
        // five slots. The masked value equals 9362 only when every slot reports unchanged and bit
        // 0 is clear, and only then is false passed, which lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Flag trace: 100663302 puts 6 in ActionPanel's selected slot and its content slot, so
            // ActionPanel does not query them. Palette's bits 7-9 line up as they are, and
            // onClick's bits 10-12 shift left by 6 into ActionPanel's bits 16-18 (3072 << 6 =
            // 196608). Defaults 218 is 2 + 8 + 16 + 64 + 128, so description, enabled, accent,
            // menu and padding take their defaults, and enabled becomes true even though false is
            // passed.
            ActionPanel(null, null, palette, false, null, onClick, null, null, ComposeUtils.rememberTransition(1804575016, new IconLabelContent(palette, label, size, icon), composer), composer,
                    (dirty & 896) | 100663302 | ((dirty << 6) & 458752), 218);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block re-invokes this function with the same arguments and
        // the original changed bits, so the composer can rerun it later without the caller.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconLabelUpdate(label, icon, palette, onClick, size, changed);
        }
    }

    /**
     * Draws an 18-unit icon tinted with palette.muted and applies a remembered layer callback
     * built from expanded and the current layout direction.
     */
    public static final void DirectionalIcon(boolean expanded, Palette palette, Config2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-465272945);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = changed | (composer.changedBoolean(expanded) ? 4 : 2);
        } else {
            dirty0 = changed;
        }
        // The modifier slot is set to 384 without asking the composer, and palette's slot compares
        // by instance when bit 64 is set.
        int dirty = ((changed & 48) == 0 ? dirty0 | (((changed & 64) == 0 ? composer.changed(palette) : composer.changedInstance(palette)) ? 32 : 16) : dirty0) | 384;
        boolean noChange = false;
        Config2 resultModifier;
        // 147 = 1 + 2 + 16 + 128 covers bit 0 plus the expanded, palette and modifier slots; 146
        // means all three report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean rtl;
            if (composer.consume(Locals.layoutDirection) == LayoutDirection.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            ImageVector imageVector = DirectionalIconSource.icon();
            long tint = palette.muted;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Config2 sized = SizeModifiers.size(root, 18.0F);
            // A slot value of 4 means the composer reported expanded as different. Either that or
            // a change of direction forces a new callback.
            boolean expandedChanged = (dirty & 14) == 4 ? true : noChange;
            boolean layerChanged = composer.changedBoolean(rtl) | expandedChanged;
            Object remembered = composer.rememberedValue();
            // The layer callback is rebuilt only when expanded or rtl changes, or on first
            // composition when nothing is remembered yet; otherwise the stored callback is reused.
            if (layerChanged || remembered == ComposerKeys.EMPTY) {
                remembered = new DirectionalIconCallback(expanded, rtl, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            IconComposables.icon(imageVector, null, Modifiers.layer(sized, (Callback3) remembered), tint, composer, 48, 0);
            resultModifier = root;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeBridge((byte) 1, changed, palette, resultModifier, expanded);
        }
    }

    /**
     * Lays out a full-width clickable row containing the directional icon, an optional leading
     * slot, the label in the body style at 14 sp medium weight, and an optional trailing slot.
     */
    public static final void AgentTile(String label, boolean expanded, Palette palette, ActionCallback onClick, Config2 modifier, SuspendFunction2 leading, long textColor, SuspendFunction2 trailing, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(1870766568);
        // Every checked slot is queried whatever the caller's bits say, and the constant 35348480
        // fills further slots without a query.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16) | (composer.changed(palette) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | 35348480 | (composer.changedInstance(trailing) ? 536870912 : 268435456);
        Config2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            // Defaults are resolved in their own group. When bit 0 of changed is set and the
            // composer says defaults are still valid, the passed modifier and textColor are kept;
            // otherwise textColor becomes palette.content and the modifier becomes
            // ModifierRoot.INSTANCE.
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & -234881025;
                resultModifier = modifier;
            } else {
                textColor = palette.content;
                dirtyAfterDefaults = dirty & -234881025;
                resultModifier = ModifierRoot.INSTANCE;
            }
            composer.endDefaults();
            // The row fills the width, is at least 44 tall, is clipped to a 26-radius rounded
            // shape, calls onClick when clicked, and has 12 of horizontal padding.
            Config2 rowModifier = PaddingKt.paddingSymmetric(MiscHelpers.clickable(WrapperHelper.clip(SizeModifiers.heightIn(SizeModifiers.fillWidth(resultModifier, 1.0F), 44.0F, 0.0F, 2), ThemeTokensHelper.rounded(26.0F)), false, null, new ModifierOptions(0),
                    onClick, 11), 12.0F, 0.0F, 2);
            VerticalBias centerVertically = ColorToken.CENTER_VERTICAL;
            // Children are spaced 8 apart and centred vertically.
            PairValue rowPolicy = RememberedPairs.rowPolicy(new PaddingSpec(8.0F, true, new Logger3((byte) 12)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 localMap = composer.currentLocalMap();
            Config2 materialized = ShapeFactory.materialize(composer, rowModifier);
            Node2.COMPANION.getClass();
            // Emits the row's layout node. A new node is created while inserting and the existing
            // one is reused otherwise; then policy, locals, key hash and modifier are set on it
            // before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeChain.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.SET_POLICY, composer, rowPolicy);
            Layout2.set(LayoutKeys.SET_LOCALS, composer, localMap);
            Integer integer = hashCode;
            Layout2.set(LayoutKeys.SET_KEY_HASH, composer, integer);
            Layout2.applyKeyHash(composer);
            Layout2.set(LayoutKeys.SET_MODIFIER, composer, materialized);
            // dirtyAfterDefaults >> 3 & 126 moves the expanded and palette slots (bits 4-9) into
            // DirectionalIcon's first two slots (bits 1-6); for example, expanded reported
            // different (32) arrives as 4.
            DirectionalIcon(expanded, palette, null, composer, dirtyAfterDefaults >> 3 & 126);
            // The null and non-null branches use distinct group keys, so the composer can tell the
            // two shapes apart when leading switches between null and a value.
            if (leading == null) {
                composer.startReplaceGroup(1441707885);
            } else {
                composer.startReplaceGroup(-2031703276);
                leading.invoke(composer, 6);
            }
            composer.endGroup(false);
            // Two empty replace groups with fixed keys follow; they emit nothing.
            composer.startReplaceGroup(1441731507);
            composer.endGroup(false);
            composer.startReplaceGroup(1441909819);
            composer.endGroup(false);
            Callback5 bodyStyle = ((ThemeTokens) composer.consume(LocalProvider.typography)).body;
            long fontSize = SpUnits.sp(14);
            long lineHeight = SpUnits.sp(20);
            // Copies the theme's body style with 14 sp size, 20 sp line height and medium weight.
            Callback5 textStyle = Callback5.copy(bodyStyle, 0L, fontSize, FontWeight.MEDIUM, null, 0L, lineHeight, null, 0, 16646137);
            long color = palette.content;
            // The label is drawn in palette.content, and dirtyAfterDefaults & 14 forwards label's
            // slot as the text's first slot.
            TextFieldResult.text(label, new ScaleFlagNode(1.0F, true), color, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer,
                    dirtyAfterDefaults & 14, 24960, 110584);
            if (trailing == null) {
                composer.startReplaceGroup(1442349709);
            } else {
                composer.startReplaceGroup(-2031682572);
                // dirtyAfterDefaults >> 27 & 14 moves trailing's bits 28-29 down to bits 1-2, so a
                // reported change (536870912) arrives as 4.
                trailing.invoke(composer, dirtyAfterDefaults >> 27 & 14);
            }
            composer.endGroup(false);
            // Closes the row node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaTile(label, expanded, palette, onClick, resultModifier, leading, textColor, trailing, changed);
        }
    }

    /**
     * Renders one draggable session row: an agent icon and label, an optional pin icon, a
     * highlight while the row is the active drag target, and an edge indicator on the side the
     * drag offset points to.
     */
    public static final void SessionRow(AgentIcon agent, SessionClock clock, Boolean pinned, Palette palette, Config2 modifier, ActionCallback onClick, Callback3 onMove, Callback3 onDrop, Composer composer, int changed, int defaults) {
        clock.getClass();
        onClick.getClass();
        onMove.getClass();
        onDrop.getClass();
        composer.startRestartGroup(-608361100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(agent.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(clock) : composer.changedInstance(clock)) ? 32 : 16;
        }
        // Defaults bit 4 marks pinned as omitted; its slot is then set to 384 so it is not
        // compared, and the body replaces the value with null.
        int pinnedDefault = defaults & 4;
        Boolean pinnedValue;
        if (pinnedDefault != 0) {
            dirty |= 384;
            pinnedValue = pinned;
        } else if ((changed & 384) == 0) {
            pinnedValue = pinned;
            dirty |= composer.changed(pinned) ? 256 : 128;
        } else {
            pinnedValue = pinned;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composer.changed(palette) : composer.changedInstance(palette)) ? 2048 : 1024;
        }
        // Defaults bit 16 marks modifier as omitted; the body then uses ModifierRoot.INSTANCE.
        int modifierDefault = defaults & 16;
        Config2 rowModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            rowModifier = modifier;
        } else if ((changed & 24576) == 0) {
            rowModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onMove) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changedInstance(onDrop) ? 8388608 : 4194304;
        }
        // 4793491 keeps bit 0 and the low bit of all eight slots, so equality with 4793490 means
        // every argument reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            String pinnedDescription = null;
            pinnedValue = pinnedDefault != 0 ? null : pinnedValue;
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (modifierDefault != 0) {
                rowModifier = root;
            }
            // The row height of 48 is converted to pixels with the current density and handed to
            // the pointer handler.
            float rowHeightPx = ((DensityUnits) composer.consume(Locals.density)).toPx(48.0F);
            DensityHelper densityHelper = ScopeProvider.remember(composer);
            // The move and drop callbacks are kept in remembered state holders, and those holders,
            // not the lambdas themselves, go to the end-drag action and the pointer handler.
            MutableState2 currentOnMove = StateFlowFactory.rememberUpdated(onMove, composer);
            MutableState2 currentOnDrop = StateFlowFactory.rememberUpdated(onDrop, composer);
            // A state description is built only when pinned was given: Pinned for true and Not
            // pinned for false. With pinned null the row gets no such description.
            if (pinnedValue != null) {
                pinnedDescription = StringResources.getAppString(pinnedValue.booleanValue() ? "Pinned" : "Not pinned");
            }
            // agentBits == 4 means the composer reported agent as different. Each of the three
            // drag holders below is then recreated, so switching to another agent resets the
            // offset to 0, dragging to false and the target to 0.
            int agentBits = dirty & 14;
            int offsetKeyChanged = agentBits == 4 ? 1 : 0;
            Object rememberedOffset = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (offsetKeyChanged != 0 || rememberedOffset == empty) {
                rememberedOffset = new FloatHolder(0.0F);
                composer.updateRememberedValue(rememberedOffset);
            }
            FloatHolder dragOffset = (FloatHolder) rememberedOffset;
            int draggingKeyChanged = agentBits == 4 ? 1 : 0;
            Object rememberedDragging = composer.rememberedValue();
            if (draggingKeyChanged != 0 || rememberedDragging == empty) {
                rememberedDragging = StateFlowFactory.mutable(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDragging);
            }
            MutableState2 dragging = (MutableState2) rememberedDragging;
            int targetKeyChanged = agentBits == 4 ? 1 : 0;
            Object rememberedTarget = composer.rememberedValue();
            if (targetKeyChanged != 0 || rememberedTarget == empty) {
                rememberedTarget = new MutableLongStateHolder(0L);
                composer.updateRememberedValue(rememberedTarget);
            }
            MutableLongStateHolder dragTarget = (MutableLongStateHolder) rememberedTarget;
            Object rememberedSource = composer.rememberedValue();
            // A remembered interaction source is reused; otherwise HashUtils.rememberSource
            // supplies one.
            Callback2 interactionSource = (Callback2) (rememberedSource == empty ? HashUtils.rememberSource(composer) : rememberedSource);
            boolean active;
            // The row is active only while a drag is running and the drag target equals
            // clock.selection. For example, target 7 with selection 7 and dragging true is active,
            // while target 7 with selection 8 is not.
            if ((Boolean) dragging.getValue() && dragTarget.getLong() == clock.selection.getLong()) {
                active = true;
            } else {
                active = false;
            }
            // The end-drag action is rebuilt whenever the offset holder, the dragging state or the
            // drop holder compares as changed.
            boolean endDragChanged = composer.changed(dragOffset) | composer.changed(dragging) | composer.changed(currentOnDrop);
            Object rememberedEndDrag = composer.rememberedValue();
            if (endDragChanged || rememberedEndDrag == empty) {
                rememberedEndDrag = new SessionRowSelection(dragOffset, dragging, currentOnDrop, (byte) 5);
                composer.updateRememberedValue(rememberedEndDrag);
            }
            ActionCallback endDrag = (ActionCallback) rememberedEndDrag;
            Config2 fullWidth = SizeModifiers.fillWidth(rowModifier, 1.0F);
            float alpha = !active ? 0.0F : 1.0F;
            Config2 layered = fullWidth.then(new Alpha(alpha));
            // The layer callback receives active and the offset holder, and it is rebuilt when
            // either one changes.
            boolean offsetChanged = composer.changedBoolean(active) | composer.changed(dragOffset);
            Object rememberedLayer = composer.rememberedValue();
            if (offsetChanged || rememberedLayer == empty) {
                rememberedLayer = new ToggleLambda(active, dragOffset, (byte) 4);
                composer.updateRememberedValue(rememberedLayer);
            }
            Config2 offsetModifier = Modifiers.layer(layered, (Callback3) rememberedLayer);
            // The semantics callback carries pinnedDescription, so it is rebuilt when the
            // description text changes, including a change to or from null.
            boolean descriptionChanged = composer.changed(pinnedDescription);
            Object rememberedDescription = composer.rememberedValue();
            if (descriptionChanged || rememberedDescription == empty) {
                rememberedDescription = new StringModifier(pinnedDescription, (byte) 6);
                composer.updateRememberedValue(rememberedDescription);
            }
            Config2 described = ShapeOps.semantics(offsetModifier, false, (Callback3) rememberedDescription);
            Float boxedHeight = rowHeightPx;
            // The clock check looks at the caller's slot first: (dirty & 112) == 32 means clock
            // was reported different, and bit 64 asks for an instance comparison instead. Every
            // other captured value, including the pixel height, is compared directly.
            boolean handlerChanged = ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.changedInstance(clock)) | composer.changed(dragOffset) | composer.changed(dragTarget) | composer.changed(dragging) | composer.changedInstance(densityHelper)
                    | composer.changed(currentOnDrop) | composer.changed(endDrag) | composer.changedFloat(rowHeightPx) | composer.changed(currentOnMove);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                // The handler captures the clock, the end-drag action, the helper, all three drag
                // holders, both callback holders and the row height, so a change in any of them
                // produces a new handler.
                SelectionPointerHandler created = new SelectionPointerHandler(clock, endDrag, densityHelper, dragOffset, dragTarget, dragging, currentOnDrop, rowHeightPx, currentOnMove);
                composer.updateRememberedValue(created);
                rememberedHandler = created;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            EventData pointerDefaults = PointerHelpers.DEFAULT;
            // PointerModifier receives the agent, the boxed row height and the remembered handler,
            // and it is chained after the semantics.
            Config2 pointerModifier = described.then(new PointerModifier(agent, boxedHeight, handler, 4));
            // An outer box anchored top-start holds the row and, while active, the edge indicator
            // emitted after it.
            Alignment boxPolicy = ContentRenderer.boxPolicy(ColorToken.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 localMap = composer.currentLocalMap();
            Config2 boxMaterialized = ShapeFactory.materialize(composer, pointerModifier);
            Node2.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory constructor = NodeChain.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKeys setPolicy = LayoutKeys.SET_POLICY;
            Layout2.set(setPolicy, composer, boxPolicy);
            LayoutKeys setLocals = LayoutKeys.SET_LOCALS;
            Layout2.set(setLocals, composer, localMap);
            Integer integer = hashCode;
            LayoutKeys setKeyHash = LayoutKeys.SET_KEY_HASH;
            Layout2.set(setKeyHash, composer, integer);
            Layout2.applyKeyHash(composer);
            LayoutKeys setModifier = LayoutKeys.SET_MODIFIER;
            Layout2.set(setModifier, composer, boxMaterialized);
            // The inner row fills the width, is at least 48 tall, is clipped to a 26-radius
            // rounded shape, uses palette.highlight as background while active and transparent
            // otherwise, shares the interaction source with its click handler, and is padded by 12
            // and 8.
            Config2 contentModifier = PaddingKt.padding(MiscHelpers.clickableWithSource(Background.background(WrapperHelper.clip(SizeModifiers.heightIn(SizeModifiers.fillWidth(root, 1.0F), 48.0F, 0.0F, 2), ThemeTokensHelper.rounded(26.0F)), active ? palette.highlight : Color2.TRANSPARENT,
                    UserKt.RECTANGLE), interactionSource, null, false, new ModifierOptions(0), onClick, 12), 12.0F, 8.0F);
            VerticalBias centerVertically = ColorToken.CENTER_VERTICAL;
            // Row children are spaced 10 apart and centred vertically.
            PairValue rowPolicy = RememberedPairs.rowPolicy(new PaddingSpec(10.0F, true, new Logger3((byte) 12)), centerVertically, composer, 54);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 rowLocalMap = composer.currentLocalMap();
            Config2 rowMaterialized = ShapeFactory.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, rowPolicy);
            Layout2.set(setLocals, composer, rowLocalMap);
            // Here the key hash goes through HashUtils.setKeyHash in one call instead of the
            // separate set and apply calls used for the box.
            HashUtils.setKeyHash(rowHashCode, composer, setKeyHash, composer);
            Layout2.set(setModifier, composer, rowMaterialized);
            // The agent's icon is drawn at 22 in palette.content, followed by its label from
            // AgentLabels at 16 sp with 22 sp line height.
            IconComposables.icon(agent.icon, null, SizeModifiers.size(root, 22.0F), palette.content, composer, 432, 0);
            String agentLabel = AgentLabels.label(agent);
            Callback5 textStyle = Callback5.copy(((ThemeTokens) composer.consume(LocalProvider.typography)).body, 0L, SpUnits.sp(16), null, null, 0L, SpUnits.sp(22), null, 0, 16646141);
            TextFieldResult.text(agentLabel, new ScaleFlagNode(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0,
                    24576, 114684);
            // Only an explicit TRUE shows the pin icon; null and FALSE both take the empty branch.
            if (Objects2.areEqual(pinnedValue, Boolean.TRUE)) {
                composer.startReplaceGroup(-262747435);
                ImageVector pinIcon = PinIconSource.icon();
                String pinLabel = StringResources.getAppString("Pinned");
                long tint = palette.content;
                IconComposables.icon(pinIcon, pinLabel, SizeModifiers.size(root, 18.0F), tint, composer, 384, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-262552104);
                composer.endGroup(false);
            }
            // Closes the inner row node before the indicator is emitted, so the indicator is a
            // child of the box and not of the row.
            composer.endGroup(true);
            if (active) {
                composer.startReplaceGroup(-1443176819);
                long indicatorColor = ((SizeInfo) composer.consume(LocalProvider.colors)).primary;
                // A negative drag offset puts the indicator at START and anything else puts it at
                // END; an offset of -12 gives START and 0 gives END. It is drawn with 2.0F in the
                // theme's primary color.
                Alignment2 side = dragOffset.getFloat() < 0.0F ? ColorToken.START : ColorToken.END;
                Divider.draw(Gradients.INSTANCE.align(root, side), 2.0F, indicatorColor, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1442979628);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block captures pinnedValue and rowModifier after defaults were applied,
            // and the defaults bits go with it, so the same substitutions happen again on restart.
            update.block = new SessionRowUpdate(agent, clock, pinnedValue, palette, rowModifier, onClick, onMove, onDrop, changed, defaults);
        }
    }

    /**
     * Draws a full-width rounded panel whose click behaviour depends on selected and onMenu, then
     * invokes content inside a row with 10 of spacing.
     */
    public static final void ActionPanel(Boolean selected, String stateDescription, Palette palette, boolean enabled, Color2 accent, ActionCallback onClick, ComposableFunction onMenu, ViewLayoutLambda contentPadding, ComposableLambdaImpl content, Composer composer,
            int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-965533185);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bits are 2 for description, 8 for enabled, 16 for accent, 64 for menu and 128
        // for padding. Each omitted parameter gets its slot filled so it is not compared, and the
        // body gives it its default.
        int descriptionDefault = defaults & 2;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 48;
            description = stateDescription;
        } else if ((changed & 48) == 0) {
            description = stateDescription;
            dirty |= composer.changed(stateDescription) ? 32 : 16;
        } else {
            description = stateDescription;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.changed(palette) : composer.changedInstance(palette)) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int accentDefault = defaults & 16;
        Color2 accentColor;
        if (accentDefault != 0) {
            dirty |= 24576;
            accentColor = accent;
        } else if ((changed & 24576) == 0) {
            accentColor = accent;
            dirty |= composer.changed(accent) ? 16384 : 8192;
        } else {
            accentColor = accent;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        int menuDefault = defaults & 64;
        if (menuDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onMenu) ? 1048576 : 524288;
        }
        int paddingDefault = defaults & 128;
        if (paddingDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        // content's slot is bits 25-27; a caller value there, such as 100663296, skips the
        // instance check.
        int dirtyAll = (changed & 100663296) == 0 ? dirty | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty;
        ViewLayoutLambda padding;
        ComposableFunction menu;
        // 38347923 keeps bit 0 and the low bit of all nine slots, so equality with 38347922 means
        // every argument reported unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 38347923) != 38347922)) {
            // The defaults are: description null, enabled true, accent null, menu null, and
            // padding 12, 8, 12, 8.
            if (descriptionDefault != 0) {
                description = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (accentDefault != 0) {
                accentColor = null;
            }
            if (menuDefault != 0) {
                menu = null;
            } else {
                menu = onMenu;
            }
            if (paddingDefault != 0) {
                padding = new PaddingValues(12.0F, 8.0F, 12.0F, 8.0F);
            } else {
                padding = contentPadding;
            }
            DensityHelper densityHelper = ScopeProvider.remember(composer);
            DensityUnits density = (DensityUnits) composer.consume(Locals.density);
            IndicatorHolder indication = IndicatorComponents.remember((IndicatorState) composer.consume(IndicatorComponents.LOCAL), composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Object empty = ComposerKeys.EMPTY;
            Config2 base;
            Config2 clickModifier;
            // Without a menu, a plain clickable is used when selected is null and a toggleable
            // carrying selected otherwise; both call onClick and honour enabled.
            if (menu == null) {
                composer.startReplaceGroup(-801705657);
                composer.endGroup(false);
                if (selected == null) {
                    clickModifier = MiscHelpers.clickable(root, enabled, null, new ModifierOptions(0), onClick, 10);
                    base = root;
                } else {
                    clickModifier = BoolOps.toggleable(root, selected, enabled, new ModifierOptions(0), onClick, 8);
                    base = root;
                }
            } else {
                // With a menu, a combined clickable labelled Session actions takes a remembered
                // menu action alongside onClick. That action is rebuilt when the menu slot reports
                // different ((dirtyAll & 3670016) == 1048576) or when the helper, indication or
                // density changes.
                composer.startReplaceGroup(-801262078);
                String actionsLabel = StringResources.getAppString("Session actions");
                ModifierOptions options = new ModifierOptions(0);
                boolean menuChanged = (dirtyAll & 3670016) == 1048576 | (composer.changedInstance(densityHelper) | composer.changedInstance(indication)) | composer.changed(density);
                Object remembered = composer.rememberedValue();
                if (menuChanged || remembered == empty) {
                    remembered = new MultiStepTask(densityHelper, indication, menu, density, (byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                clickModifier = MiscHelpers.combinedClickable(root, enabled, null, options, actionsLabel, (ActionCallback) remembered, onClick, 226);
                base = root;
                composer.endGroup(false);
            }
            // The outer box fills the width and carries the remembered indication's modifier; the
            // click modifier is attached to the inner panel instead.
            Config2 outer = SizeModifiers.fillWidth(base, 1.0F).then(indication.modifier);
            Alignment boxPolicy = ContentRenderer.boxPolicy(ColorToken.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 localMap = composer.currentLocalMap();
            Config2 boxMaterialized = ShapeFactory.materialize(composer, outer);
            Node2.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory constructor = NodeChain.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKeys setPolicy = LayoutKeys.SET_POLICY;
            Layout2.set(setPolicy, composer, boxPolicy);
            LayoutKeys setLocals = LayoutKeys.SET_LOCALS;
            Layout2.set(setLocals, composer, localMap);
            Integer integer = hashCode;
            LayoutKeys setKeyHash = LayoutKeys.SET_KEY_HASH;
            Layout2.set(setKeyHash, composer, integer);
            Layout2.applyKeyHash(composer);
            LayoutKeys setModifier = LayoutKeys.SET_MODIFIER;
            Layout2.set(setModifier, composer, boxMaterialized);
            // The panel is at least 48 tall, is clipped to a 26-radius rounded shape, and uses
            // palette.selectedBackground only when selected is exactly TRUE.
            Config2 panel = Background.background(WrapperHelper.clip(SizeModifiers.heightIn(SizeModifiers.fillWidth(base, 1.0F), 48.0F, 0.0F, 2), ThemeTokensHelper.rounded(26.0F)),
                    Objects2.areEqual(selected, Boolean.TRUE) ? palette.selectedBackground : Color2.TRANSPARENT, UserKt.RECTANGLE);
            LinkedHashMap colorRegistry = NamedColors.registry;
            panel.getClass();
            // A non-null accent adds a decoration before the click modifier is appended; without
            // an accent the panel is used as it is.
            Config2 decorated = (accentColor != null ? ModifierHelpers.decorate(panel, new BoundAction(accentColor, (byte) 7)) : panel).then(clickModifier);
            Config2 selectionSemantics;
            // The toggleable path already receives selected, so selection semantics are added here
            // only in the menu case; a null selected adds none.
            if (selected != null && menu != null) {
                composer.startReplaceGroup(-187624144);
                int selectedChanged = (dirtyAll & 14) == 4 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (selectedChanged != 0 || remembered == empty) {
                    remembered = new BoundAction(selected, (byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                selectionSemantics = ShapeOps.semantics(base, false, (Callback3) remembered);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-187669001);
                composer.endGroup(false);
                selectionSemantics = base;
            }
            Config2 withSelection = decorated.then(selectionSemantics);
            Config2 descriptionSemantics = base;
            if (description == null) {
                composer.startReplaceGroup(-187487465);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-187442112);
                // (dirtyAll & 112) == 32 means the description was reported different, which
                // forces a new semantics callback.
                int descriptionChanged = (dirtyAll & 112) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged != 0 || remembered == empty) {
                    remembered = new StringModifier(description, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                descriptionSemantics = ShapeOps.semantics(base, false, (Callback3) remembered);
                composer.endGroup(false);
            }
            // The caller's padding, or the 12, 8, 12, 8 default, is applied after all semantics.
            Config2 row = PaddingKt.paddingValues(withSelection.then(descriptionSemantics), padding);
            VerticalBias centerVertically = ColorToken.CENTER_VERTICAL;
            PaddingSpec spacing = new PaddingSpec(10.0F, true, new Logger3((byte) 12));
            // Trace: content's bits 25-27 shift right by 15 into bits 10-12, then right by 6 into
            // bits 4-6, while 432 drops out after the second shift. A reported change (67108864)
            // becomes 2048, then 32, and with 6 for the padding argument content receives 38.
            int contentFlags = dirtyAll >> 15 & 7168 | 432;
            PairValue rowPolicy = RememberedPairs.rowPolicy(spacing, centerVertically, composer, 54);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 rowLocalMap = composer.currentLocalMap();
            Config2 rowMaterialized = ShapeFactory.materialize(composer, row);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, rowPolicy);
            Layout2.set(setLocals, composer, rowLocalMap);
            HashUtils.setKeyHash(rowHashCode, composer, setKeyHash, composer);
            Layout2.set(setModifier, composer, rowMaterialized);
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            // content runs inside the row and receives EmptyPadding.INSTANCE as its first
            // argument.
            content.invoke(EmptyPadding.INSTANCE, composer, contentChanged);
            // Closes the row first, then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the restart block gets the caller's menu and padding
            // rather than defaults; the defaults bits still go with it.
            menu = onMenu;
            padding = contentPadding;
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ActionPanelUpdate(selected, description, palette, enabled, accentColor, onClick, menu, padding, content, changed, defaults);
        }
    }

    /**
     * Shows a full-width search text field bound to query, coloured from the palette, with a
     * remembered content lambda that holds query and onQueryChange.
     */
    public static final void SidebarSearchField(String query, Callback3 onQueryChange, Palette palette, Config2 modifier, Composer composer, int changed) {
        query.getClass();
        onQueryChange.getClass();
        composer.startRestartGroup(-984519356);
        // All four slots are queried whatever the caller's bits say; the mask 1171 is 1 + 2 + 16 +
        // 128 + 1024.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16) | (composer.changed(palette) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Config2 fieldModifier = RowWriter.whereColumnIs(SizeModifiers.fillWidth(modifier, 1.0F), "sidebar-search");
            long text = palette.content;
            long background = palette.highlight;
            long cursor = ((SizeInfo) composer.consume(LocalProvider.colors)).primary;
            long accent = palette.accent;
            long label = palette.content;
            long hint = palette.muted;
            long none = Color2.UNSPECIFIED;
            // Starts from the theme's field colors and fills chosen positions with
            // palette.content, palette.highlight, the primary color, palette.accent and
            // palette.muted; every other position is Color2.UNSPECIFIED or null.
            TextFieldColors colors = Clock.textFieldColors((ThemeState) composer.consume(ThemeLocals.LOCAL), composer)
                    .copy(text, text, none, none, background, background, none, none, text, none, null, cursor, accent, none, none, label, hint, none, none, label, hint, none, none, label, hint, none, none, none, none, none,
                    none, none, none, none, none, none, none, none, none, none, none, none, none);
            ComposableLambdaImpl clearButton = ComposeUtils.rememberTransition(1080977723, new ScopeAction(query, onQueryChange, (byte) 6), composer);
            // dirty & 14 and dirty & 112 forward the query and onQueryChange slots unchanged, in
            // the same positions.
            TextFieldComponent.field(query, onQueryChange, fieldModifier, false, null, FieldBorders.STYLE, null, FieldBorders.PLACEHOLDER, clearButton, null, null, null, true, 0, 0, null, colors, composer,
                    dirty & 14 | 907542528 | dirty & 112, 12582912, 4062392);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block re-invokes with the original changed bits and all four arguments.
            update.block = new ScreenContentLambda3((byte) 22, changed, onQueryChange, query, palette, modifier);
        }
    }

    /**
     * Shows a muted 12 sp semibold title in a padded row, followed by content that fades in and
     * out as visible changes.
     */
    public static final void SectionHeader(String title, Palette palette, Config2 modifier, boolean visible, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(-1587878122);
        // title and palette are always queried; only modifier and visible honour defaults (bits 4
        // and 8).
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(palette) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Config2 headerModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            headerModifier = modifier;
        } else if ((changed & 384) == 0) {
            headerModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            headerModifier = modifier;
        }
        int visibleDefault = defaults & 8;
        int dirtyAll;
        if (visibleDefault != 0) {
            dirtyAll = dirty | 3072;
        } else {
            dirtyAll = dirty | (composer.changedBoolean(visible) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 1171) != 1170)) {
            if (modifierDefault != 0) {
                headerModifier = ModifierRoot.INSTANCE;
            }
            // An omitted visible means false, so the animated part starts hidden.
            visible = visibleDefault != 0 ? false : visible;
            // The semantics callback has no keys: it is created on first composition and then
            // reused at this call site.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerKeys.EMPTY) {
                remembered = new Callback3Holder((byte) 12);
                composer.updateRememberedValue(remembered);
            }
            // The header row gets the semantics first and then padding of 12 and 6; children are
            // spaced 6 apart.
            Config2 rowModifier = PaddingKt.padding(ShapeOps.semantics(headerModifier, false, (Callback3) remembered), 12.0F, 6.0F);
            VerticalBias centerVertically = ColorToken.CENTER_VERTICAL;
            PairValue rowPolicy = RememberedPairs.rowPolicy(new PaddingSpec(6.0F, true, new Logger3((byte) 12)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 localMap = composer.currentLocalMap();
            Config2 materialized = ShapeFactory.materialize(composer, rowModifier);
            Node2.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeChain.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.SET_POLICY, composer, rowPolicy);
            Layout2.set(LayoutKeys.SET_LOCALS, composer, localMap);
            Integer integer = hashCode;
            Layout2.set(LayoutKeys.SET_KEY_HASH, composer, integer);
            Layout2.applyKeyHash(composer);
            Layout2.set(LayoutKeys.SET_MODIFIER, composer, materialized);
            Callback5 labelStyle = ((ThemeTokens) composer.consume(LocalProvider.typography)).label;
            FontWeight weight = FontWeight.SEMI_BOLD;
            Callback5 textStyle = Callback5.copy(labelStyle, 0L, SpUnits.sp(12), weight, null, 0L, 0L, null, 0, 16777209);
            TextFieldResult.text(title, null, palette.muted, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, dirtyAll & 14, 24576,
                    114682);
            // Both fade transitions use a tween of 150. The flags combine a constant with
            // visible's slot moved from bits 10-12 to bits 4-6.
            VisibilityAnimator.animate(visible, null, GradientsHelper.fadeIn(SpringFactory.tween(150, 0, null, 6), 2), GradientsHelper.fadeOut(SpringFactory.tween(150, 0, null, 6), 2), null,
                    ComposeUtils.rememberTransition(1965528666, new ComposeLambda4(palette, (byte) 14), composer), composer, 1600518 | dirtyAll >> 6 & 112);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SectionHeaderUpdate(title, palette, headerModifier, visible, changed, defaults, (byte) 2);
        }
    }

    /**
     * Draws a small status mark chosen by the status ordinal; any ordinal above 3 throws.
     */
    public static final void StatusIcon(AgentStatus status, Palette palette, Composer composer, int changed) {
        status.getClass();
        composer.startRestartGroup(694717244);
        int dirty = (composer.changedInt(status.ordinal()) ? 4 : 2) | changed | (composer.changed(palette) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int ordinal = status.ordinal();
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Ordinal 0 draws the muted icon labelled Queued, 1 a 15-unit circular progress in the
            // primary color, 2 a 7-unit primary dot clipped to a circle, and 3 a 16-unit icon in
            // the error color labelled Run failed.
            if (ordinal != 0) {
                Object empty = ComposerKeys.EMPTY;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw ResultFactory.invalidBranch(1903345080, composer, false);
                        }
                        composer.startReplaceGroup(-1125016404);
                        IconComposables.icon(FailedIconSource.icon(), StringResources.getAppString("Run failed"), SizeModifiers.size(root, 16.0F), ((SizeInfo) composer.consume(LocalProvider.colors)).error, composer, 384, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1125310749);
                        Config2 dot = Background.background(WrapperHelper.clip(SizeModifiers.size(root, 7.0F), ThemeTokensHelper.CIRCLE), ((SizeInfo) composer.consume(LocalProvider.colors)).primary, UserKt.RECTANGLE);
                        Object remembered = composer.rememberedValue();
                        // The semantics callbacks for the dot and the progress indicator are
                        // remembered once, without keys.
                        if (remembered == empty) {
                            remembered = new Callback3Holder((byte) 11);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback3 semantics = (Callback3) remembered;
                        AtomicInteger idCounter = ShapeOps.idCounter;
                        ContentRenderer.box(dot.then(new ClickableModifier(semantics)), composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1125575613);
                    Config2 sized = SizeModifiers.size(root, 15.0F);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new Callback3Holder((byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback3 semantics = (Callback3) remembered;
                    AtomicInteger idCounter = ShapeOps.idCounter;
                    ProgressIndicator.circular(sized.then(new ClickableModifier(semantics)), ((SizeInfo) composer.consume(LocalProvider.colors)).primary, 2.0F, 0L, 0, 0.0F, composer, 384, 56);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1125817413);
                IconComposables.icon(QueuedIconSource.icon(), StringResources.getAppString("Queued"), SizeModifiers.size(root, 15.0F), palette.muted, composer, 384, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block carries the same status and palette with the original changed
            // bits.
            update.block = new ScopeAction((byte) 5, changed, status, palette);
        }
    }

    /**
     * Renders a session as an ActionPanel whose state description follows the resolved status and
     * whose accent comes from the session's color key.
     */
    public static final void SessionStatusLabel(SessionEntry session, boolean selected, Palette palette, ActionCallback onClick, ComposableFunction onMenu, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(292135291);
        int dirty = changed | (composer.changed(session) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(palette) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onMenu) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // working is always false here, so Running can come only from BoolUtils.isActive, and
            // unread counts only when session.unread is exactly TRUE.
            AgentStatus status = resolveStatus(session.runStatus, session.runError, session.active, Objects2.areEqual(session.unread, Boolean.TRUE), false);
            int statusIndex;
            // A null status maps to -1; otherwise the switch map turns the ordinal into an index
            // from 1 to 4.
            if (status == null) {
                statusIndex = -1;
            } else {
                statusIndex = StatusSwitchMap.$SwitchMap$unnamed$AgentStatus[status.ordinal()];
            }
            String description;
            // With no status, the description is Selected for a selected row and absent otherwise;
            // any resolved status replaces it whether or not the row is selected.
            if (statusIndex == -1) {
                description = StringResources.getAppString("Selected");
                if (!selected) {
                    description = null;
                }
            } else if (statusIndex == 1) {
                description = StringResources.getAppString("Queued");
            } else if (statusIndex == 2) {
                description = StringResources.getAppString("Working");
            } else if (statusIndex == 3) {
                description = StringResources.getAppString("Needs attention");
            } else if (statusIndex == 4) {
                description = StringResources.getAppString("Run failed");
            } else {
                // Any other index ends the call without drawing.
                Assertions2.noWhenBranch();
                return;
            }
            Boolean selectedValue = selected;
            Color2 accent = NamedColors.colorFor((SizeInfo) composer.consume(LocalProvider.colors), session.colorKey);
            ComposableLambdaImpl content = ComposeUtils.rememberTransition(1466628239, new ComposeLambdaHolder(session, palette, status, (byte) 16), composer);
            // Trace: selected's bits 4-6 shift down to ActionPanel's bits 1-3, palette stays at
            // bits 7-9, and the << 6 shift moves onClick from bits 10-12 to 16-18 and onMenu from
            // 13-15 to 19-21. 100663296 marks the content slot, and defaults 136 (8 + 128) leave
            // enabled true and padding at its default even though false is passed.
            int shifted = dirty << 6;
            ActionPanel(selectedValue, description, palette, false, accent, onClick, onMenu, null, content, composer,
                    dirty >> 3 & 14 | 100663296 | dirty & 896 | 458752 & shifted | shifted & 3670016, 136);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new PairingScreenLambda(session, selected, palette, onClick, onMenu, changed);
        }
    }

    /**
     * Builds the 24 by 24 plus icon on the first call and caches it in addIcon; every later call
     * returns the cached instance.
     */
    public static final ImageVector buildAddIcon() {
        ImageVector cached = AgentViewsKt.addIcon;
        if (cached != null) {
            return cached;
        }
        // The viewport is 1188.6 on each side, so path coordinates run from 0 to 1188.6.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Add.Medium", 24.0F, 24.0F, 1188.6F, 1188.6F, 0L, 0, false, 224);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // The group applies a scale of -1 and an offset of 1188.6, which flips the path vertically
        // within the viewport.
        imageVectorBuilder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1188.6F, EmptyList.INSTANCE);
        // Two closed subpaths with rounded ends form the plus, and both are filled solid black.
        // One is a vertical bar between x 542.5 and 648 running from y 99 to 1089.5; the other is
        // a horizontal bar between y 540 and 647.5 running from x 99.5 to 1089.
        ImageVectorBuilder.addPath(imageVectorBuilder, ListFactory.of(new MoveTo(648.0F, 134.3F), new VerticalLineTo(1054.3F), new CurveToArc(648.0F, 1069.8F, 638.7F, 1079.7F), new CurveToArc(629.3F, 1089.5F, 610.8F, 1089.5F), new HorizontalLineTo(578.8F), new CurveToArc(562.3F, 1089.5F, 552.4F, 1079.2F), new CurveToArc(542.5F, 1068.8F, 542.5F, 1054.3F), new VerticalLineTo(134.3F), new CurveToArc(542.5F, 118.3F, 553.2F, 108.7F), new CurveToArc(563.8F, 99.0F, 579.8F, 99.0F), new HorizontalLineTo(611.8F), new CurveToArc(627.7F, 99.0F, 637.9F, 108.7F), new CurveToArc(648.0F, 118.3F, 648.0F, 134.3F), Close.INSTANCE, new MoveTo(1053.8F, 647.5F), new HorizontalLineTo(134.8F), new CurveToArc(119.3F, 647.5F, 109.4F, 638.2F), new CurveToArc(99.5F, 628.8F, 99.5F, 610.3F), new VerticalLineTo(576.3F), new CurveToArc(99.5F, 559.8F, 109.9F, 549.9F), new CurveToArc(120.3F, 540.0F, 134.8F, 540.0F), new HorizontalLineTo(1053.8F), new CurveToArc(1069.7F, 540.0F, 1079.4F, 550.7F), new CurveToArc(1089.0F, 561.3F, 1089.0F, 577.3F), new VerticalLineTo(611.3F), new CurveToArc(1089.0F, 627.2F, 1079.4F, 637.4F), new CurveToArc(1069.7F, 647.5F, 1053.8F, 647.5F), Close.INSTANCE), 0, new SolidColor(Color2.BLACK), null, 0.0F, 0, 0, 16356);
        // Closes the group opened above before the vector is built.
        imageVectorBuilder.clearGroup();
        return AgentViewsKt.addIcon = imageVectorBuilder.build();
    }

    /**
     * Returns s trimmed when anything remains, otherwise null; for example "  ab " gives "ab",
     * while "   " or null gives null.
     */
    public static final String nonBlankOrNull(String s) {
        if (s != null) {
            String trimmed = TextOps.trim(s).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Reads the agents array from json and turns each object entry with a non-blank id into a
     * GatewayAgentSummary, preserving order. A missing or non-array agents value yields
     * EmptyList.INSTANCE, and entries that are not objects or have no id are dropped.
     */
    public static final List parseAgents(JsonObject json) {
        Object agents = json.get("agents");
        JsonArray agentList;
        if (agents instanceof JsonArray) {
            agentList = (JsonArray) agents;
        } else {
            agentList = null;
        }
        if (agentList != null) {
            ArrayList arrayList = new ArrayList<>();
            for (JsonElement node : (List<JsonElement>) agentList) {
                JsonObject agent = JsonHelpers.asObject(node);
                GatewayAgentSummary summary;
                if (agent != null) {
                    String rawId = JsonHelpers.contentOrNull((JsonElement) agent.get("id"));
                    String id;
                    if (rawId != null) {
                        id = TextOps.trim(rawId).toString();
                    } else {
                        id = null;
                    }
                    // A missing id becomes empty, so the length check below drops the entry; an id
                    // of only spaces is trimmed to empty and dropped the same way.
                    if (id == null) {
                        id = "";
                    }
                    if (id.length() != 0) {
                        // identity is optional; when it is absent or not an object, emoji, avatar
                        // and avatarUrl all become null.
                        JsonObject identity = JsonHelpers.asObject((JsonElement) agent.get("identity"));
                        // Every text field goes through nonBlankOrNull, so blank values are stored
                        // as null and the others are trimmed.
                        String kind = nonBlankOrNull(JsonHelpers.contentOrNull((JsonElement) agent.get("kind")));
                        String name = nonBlankOrNull(JsonHelpers.contentOrNull((JsonElement) agent.get("name")));
                        String emoji = nonBlankOrNull(JsonHelpers.contentOrNull(identity != null ? (JsonElement) identity.get("emoji") : null));
                        String avatar = nonBlankOrNull(JsonHelpers.contentOrNull(identity != null ? (JsonElement) identity.get("avatar") : null));
                        String avatarUrl = nonBlankOrNull(JsonHelpers.contentOrNull(identity != null ? (JsonElement) identity.get("avatarUrl") : null));
                        Object workspaceGit = agent.get("workspaceGit");
                        JsonPrimitive gitValue;
                        // workspaceGit counts only when it is a primitive whose content
                        // toBooleanOrNull maps to TRUE; an array, an object, a missing value or
                        // any other text gives false.
                        if (workspaceGit instanceof JsonPrimitive) {
                            gitValue = (JsonPrimitive) workspaceGit;
                        } else {
                            gitValue = null;
                        }
                        String gitContent;
                        boolean hasGit;
                        if (gitValue != null && (gitContent = gitValue.getContent()) != null) {
                            hasGit = Objects2.areEqual(TextOps.toBooleanOrNull(gitContent), Boolean.TRUE);
                        } else {
                            hasGit = false;
                        }
                        summary = new GatewayAgentSummary(id, name, emoji, avatar, avatarUrl, kind, hasGit);
                    } else {
                        summary = null;
                    }
                } else {
                    summary = null;
                }
                if (summary != null) {
                    arrayList.add(summary);
                }
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns a new list in the input's order without entries whose kind equals system exactly.
     * Entries with a null kind are kept, and the comparison is case-sensitive, so a kind of System
     * stays.
     */
    public static final ArrayList withoutSystemAgents(List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            GatewayAgentSummary gatewayAgentSummary = (GatewayAgentSummary) iterator.next();
            if (!Objects2.areEqual(gatewayAgentSummary.kind, "system")) {
                arrayList.add(gatewayAgentSummary);
            }
        }
        return arrayList;
    }

    /**
     * Maps a run's status text, error and flags to an AgentStatus, or to null when none applies.
     * The checks run in priority order: failure, then queued, then running, then unread.
     */
    public static final AgentStatus resolveStatus(String status, String error, Boolean active, boolean unread, boolean working) {
        String trimmed;
        String normalized;
        // The status is trimmed and lowercased with Locale.ROOT, so " Failed " compares as
        // "failed".
        if (status != null && (trimmed = TextOps.trim(status).toString()) != null) {
            normalized = trimmed.toLowerCase(Locale.ROOT);
        } else {
            normalized = null;
        }
        // BoolUtils.isActive combines the active flag with the normalized status, and its result
        // gates both Queued and Running.
        boolean isActive = BoolUtils.isActive(active, normalized);
        // A non-blank error, or a status of failed, timeout, killed or error, wins over every
        // other input, even while active.
        if (error != null && !TextOps.isBlank(error) || Objects2.areEqual(normalized, "failed") || Objects2.areEqual(normalized, "timeout") || Objects2.areEqual(normalized, "killed") || Objects2.areEqual(normalized, "error")) {
            return AgentStatus.Failed;
        }
        // queued counts only while active. A queued status with isActive false falls through: it
        // reaches Running only if working is set, and Unread only if unread is set.
        if (Objects2.areEqual(normalized, "queued") && isActive) {
            return AgentStatus.Queued;
        }
        if (working || isActive) {
            return AgentStatus.Running;
        }
        if (unread) {
            return AgentStatus.Unread;
        }
        // With no failure, activity or unread flag the result is null, which SessionStatusLabel
        // turns into its -1 case.
        return null;
    }
}
