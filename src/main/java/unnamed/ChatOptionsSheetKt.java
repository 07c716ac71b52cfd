/*
 * Builds an options sheet for a chat input from composable functions. OptionsScreen draws two
 * OptionCards, one for modelName and one for effortName, then a divider and three SourceRows that
 * call onCamera, onPhotos and onFile. A card tap goes to a DrillAction or ModelClickRunnable over
 * the shared ModelPickerState. DrillSheet then shows the active drill as a sheet placed beside the
 * recorded row bounds and sized from measured header and content heights. DrillProgressItem draws
 * that sheet, and ModelList and SearchResultList fill it with ModelItem rows. Each composable
 * packs per-argument change bits into an int, runs its body only when composer.X allows, and
 * finally stores a block with its arguments in the RecomposeScope from composer.v().
 */
package unnamed;

import java.util.List;

/**
 * Static holder for the composables. Being abstract it cannot be instantiated directly. Its only
 * state is the list below plus the icon caches it fills in PhotosIcon.c and FileIcon.c.
 */
public abstract class ChatOptionsSheetKt {

    /**
     * Eight effort names in a fixed order, from "off" up to "max", built once when the class is
     * initialised.
     */
    public static final List reasoningEffortLevels;

    static {
        reasoningEffortLevels = ListFactory.i(new String[]{"off", "minimal", "low", "medium", "high", "xhigh", "adaptive", "max"});
    }

