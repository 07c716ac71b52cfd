/*
 * Composables for a text-selection overlay on chat messages, plus a sentence-boundary test.
 * ActionSheet draws nothing until the controller has selected text. It then keeps the overlay
 * size, selection geometry and dragged anchor as remembered state, and launches effects that fill
 * the geometry and place the menu. It draws a full-size tap layer, one ContentTile handle at each
 * selection end and a Card menu, which animates in at an offset built from the selection bounds.
 * LabelRow and Footer are separate building blocks: a selectable icon-and-label row and a blurred
 * rounded row. Every composable here computes change flags, runs or skips its body, and registers
 * a restart block with its own arguments.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Set;

public abstract class ChatBubbleComposables {
    // Full-width punctuation and line breaks that always end a sentence
    public static final Set cjkSentenceEndChars;
    // ASCII punctuation that ends a sentence only before whitespace, the end of the text or a closing quote
    public static final Set latinSentenceEndChars;
    // Closing quotes and brackets that may follow sentence punctuation
    public static final Set closingQuoteChars;

    /**
     * Draws one selection handle: a 36 dp box offset by a lambda built from background, holding a
     * 22 by 30 dp drawing tinted with foreground, plus a pointer handler given state, anchor,
     * onItemAction and the remembered state. ActionSheet passes a selection end position as
     * background and the theme primary color as foreground.
     */
    public static final void ContentTile(TextSelectionController state, Anchor anchor, long background, long foreground, Function2 onItemAction, Composer $composer, int $changed) {
        $composer.startRestartGroup(-352173749);
        // Each parameter owns a 3-bit slot starting at bit 1: state bits 1-3, anchor 4-6,
        // background 7-9, foreground 10-12, onItemAction 13-15. A slot gets 4 when the composer
        // reports a change and 2 when not. The anchor and onItemAction slots come only from
        // $changed.
        int realChanged = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedLong(background) ? 256 : 128) | ($composer.changedLong(foreground) ? 2048 : 1024);
        // The second argument is true unless bit 0 is clear and every slot holds its unchanged
        // bit. 0x2493 keeps bit 0 plus the low bit of each slot, and 9362 (0x2492) is that pattern
        // without bit 0. Example: a new background adds 256 instead of 128, so bit 7 drops out and
        // the body runs.
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 0x2493) != 9362)) {
            // Created on first composition only: the composer returns EMPTY for a slot that never
            // stored a value, and after that the same state object is kept across recompositions.
            Object tapped = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (tapped == empty) {
                tapped = StateFlowFactory.create(null);
                $composer.updateRememberedValue(tapped);
            }
            BooleanState isTapped = (BooleanState) tapped;
            // True when the background slot holds 4 (256 within mask 0x380), so the offset lambda
            // is rebuilt for a new position and reused otherwise.
            int backgroundChanged = (realChanged & 0x380) == 256 ? 1 : 0;
            Object tema2 = $composer.rememberedValue();
            if (backgroundChanged != 0 || tema2 == empty) {
                tema2 = new DispatchingFunction2(background, (byte) 5);
                $composer.updateRememberedValue(tema2);
            }
            Modifier3 modifier = SizeModifiers.size(OffsetModifiers.offset((Function1) tema2), 36.0F);
            Object tema4 = $composer.rememberedValue();
            if (tema4 == empty) {
                // The same state object goes to this onPositioned callback and to the pointer
                // handler below, so the two work on shared data.
                tema4 = new DispatchFunction((Object) isTapped, (byte) 15);
                $composer.updateRememberedValue(tema4);
            }
            Modifier3 modifier2 = LayoutCallbacks.onPositioned(modifier, (Function1) tema4);
            boolean tema5 = $composer.changedInstance(state);
            Object tema6 = $composer.rememberedValue();
            // Keyed on the controller instance only: a change of anchor or onItemAction alone
            // keeps the remembered handler.
            if (tema5 || tema6 == empty) {
                tema6 = new HandlePointerHandler(state, anchor, onItemAction, isTapped);
                $composer.updateRememberedValue(tema6);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tema6;
            InputKey pointerKey = PointerInputs.NONE;
            Modifier3 modifier3 = modifier2.then(new PointerInputElement(state, anchor, handler, 4));
            MeasurePolicy box = Boxes.measurePolicy(ColorToken.ALIGN_HANDLE, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalsMap compositionLocalMap = $composer.getCurrentLocals();
            Modifier3 currentCompositeKeyHash = ShapeFactory.materialize($composer, modifier3);
            UiNode.COMPANION.getClass();
            // Emits the layout node: a new node on first insertion, the existing one on
            // recomposition. Measure policy, locals and key hash are written before commit, and
            // the materialized modifier after it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ActiveNode.FACTORY);
            } else {
                $composer.useNode();
            }
            Layout2.update(LayoutKeys.MEASURE_POLICY, $composer, box);
            Layout2.update(LayoutKeys.LOCALS, $composer, compositionLocalMap);
            Integer integer = hashCode;
            Layout2.update(LayoutKeys.KEY_HASH, $composer, integer);
            Layout2.commit($composer);
            Layout2.update(LayoutKeys.MODIFIER, $composer, currentCompositeKeyHash);
            // The drawn handle has a fixed 22 by 30 dp size inside the 36 dp box.
            Modifier3 modifier4 = SizeModifiers.requiredSize(BaseModifier.INSTANCE, 22.0F, 30.0F);
            // True only when the foreground slot holds 4 (2048 within 0x1c00).
            int foregroundChanged = (realChanged & 0x1c00) == 2048 ? 1 : 0;
            Object tema12 = $composer.rememberedValue();
            if (foregroundChanged != 0 || tema12 == empty) {
                tema12 = new DispatchingFunction2(foreground, (byte) 6);
                $composer.updateRememberedValue(tema12);
            }
            CollectionUtils.draw(modifier4, (Function1) tema12, $composer, 6);
            // Closes the node opened by startReusableNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that calls ContentTile again with the same arguments and
        // the caller's original $changed.
        RecomposeScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new HandleRestart(state, anchor, background, foreground, onItemAction, $changed);
        }
    }

    /**
     * Hosts the selection overlay for textSelectionController: handles, a full-size tap layer and
     * the Card menu. isSelectedChat is forwarded to Card, and onAgentAction and onNewSessionMobile
     * become Card's two action callbacks.
     */
    public static final void ActionSheet(final TextSelectionController textSelectionController, final HazeState isSelectedChat, final Function1 onAgentAction, final Function1 onNewSessionMobile, Composer $composer, int $changed) {
        // getClass() on these three parameters makes a null argument fail at once with a
        // NullPointerException; isSelectedChat is not checked.
        textSelectionController.getClass();
        onAgentAction.getClass();
        onNewSessionMobile.getClass();
        $composer.startRestartGroup(1974969195);
        // Slots: controller bits 1-3, isSelectedChat 4-6, onAgentAction 7-9, onNewSessionMobile
        // 10-12. The test below uses 0x493 and 1170 (0x492) to check bit 0 and the unchanged bit
        // of these four slots.
        int realChanged = $changed | ($composer.changedInstance(textSelectionController) ? 4 : 2) | ($composer.changed(isSelectedChat) ? 32 : 16) | ($composer.changedInstance(onAgentAction) ? 256 : 128) | ($composer.changedInstance(onNewSessionMobile) ? 2048 : 1024);
        RecomposeScope scopeUpdateScope;
        LayoutContentRenderer restart;
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 0x493) != 1170)) {
            // Nothing is drawn while there is no selected text
            if ((String) textSelectionController.text.getValue() == null) {
                // Ends the restart group and registers restart variant 0 before returning, so the
                // group calls stay balanced on this early path too.
                scopeUpdateScope = $composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    restart = new LayoutContentRenderer(textSelectionController, isSelectedChat, onAgentAction, onNewSessionMobile, $changed, (byte) 0);
                    scopeUpdateScope.block = restart;
                    return;
                }
                return;
            }
            Object tapped = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (tapped == empty) {
                // Packed overlay size, starting at 0 and updated by the onSizeChanged callback. It
                // reaches Card as dpValue.
                tapped = StateFlowFactory.create(new Measured(0L));
                $composer.updateRememberedValue(tapped);
            }
            BooleanState menuBounds = (BooleanState) tapped;
            Object tapped2 = $composer.rememberedValue();
            if (tapped2 == empty) {
                // Selection geometry, null until the launched selection effect sets it. While it
                // is null, no handles are drawn and Card gets null bounds.
                tapped2 = StateFlowFactory.create(null);
                $composer.updateRememberedValue(tapped2);
            }
            MutableState2 isTapped = (BooleanState) tapped2;
            Object hovered = $composer.rememberedValue();
            if (hovered == empty) {
                // Current anchor, written by the handle drag lambda together with selectionStart
                // and used as the key of the menu placement effect.
                hovered = StateFlowFactory.create(null);
                $composer.updateRememberedValue(hovered);
            }
            BooleanState menuAnchor = (BooleanState) hovered;
            Object hovered2 = $composer.rememberedValue();
            if (hovered2 == empty) {
                hovered2 = StateFlowFactory.create(null);
                $composer.updateRememberedValue(hovered2);
            }
            BooleanState selectionStart = (BooleanState) hovered2;
            boolean tema = $composer.changedInstance(textSelectionController);
            Object tema2 = $composer.rememberedValue();
            if (tema || tema2 == empty) {
                // Receives the controller and the geometry state. The effect relaunches when the
                // controller instance changes, because the controller is its key.
                tema2 = new SuspendBlock(textSelectionController, isTapped, null, (byte) 19);
                $composer.updateRememberedValue(tema2);
            }
            Function2 selectionEffect = (Function2) tema2;
            int stateChanged = realChanged & 0xe;
            Effects.launched(selectionEffect, $composer, textSelectionController);
            final PixelDensity density = (PixelDensity) $composer.consume(Locals.DENSITY);
            // Padding, bubble width and bubble height in pixels for the placement effect. They are
            // recomputed on each composition, and the effect lambda is rebuilt if any of them
            // differs.
            final float horizontalPadding = density.toPx(8.0F);
            final float bubbleWidth = density.toPx(140.0F);
            final float bubbleHeight = density.toPx(72.0F);
            Anchor sel = (Anchor) menuAnchor.getValue();
            boolean length = $composer.changedInstance(textSelectionController) | $composer.changedFloat(bubbleWidth) | $composer.changedFloat(bubbleHeight) | $composer.changedFloat(horizontalPadding);
            Object tema5 = $composer.rememberedValue();
            if (length || tema5 == empty) {
                tema5 = new MenuPositionEffect(textSelectionController, bubbleWidth, bubbleHeight, horizontalPadding, menuAnchor, selectionStart, menuBounds, null);
                $composer.updateRememberedValue(tema5);
            }
            // Keyed on the current anchor, so the placement effect restarts each time a drag
            // changes it.
            Effects.launched((Function2) tema5, $composer, sel);
            FillModifier modifier = SizeModifiers.FILL_MAX;
            boolean tema6 = $composer.changedInstance(textSelectionController);
            Object tema7 = $composer.rememberedValue();
            if (tema6 || tema7 == empty) {
                tema7 = new DismissLambda(textSelectionController, (byte) 0);
                $composer.updateRememberedValue(tema7);
            }
            Modifier3 modifier2 = LayoutCallbacks.onPositioned(modifier, (Function1) tema7);
            Object tema8 = $composer.rememberedValue();
            if (tema8 == empty) {
                tema8 = new DispatchFunction((Object) menuBounds, (byte) 17);
                $composer.updateRememberedValue(tema8);
            }
            // Writes the overlay's measured size into menuBounds.
            Modifier3 modifier3 = SizeCallbacks.onSizeChanged(modifier2, (Function1) tema8);
            MeasurePolicy box = Boxes.measurePolicy(ColorToken.ALIGN_OVERLAY, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalsMap compositionLocalMap = $composer.getCurrentLocals();
            Modifier3 currentCompositeKeyHash = ShapeFactory.materialize($composer, modifier3);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ActiveNode.FACTORY);
            } else {
                $composer.useNode();
            }
            Layout2.update(LayoutKeys.MEASURE_POLICY, $composer, box);
            Layout2.update(LayoutKeys.LOCALS, $composer, compositionLocalMap);
            Integer integer = hashCode;
            Layout2.update(LayoutKeys.KEY_HASH, $composer, integer);
            Layout2.commit($composer);
            Layout2.update(LayoutKeys.MODIFIER, $composer, currentCompositeKeyHash);
            // A full-size box with the controller's tap handler. It is emitted before the handles
            // and Card, so they lie above it in the box.
            Modifier3 tema13 = BoxScope.INSTANCE.fillParent(BaseModifier.INSTANCE);
            boolean tema14 = $composer.changedInstance(textSelectionController);
            Object tema15 = $composer.rememberedValue();
            if (tema14 || tema15 == empty) {
                tema15 = new TapHandler((Object) textSelectionController, (byte) 1);
                $composer.updateRememberedValue(tema15);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tema15;
            Boxes.box(PointerInputs.pointerInput(tema13, Unit.INSTANCE, handler), $composer, 0);
            SelectionGeometry sel2 = (SelectionGeometry) isTapped.getValue();
            MutableState2 boundsState;
            if (sel2 != null) {
                // Distinct replace-group keys for the two branches let the composer tell a handle
                // pair from the empty branch when the selection appears or disappears.
                $composer.startReplaceGroup(-1890521222);
                long colorInt = ((SizeInfo) $composer.consume(ThemeLocals.COLORS)).primary;
                Object tema16 = $composer.rememberedValue();
                if (tema16 == empty) {
                    tema16 = new HandleDragLambda(menuAnchor, selectionStart, (byte) 2);
                    $composer.updateRememberedValue(tema16);
                }
                Function2 onHandleDrag = (Function2) tema16;
                long startPosition = sel2.startPosition;
                // Passes the controller's own slot through and sets 0x30 and 0x6000 (bits 4-5 and
                // 13-14), giving the anchor and onItemAction slots the value 3. ContentTile's
                // 0x2493 test then treats those slots as unchanged, since bits 4 and 13 are set.
                int handleChanged = stateChanged | 0x6030;
                Anchor start = Anchor.Start;
                boundsState = menuBounds;
                // Both handles share the color and the drag callback; only the anchor and the
                // position differ.
                ContentTile(textSelectionController, start, startPosition, colorInt, onHandleDrag, $composer, handleChanged);
                ContentTile(textSelectionController, Anchor.End, sel2.endPosition, colorInt, onHandleDrag, $composer, handleChanged);
                $composer.end(false);
            } else {
                boundsState = menuBounds;
                $composer.startReplaceGroup(-1889872547);
                $composer.end(false);
            }
            // Card receives the controller's visibility flag, the geometry bounds (null without a
            // selection), the packed overlay size and the selected text.
            boolean _shouldShow = (Boolean) textSelectionController.menuVisible.getValue();
            Bounds bounds = sel2 != null ? sel2.bounds : null;
            long dpValue = ((Measured) boundsState.getValue()).packed;
            String string = textSelectionController.getSelectedText();
            // Rebuilt when the controller changes or onAgentAction's slot holds 4 (256 within
            // 0x380). Variant 0 pairs the controller with onAgentAction; variant 1, below, pairs
            // it with onNewSessionMobile.
            boolean tema17 = $composer.changedInstance(textSelectionController) | (realChanged & 0x380) == 256;
            Object tema18 = $composer.rememberedValue();
            if (tema17 || tema18 == empty) {
                tema18 = new MenuActionLambda(textSelectionController, onAgentAction, (byte) 0);
                $composer.updateRememberedValue(tema18);
            }
            ActionCallback onCopyImage = (ActionCallback) tema18;
            boolean tema19 = (realChanged & 0x1c00) == 2048 | $composer.changedInstance(textSelectionController);
            Object tema20 = $composer.rememberedValue();
            if (tema19 || tema20 == empty) {
                tema20 = new MenuActionLambda(textSelectionController, onNewSessionMobile, (byte) 1);
                $composer.updateRememberedValue(tema20);
            }
            // Shifting left by 9 moves isSelectedChat's slot (bits 4-6) onto Card's fifth slot
            // (bits 13-15, mask 0xe000). Example: a changed isSelectedChat sets 32, which becomes
            // 16384, Card's changed value for that slot. All other Card slots are left at 0, so
            // Card checks them itself.
            Card(_shouldShow, bounds, dpValue, string, isSelectedChat, onCopyImage, (ActionCallback) tema20, $composer, (realChanged << 9) & 0xe000);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // Variant 1 marks the normal path; variant 0 marks the early return.
        restart = new LayoutContentRenderer(textSelectionController, isSelectedChat, onAgentAction, onNewSessionMobile, $changed, (byte) 1);
        scopeUpdateScope.block = restart;
    }

    /**
     * Animated menu card placed from the selection bounds; it draws nothing when bounds is null.
     * The content lambda receives colorPickerVisible, the padding state, whether the text is
     * non-blank, and both callbacks.
     */
    public static final void Card(boolean visible, Bounds bounds, long dpValue, String selectedText, HazeState colorPickerVisible, ActionCallback onCopyImage, ActionCallback onSaveImage, Composer $composer, int $changed) {
        $composer.startRestartGroup(995118534);
        int realChanged;
        // A slot is computed here only when the caller left it at 0. ActionSheet supplies only the
        // fifth slot, so the other six are checked against the composer.
        if (($changed & 6) == 0) {
            realChanged = ($composer.changedBoolean(visible) ? 4 : 2) | $changed;
        } else {
            realChanged = $changed;
        }
        if (($changed & 0x30) == 0) {
            realChanged |= $composer.changed(bounds) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            realChanged |= $composer.changedLong(dpValue) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            realChanged |= $composer.changed(selectedText) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // Bit 15 of $changed selects an instance comparison instead of changed() for
            // colorPickerVisible.
            realChanged |= ((0x8000 & $changed) == 0 ? $composer.changed(colorPickerVisible) : $composer.changedInstance(colorPickerVisible)) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            realChanged |= $composer.changedInstance(onCopyImage) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            realChanged |= $composer.changedInstance(onSaveImage) ? 1048576 : 524288;
        }
        int one = 1;
        RecomposeScope scopeUpdateScope;
        CardRenderer restart;
        // 0x92493 and 599186 (0x92492) cover bit 0 and the unchanged bit of all seven slots.
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 0x92493) != 599186)) {
            if (bounds == null) {
                scopeUpdateScope = $composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    restart = new CardRenderer(visible, bounds, dpValue, selectedText, colorPickerVisible, onCopyImage, onSaveImage, $changed, (byte) 0);
                    scopeUpdateScope.block = restart;
                    return;
                }
                return;
            }
            Object tapped = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (tapped == empty) {
                // Starts at 0 and is shared by the offset lambda and the menu content.
                tapped = StateFlowFactory.create(new Measured(0L));
                $composer.updateRememberedValue(tapped);
            }
            BooleanState menuPadding = (BooleanState) tapped;
            // Example: "  " gives false and " hi " gives true.
            boolean showActionSheet = !StringsKt.isBlank(selectedText);
            // Non-zero when dpValue's slot holds 4 (256 within 0x380) or bounds' slot holds 4 (32
            // within 0x70); in that case the offset lambda is rebuilt.
            int tema = ((realChanged & 0x380) == 256 ? 1 : 0) | ((realChanged & 0x70) != 32 ? 0 : one);
            Object modifier = $composer.rememberedValue();
            if (tema != 0 || modifier == empty) {
                modifier = new MenuOffsetLambda(dpValue, bounds, menuPadding);
                $composer.updateRememberedValue(modifier);
            }
            Modifier3 modifier2 = OffsetModifiers.offset((Function1) modifier);
            Easing easing = Easings.STANDARD;
            // Enter fades in over an 80 ms tween with standard easing, combined with a
            // spring-driven scale from 0.92. Exit fades out over 90 ms, with a scale to 0.96 over
            // 90 ms. Both scale around the center origin.
            EnterTransition fadeIn = Gradients.fadeIn(SpringFactory.tween(80, 0, easing, 2), 2);
            SpringSpec lastStop = SpringFactory.spring(0.62F, 520.0F, null, 4);
            long origin = Color3.ORIGIN_CENTER;
            // Passes visible's slot through and adds 0x30000 for the content slot (bits 16-18).
            // The trailing 16 marks the null fifth argument as defaulted.
            PairFromManualFieldsFunction.show(visible, modifier2, fadeIn.plus(Gradients.scaleIn(0.92F, origin, lastStop)),
                    Gradients.fadeOut(SpringFactory.tween(90, 0, easing, 2), 2).plus(Gradients.scaleOut(0.96F, origin, SpringFactory.tween(90, 0, null, 6))), null,
                    ComposableLambda2.create(460971502, new MenuContentLambda(colorPickerVisible, menuPadding, showActionSheet, onCopyImage, onSaveImage), $composer), $composer, realChanged & 0xe | 0x30000, 16);
        } else {
            $composer.skipToGroupEnd();
        }
        scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        restart = new CardRenderer(visible, bounds, dpValue, selectedText, colorPickerVisible, onCopyImage, onSaveImage, $changed, (byte) 1);
        scopeUpdateScope.block = restart;
    }

    /**
     * Draws a selectable row of an optional 16 dp icon and a 13 sp label, colored with the accent
     * when selected and with the content color otherwise. Change slots follow the order label,
     * icon, selected, onClick rather than the declaration order, and the restart block passes them
     * in that same order.
     */
    public static final void LabelRow(int $changed, ActionCallback onClick, Composer $composer, ImageVector icon, String label, boolean selected) {
        label.getClass();
        onClick.getClass();
        $composer.startRestartGroup(847593238);
        int realChanged = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(icon) ? 32 : 16) | ($composer.changedBoolean(selected) ? 256 : 128) | ($composer.changedInstance(onClick) ? 2048 : 1024);
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 0x493) != 1170)) {
            SizeInfo state = (SizeInfo) $composer.consume(ThemeLocals.COLORS);
            long primaryColor = selected ? state.accent : state.content;
            BaseModifier base = BaseModifier.INSTANCE;
            // Minimum height 40 dp, clipped to a 14 dp rounded shape before selectable so the
            // selection indication stays inside it, then padding of 12 and 9 inside the clickable
            // area.
            Modifier3 modifier = Paddings.padding(Selectables.selectable(Clipping.clip(SizeModifiers.heightIn(base, 40.0F, 0.0F, 2), Shapes.rounded(14.0F)), selected, null, null, onClick, 14), 12.0F, 9.0F);
            VerticalAlignment alignment = ColorToken.ALIGN_ROW;
            RowMeasurePolicy rowPolicy = Rows.rowPolicy(new Spacing(7.0F, true, new Logger4((byte) 12)), alignment, $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalsMap compositionLocalMap = $composer.getCurrentLocals();
            Modifier3 currentCompositeKeyHash = ShapeFactory.materialize($composer, modifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ActiveNode.FACTORY);
            } else {
                $composer.useNode();
            }
            Layout2.update(LayoutKeys.MEASURE_POLICY, $composer, rowPolicy);
            Layout2.update(LayoutKeys.LOCALS, $composer, compositionLocalMap);
            Integer integer = hashCode;
            Layout2.update(LayoutKeys.KEY_HASH, $composer, integer);
            Layout2.commit($composer);
            Layout2.update(LayoutKeys.MODIFIER, $composer, currentCompositeKeyHash);
            // Even without an icon, a group is opened and closed, with a key one lower than the
            // icon branch, so the two branches keep separate group identities.
            if (icon == null) {
                $composer.startReplaceGroup(-4282601);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-4282600);
                Icons.icon(icon, null, SizeModifiers.size(base, 16.0F), primaryColor, $composer, 432, 0);
                $composer.end(false);
            }
            // realChanged & 0xe passes label's slot as Text's first slot. The style is the theme
            // body style with size 13 sp and the label weight.
            Text.draw(label, null, primaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyles.copy(((ColorScheme2) $composer.consume(ThemeLocals.colorScheme)).body, 0L, TextUnits.sp(13), FontWeight.LABEL_WEIGHT, null, 0L, 0L, null, 0, 16777209), $composer, realChanged & 0xe,
                    0, 131066);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new LabelRowRestart(label, icon, selected, onClick, $changed);
        }
    }

    /**
     * Row drawn on a blurred, elevated, rounded 18 dp background whose tint depends on whether the
     * theme background is dark, with highlight layers on top.
     */
    public static final void Footer(HazeState state, Modifier3 modifier, Callback3 onFabClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-226865101);
        // Only state's slot is computed here; the modifier and onFabClick slots come from the
        // caller. 0x93 against 146 (0x92) tests bit 0 and the unchanged bits of the first three
        // slots.
        int realChanged = $changed | ($composer.changed(state) ? 4 : 2);
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 0x93) != 146)) {
            SizeInfo sizeInfo = (SizeInfo) $composer.consume(ThemeLocals.COLORS);
            PixelDensity density = (PixelDensity) $composer.consume(Locals.DENSITY);
            // Example: a background luminance of 0.2 counts as dark and 0.8 as light.
            boolean dark = ColorMath.luminance(sizeInfo.background) < 0.5F;
            RoundedShape roundedShape = Shapes.rounded(18.0F);
            boolean tema = $composer.changed(density) | $composer.changedBoolean(dark);
            Object tema3 = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (tema || tema3 == empty) {
                tema3 = new StyleLambda((byte) 27);
                $composer.updateRememberedValue(tema3);
            }
            Function1 shape2 = (Function1) tema3;
            // Tint strength: 0.26 on a dark background, 0.3 on a light one.
            float compositionKey = dark ? 0.26F : 0.3F;
            Highlight highlight = Highlights.remember(48, $composer, false);
            Modifier3 modifier2 = Highlights.apply(modifier, highlight, $composer, 70, 6);
            boolean tema4 = $composer.changed(roundedShape);
            Object tema5 = $composer.rememberedValue();
            if (tema4 || tema5 == empty) {
                tema5 = new ShapeLambda((Object) roundedShape, (byte) 21);
                $composer.updateRememberedValue(tema5);
            }
            ActionCallback dpValue = (ActionCallback) tema5;
            boolean tema6 = $composer.changedBoolean(dark) | $composer.changed(sizeInfo) | $composer.changedFloat(compositionKey);
            Object tema9 = $composer.rememberedValue();
            if (tema6 || tema9 == empty) {
                tema9 = new TintLambda(dark, sizeInfo, compositionKey);
                $composer.updateRememberedValue(tema9);
            }
            // Order of layers: the blur uses state, the shape lambda, shape2 and the tint lambda.
            // Then come elevation 18 and the clip to the same rounded shape, then padding of 4 and
            // 3, and the highlight's outer and inner layers last.
            Modifier3 innerModifier = Paddings.padding(Clipping.clip(AppearanceProvider.elevate(Blur.apply(modifier2, state, dpValue, shape2, (Function1) tema9, 3064), 18.0F, dark), roundedShape), 4.0F, 3.0F)
                    .then(highlight.outer.then(highlight.inner));
            VerticalAlignment alignment = ColorToken.ALIGN_ROW;
            RowMeasurePolicy rowPolicy = Rows.rowPolicy(new Spacing(2.0F, true, new Logger4((byte) 12)), alignment, $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalsMap compositionLocalMap = $composer.getCurrentLocals();
            Modifier3 currentCompositeKeyHash = ShapeFactory.materialize($composer, innerModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ActiveNode.FACTORY);
            } else {
                $composer.useNode();
            }
            Layout2.update(LayoutKeys.MEASURE_POLICY, $composer, rowPolicy);
            Layout2.update(LayoutKeys.LOCALS, $composer, compositionLocalMap);
            Integer integer = hashCode;
            Layout2.update(LayoutKeys.KEY_HASH, $composer, integer);
            Layout2.commit($composer);
            Layout2.update(LayoutKeys.MODIFIER, $composer, currentCompositeKeyHash);
            Scope2Helpers.content(6, onFabClick, $composer, true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new FooterRestart(state, modifier, onFabClick, $changed, (byte) 10);
        }
    }

    /**
     * Tells whether the character at index chatIds of messageId ends a sentence. Indices out of
     * range give false, and CJK endings and line breaks always count. ASCII marks count only when
     * the next character is missing, whitespace or a closing quote, and a '.' or ',' with digits
     * on both sides never counts. Examples: "3.14" at 1 gives false, "Done. Go" at 4 gives true,
     * "e.g" at 1 gives false, "end." at 3 gives true.
     */
    public static final boolean isSentenceBoundary(int chatIds, String messageId) {
        if (chatIds >= 0 && chatIds < messageId.length()) {
            char c = messageId.charAt(chatIds);
            // contains(c) boxes c to a Character, which matches the Character elements of the
            // sets.
            if (cjkSentenceEndChars.contains(c)) {
                return true;
            }
            if (!latinSentenceEndChars.contains(c)) {
                return false;
            }
            // getOrNull yields null past either end, so the first and last characters are tested
            // without separate bounds checks.
            Character menuOpen = StringsKt.getOrNull(messageId, chatIds + 1);
            Character menuItemId = StringsKt.getOrNull(messageId, chatIds - 1);
            // A '.' or ',' between two digits separates parts of a number
            if (c != '.' && c != ',' || menuItemId == null || !Character.isDigit(menuItemId.charValue())
                    || menuOpen == null || !Character.isDigit(menuOpen.charValue())) {
                // Example: in "Hi!" followed by a double quote, the '!' counts; in "3.x" the '.'
                // is followed by a letter and does not.
                return menuOpen == null || HashUtils2.isWhitespace(menuOpen) || closingQuoteChars.contains(menuOpen);
            }
            return false;
        }
        return false;
    }

    static {
        // The sets hold Character objects built by autoboxing, which is what the contains checks
        // compare against.
        cjkSentenceEndChars = ArrayUtil.asSet(new Character[]{'\u3002', '\uff01', '\uff1f', '\uff1b', '\uff1a', '\uff0c', '\u3001', '\u2026', '\n',
                '\r'});
        latinSentenceEndChars = ArrayUtil.asSet(new Character[]{'!', '?', ';', ':', '.', ','});
        closingQuoteChars = ArrayUtil.asSet(new Character[]{'\u201d', '\u2019', '\u300d', '\u300f', '\uff09', '\u300b', '\u3009', '\u3011', '"',
                '\''});
    }
}
