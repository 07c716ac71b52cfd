/*
 * Builds four composables by driving the composer directly: each opens a group with h0, folds its
 * arguments into a $dirty bit set, and then either emits its nodes or calls a0, as composer.X
 * decides. Every node is emitted the same way: compute a measure policy, the compound key hash,
 * the current local map and the modifier from ShapeFactory.d, open the node with j0, then write
 * those four values through Layout2.g before emitting children. renderIntroContent also remembers
 * a connection object keyed on steps and animates a phase between 0 and 1, which it hands with the
 * theme, steps and both callbacks to two animated children. Each method ends by storing a restart
 * lambda that captures its arguments.
 */
package unnamed;

import java.util.List;
import java.util.WeakHashMap;

/** The release intro and input bar preview composables (moved out of NotificationSettingsHelper, R8 had merged them there). */
public final class ReleaseIntroComposables {
    /**
     * Draws count dots in a row. Only the dot at activeIndex takes activeDotColor, and the rest
     * use the theme color. An activeIndex outside 0..count-1 leaves every dot in the theme color,
     * and count <= 0 gives an empty row.
     */
    public static final void renderLoadingDots(int count, int activeIndex, long activeDotColor, ComposerScope composer, int $changed) {
        composer.h0(2077237584);
        // Each argument adds one of two bit values: count adds 4 or 2, activeIndex 32 or 16, and
        // activeDotColor 256 or 128, depending on what the composer's d or e returns. Mask 0x93
        // keeps bits 0, 1, 4 and 7, so the second argument of X is false only for exactly 146
        // (2+16+128 with bit 0 clear). For example, $changed 0 and all three calls returning false
        // give 146.
        int $dirty = $changed | (composer.d(count) ? 4 : 2) | (composer.d(activeIndex) ? 32 : 16) | (composer.e(activeDotColor) ? 256 : 128);
        if (composer.X($dirty & 1, ($dirty & 0x93) != 146)) {
            s85 companion = s85.a;
            Config2 modifier = tz9.m(SizeModifiers.c(companion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            z80 vertical = EmptyMarker2.Y;
            nx6 rowMeasurePolicy = RememberedPairs.a(fb5.e, vertical, composer, 54);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low halves.
            // That int is written into the node below.
            int compoundKeyHash = Long.hashCode(composer.T);
            ScrollState3 currentCompositionLocalMap = composer.l();
            Config2 e = ShapeFactory.d(composer, modifier);
            Node2.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(NodeChain.R0);
            } else {
                composer.s0();
            }
            Layout2.g(StatusParser.w, composer, rowMeasurePolicy);
            Layout2.g(StatusParser.s, composer, currentCompositionLocalMap);
            Layout2.g(StatusParser.x, composer, Integer.valueOf(compoundKeyHash));
            Layout2.f(composer);
            Layout2.g(StatusParser.r, composer, e);
            composer.g0(875828037);
            // One child is emitted per index, so count 3 with activeIndex 1 yields theme, active,
            // theme.
            for (int index = 0; index < count; index++) {
                Config2 modifier2 = Wrapper.b(SizeModifiers.k(tz9.k(companion, 3.0F, 0.0F, 2), 6.0F), ColorScheme3.a);
                long dotColor;
                // Both branches open and close their own group, so switching the active dot does
                // not shift group positions inside the loop.
                if (index == activeIndex) {
                    composer.g0(1570065127);
                    composer.q(false);
                    dotColor = activeDotColor;
                } else {
                    composer.g0(1570066216);
                    // The theme color is read again for each inactive dot, inside that dot's own
                    // group.
                    dotColor = ((SizeInfo) composer.j(LocalProvider.d)).j;
                    composer.q(false);
                }
                ContentRenderer.a(r26.b(modifier2, dotColor, m1a.a), composer, 0);
            }
            composer.q(false);
            // Closes the row node opened above. The preceding q(false) ends the loop group.
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's $changed rather than the computed $dirty.
            endRestartGroup.d = new gc2(count, activeIndex, $changed, activeDotColor);
        }
    }

    /**
     * The mode parameter carries the caller's change bits and is passed unchanged to the restart
     * lambda.
     */
    public static final void renderLabeledText(int mode, ActionCallback onClick, ComposerScope composer, Config2 modifier, String label, boolean selected) {
        composer.h0(-596479870);
        // When mode already has bits in 0x6, the label check is skipped and those bits stand for
        // label. onClick adds 256 or 128 and modifier adds 2048 or 1024, while selected adds
        // nothing, so bit 16 in the 1170 test (2+16+128+1024) can only come from mode.
        int $dirty = ((mode & 6) == 0 ? mode | (composer.f(label) ? 4 : 2) : mode) | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.X($dirty & 1, ($dirty & 0x493) != 1170)) {
            SizeInfo themeAppearance = (SizeInfo) composer.j(LocalProvider.d);
            xo1 clickFeedback = yo1.a(composer);
            // selected switches both the pill background here and the text color below.
            Config2 background = r26.b(Wrapper.b(SizeModifiers.e(modifier, 50.0F), ColorScheme3.a), selected ? themeAppearance.n : themeAppearance.d, m1a.a);
            Object rememberedValue = composer.S();
            Object empty = ComposerKeys.a;
            Callback2 interactionSource = (Callback2) (rememberedValue == empty ? HashUtils.h(composer) : rememberedValue);
            xu6 role = new xu6(0);
            // The click handler is recreated when onClick changes or the click feedback instance
            // changes. Otherwise the remembered one is reused.
            boolean invalid = ($dirty & 0x380) == 256 | composer.h(clickFeedback);
            Object rememberedValue2 = composer.S();
            // ComposerKeys.a marks an empty slot and is compared by reference, so the first
            // composition always builds the handler.
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new yf1(clickFeedback, onClick, (byte) 9);
                composer.p0(rememberedValue2);
            }
            Config2 clickable = td9.b(background, interactionSource, null, false, role, (ActionCallback) rememberedValue2, 12);
            cy4 measurePolicy = ContentRenderer.c(EmptyMarker2.s, false);
            int compoundKeyHash = Long.hashCode(composer.T);
            ScrollState3 currentCompositionLocalMap = composer.l();
            Config2 e = ShapeFactory.d(composer, clickable);
            Node2.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(NodeChain.R0);
            } else {
                composer.s0();
            }
            Layout2.g(StatusParser.w, composer, measurePolicy);
            Layout2.g(StatusParser.s, composer, currentCompositionLocalMap);
            Layout2.g(StatusParser.x, composer, Integer.valueOf(compoundKeyHash));
            Layout2.f(composer);
            Layout2.g(StatusParser.r, composer, e);
            Callback5 style = Callback5.b(((ThemeTokens) composer.j(LocalProvider.g)).d, 0L, xfa.e(16), s73.s, null, 0L, 0L, null, 0, 16777209);
            // $dirty & 0xe forwards label's bits, either 2 or 4 or those carried in from mode, to
            // the text call.
            zd8.b(label, null, selected ? themeAppearance.o : themeAppearance.k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, $dirty & 0xe,
                    0, 131066);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new dl1(label, selected, onClick, modifier, mode);
        }
    }

    /**
     * Builds a column holding a row (icon plus title) and a body text. The first q(true) closes
     * the row and the second closes the column, so the two must stay paired with their j0() calls.
     */
    public static final void renderInputBarDemo(iq6 state, Config2 modifier, ComposerScope composer, int $changed) {
        composer.h0(-211277768);
        // state adds 4 or 2. The 18 test (2+16) needs bit 16 from $changed, since nothing else
        // here sets it.
        int $dirty = $changed | (composer.f(state) ? 4 : 2);
        if (composer.X($dirty & 1, ($dirty & 0x13) != 18)) {
            SizeInfo themeAppearance = (SizeInfo) composer.j(LocalProvider.d);
            // Luminance below 0.5 counts as a dark theme and picks the alternate card background.
            boolean isEffectivelyDark = zs9.j(themeAppearance.a) < 0.5F;
            // A dark theme picks themeAppearance.c for the card and b otherwise.
            // renderIntroContent uses the same 0.5 threshold for its chip color.
            Config2 e2 = tz9.j(r26.b(Wrapper.b(SizeModifiers.c(modifier, 1.0F), ColorScheme3.b(20.0F)), isEffectivelyDark ? themeAppearance.c : themeAppearance.b, m1a.a), 16.0F, 16.0F);
            at1 measureContext = ys1.a(fb5.c, EmptyMarker2.m0, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.T);
            ScrollState3 currentCompositionLocalMap = composer.l();
            Config2 e3 = ShapeFactory.d(composer, e2);
            Node2.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            // The node factory and the four keys below are kept in locals because the inner row
            // node reuses them.
            nt3 nodeFactory = NodeChain.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            iw1 iw1Var = StatusParser.w;
            Layout2.g(iw1Var, composer, measureContext);
            iw1 iw1Var2 = StatusParser.s;
            Layout2.g(iw1Var2, composer, currentCompositionLocalMap);
            iw1 iw1Var3 = StatusParser.x;
            Layout2.g(iw1Var3, composer, Integer.valueOf(compoundKeyHash));
            Layout2.f(composer);
            iw1 iw1Var4 = StatusParser.r;
            Layout2.g(iw1Var4, composer, e3);
            z80 vertical = EmptyMarker2.Y;
            nx6 rowMeasurePolicy = RememberedPairs.a(new gu(8.0F, true, new zv2((byte) 12)), vertical, composer, 54);
            int compoundKeyHash2 = Long.hashCode(composer.T);
            ScrollState3 currentCompositionLocalMap2 = composer.l();
            s85 colors = s85.a;
            Config2 rowModifier = ShapeFactory.d(composer, colors);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            Layout2.g(iw1Var, composer, rowMeasurePolicy);
            Layout2.g(iw1Var2, composer, currentCompositionLocalMap2);
            HashUtils.w(compoundKeyHash2, composer, iw1Var3, composer);
            Layout2.g(iw1Var4, composer, rowModifier);
            d24 icon = state.a;
            long tint = state.b;
            // Icon and tint both come from state, so a new state repaints the icon.
            mz3.a(icon, null, SizeModifiers.k(colors, 24.0F), tint, composer, 432, 0);
            LocalKey rp2Var = LocalProvider.g;
            Callback5 callback5 = ((ThemeTokens) composer.j(rp2Var)).d;
            long e4 = xfa.e(17);
            long e5 = xfa.e(22);
            Callback5 style = Callback5.b(callback5, 0L, e4, s73.w, null, 0L, e5, null, 0, 16646137);
            zd8.b("\u8f93\u5165\u680f\u7115\u65b0", null, themeAppearance.k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 131066);
            composer.q(true);
            sca.a(composer, SizeModifiers.e(colors, 8.0F));
            Callback5 style2 = Callback5.b(((ThemeTokens) composer.j(rp2Var)).d, 0L, xfa.e(15), null, null, 0L, xfa.e(23), null, 0, 16646141);
            long j3 = themeAppearance.l;
            zd8.b("\u8f93\u5165\u680f\u65b0\u589e\u300c\u7b80\u7ea6\u300d\u6837\u5f0f\uff1a\u72ec\u7acb\u7684 \uff0b \u5706\u94ae\u4e0e\u73bb\u7483\u80f6\u56ca\u4f1a\u968f\u8f93\u5165\u81ea\u52a8\u589e\u9ad8\uff0c\u591a\u884c\u65f6\u53ef\u5c55\u5f00\u5168\u5c4f\u4e66\u5199\u3002\n\n\u5728 \u8bbe\u7f6e \u203a \u5916\u89c2 \u203a \u663e\u793a \u203a \u8f93\u5165\u680f \u4e2d\u5207\u6362\u6837\u5f0f\uff0c\u4e5f\u53ef\u4ee5\u968f\u65f6\u5207\u56de\u300c\u7ecf\u5178\u300d\u3002",
                    SizeModifiers.c(colors, 1.0F), j3, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style2, composer, 48, 0, 131064);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The restart lambda keeps $changed, not $dirty, along with state and the original
            // modifier.
            endRestartGroup.d = new hc2((byte) 18, $changed, state, modifier);
        }
    }

    /**
     * Draws the intro overlay for a non-empty list of steps: a back icon wired to onStart, a chip
     * layer, and a content layer that animates in and out with showIntro. Both animated children
     * receive showIntro's bits, and the content layer also gets the steps, both callbacks, the
     * animated value and the shared scroll handler.
     */
    public static final void renderIntroContent(boolean showIntro, List<String> steps, ActionCallback onStart, ActionCallback onDetail, Config2 modifier, ComposerScope composer, int $changed) {
        // The modifier argument is never applied. The body always uses the companion modifier, and
        // that is what gets handed to the restart lambda.
        composer.h0(-360511710);
        // the modifier is always treated as defaulted (0x30000)
        int $dirty = $changed | (composer.g(showIntro) ? 4 : 2) | (composer.f(steps) ? 256 : 128) | (composer.h(onStart) ? 2048 : 1024)
                | (composer.h(onDetail) ? 16384 : 8192) | 0x30000;
        RecomposeScopeImpl endRestartGroup;
        lq6 restartLambda;
        Config2 usedModifier;
        if (composer.X($dirty & 1, (0x12493 & $dirty) != 74898)) {
            s85 companion = s85.a;
            // An empty step list draws nothing at all, not even the back icon, but still registers
            // a restart lambda so a later call with steps can recompose this group.
            if (steps.isEmpty()) {
                endRestartGroup = composer.v();
                if (endRestartGroup != null) {
                    // This early return passes byte 1, while the normal end passes byte 0. Both
                    // capture companion.
                    restartLambda = new lq6(showIntro, steps, onStart, onDetail, companion, $changed, (byte) 1);
                    endRestartGroup.d = restartLambda;
                    return;
                }
                return;
            }
            int showIntroBits = $dirty & 0xe;
            // $dirty >> 6 & 0x70 moves onStart's bits into the next slot: 2048 becomes 32 and 1024
            // becomes 16, and they are joined with showIntro's bits.
            ComposeBackIcons.g(showIntro, onStart, composer, showIntroBits | $dirty >> 6 & 0x70, 0);
            SizeInfo themeAppearance = (SizeInfo) composer.j(LocalProvider.d);
            boolean isDark = zs9.j(themeAppearance.a) < 0.5F;
            WeakHashMap weakHashMap = y59.w;
            float toolbarTotalH = v9a.a(ChatShareComponentsKt.g(composer).e, composer).a();
            ex6 chipW = ColorScheme3.c(28.0F, 28.0F);
            // The chip uses themeAppearance.b on a dark theme and a otherwise.
            long chipBg = isDark ? themeAppearance.b : themeAppearance.a;
            Object rememberedValue = composer.S();
            Object empty = ComposerKeys.a;
            Callback2 chipShape = (Callback2) (rememberedValue == empty ? HashUtils.h(composer) : rememberedValue);
            // The remembered connection is rebuilt only when the steps argument changed, not when
            // the callbacks change.
            boolean invalid = ($dirty & 0x380) == 256;
            Object rememberedValue2 = composer.S();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new jb2(steps, (byte) 2);
                composer.p0(rememberedValue2);
            }
            ActionCallback nestedScrollConnection = (ActionCallback) rememberedValue2;
            h16 defaultHolder = i16.a;
            Object[] objArr = new Object[0];
            f37 f37Var = Parcel2.G;
            // The single | runs all three calls on each pass. A different remembered connection
            // rebuilds the factory given to StateCollector.e.
            boolean changed = composer.d(0) | composer.c(0.0F) | composer.f(nestedScrollConnection);
            Object rememberedValue3 = composer.S();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new vb1(nestedScrollConnection, (byte) 5);
                composer.p0(rememberedValue3);
            }
            Parcel2 nestedScrollHandler = (Parcel2) StateCollector.e(objArr, f37Var, (ActionCallback) rememberedValue3, composer, 0);
            // This runs on every composition, so the restored handler always points at the
            // connection remembered for the current steps.
            nestedScrollHandler.F.setValue(nestedScrollConnection);
            Object rememberedValue4 = composer.S();
            // iconAlpha has no key, so it is built once and kept across changes to steps and
            // showIntro.
            if (rememberedValue4 == empty) {
                rememberedValue4 = rs9.s(composer);
                composer.p0(rememberedValue4);
            }
            v32 iconAlpha = (v32) rememberedValue4;
            // phase is the animation target: 1 when showing, 0 when hidden.
            float phase = showIntro ? 1.0F : 0.0F;
            // Showing and hiding use different timings, 220/220 versus 100/0, so the intro fades
            // in more slowly than it disappears.
            AnimatedState dp = AnimationDefaults.b(phase, SpringFactory.g(showIntro ? 220 : 100, showIntro ? 220 : 0, null, 4), "releaseIntroContent", composer, 3072, 20);
            u13 override = SizeModifiers.c;
            cy4 f = ContentRenderer.c(EmptyMarker2.d, false);
            int compoundKeyHash = Long.hashCode(composer.T);
            ScrollState3 currentCompositionLocalMap = composer.l();
            Config2 debugModifier = ShapeFactory.d(composer, override);
            Node2.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(NodeChain.R0);
            } else {
                composer.s0();
            }
            Layout2.g(StatusParser.w, composer, f);
            Layout2.g(StatusParser.s, composer, currentCompositionLocalMap);
            Layout2.g(StatusParser.x, composer, Integer.valueOf(compoundKeyHash));
            Layout2.f(composer);
            Layout2.g(StatusParser.r, composer, debugModifier);
            ChatComposerQuote.d(showIntro, null, Gradients.c(SpringFactory.g(200, 0, null, 6), 2), Gradients.d(SpringFactory.g(160, 0, null, 6), 2), null,
                    ComposeUtils.c(1459329540, new jq6(isDark, chipShape), composer), composer, showIntroBits | 0x30d80, 18);
            a90 y = EmptyMarker2.y;
            Config2 modifier2 = SizeModifiers.c(gc0.a.a(companion, y), 1.0F);
            ColorSpace2 colorSpec = SpringFactory.g(340, 0, ThemeColors.a, 2);
            Object rememberedValue5 = composer.S();
            // Enter and exit each remember their own vl6 in separate slots. yu2 gets byte 0 for
            // the enter offset and byte 1 for the exit offset.
            if (rememberedValue5 == empty) {
                rememberedValue5 = new vl6((byte) 2);
                composer.p0(rememberedValue5);
            }
            oa3 enterOffset = (oa3) rememberedValue5;
            yu2 enterTransform = new yu2(enterOffset, (byte) 0);
            // Only the second TransitionData slot is filled. The enter spec pairs the offset with
            // 340 and ThemeColors.a, and the exit spec below pairs it with 240 and ThemeColors.c.
            Brush2 backgroundBrush2 = new Brush2(new TransitionData(null, new yp7(enterTransform, colorSpec), null, null, null, 125));
            ColorSpace2 colorSpec2 = SpringFactory.g(240, 0, ThemeColors.c, 2);
            Object rememberedValue6 = composer.S();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new vl6((byte) 2);
                composer.p0(rememberedValue6);
            }
            oa3 exitOffset = (oa3) rememberedValue6;
            yu2 exitTransform = new yu2(exitOffset, (byte) 1);
            ChatComposerQuote.d(showIntro, modifier2, backgroundBrush2, new mx2(new TransitionData(null, new yp7(exitTransform, colorSpec2), null, null, null, 125)), null,
                    ComposeUtils.c(-858188307, new kq6(chipW, chipBg, toolbarTotalH, dp, themeAppearance, steps, nestedScrollHandler, onStart, onDetail, iconAlpha), composer), composer, showIntroBits | 0x30000, 16);
            composer.q(true);
            usedModifier = companion;
        } else {
            composer.a0();
            // When the body is not run, the caller's modifier passes through to the restart lambda
            // unchanged.
            usedModifier = modifier;
        }
        endRestartGroup = composer.v();
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = new lq6(showIntro, steps, onStart, onDetail, usedModifier, $changed, (byte) 0);
        endRestartGroup.d = restartLambda;
    }
}