    /**
     * Draws one tappable row: a 22-size icon and a label, both tinted with the k colour of the
     * SizeInfo read from LocalProvider.d. The change bits are laid out by slot, not by parameter
     * order: icon is slot 0 (0xe), label slot 1 (0x70), enabled slot 2 (0x380) and onClick slot 3
     * (0x1c00). A caller that already knows a slot's state sets those bits in changed, and the
     * check for that slot is then skipped.
     */
    public static final void SourceRow(int changed, ActionCallback onClick, Composer composer, ImageVector icon, String label, boolean enabled) {
        composer.h0(387915403);
        int dirty;
        // When the caller left the icon field empty, the composer check fills it with 4 or 2;
        // otherwise the caller's bits are kept as they are. For example, changed 0 with a true
        // check gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four fields, and 1170 is 2|16|128|1024.
        // The second argument is false only when every field holds the "2, 16, 128, 1024" result
        // and bit 0 is clear. For example, dirty 1170 gives false, while a changed label (32 in
        // place of 16) gives 1186 & 0x493 = 1154, which is true.
        if (composer.X(dirty & 1, (dirty & 0x493) != 1170)) {
            ResourceRef feedback = ResourceRefs.a(composer);
            Object remembered = composer.S();
            Object empty = ComposerKeys.a;
            // The interaction source comes from the value returned by S(). If that value is the
            // ComposerKeys.a marker, HashUtils.h(composer) is called to get one instead.
            Callback2 interactionSource = (Callback2) (remembered == empty ? HashUtils.h(composer) : remembered);
            Colors base = Colors.a;
            Config2 clickModifier;
            // Only an enabled row gets a click modifier; a disabled row keeps the plain base
            // modifier, so it has no click handling. Each branch calls g0 with its own key
            // followed by q(false), so both paths make the same pair of calls.
            if (enabled) {
                composer.g0(-1368961927);
                ClickRole role = new ClickRole(0);
                // (dirty & 0x1c00) == 2048 means the onClick check reported a change. Without this
                // test, the kept ClickAction would go on calling the onClick it first captured.
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.h(feedback);
                Object onClickLambda = composer.S();
                if (invalid || onClickLambda == empty) {
                    onClickLambda = new ClickAction(feedback, onClick, (byte) 13);
                    composer.p0(onClickLambda);
                }
                // The role, the remembered action and the shared interaction source are wrapped
                // onto the base modifier. This piece is later chained after the size modifiers, so
                // the click area covers the whole row.
                clickModifier = MiscHelpers.b(base, interactionSource, null, false, role, (ActionCallback) onClickLambda, 12);
                composer.q(false);
            } else {
                composer.g0(-1368772703);
                composer.q(false);
                clickModifier = base;
            }
            // Modifier order: full width first (1.0F to SizeModifiers.c), then 56.0F passed to
            // SizeModifiers.g, then the click piece, then padding of 16 horizontally and 12
            // vertically. Because padding comes last, the 16/12 inset lies inside the clickable
            // area.
            Config2 rowModifier = PaddingKt.j(SizeModifiers.g(SizeModifiers.c(base, 1.0F), 56.0F, 0.0F, 2).d(clickModifier), 16.0F, 12.0F);
            VerticalBias centerVertically = EmptyMarker2.Y;
            // The row policy spaces children by 12 and centres them vertically. The 54 passed here
            // is a constant change mask for this call.
            LayoutPolicy rowPolicy = RememberedPairs.a(new PaddingSpec(12.0F, true, new Logger3((byte) 12)), centerVertically, composer, 54);
            // Node setup used by every layout in this class: a hash from composer.T, the locals
            // from l() and the materialised modifier are read before j0. A node is created through
            // NodeFactories.R0 when composer.S is true, and s0 is called otherwise. Policy,
            // locals, key and modifier are then applied through Layout2, in that same order in
            // every copy of this sequence.
            int hashCode = Long.hashCode(composer.T);
            ScrollState3 localMap = composer.l();
            Config2 materialized = ModifierUtils3.d(composer, rowModifier);
            ActiveNode.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(NodeFactories.R0);
            } else {
                composer.s0();
            }
            Layout2.g(StatusParser.w, composer, rowPolicy);
            Layout2.g(StatusParser.s, composer, localMap);
            Integer compoundKey = hashCode;
            Layout2.g(StatusParser.x, composer, compoundKey);
            Layout2.f(composer);
            Layout2.g(StatusParser.r, composer, materialized);
            LocalKey colorsLocal = LocalProvider.d;
            long tint = ((SizeInfo) composer.j(colorsLocal)).k;
            // The icon's slot-0 bits are passed on from dirty. 0x1b0 fills the next two fields
            // (0x30 and 0x180) because the description (null) and the size modifier are fixed
            // here, so the callee skips checking them.
            SizeProvider.a(icon, null, SizeModifiers.k(base, 22.0F), tint, composer, dirty & 0xe | 0x1b0, 0);
            Callback5 style = Callback5.b(((ThemeTokens) composer.j(LocalProvider.g)).d, 0L, ShapeFactory.e(17), FontWeight.s, null, 0L, 0L, null, 0, 16777209);
            // dirty >> 3 & 0xe moves the label field (bits 4–6) into the first field expected by
            // Text. For example, a label check result of 32 becomes 4.
            Text.b(label, null, ((SizeInfo) composer.j(colorsLocal)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer,
                    dirty >> 3 & 0xe, 24576, 114682);
            // This q(true) pairs with the j0 in the node setup above.
            composer.q(true);
        } else {
            // Taken when X returns false; the row is not rebuilt on this pass.
            composer.a0();
        }
        // The stored SourceRowBlock keeps all arguments together with the caller's original
        // changed value (not dirty), so a later rerun starts from the caller's bits again.
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new SourceRowBlock(icon, label, enabled, onClick, changed);
        }
    }

    /**
     * Draws a divider with padding 18/7, full width, with 1.0F passed to SizeModifiers.e. Its
     * colour is the i colour of the SizeInfo at alpha 0.6, and Shapes.a is the background shape.
     * It takes no data arguments, only the changed mask.
     */
    public static final void SectionDivider(int changed, Composer composer) {
        composer.h0(-1928930385);
        // Both callers in this class pass 0, so changed != 0 is false and the decision rests on X
        // with bit 0 clear.
        if (composer.X(changed & 1, changed != 0)) {
            ContentRenderer.a(Backgrounds.b(SizeModifiers.e(SizeModifiers.c(PaddingKt.j(Colors.a, 18.0F, 7.0F), 1.0F), 1.0F),
                    Color2.b(0.6F, ((SizeInfo) composer.j(LocalProvider.d)).i), Shapes.a), composer, 0);
        } else {
            composer.a0();
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new SectionDividerBlock(changed);
        }
    }

    /**
     * Renders a setting card: a leading icon, a title, a value and a trailing icon. It is
     * clickable only when clickable is true. There are eight slots in parameter order: icon 0x6,
     * title 0x30, value 0x180, highlighted 0xc00, clickable 0x6000, trailingIcon 0x30000, onClick
     * 0x180000 and modifier 0xc00000. OptionsScreen uses it for both settings, and
     * DrillProgressItem uses it as the sheet header with a close icon.
     */
    public static final void OptionCard(ImageVector icon, String title, String value, boolean highlighted, boolean clickable, ImageVector trailingIcon, ActionCallback onClick, Config2 modifier, Composer composer, int changed) {
        composer.h0(576347482);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(clickable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(trailingIcon) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492: the low "unchanged" bit of all eight fields, with bit 0 clear. If
        // any one argument's check reports a change, that field holds 4 << 3k, not 2 << 3k. The
        // masked value then no longer matches, and the body runs.
        if (composer.X(dirty & 1, (0x492493 & dirty) != 4793490)) {
            SizeInfo colors = (SizeInfo) composer.j(LocalProvider.d);
            ResourceRef feedback = ResourceRefs.a(composer);
            Object remembered = composer.S();
            Object empty = ComposerKeys.a;
            Callback2 interactionSource = (Callback2) (remembered == empty ? HashUtils.h(composer) : remembered);
            Colors base = Colors.a;
            Config2 clickModifier;
            if (clickable) {
                composer.g0(-1311027318);
                ClickRole role = new ClickRole(0);
                // (dirty & 0x380000) == 1048576 tests the onClick field for a reported change. If
                // the action were not rebuilt, a tap would reach an earlier onClick.
                boolean invalid = composer.h(feedback) | (dirty & 0x380000) == 1048576;
                Object onClickLambda = composer.S();
                if (invalid || onClickLambda == empty) {
                    onClickLambda = new ClickAction(feedback, onClick, (byte) 12);
                    composer.p0(onClickLambda);
                }
                clickModifier = MiscHelpers.b(base, interactionSource, null, false, role, (ActionCallback) onClickLambda, 12);
                composer.q(false);
            } else {
                composer.g0(-1310838094);
                composer.q(false);
                clickModifier = base;
            }
            // Here the caller's modifier is the start of the chain, not the base. So
            // OptionsScreen's gesture modifier, or DrillProgressItem's size observer, sits outside
            // the 64.0F size step, the click piece and the 16/12 padding.
            Config2 rowModifier = PaddingKt.j(SizeModifiers.g(SizeModifiers.c(modifier, 1.0F), 64.0F, 0.0F, 2).d(clickModifier), 16.0F, 12.0F);
            VerticalBias centerVertically = EmptyMarker2.Y;
            LayoutPolicy rowPolicy = RememberedPairs.a(new PaddingSpec(12.0F, true, new Logger3((byte) 12)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            ScrollState3 localMap = composer.l();
            Config2 materialized = ModifierUtils3.d(composer, rowModifier);
            ActiveNode.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(NodeFactories.R0);
            } else {
                composer.s0();
            }
            Layout2.g(StatusParser.w, composer, rowPolicy);
            Layout2.g(StatusParser.s, composer, localMap);
            Integer compoundKey = hashCode;
            Layout2.g(StatusParser.x, composer, compoundKey);
            Layout2.f(composer);
            Layout2.g(StatusParser.r, composer, materialized);
            // Highlighted cards tint the icon and title with colour k; the others use m. The value
            // text always uses l, whatever highlighted is.
            long iconTint = highlighted ? colors.k : colors.m;
            SizeProvider.a(icon, null, SizeModifiers.k(base, 22.0F), iconTint, composer, dirty & 0xe | 0x1b0, 0);
            LocalKey typographyLocal = LocalProvider.g;
            Callback5 titleStyle = Callback5.b(((ThemeTokens) composer.j(typographyLocal)).d, 0L, ShapeFactory.e(17), FontWeight.s, null, 0L, 0L, null, 0, 16777209);
            long titleColor = highlighted ? colors.k : colors.m;
            // dirty >> 3 & 0xe moves the title field into Text's first field. The 2 and 1 literals
            // in the argument list are the same in both Text calls of this card.
            Text.b(title, new PaddingSpec2(1.0F, true), titleColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    dirty >> 3 & 0xe, 24960, 110584);
            Callback5 valueStyle = Callback5.b(((ThemeTokens) composer.j(typographyLocal)).f, 0L, ShapeFactory.e(14), null, null, 0L, 0L, null, 0, 16777213);
            long valueColor = colors.l;
            // dirty >> 6 & 0xe | 0x30 moves the value field (bits 7–9) into the first field and
            // fills the second, which is a fixed modifier. The value text gets Float.NaN and 96.0F
            // passed to SizeModifiers.p.
            Text.b(value, SizeModifiers.p(base, Float.NaN, 96.0F), valueColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, valueStyle,
                    composer, dirty >> 6 & 0xe | 0x30, 24960, 110584);
            long trailingTint = colors.m;
            // dirty >> 15 & 0xe carries the trailingIcon field (bits 16–18) into the callee's
            // first field. The icon has size 16 and tint m.
            SizeProvider.a(trailingIcon, null, SizeModifiers.k(base, 16.0F), trailingTint, composer, dirty >> 15 & 0xe | 0x1b0, 0);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The block keeps the caller's changed value and the same eight arguments, for a later
            // rerun.
            OptionCardBlock block = new OptionCardBlock(icon, title, value, highlighted, clickable, trailingIcon, onClick, modifier, changed);
            recomposeScope.d = block;
        }
    }

    /**
     * One selectable list row. The label, selected and onClick bits always come from fresh
     * composer checks, whatever changed holds. Only enabled (0x180) honours a preset field, which
     * SearchResultList uses by passing 384.
     */
    public static final void ModelItem(String label, boolean selected, boolean enabled, ActionCallback onClick, Composer composer, int changed) {
        composer.h0(-126956520);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16);
        // dirtyAll adds the enabled field only when the caller left 0x180 empty. The onClick field
        // (2048 or 1024) is then ORed in without any condition.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.g(enabled) ? 256 : 128) : dirty) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.X(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            SizeInfo colors = (SizeInfo) composer.j(LocalProvider.d);
            ResourceRef feedback = ResourceRefs.a(composer);
            Object remembered = composer.S();
            Object empty = ComposerKeys.a;
            Callback2 interactionSource = (Callback2) (remembered == empty ? HashUtils.h(composer) : remembered);
            Colors base = Colors.a;
            Config2 clickModifier;
            if (enabled) {
                composer.g0(1704795113);
                ClickRole role = new ClickRole(0);
                boolean invalid = composer.h(feedback) | (dirtyAll & 0x1c00) == 2048;
                Object onClickLambda = composer.S();
                if (invalid || onClickLambda == empty) {
                    onClickLambda = new ClickAction(feedback, onClick, (byte) 14);
                    composer.p0(onClickLambda);
                }
                clickModifier = MiscHelpers.b(base, interactionSource, null, false, role, (ActionCallback) onClickLambda, 12);
                composer.q(false);
            } else {
                composer.g0(1704987220);
                composer.q(false);
                clickModifier = base;
            }
            // Modifier chain: full width, then 52.0F passed to SizeModifiers.g, then
            // ShapeSpec.b(14.0F) given to WidthModifiers.b, then the click piece. After that comes
            // a background that is colour f when selected and Color2.f otherwise, and finally
            // 16/12 padding.
            Config2 rowModifier = PaddingKt.j(Backgrounds.b(WidthModifiers.b(SizeModifiers.g(SizeModifiers.c(base, 1.0F), 52.0F, 0.0F, 2), ShapeSpec.b(14.0F)).d(clickModifier),
                    selected ? colors.f : Color2.f, Shapes.a), 16.0F, 12.0F);
            VerticalBias centerVertically = EmptyMarker2.Y;
            // Spacing here is 8, compared with 12 in SourceRow and OptionCard.
            LayoutPolicy rowPolicy = RememberedPairs.a(new PaddingSpec(8.0F, true, new Logger3((byte) 12)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            ScrollState3 localMap = composer.l();
            Config2 materialized = ModifierUtils3.d(composer, rowModifier);
            ActiveNode.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(NodeFactories.R0);
            } else {
                composer.s0();
            }
            Layout2.g(StatusParser.w, composer, rowPolicy);
            Layout2.g(StatusParser.s, composer, localMap);
            Integer compoundKey = hashCode;
            Layout2.g(StatusParser.x, composer, compoundKey);
            Layout2.f(composer);
            Layout2.g(StatusParser.r, composer, materialized);
            // A selected row uses FontWeight.s and an unselected one FontWeight.r. The size passed
            // to ShapeFactory.e is 16.
            Callback5 style = Callback5.b(((ThemeTokens) composer.j(LocalProvider.g)).d, 0L, ShapeFactory.e(16), selected ? FontWeight.s : FontWeight.r, null, 0L, 0L, null, 0, 16777209);
            // Disabled wins over selected. For example, selected true with enabled false gives
            // colour m; selected true with enabled true gives n; anything else gives k.
            long textColor = !enabled ? colors.m : selected ? colors.n : colors.k;
            Text.b(label, new PaddingSpec2(1.0F, true), textColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, dirtyAll & 0xe,
                    24960, 110584);
            // The check icon appears only on selected rows, with the content description from
            // StringResolver.d("Selected"), size 18 and tint n, the same colour as the selected
            // label. 384 (0x180) fills its third field because the size modifier is fixed.
            // Unselected rows make only the g0 and q(false) pair, with a different key.
            if (selected) {
                composer.g0(496271639);
                ImageVector checkIcon = Icons.c();
                String description = StringResolver.d("Selected");
                long checkTint = colors.n;
                SizeProvider.a(checkIcon, description, SizeModifiers.k(base, 18.0F), checkTint, composer, 384, 0);
                composer.q(false);
            } else {
                composer.g0(496453454);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The ChatInputBar1 block keeps the five arguments, including the caller's changed
            // value, for a later rerun.
            ChatInputBar1 chatInputBar1 = new ChatInputBar1(label, selected, enabled, onClick, changed);
            recomposeScope.d = chatInputBar1;
        }
    }

    /**
     * Overlays the drilled-in sheet on the picker. It keeps progress and lift floats, the drill
     * currently shown, and two measured heights. Two effects react to modelPickerState.c() and to
     * indicatorState.a(). When a drill, anchor bounds, a positive container height and a visible
     * progress are all present, the sheet's offset and height are computed and DrillProgressItem
     * is called.
     */
    public static final void DrillSheet(ModelPickerState modelPickerState, StateHolder stateHolder, SheetState sheetState, Config2 modifier, Composer composer, int changed) {
        IndicatorState indicatorState = modelPickerState.a;
        composer.h0(334151146);
        // 0xc00 is ORed in without condition, so the modifier slot is never checked here and the
        // low bit of that field (bit 10) is always set.
        int dirty = changed | (composer.h(modelPickerState) ? 4 : 2) | (composer.f(stateHolder) ? 32 : 16) | (composer.f(sheetState) ? 256 : 128) | 0xc00;
        Config2 scopeModifier;
        if (composer.X(dirty & 1, (dirty & 0x493) != 1170)) {
            DensityUnits densityUnits = (DensityUnits) composer.j(DensityLocal.h);
            // Five values are created once, when their slot holds the ComposerKeys.a marker, and
            // then reused: progress and lift, both starting at 0.0F; shownDrill, starting at null;
            // and two Counters for header and content height, starting at 0. None of them depends
            // on an input, so they are never rebuilt.
            Object remembered = composer.S();
            Object empty = ComposerKeys.a;
            if (remembered == empty) {
                remembered = FloatStates.a(0.0F);
                composer.p0(remembered);
            }
            Provider3 progress = (Provider3) remembered;
            Object rememberedLift = composer.S();
            if (rememberedLift == empty) {
                rememberedLift = FloatStates.a(0.0F);
                composer.p0(rememberedLift);
            }
            Provider3 lift = (Provider3) rememberedLift;
            Object rememberedDrill = composer.S();
            if (rememberedDrill == empty) {
                rememberedDrill = StateFlowFactory.b(null);
                composer.p0(rememberedDrill);
            }
            MutableState2 shownDrill = (MutableState2) rememberedDrill;
            Object rememberedHeader = composer.S();
            if (rememberedHeader == empty) {
                rememberedHeader = new Counter(0);
                composer.p0(rememberedHeader);
            }
            Counter headerHeight = (Counter) rememberedHeader;
            Object rememberedContent = composer.S();
            if (rememberedContent == empty) {
                rememberedContent = new Counter(0);
                composer.p0(rememberedContent);
            }
            Counter contentHeight = (Counter) rememberedContent;
            ActiveDrill activeDrill = modelPickerState.c();
            int stateDirty = dirty & 0xe;
            // stateDirty == 4 means the modelPickerState check reported a change. The effect is
            // also rebuilt when h reports progress or lift as changed, so a rebuilt effect
            // captures the current objects.
            boolean drillInvalid = (stateDirty == 4 || composer.h(modelPickerState)) | composer.h(progress) | composer.h(lift);
            Object drillEffect = composer.S();
            if (drillInvalid || drillEffect == empty) {
                drillEffect = new DrillEffect(modelPickerState, shownDrill, headerHeight, contentHeight, progress, lift, null);
                composer.p0(drillEffect);
            }
            // Effects.g is given the DrillEffect along with the current activeDrill from
            // modelPickerState.c().
            Effects.g((SuspendFunction2) drillEffect, composer, activeDrill);
            Boolean visible = indicatorState.a();
            boolean visibilityInvalid = (stateDirty == 4 || composer.h(modelPickerState)) | composer.h(progress) | composer.h(lift);
            Object visibilityEffect = composer.S();
            if (visibilityInvalid || visibilityEffect == empty) {
                // This second DrillEffect uses the other constructor, with its arguments in a
                // different order. It is paired with the visible flag instead of the active drill.
                DrillEffect effect = new DrillEffect(modelPickerState, progress, lift, shownDrill, headerHeight, contentHeight, null);
                composer.p0(effect);
                visibilityEffect = effect;
            }
            Effects.g((SuspendFunction2) visibilityEffect, composer, visible);
            // The overlay box fills its parent through SizeModifiers.c. The incoming modifier
            // argument is not applied to it.
            Modifier3 fillMax = SizeModifiers.c;
            BoxPolicy boxPolicy = ContentRenderer.c(EmptyMarker2.d, false);
            int hashCode = Long.hashCode(composer.T);
            ScrollState3 localMap = composer.l();
            Config2 materialized = ModifierUtils3.d(composer, fillMax);
            ActiveNode.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(NodeFactories.R0);
            } else {
                composer.s0();
            }
            Layout2.g(StatusParser.w, composer, boxPolicy);
            Layout2.g(StatusParser.s, composer, localMap);
            Integer compoundKey = hashCode;
            Layout2.g(StatusParser.x, composer, compoundKey);
            Layout2.f(composer);
            Layout2.g(StatusParser.r, composer, materialized);
            // The closeAll reference is rebuilt only when modelPickerState changes, and it becomes
            // the dismiss callback for IndicatorComponents.b.
            boolean closeInvalid = stateDirty == 4 || composer.h(modelPickerState);
            Object closeAll = composer.S();
            if (closeInvalid || closeAll == empty) {
                closeAll = new ModelPickerReference(0, modelPickerState, ModelPickerState.class, "closeAll", "closeAll()V", 0, (byte) 18);
                composer.p0(closeAll);
            }
            ActionCallback onDismiss = (ActionCallback) (FunctionRef) closeAll;
            int shifted = dirty << 3;
            int stateHolderBits = shifted & 0x380;
            // stateHolderBits = (dirty << 3) & 0x380 moves the stateHolder field from slot 1 to
            // slot 2, the position of stateHolder in IndicatorComponents.b. 0xc08 adds constant
            // bits for the other arguments.
            IndicatorComponents.b(indicatorState, onDismiss, stateHolder, fillMax, composer, 0xc08 | stateHolderBits, 0);
            // A back handler with DrillAction (byte 0) is installed only while indicatorState.a()
            // is true. Otherwise only the empty g0 and q(false) pair runs.
            if (indicatorState.a()) {
                composer.g0(-1412557753);
                boolean backInvalid = stateDirty == 4 || composer.h(modelPickerState);
                Object onBack = composer.S();
                if (backInvalid || onBack == empty) {
                    onBack = new DrillAction(modelPickerState, (byte) 0);
                    composer.p0(onBack);
                }
                BackHandlers.g(false, (ActionCallback) onBack, composer, 0, 1);
                composer.q(false);
            } else {
                composer.g0(-1412454926);
                composer.q(false);
            }
            DrillProgress drill = (DrillProgress) shownDrill.getValue();
            Bounds anchor = (Bounds) indicatorState.g.getValue();
            int containerHeight = indicatorState.f.h();
            float fraction = ((Number) progress.d()).floatValue();
            // All four conditions must hold. A null drill or anchor, a container height of 0, or a
            // progress of 0.001 or less leaves the sheet out entirely.
            if (drill != null && anchor != null && containerHeight > 0 && fraction > 0.001F) {
                composer.g0(-1412176980);
                float top = anchor.b;
                // anchor.d - top + top reduces to anchor.d, so the container's bottom edge equals
                // the anchor's d edge. For example, d = 800 with containerHeight 600 gives
                // containerTop 200 and containerBottom 800.
                float bottom = anchor.d - top + top;
                float height = containerHeight;
                float containerTop = bottom - height;
                float containerBottom = containerTop + height;
                // By default the sheet starts l0(8.0F) below the container top. If
                // modelPickerState.e has bounds for drill.a, the top of that row is used instead,
                // which lines the sheet up with the tapped row.
                float rowTop = densityUnits.l0(8.0F) + containerTop;
                Bounds rowBounds = (Bounds) modelPickerState.e.get(drill.a);
                if (rowBounds != null) {
                    rowTop = rowBounds.b;
                }
                float headerSize;
                // Until a header height has been recorded (the counter is still 0), l0(64.0F) is
                // used as the header size.
                if (headerHeight.h() > 0) {
                    headerSize = headerHeight.h();
                } else {
                    headerSize = densityUnits.l0(64.0F);
                }
                // minSheet is the header plus l0(15.0F), the smallest sheet that still holds the
                // header.
                float minSheet = densityUnits.l0(15.0F) + headerSize;
                float liftDistance = densityUnits.l0(18.0F);
                // The sheet rises by lift × liftDistance above the row, but never so low that
                // minSheet would pass the container bottom. For example, with rowTop 300, lift 1,
                // liftDistance 18, containerBottom 800 and minSheet 79: min(282, 721) = 282.
                float sheetTop = Math.min(rowTop - ((Number) lift.d()).floatValue() * liftDistance, containerBottom - minSheet);
                float left = anchor.a;
                float insetLeft = densityUnits.l0(4.0F) + left;
                // Horizontal offset: the anchor's left edge plus l0(4.0F), plus l0(6.0F) scaled by
                // progress, so the sheet slides right as the fraction grows.
                float offsetX = densityUnits.l0(6.0F) * fraction + insetLeft;
                // Continuing the example: available = min(800 - 282, 600) = 518, spare = 439,
                // lower = 79. A content height of 200 gives target = min(200, 439) + 79 = 279,
                // which is within 518. A negative available is raised to 0 before these steps.
                float available = Math.min(containerBottom - sheetTop, height);
                if (available < 0.0F) {
                    available = 0.0F;
                }
                float spare = available - minSheet;
                float maxContent = spare < 0.0F ? 0.0F : spare;
                float lower = Math.min(minSheet, available);
                float target = Math.min(contentHeight.h(), maxContent) + minSheet;
                if (target > available) {
                    target = available;
                }
                // target, or lower if target is smaller, goes to HashUtils.b along with headerSize
                // and the progress fraction. RangeMath.b then receives that result with
                // min(headerSize, available) and available as its other two arguments.
                float sheetHeight = RangeMath.b(HashUtils.b(!(target < lower) ? target : lower, headerSize, fraction, headerSize), Math.min(headerSize, available), available);
                // The header and content callbacks are built once, as CounterSetters over the two
                // counters read above, and are passed down to DrillProgressItem.
                Object headerCallback = composer.S();
                if (headerCallback == empty) {
                    headerCallback = new CounterSetter(headerHeight, (byte) 3);
                    composer.p0(headerCallback);
                }
                ValueCallback onHeaderMeasured = (ValueCallback) headerCallback;
                Object contentCallback = composer.S();
                if (contentCallback == empty) {
                    contentCallback = new CounterSetter(contentHeight, (byte) 4);
                    composer.p0(contentCallback);
                }
                ValueCallback onContentMeasured = (ValueCallback) contentCallback;
                // The offset provider is rebuilt whenever the c checks report a change in offsetX
                // or sheetTop, so it always holds the latest position.
                boolean offsetInvalid = composer.c(offsetX) | composer.c(sheetTop);
                Object offset = composer.S();
                if (offsetInvalid || offset == empty) {
                    offset = new OffsetProvider(offsetX, sheetTop, (byte) 2);
                    composer.p0(offset);
                }
                // Bits: shifted & 0x70 moves the modelPickerState field to slot 1, stateHolderBits
                // goes to slot 2, and shifted & 0x1c00 moves sheetState to slot 3. 0x1b0040 fills
                // the two callback fields (0x30000 and 0x180000), and bit 0x40 tells
                // DrillProgressItem to check modelPickerState with h.
                DrillProgressItem(drill, modelPickerState, stateHolder, sheetState, fraction, onHeaderMeasured, onContentMeasured,
                        SizeModifiers.e(SizeModifiers.o(OffsetModifiers.b((ValueCallback) offset), ((SheetSize) indicatorState.j.getValue()).c), densityUnits.V(sheetHeight)), composer,
                        shifted & 0x70 | 0x1b0040 | stateHolderBits | shifted & 0x1c00);
                composer.q(false);
            } else {
                composer.g0(-1410141582);
                composer.q(false);
            }
            composer.q(true);
            // After a full run, the stored block gets Colors.a as its modifier; after a skip, it
            // gets the modifier that was passed in.
            scopeModifier = Colors.a;
        } else {
            composer.a0();
            scopeModifier = modifier;
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            ChatInputBar2 chatInputBar2 = new ChatInputBar2(modelPickerState, stateHolder, sheetState, scopeModifier, changed, (byte) 25);
            recomposeScope.d = chatInputBar2;
        }
    }

    /**
     * Lays out the options list. Two OptionCards, one using modelName and one using effortName,
     * are each clickable only when their enabled flag is set and no drill is active. A
     * SectionDivider follows, then SourceRows for camera, photos and file, which are enabled only
     * when no drill is active. Each card is wrapped in a gesture modifier that sends taps to a
     * DrillAction and reports its bounds through a RowBoundsReporter over modelPickerState.
     */
    public static final void OptionsScreen(ModelPickerState modelPickerState, String modelName, boolean modelEnabled, Holder modelExtra, String effortName, boolean effortEnabled, Holder effortExtra, ActionCallback onCamera, ActionCallback onPhotos, ActionCallback onFile, Composer composer, int changed) {
        // Calling getClass on each of these arguments throws NullPointerException straight away if
        // it is null. modelPickerState, modelExtra and effortExtra are not checked this way.
        modelName.getClass();
        effortName.getClass();
        onCamera.getClass();
        onPhotos.getClass();
        onFile.getClass();
        composer.h0(469693363);
        // Fields: modelPickerState 0xe, modelName 0x70, modelEnabled 0x380, effortName 0xe000,
        // effortEnabled 0x70000, onCamera 0x1c00000, onPhotos 0xe000000 and onFile 0x70000000. The
        // modelExtra (0x1c00) and effortExtra (0x380000) fields get bits only from changed.
        int dirty = changed | (composer.h(modelPickerState) ? 4 : 2) | (composer.f(modelName) ? 32 : 16) | (composer.g(modelEnabled) ? 256 : 128) | (composer.f(effortName) ? 16384 : 8192)
                | (composer.g(effortEnabled) ? 131072 : 65536) | (composer.h(onCamera) ? 8388608 : 4194304) | (composer.h(onPhotos) ? 67108864 : 33554432)
                | (composer.h(onFile) ? 536870912 : 268435456);
        // 306783378 is 0x12492492, which includes bit 10 and bit 19. Those two bits can only come
        // from the caller's changed value, so X receives false only when the caller has set them.
        if (composer.X(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            boolean idle;
            // idle is true only when modelPickerState.c() returns null. It gates every tap target
            // on this screen.
            if (modelPickerState.c() == null) {
                idle = true;
            } else {
                idle = false;
            }
            ImageVector modelIcon = ModelIcon.b();
            // The model card is highlighted whenever modelEnabled is true, but clickable only when
            // it is also idle.
            boolean modelClickable = idle && modelEnabled;
            ImageVector modelChevron = FloatStates.f();
            int stateDirty = dirty & 0xe;
            // (dirty & 0x70) == 32 means modelName changed. The runnable captures modelName, so it
            // must be rebuilt to carry the new value.
            boolean modelInvalid = (stateDirty == 4 || composer.h(modelPickerState)) | (dirty & 0x70) == 32;
            Object modelClick = composer.S();
            Object empty = ComposerKeys.a;
            if (modelInvalid || modelClick == empty) {
                modelClick = new ModelClickRunnable(modelPickerState, modelName, modelExtra, (byte) 0);
                composer.p0(modelClick);
            }
            ActionCallback onModelClick = (ActionCallback) modelClick;
            boolean modelTapInvalid = stateDirty == 4 || composer.h(modelPickerState);
            Object modelTap = composer.S();
            if (modelTapInvalid || modelTap == empty) {
                modelTap = new DrillAction(modelPickerState, (byte) 1);
                composer.p0(modelTap);
            }
            ActionCallback onModelTap = (ActionCallback) modelTap;
            boolean modelBoundsInvalid = stateDirty == 4 || composer.h(modelPickerState);
            Object modelBounds = composer.S();
            if (modelBoundsInvalid || modelBounds == empty) {
                modelBounds = new RowBoundsReporter(modelPickerState, (byte) 0);
                composer.p0(modelBounds);
            }
            ValueCallback onModelBounds = (ValueCallback) modelBounds;
            // The same DrillAction and RowBoundsReporter pair is built for both cards, with bytes
            // 1 and 2 for the actions and 0 and 1 for the reporters.
            GestureLambda modelGesture = new GestureLambda(onModelTap, onModelBounds, (byte) 24);
            Colors base = Colors.a;
            Config2 modelModifier = GestureModifiers.b(base, modelGesture);
            int shifted = dirty << 3;
            // shifted & 0x380 moves the modelName field into OptionCard's value slot, and shifted
            // & 0x1c00 moves modelEnabled into its highlighted slot. 0x30 fills the title field
            // because the title is a literal.
            OptionCard(modelIcon, "\u6a21\u578b\u9009\u62e9", modelName, modelEnabled, modelClickable, modelChevron, onModelClick, modelModifier, composer,
                    shifted & 0x1c00 | (shifted & 0x380 | 0x30));
            ImageVector effortIcon = ThinkingIcon.b();
            boolean effortClickable = idle && effortEnabled;
            ImageVector effortChevron = FloatStates.f();
            boolean effortInvalid = (stateDirty == 4 || composer.h(modelPickerState)) | (dirty & 0xe000) == 16384;
            Object effortClick = composer.S();
            if (effortInvalid || effortClick == empty) {
                effortClick = new ModelClickRunnable(modelPickerState, effortName, effortExtra, (byte) 1);
                composer.p0(effortClick);
            }
            ActionCallback onEffortClick = (ActionCallback) effortClick;
            boolean effortTapInvalid = stateDirty == 4 || composer.h(modelPickerState);
            Object effortTap = composer.S();
            if (effortTapInvalid || effortTap == empty) {
                effortTap = new DrillAction(modelPickerState, (byte) 2);
                composer.p0(effortTap);
            }
            ActionCallback onEffortTap = (ActionCallback) effortTap;
            boolean effortBoundsInvalid = stateDirty == 4 || composer.h(modelPickerState);
            Object effortBounds = composer.S();
            if (effortBoundsInvalid || effortBounds == empty) {
                effortBounds = new RowBoundsReporter(modelPickerState, (byte) 1);
                composer.p0(effortBounds);
            }
            ValueCallback onEffortBounds = (ValueCallback) effortBounds;
            Config2 effortModifier = GestureModifiers.b(base, new GestureLambda(onEffortTap, onEffortBounds, (byte) 24));
            int shiftedDown = dirty >> 6;
            // dirty >> 6 moves effortName (0xe000) to 0x380 and effortEnabled (0x70000) to 0x1c00,
            // which are the value and highlighted slots of the second card.
            OptionCard(effortIcon, "\u601d\u8003\u7b49\u7ea7", effortName, effortEnabled, effortClickable, effortChevron, onEffortClick, effortModifier, composer,
                    shiftedDown & 0x380 | 0x30 | shiftedDown & 0x1c00);
            // Passes 0, so the divider checks for itself.
            SectionDivider(0, composer);
            // The SourceRow calls pass the callback field into SourceRow's onClick slot 0x1c00.
            // onCamera's bits 22–24 move down by 12, onPhotos' bits 25–27 by 15, and onFile's bits
            // 28–30 by 18. 0x30 fills the field for the literal label.
            SourceRow(dirty >> 12 & 0x1c00 | 0x30, onCamera, composer, (ImageVector) CameraIcon.a.getValue(), "\u76f8\u673a", idle);
            // Icons are built on first use and cached.
            ImageVector photosIcon = PhotosIcon.c;
            // One FillMode value is shared by both icon builders below.
            FillMode fillMode = FillMode.c;
            // The photos icon is built only the first time, when PhotosIcon.c is still null. After
            // that, the stored ImageVector is reused on every pass.
            if (photosIcon == null) {
                // A 24 by 24 icon whose path coordinates are in a 1213.1 by 1213.1 space.
                IconBuilder builder = new IconBuilder("Photos.Medium", 24.0F, 24.0F, 1213.1F, 1213.1F, 0L, 0, false, 224);
                int defaultFill = PathDefaults.a;
                builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1213.1F, fillMode);
                // Path commands in the 1213.1 coordinate space. CloseStep.c ends each of the four
                // subpaths.
                PathStep[] steps = new PathStep[]{
                        new MoveStep(998.7F, 196.6F),
                        new CurveStep(1045.2F, 220.3F, 1072.7F, 270.7F),
                        new CurveStep(1084.9F, 296.1F, 1087.8F, 330.1F),
                        new CurveStep(1090.7F, 364.1F, 1090.7F, 441.4F),
                        new VerticalStep(771.8F),
                        new CurveStep(1090.7F, 849.0F, 1087.8F, 883.1F),
                        new CurveStep(1084.9F, 917.0F, 1072.7F, 942.4F),
                        new CurveStep(1045.2F, 992.9F, 998.7F, 1016.5F),
                        new CurveStep(973.6F, 1029.4F, 939.5F, 1032.3F),
                        new CurveStep(905.5F, 1035.1F, 827.3F, 1035.1F),
                        new HorizontalStep(385.8F),
                        new CurveStep(308.6F, 1035.1F, 274.1F, 1032.3F),
                        new CurveStep(239.6F, 1029.4F, 214.4F, 1016.5F),
                        new CurveStep(167.9F, 992.9F, 140.4F, 942.4F),
                        new CurveStep(128.2F, 917.0F, 125.3F, 883.1F),
                        new CurveStep(122.4F, 849.0F, 122.4F, 771.8F),
                        new VerticalStep(441.4F),
                        new CurveStep(122.4F, 364.1F, 125.3F, 330.1F),
                        new CurveStep(128.2F, 296.1F, 140.4F, 270.7F),
                        new CurveStep(167.9F, 220.3F, 214.4F, 196.6F),
                        new CurveStep(239.6F, 183.7F, 274.1F, 180.8F),
                        new CurveStep(308.6F, 178.0F, 385.8F, 178.0F),
                        new HorizontalStep(827.3F),
                        new CurveStep(905.5F, 178.0F, 939.5F, 180.8F),
                        new CurveStep(973.6F, 183.7F, 998.7F, 196.6F),
                        CloseStep.c,
                        new MoveStep(1013.7F, 339.8F),
                        new VerticalStep(532.0F),
                        new LineStep(904.8F, 650.4F),
                        new CurveStep(872.1F, 685.9F, 857.8F, 699.3F),
                        new CurveStep(843.5F, 712.6F, 828.2F, 717.4F),
                        new CurveStep(798.7F, 727.9F, 769.9F, 717.4F),
                        new CurveStep(758.4F, 713.6F, 746.4F, 704.0F),
                        new CurveStep(734.4F, 694.3F, 715.5F, 675.2F),
                        new LineStep(434.2F, 370.1F),
                        new CurveStep(425.9F, 360.8F, 416.3F, 360.3F),
                        new CurveStep(406.8F, 359.9F, 398.2F, 369.2F),
                        new LineStep(382.7F, 383.9F),
                        new CurveStep(373.4F, 392.3F, 373.3F, 401.8F),
                        new CurveStep(373.2F, 411.4F, 380.8F, 420.0F),
                        new LineStep(482.4F, 529.1F),
                        new LineStep(466.8F, 546.3F),
                        new LineStep(454.6F, 558.8F),
                        new CurveStep(438.0F, 576.4F, 428.1F, 584.7F),
                        new CurveStep(418.2F, 593.0F, 407.7F, 596.1F),
                        new CurveStep(382.0F, 604.7F, 358.1F, 596.1F),
                        new CurveStep(345.5F, 591.3F, 334.1F, 580.7F),
                        new CurveStep(322.7F, 570.1F, 293.1F, 538.9F),
                        new LineStep(185.1F, 422.0F),
                        new VerticalStep(339.8F),
                        new CurveStep(185.1F, 290.2F, 195.6F, 264.9F),
                        new CurveStep(206.1F, 239.5F, 231.4F, 229.5F),
                        new CurveStep(256.6F, 219.4F, 305.5F, 219.4F),
                        new HorizontalStep(894.3F),
                        new CurveStep(943.9F, 219.4F, 968.8F, 229.5F),
                        new CurveStep(993.7F, 239.5F, 1003.7F, 264.8F),
                        new CurveStep(1013.7F, 290.0F, 1013.7F, 339.8F),
                        CloseStep.c,
                        new MoveStep(326.9F, 291.7F),
                        new CurveStep(304.0F, 291.7F, 290.3F, 292.7F),
                        new CurveStep(276.6F, 293.8F, 268.5F, 297.8F),
                        new CurveStep(249.8F, 306.8F, 242.3F, 325.0F),
                        new CurveStep(237.3F, 333.3F, 236.3F, 347.0F),
                        new CurveStep(235.4F, 360.8F, 235.4F, 395.3F),
                        new VerticalStep(817.8F),
                        new CurveStep(235.4F, 845.8F, 236.3F, 862.8F),
                        new CurveStep(237.3F, 879.8F, 241.6F, 888.1F),
                        new CurveStep(250.5F, 905.3F, 268.5F, 914.4F),
                        new CurveStep(277.8F, 919.3F, 291.5F, 920.4F),
                        new CurveStep(305.3F, 921.4F, 339.8F, 921.4F),
                        new HorizontalStep(873.3F),
                        new CurveStep(908.8F, 921.4F, 922.0F, 920.4F),
                        new CurveStep(935.4F, 919.3F, 944.6F, 914.4F),
                        new CurveStep(962.6F, 905.3F, 971.6F, 888.1F),
                        new CurveStep(975.8F, 879.8F, 976.8F, 862.8F),
                        new CurveStep(977.7F, 845.8F, 977.7F, 817.8F),
                        new VerticalStep(395.3F),
                        new CurveStep(977.7F, 360.8F, 976.8F, 347.0F),
                        new CurveStep(975.8F, 333.3F, 970.8F, 325.0F),
                        new CurveStep(963.3F, 306.8F, 944.6F, 297.8F),
                        new CurveStep(936.5F, 293.8F, 922.8F, 292.7F),
                        new CurveStep(909.1F, 291.7F, 886.2F, 291.7F),
                        new HorizontalStep(873.3F),
                        new HorizontalStep(339.8F),
                        CloseStep.c,
                        new MoveStep(539.3F, 774.2F),
                        new CurveStep(539.3F, 808.1F, 514.9F, 832.8F),
                        new CurveStep(490.5F, 857.6F, 456.6F, 857.6F),
                        new CurveStep(422.7F, 857.6F, 398.3F, 832.8F),
                        new CurveStep(373.9F, 808.1F, 373.9F, 774.2F),
                        new CurveStep(373.9F, 740.3F, 397.9F, 715.9F),
                        new CurveStep(422.0F, 691.5F, 456.6F, 691.5F),
                        new CurveStep(491.3F, 691.5F, 515.3F, 715.9F),
                        new CurveStep(539.3F, 740.3F, 539.3F, 774.2F),
                        CloseStep.c
                };
                // The step list is added with a SolidFill of Color2.b. d is then called and c
                // returns the finished vector, always in that order.
                IconBuilder.b(builder, ListFactory.i(steps), 0, new SolidFill(Color2.b), null, 0.0F, 0, 0, 16356);
                builder.d();
                photosIcon = builder.c();
                // Storing the result here is what lets later passes skip the construction above.
                PhotosIcon.c = photosIcon;
            }
            // The photos row is given the cached or newly built icon.
            SourceRow(dirty >> 15 & 0x1c00 | 0x30, onPhotos, composer, photosIcon, "\u56fe\u7247", idle);
            ImageVector fileIcon = FileIcon.c;
            if (fileIcon == null) {
                // Same lazy build as the photos icon, with a 1237.8 coordinate space. FileIcon.c
                // holds the result.
                IconBuilder builder = new IconBuilder("File.Medium", 24.0F, 24.0F, 1237.8F, 1237.8F, 0L, 0, false, 224);
                int defaultFill = PathDefaults.a;
                builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1237.8F, fillMode);
                // Path commands in the 1237.8 space, made of five subpaths, each ended by
                // CloseStep.c.
                PathStep[] steps = new PathStep[]{
                        new MoveStep(835.3F, 160.5F),
                        new LineStep(988.3F, 313.5F),
                        new CurveStep(1016.9F, 342.1F, 1028.4F, 360.1F),
                        new CurveStep(1040.0F, 378.0F, 1042.8F, 396.4F),
                        new CurveStep(1045.6F, 414.8F, 1045.6F, 454.4F),
                        new VerticalStep(936.4F),
                        new CurveStep(1045.6F, 995.4F, 1043.3F, 1021.1F),
                        new CurveStep(1041.0F, 1046.7F, 1031.4F, 1064.9F),
                        new CurveStep(1013.9F, 1102.3F, 976.9F, 1120.4F),
                        new CurveStep(957.7F, 1130.0F, 932.4F, 1132.3F),
                        new CurveStep(907.0F, 1134.6F, 848.4F, 1134.6F),
                        new HorizontalStep(390.4F),
                        new CurveStep(331.8F, 1134.6F, 305.9F, 1132.3F),
                        new CurveStep(280.0F, 1130.0F, 261.9F, 1120.4F),
                        new CurveStep(223.9F, 1102.9F, 206.3F, 1064.9F),
                        new CurveStep(196.7F, 1046.7F, 194.4F, 1021.1F),
                        new CurveStep(192.1F, 995.4F, 192.1F, 936.4F),
                        new VerticalStep(300.4F),
                        new CurveStep(192.1F, 241.8F, 194.4F, 216.4F),
                        new CurveStep(196.7F, 191.0F, 206.3F, 171.9F),
                        new CurveStep(223.9F, 135.5F, 261.9F, 116.3F),
                        new CurveStep(280.0F, 107.1F, 305.9F, 105.1F),
                        new CurveStep(331.8F, 103.1F, 390.4F, 103.1F),
                        new HorizontalStep(694.4F),
                        new CurveStep(734.0F, 103.1F, 754.1F, 106.7F),
                        new CurveStep(774.3F, 110.3F, 790.7F, 121.6F),
                        new CurveStep(807.1F, 132.9F, 835.3F, 160.5F),
                        CloseStep.c,
                        new MoveStep(799.4F, 397.1F),
                        new HorizontalStep(921.3F),
                        new LineStep(744.7F, 220.9F),
                        new VerticalStep(342.4F),
                        new CurveStep(744.7F, 372.9F, 757.0F, 385.0F),
                        new CurveStep(769.3F, 397.1F, 799.4F, 397.1F),
                        CloseStep.c,
                        new MoveStep(314.9F, 209.4F),
                        new CurveStep(303.9F, 214.9F, 298.4F, 225.9F),
                        new CurveStep(295.0F, 232.3F, 294.3F, 243.9F),
                        new CurveStep(293.6F, 255.4F, 293.6F, 272.4F),
                        new VerticalStep(965.4F),
                        new CurveStep(293.6F, 982.4F, 294.3F, 993.9F),
                        new CurveStep(295.0F, 1005.4F, 298.4F, 1011.9F),
                        new CurveStep(303.9F, 1023.5F, 314.9F, 1028.3F),
                        new CurveStep(320.7F, 1031.7F, 330.1F, 1032.4F),
                        new CurveStep(339.4F, 1033.1F, 352.4F, 1033.1F),
                        new HorizontalStep(361.4F),
                        new HorizontalStep(876.4F),
                        new CurveStep(894.4F, 1033.1F, 905.7F, 1032.4F),
                        new CurveStep(917.0F, 1031.7F, 922.9F, 1028.3F),
                        new CurveStep(933.5F, 1023.5F, 940.3F, 1011.9F),
                        new CurveStep(942.7F, 1005.4F, 943.4F, 993.6F),
                        new CurveStep(944.1F, 981.8F, 944.1F, 965.4F),
                        new VerticalStep(495.6F),
                        new HorizontalStep(830.4F),
                        new CurveStep(782.8F, 495.6F, 761.7F, 494.1F),
                        new CurveStep(740.6F, 492.6F, 725.4F, 486.0F),
                        new CurveStep(701.7F, 476.4F, 683.3F, 458.3F),
                        new CurveStep(664.9F, 440.1F, 654.7F, 415.3F),
                        new CurveStep(648.1F, 400.1F, 646.6F, 379.1F),
                        new CurveStep(645.1F, 358.0F, 645.1F, 310.4F),
                        new VerticalStep(204.6F),
                        new HorizontalStep(361.4F),
                        new CurveStep(344.4F, 204.6F, 333.1F, 205.3F),
                        new CurveStep(321.7F, 206.0F, 314.9F, 209.4F),
                        CloseStep.c,
                        new MoveStep(694.4F, 583.4F),
                        new VerticalStep(608.4F),
                        new CurveStep(694.4F, 627.9F, 683.8F, 636.8F),
                        new CurveStep(673.3F, 645.6F, 652.1F, 645.6F),
                        new HorizontalStep(435.6F),
                        new CurveStep(413.5F, 645.6F, 403.4F, 636.5F),
                        new CurveStep(393.4F, 627.3F, 393.4F, 606.4F),
                        new VerticalStep(583.4F),
                        new CurveStep(393.4F, 562.9F, 403.4F, 553.5F),
                        new CurveStep(413.5F, 544.1F, 435.6F, 544.1F),
                        new HorizontalStep(652.1F),
                        new CurveStep(674.3F, 544.1F, 684.3F, 553.5F),
                        new CurveStep(694.4F, 562.9F, 694.4F, 583.4F),
                        CloseStep.c,
                        new MoveStep(844.4F, 814.4F),
                        new VerticalStep(839.4F),
                        new CurveStep(844.4F, 858.3F, 834.0F, 867.5F),
                        new CurveStep(823.7F, 876.6F, 803.1F, 876.6F),
                        new HorizontalStep(433.6F),
                        new CurveStep(414.1F, 876.6F, 403.7F, 867.3F),
                        new CurveStep(393.4F, 857.9F, 393.4F, 839.4F),
                        new VerticalStep(814.4F),
                        new CurveStep(393.4F, 793.9F, 404.2F, 784.5F),
                        new CurveStep(415.1F, 775.1F, 433.6F, 775.1F),
                        new HorizontalStep(803.1F),
                        new CurveStep(823.7F, 775.1F, 834.0F, 784.8F),
                        new CurveStep(844.4F, 794.4F, 844.4F, 814.4F),
                        CloseStep.c
                };
                IconBuilder.b(builder, ListFactory.i(steps), 0, new SolidFill(Color2.b), null, 0.0F, 0, 0, 16356);
                builder.d();
                fileIcon = builder.c();
                FileIcon.c = fileIcon;
            }
            // Last row; its onClick field comes from onFile's bits shifted down by 18.
            SourceRow(dirty >> 18 & 0x1c00 | 0x30, onFile, composer, fileIcon, "\u6587\u4ef6", idle);
        } else {
            composer.a0();
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            OptionsScreenBlock block = new OptionsScreenBlock(modelPickerState, modelName, modelEnabled, modelExtra, effortName, effortEnabled, effortExtra, onCamera, onPhotos, onFile, changed);
            recomposeScope.d = block;
        }
    }

    /**
     * Draws the drilled-in sheet: a rounded card (radius 26) with a rebound animation, a tint and
     * a cached drawing, and a shadow. Inside is a column with a header OptionCard that ends the
     * drill, a divider, and a scrolling column that fades in with fraction. The header and content
     * columns report their sizes through MeasureCallbacks wrapping the two callbacks from
     * DrillSheet.
     */
    public static final void DrillProgressItem(DrillProgress drillProgress, ModelPickerState modelPickerState, StateHolder stateHolder, SheetState sheetState, float fraction, ValueCallback onHeaderMeasured, ValueCallback onContentMeasured, Config2 modifier, Composer composer, int changed) {
        composer.h0(2070935733);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(drillProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's field picks the composer check: h when set, f otherwise.
            // DrillSheet sets it through 0x1b0040, and endInvalid below depends on the same bit.
            dirty |= ((changed & 0x40) == 0 ? composer.f(modelPickerState) : composer.h(modelPickerState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(stateHolder) : composer.h(stateHolder)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(sheetState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(fraction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onHeaderMeasured) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onContentMeasured) ? 1048576 : 524288;
        }
        // The modifier field (0xc00000) is added only when the caller left it empty.
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.f(modifier) ? 8388608 : 4194304) : dirty;
        if (composer.X(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            LocalKey colorsLocal = LocalProvider.d;
            boolean dark;
            // dark is true when ColorMath.j of the base colour a is below 0.5. It selects the tint
            // and its alpha, and is also passed to the rebound and shadow helpers.
            if (ColorMath.j(((SizeInfo) composer.j(colorsLocal)).a) < 0.5F) {
                dark = true;
            } else {
                dark = false;
            }
            RoundedShape shape = ShapeSpec.b(26.0F);
            ReboundAnimation rebound = ReboundAnimations.c(0, composer, dark);
            Object remembered = composer.S();
            Object empty = ComposerKeys.a;
            Callback2 interactionSource = (Callback2) (remembered == empty ? HashUtils.h(composer) : remembered);
            // The content stays hidden until fraction passes 0.15 and reaches full alpha at 0.6.
            // For example, fraction 0.375 gives (0.375 - 0.15) / 0.45 = 0.5 before RangeMath.b
            // bounds it with 0 and 1.
            float contentAlpha = RangeMath.b((fraction - 0.15F) / 0.45F, 0.0F, 1.0F);
            // dirtyAll >> 21 & 0xe moves the modifier field (bits 22–24) into the first field of
            // ReboundAnimations.a, with 0x40 added.
            Config2 clipped = WidthModifiers.b(ReboundAnimations.a(modifier, rebound, composer, dirtyAll >> 21 & 0xe | 0x40, 6), shape);
            composer.g0(1906234556);
            SizeInfo colors = (SizeInfo) composer.j(colorsLocal);
            long tint;
            if (dark) {
                tint = colors.c;
            } else {
                tint = Color2.c;
            }
            float tintAlpha;
            if (dark) {
                tintAlpha = 0.26F;
            } else {
                tintAlpha = 0.3F;
            }
            long baseColor = colors.a;
            // The draw cache is rebuilt whenever any of the four inputs captured by
            // HighlightLambda is reported as changed, so the cached drawing never uses old
            // colours.
            boolean drawInvalid = composer.g(dark) | composer.e(tint) | composer.c(tintAlpha) | composer.e(baseColor);
            Object drawCache = composer.S();
            if (drawInvalid || drawCache == empty) {
                HighlightLambda highlight = new HighlightLambda(dark, baseColor, tint, tintAlpha, (byte) 2);
                drawCache = CacheDrawers.a(highlight);
                composer.p0(drawCache);
            }
            CacheDraw cacheDraw = (CacheDraw) drawCache;
            // Surface chain: the shape from WidthModifiers.b, then a background of the tint at
            // tintAlpha, then the draw step with SheetDrawTarget over sheetState and the cached
            // drawing. Shadow settings come last.
            Config2 surface = ShadowModifiers.c(DrawModifiers.c(Backgrounds.b(WidthModifiers.b(clipped, shape), Color2.b(tintAlpha, tint), Shapes.a), new SheetDrawTarget(sheetState), cacheDraw), 26.0F, dark);
            composer.q(false);
            Object noOp = composer.S();
            if (noOp == empty) {
                noOp = new NoOpAction((byte) 18);
                composer.p0(noOp);
            }
            // The surface gets a click handler whose action is a NoOpAction made once. The
            // rebound's h and i modifiers are chained after it.
            Config2 sheetModifier = MiscHelpers.b(surface, interactionSource, null, false, null, (ActionCallback) noOp, 28).d(rebound.h).d(rebound.i);
            BoxPolicy boxPolicy = ContentRenderer.c(EmptyMarker2.d, false);
            int hashCode = Long.hashCode(composer.T);
            ScrollState3 localMap = composer.l();
            Config2 materialized = ModifierUtils3.d(composer, sheetModifier);
            ActiveNode.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = NodeFactories.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            LayoutKeys setPolicy = StatusParser.w;
            Layout2.g(setPolicy, composer, boxPolicy);
            LayoutKeys setLocals = StatusParser.s;
            Layout2.g(setLocals, composer, localMap);
            Integer compoundKey = hashCode;
            LayoutKeys setKey = StatusParser.x;
            Layout2.g(setKey, composer, compoundKey);
            Layout2.f(composer);
            LayoutKeys setModifier = StatusParser.r;
            Layout2.g(setModifier, composer, materialized);
            Modifier3 fillMax = SizeModifiers.c;
            HorizontalBias start = EmptyMarker2.m0;
            VerticalArrangement topArrangement = Arrangements.c;
            // The outer column is top-arranged and start-aligned, and fills the box.
            ColumnPolicy columnPolicy = ColumnPolicies.a(topArrangement, start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            ScrollState3 columnLocals = composer.l();
            Config2 columnModifier = ModifierUtils3.d(composer, fillMax);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            Layout2.g(setPolicy, composer, columnPolicy);
            Layout2.g(setLocals, composer, columnLocals);
            HashUtils.w(columnHash, composer, setKey, composer);
            Layout2.g(setModifier, composer, columnModifier);
            // Title, value and icon for the header come from the drill's b field. A null content
            // slot in c is handled further down.
            DrillHeader header = drillProgress.b;
            ImageVector headerIcon = header.a;
            String headerTitle = header.b;
            String headerValue = header.c;
            ImageVector closeIcon = CloseIcon.a();
            // endDrill is rebuilt when the modelPickerState field reads 32, or when bit 0x40 is
            // set and h reports a change.
            boolean endInvalid = (dirtyAll & 0x70) == 32 || (dirtyAll & 0x40) != 0 && composer.h(modelPickerState);
            Object endDrill = composer.S();
            if (endInvalid || endDrill == empty) {
                ModelPickerReference reference = new ModelPickerReference(0, modelPickerState, ModelPickerState.class, "endDrill", "endDrill()V", 0, (byte) 19);
                composer.p0(reference);
                endDrill = reference;
            }
            ActionCallback onEnd = (ActionCallback) (FunctionRef) endDrill;
            // From DrillSheet the 0x70000 field is preset to 0x30000, which is 196608, not 131072.
            // So this test is false there, and the callback is built only while the slot holds the
            // marker.
            boolean headerInvalid = (dirtyAll & 0x70000) == 131072;
            Object headerMeasure = composer.S();
            if (headerInvalid || headerMeasure == empty) {
                headerMeasure = new MeasureCallback(onHeaderMeasured, (byte) 7);
                composer.p0(headerMeasure);
            }
            ValueCallback headerSizeCallback = (ValueCallback) headerMeasure;
            Colors base = Colors.a;
            // 27648 is 0x6c00, which fills the highlighted (0xc00) and clickable (0x6000) fields
            // because both are the literal true.
            OptionCard(headerIcon, headerTitle, headerValue, true, true, closeIcon, onEnd, SizeObservers.e(base, headerSizeCallback), composer, 27648);
            SectionDivider(0, composer);
            // The scrolling column takes the remaining height via ColumnScopes.a, full width, with
            // the scroll state from ScrollModifiers.e.
            Config2 scrollable = ScrollModifiers.f(SizeModifiers.c(ColumnScopes.a(base), 1.0F), ScrollModifiers.e(composer), true);
            // The alpha layer is rebuilt when contentAlpha changes, so the fade follows the
            // fraction.
            boolean alphaInvalid = composer.c(contentAlpha);
            Object alphaLayer = composer.S();
            if (alphaInvalid || alphaLayer == empty) {
                alphaLayer = new AlphaLambda(contentAlpha, (byte) 8);
                composer.p0(alphaLayer);
            }
            Config2 fadedContent = LayerModifiers.b(scrollable, (ValueCallback) alphaLayer);
            ColumnPolicy scrollPolicy = ColumnPolicies.a(topArrangement, start, composer, 0);
            int scrollHash = Long.hashCode(composer.T);
            ScrollState3 scrollLocals = composer.l();
            Config2 scrollModifier = ModifierUtils3.d(composer, fadedContent);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            Layout2.g(setPolicy, composer, scrollPolicy);
            Layout2.g(setLocals, composer, scrollLocals);
            HashUtils.w(scrollHash, composer, setKey, composer);
            Layout2.g(setModifier, composer, scrollModifier);
            Config2 padded = PaddingKt.j(SizeModifiers.c(base, 1.0F), 6.0F, 4.0F);
            // As with the header, DrillSheet presets 0x180000, so this test is false there and the
            // MeasureCallback is made once.
            boolean contentInvalid = (dirtyAll & 0x380000) == 1048576;
            Object contentMeasure = composer.S();
            if (contentInvalid || contentMeasure == empty) {
                contentMeasure = new MeasureCallback(onContentMeasured, (byte) 8);
                composer.p0(contentMeasure);
            }
            Config2 measuredContent = SizeObservers.e(padded, (ValueCallback) contentMeasure);
            ColumnPolicy contentPolicy = ColumnPolicies.a(topArrangement, start, composer, 0);
            int contentHash = Long.hashCode(composer.T);
            ScrollState3 contentLocals = composer.l();
            Config2 contentModifier = ModifierUtils3.d(composer, measuredContent);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            Layout2.g(setPolicy, composer, contentPolicy);
            Layout2.g(setLocals, composer, contentLocals);
            HashUtils.w(contentHash, composer, setKey, composer);
            Layout2.g(setModifier, composer, contentModifier);
            // A null content slot still makes a g0 call with its own key. A non-null slot is given
            // ColumnScopes.a and the change value 6.
            ContentSlot content = drillProgress.c;
            if (content == null) {
                composer.g0(-2089796984);
            } else {
                composer.g0(-1175791463);
                Integer contentChanged = 6;
                content.e(ColumnScopes.a, composer, contentChanged);
            }
            // q(false) pairs with the content-slot g0, and the four q(true) calls pair with the j0
            // calls for the box and the three columns.
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new DrillProgressBlock(drillProgress, modelPickerState, stateHolder, sheetState, fraction, onHeaderMeasured, onContentMeasured, modifier, changed);
        }
    }

    /**
     * Lists models as ModelItem rows, or a placeholder text when the list is empty. A row is
     * selected when its id matches selectedId case-insensitively, and disabled when Objects2.d
     * holds for modelInfo.d and Boolean.FALSE. Tapping a row calls onSelect through a
     * ModelSelectAction that carries that row's id.
     */
    public static final void ModelList(List list, String selectedId, ValueCallback onSelect, Composer composer, int changed) {
        list.getClass();
        onSelect.getClass();
        composer.h0(1908277114);
        int dirty = changed | (composer.f(list) ? 4 : 2) | (composer.f(selectedId) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
        RecomposeScope recomposeScope;
        ListBlock listBlock;
        if (composer.X(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list shows only the placeholder, padded 16/18 in the l colour, and returns
            // early.
            if (list.isEmpty()) {
                composer.g0(1296529560);
                Callback5 style = ((ThemeTokens) composer.j(LocalProvider.g)).f;
                long color = ((SizeInfo) composer.j(LocalProvider.d)).l;
                Text.b("\u6682\u65e0\u53ef\u9009\u6a21\u578b", PaddingKt.j(Colors.a, 16.0F, 18.0F), color, null, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 131064);
                composer.q(false);
                recomposeScope = composer.v();
                if (recomposeScope != null) {
                    listBlock = new ListBlock(list, selectedId, onSelect, changed, (byte) 0);
                    recomposeScope.d = listBlock;
                    // Both returns skip the code at the end of the method, so an empty list stores
                    // ListBlock variant 0 and never reaches the variant 1 registration below.
                    return;
                }
                return;
            }
            composer.g0(1296729448);
            composer.q(false);
            for (ModelInfo modelInfo : (List<ModelInfo>) list) {
                String modelId = Formats.g(modelInfo);
                String displayName = modelInfo.b;
                // When StringsKt.J holds for the display name, the name is replaced by
                // StringsKt.c0 applied to the model id with '/'.
                if (StringsKt.J(displayName)) {
                    displayName = StringsKt.c0(modelId, '/', modelId);
                }
                // A null selectedId selects nothing. "Model-A" matches "model-a" because
                // equalsIgnoreCase ignores case.
                boolean selected = selectedId != null && selectedId.equalsIgnoreCase(modelId);
                boolean enabled = !Objects2.d(modelInfo.d, Boolean.FALSE);
                // The action is rebuilt when onSelect changed ((dirty & 0x380) == 256) or when the
                // id check reports a change, so each row's callback carries the current id.
                boolean invalid = (dirty & 0x380) == 256 | composer.f(modelId);
                Object onClick = composer.S();
                if (invalid || onClick == ComposerKeys.a) {
                    onClick = new ModelSelectAction((byte) 7, onSelect, modelId);
                    composer.p0(onClick);
                }
                // Passes changed 0, so ModelItem checks every argument itself.
                ModelItem(displayName, selected, enabled, (ActionCallback) onClick, composer, 0);
            }
        } else {
            composer.a0();
        }
        recomposeScope = composer.v();
        if (recomposeScope == null) {
            return;
        }
        // A non-empty list, or a skipped pass, stores ListBlock variant 1.
        listBlock = new ListBlock(list, selectedId, onSelect, changed, (byte) 1);
        recomposeScope.d = listBlock;
    }

    /**
     * Lists effort levels as always-enabled ModelItem rows, in the order given by CollectionsKt.d0
     * with an EffortComparator. A row is marked selected when StringMatchKt.k holds for the level
     * name and current, each passed through StringsKt.k0. list is not null-checked here, but
     * current and onSelect are.
     */
    public static final void SearchResultList(List list, String current, ValueCallback onSelect, Composer composer, int changed) {
        current.getClass();
        onSelect.getClass();
        composer.h0(1361476691);
        int dirty = changed | (composer.f(list) ? 4 : 2) | (composer.f(current) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
        if (composer.X(dirty & 1, (dirty & 0x93) != 146)) {
            for (EffortLevel effortLevel : (List<EffortLevel>) CollectionsKt.d0(list, new EffortComparator((byte) 26))) {
                // The label comes from ChatComposables.Y0 called with the level and null.
                String label = ChatComposables.Y0(effortLevel, null);
                boolean selected = StringMatchKt.k(StringsKt.k0(effortLevel.a).toString(), StringsKt.k0(current).toString());
                // The action is rebuilt when onSelect changed, or when h reports the effort level
                // as changed, so the action holds the current level object.
                boolean invalid = (dirty & 0x380) == 256 | composer.h(effortLevel);
                Object onClick = composer.S();
                if (invalid || onClick == ComposerKeys.a) {
                    onClick = new EffortSelectAction(onSelect, effortLevel, (byte) 12);
                    composer.p0(onClick);
                }
                // 384 fills ModelItem's enabled field because enabled is the literal true, so only
                // label, selected and onClick are checked.
                ModelItem(label, selected, true, (ActionCallback) onClick, composer, 384);
            }
        } else {
            composer.a0();
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            // Variant 2 of ListBlock tells this rerun apart from ModelList's variants 0 and 1.
            recomposeScope.d = new ListBlock(list, current, onSelect, changed, (byte) 2);
        }
    }
}
