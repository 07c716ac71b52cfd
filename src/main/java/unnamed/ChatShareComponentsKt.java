/*
 * UI functions driven by a composer for sharing chat messages, plus a few plain helpers. ShareCard
 * and ShareBanner hand their content to d94.d with paired enter and exit specs. ShareLabel and
 * ShareSubtitle emit rows of layout nodes by hand. ShareFooter wraps caller content in an offset
 * box with an optional label. Each composer function packs per-argument change flags into an int,
 * lets composer.X choose between building UI and calling composer.a0(), and ends by storing a
 * restart object on the scope from composer.v(). The helpers pick a shareable message, keep one
 * y59 per View, filter an id set and forward a track to a target.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class ChatShareComponentsKt {
    /**
     * These two lambdas differ only in the BubbleStyleContent variant (0 or 1) and the key given
     * to ComposableLambdaX; both are built once in the static block.
     */
    public static final ComposableLambdaX PrimaryBubbleStyle;
    public static final ComposableLambdaX SecondaryBubbleStyle;

    static {
        BubbleStyleContent primaryBody = new BubbleStyleContent((byte) 0);
        PrimaryBubbleStyle = new ComposableLambdaX(636288403, false, primaryBody);
        BubbleStyleContent secondaryBody = new BubbleStyleContent((byte) 1);
        SecondaryBubbleStyle = new ComposableLambdaX(-1357803046, false, secondaryBody);
    }

    /**
     * Passes isPrimary to d94.d as its first argument and modifier as its second, with a
     * ShareCardContent built from state, isExpanded, isEnabled and the three callbacks as the
     * body; changed carries flags the caller already knows and is merged with per-argument checks.
     */
    public static final void ShareCard(boolean isPrimary, boolean isExpanded, boolean isEnabled, ma3 onClick, ma3 onLongClick, ma3 onCopy, v85 modifier, StateHolder state, ComposerScope composer, int changed) {
        composer.h0(-18569485);
        // Each argument owns a 3-bit slot starting at bit 1 (isPrimary bits 1–3, isExpanded 4–6,
        // and so on up to state at 22–24); a slot gets its higher flag when composer.g, h or f
        // returns true and its lower flag otherwise, e.g. isExpanded adds 32 or 16.
        int bits = changed
                | (composer.g(isPrimary) ? 4 : 2)
                | (composer.g(isExpanded) ? 32 : 16)
                | (composer.g(isEnabled) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024)
                | (composer.h(onLongClick) ? 16384 : 8192)
                | (composer.h(onCopy) ? 131072 : 65536)
                | (composer.f(modifier) ? 1048576 : 524288)
                | (composer.f(state) ? 8388608 : 4194304);
        // 0x492493 (4793491) covers bit 0 plus every slot's lower flag, and 4793490 is the sum of
        // the eight lower flags, so X's second argument is false only when every argument got its
        // lower flag and bit 0 is clear; when X returns false the else branch calls composer.a0()
        // instead.
        if (composer.X(bits & 1, (0x492493 & bits) != 4793490)) {
            // The enter spec chains three parts with a(): zu2.c over a 120 hda.g spec, zu2.e at
            // 0.7F with a qu7 threshold of 0.001F, and an ij8 wrapping yp7; the exit spec below
            // mirrors it with 140, 0.8F and 400.0F.
            ev2 base = zu2.c(hda.g(120, 0, null, 6), 2);
            long alphaSpec = jga.a(0.5F, 1.0F);
            Float threshold = 0.001F;
            ev2 tuned = base.a(zu2.e(0.7F, alphaSpec, new qu7(0.6F, 380.0F, threshold)));
            qu7 namedSpec = hda.f(0.7F, 360.0F, null, 4);
            // The SlideOffsetLambda is built once and reused: composer.S() returns the stored
            // value, and only when that is cx1.a is a new one created and saved with p0. Variant
            // 19 feeds the enter yu2 and variant 20 the exit yu2.
            Object lambda = composer.S();
            Object empty = cx1.a;
            if (lambda == empty) {
                lambda = new SlideOffsetLambda((byte) 19);
                composer.p0(lambda);
            }
            oa3 onEnd = (oa3) lambda;
            yu2 enterAnim = new yu2(onEnd, (byte) 0);
            ev2 enter = tuned.a(new ev2(new ij8(null, new yp7(enterAnim, namedSpec), null, null, null, 125)));
            mx2 exitSpec = zu2.d(hda.g(140, 0, null, 6), 2)
                    .a(zu2.f(0.8F, jga.a(0.5F, 1.0F), hda.f(0.7F, 400.0F, null, 4)));
            qu7 exitNamed = hda.f(0.7F, 400.0F, null, 4);
            Object exitLambda = composer.S();
            if (exitLambda == empty) {
                exitLambda = new SlideOffsetLambda((byte) 20);
                composer.p0(exitLambda);
            }
            oa3 onExited = (oa3) exitLambda;
            yu2 exitAnim = new yu2(onExited, (byte) 1);
            // In the flag word for d94.d, bits & 0xe copies isPrimary's slot, 0x30000 sets both
            // flags of the content slot, and bits >> 15 & 0x70 moves modifier's slot from bits
            // 19–21 down to bits 4–6, the slot of d94.d's second argument.
            d94.d(isPrimary, modifier, enter,
                    exitSpec.a(new mx2(new ij8(null, new yp7(exitAnim, exitNamed), null, null, null, 125))),
                    null,
                    au9.c(563837211, new ShareCardContent(state, isExpanded, isEnabled, onClick, onLongClick, onCopy), composer),
                    composer, bits & 0xe | 0x30000 | bits >> 15 & 0x70, 16);
        } else {
            composer.a0();
        }
        // This runs on both branches. When composer.v() returns a scope, its d field gets a
        // ComponentRestarts holding every argument and the caller's original changed value, not
        // the computed bits.
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComponentRestarts(isPrimary, isExpanded, isEnabled, onClick, onLongClick, onCopy, modifier, state, changed);
        }
    }

    /**
     * Emits a row holding a tinted 46.0F tile, a 6.0F gap and the text. The tile shows nf6.a when
     * isEnabled is true and the icon otherwise. Bit 8 of flags defaults isSelected to true and bit
     * 0x10 defaults isEnabled to false. A non-null contentDescription is applied through bw0.f.
     */
    public static final void ShareLabel(String text, d24 icon, ma3 onClick, boolean isSelected, boolean isEnabled, String contentDescription, ComposerScope composer, int changed, int flags) {
        composer.h0(1213222236);
        int changedFlags = changed
                | (composer.f(text) ? 4 : 2)
                | (composer.f(icon) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        // When flags & 8 is set, isSelected's slot is filled with 0xc00 (both flags) without
        // asking the composer, and the body then replaces the argument with true.
        int defaultZ = flags & 8;
        int bitsA;
        if (defaultZ != 0) {
            bitsA = changedFlags | 0xc00;
        } else {
            bitsA = changedFlags | (composer.g(isSelected) ? 2048 : 1024);
        }
        // flags & 0x10 works the same way for isEnabled: it writes 0x6000 and the body defaults
        // the argument to false.
        int defaultZ1 = flags & 0x10;
        int bitsB;
        if (defaultZ1 != 0) {
            bitsB = bitsA | 0x6000;
        } else {
            bitsB = bitsA | (composer.g(isEnabled) ? 16384 : 8192);
        }
        // 0x12493 (74899) covers bit 0 and the lower flag of six slots up to bits 16–18, and 74898
        // is those lower flags alone; the last slot, contentDescription's, is filled only from
        // changed because no composer check is made for it.
        if (composer.X(bitsB & 1, (0x12493 & bitsB) != 74898)) {
            if (defaultZ != 0) {
                isSelected = true;
            }
            isEnabled = defaultZ1 != 0 ? false : isEnabled;
            // The fields of sizeInfo do three jobs here: a drives the tint test, k is the primary
            // value and m is the secondary value.
            ho1 sizeInfo = (ho1) composer.j(aq1.d);
            Object remembered = composer.S();
            // The hc5 holder is kept the same way as other stored values: i32.h(composer) creates
            // one only when the stored value is cx1.a. The holder then goes to td9.b together with
            // isSelected and onClick.
            hc5 holder = (hc5) (remembered == cx1.a ? i32.h(composer) : remembered);
            s85 base = s85.a;
            v85 rowModifier = tz9.j(td9.b(wr9.b(contentDescription == null ? base : bw0.f(base, contentDescription),
                    fx6.b(16.0F)), holder, null, isSelected, new xu6(0), onClick, 8), 2.0F, 4.0F);
            y80 alignment = vq2.n0;
            at1 layoutModifier = ys1.a(fb5.c, alignment, composer, 48);
            // Nodes are emitted in a fixed order. It records the hash of composer.T and the
            // current CompositionLocalMap, then materializes the modifier and opens the node with
            // j0. It calls k(nodeFactory) while composer.S reports inserting and s0 otherwise.
            // Last, it applies the setters through j15.g. The inner tile repeats these steps using
            // i32.w for the id, and ShareSubtitle and ShareFooter follow the same order.
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap scrollState = composer.l();
            v85 shaped = ModifierMaterializer.materialize(composer, rowModifier);
            ww1.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            nt3 nodeFactory = zg4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            iw1 setModifier = rp9.w;
            j15.g(setModifier, composer, layoutModifier);
            iw1 setScrollState = rp9.s;
            j15.g(setScrollState, composer, scrollState);
            Integer integer = hashCode;
            iw1 setId = rp9.x;
            j15.g(setId, composer, integer);
            j15.f(composer);
            iw1 setLayout = rp9.r;
            j15.g(setLayout, composer, shaped);
            v85 sized = wr9.b(to7.k(base, 46.0F), fx6.b(14.0F));
            long primary = sizeInfo.k;
            long secondary = sizeInfo.m;
            // The tint alpha depends on zs9.j(sizeInfo.a): below 0.5F the primary value is applied
            // at 0.16F, otherwise at 0.12F; e.g. a result of 0.3F gives 0.16F.
            v85 tinted = r26.b(sized, fs1.b(zs9.j(sizeInfo.a) < 0.5F ? 0.16F : 0.12F, primary), m1a.a);
            cy4 tile = tb0.c(vq2.s, false);
            int hashCode1 = Long.hashCode(composer.T);
            CompositionLocalMap scrollState1 = composer.l();
            v85 shaped1 = ModifierMaterializer.materialize(composer, tinted);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(setModifier, composer, tile);
            j15.g(setScrollState, composer, scrollState1);
            i32.w(hashCode1, composer, setId, composer);
            j15.g(setLayout, composer, shaped1);
            // When isEnabled is true, the tile shows nf6.a at size 20.0F in sizeInfo.k in place of
            // the icon; each branch sits between a g0 with its own key and q(false).
            if (isEnabled) {
                composer.g0(-466925898);
                nf6.a(to7.k(base, 20.0F), sizeInfo.k, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.q(false);
            } else {
                composer.g0(-466761598);
                // The icon tint follows isSelected, and so does the text colour further down.
                long labelColor = isSelected ? primary : secondary;
                // In the flag word for mz3.a, bitsB >> 3 & 0xe moves icon's slot (bits 4–6) into
                // the first slot and bitsB << 3 & 0x70 moves text's slot (bits 1–3) into the
                // second, matching mz3.a's argument order; 0x180 fills the third slot.
                mz3.a(icon, text, to7.k(base, 22.0F), labelColor, composer, bitsB >> 3 & 0xe | 0x180 | bitsB << 3 & 0x70, 0);
                composer.q(false);
            }
            // This q(true) ends the tile node, and the q(true) after the text ends the outer row
            // node.
            composer.q(true);
            sca.a(composer, to7.e(base, 6.0F));
            zd8.b(text, null, isSelected ? primary : secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ve8.b(((cq1) composer.j(aq1.g)).f, 0L, xfa.e(12), null, null, 0L, 0L,
                            null, 0, 16777213),
                    composer, bitsB & 0xe, 24576, 114682);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ShareLabelRestart(text, icon, onClick, isSelected, isEnabled, contentDescription, changed, flags);
        }
    }

    /**
     * Emits a box sized with to7.e(36.0F) that holds a single text with onClick attached through
     * td9.b. flags & 4 defaults isSelected to true and flags & 8 defaults isEnabled to false.
     * isEnabled is checked with the composer only when changed has neither bit of 0xc00, so a slot
     * supplied by the caller is kept.
     */
    public static final void ShareSubtitle(String text, ma3 onClick, boolean isSelected, boolean isEnabled, ComposerScope composer, int changed, int flags) {
        composer.h0(2025997857);
        int bits = (composer.f(text) ? 4 : 2)
                | changed
                | (composer.h(onClick) ? 32 : 16);
        int defaultZ = flags & 4;
        int bitsA;
        if (defaultZ != 0) {
            bitsA = bits | 0x180;
        } else {
            bitsA = bits | (composer.g(isSelected) ? 256 : 128);
        }
        int defaultZ1 = flags & 8;
        if (defaultZ1 != 0) {
            bitsA |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bitsA |= composer.g(isEnabled) ? 2048 : 1024;
        }
        // 0x493 (1171) is bit 0 plus the four lower flags, and 1170 is those flags alone.
        if (composer.X(bitsA & 1, (bitsA & 0x493) != 1170)) {
            if (defaultZ != 0) {
                isSelected = true;
            }
            if (defaultZ1 != 0) {
                isEnabled = false;
            }
            ho1 sizeInfo = (ho1) composer.j(aq1.d);
            Object remembered = composer.S();
            hc5 holder = (hc5) (remembered == cx1.a ? i32.h(composer) : remembered);
            v85 rowModifier = tz9.k(td9.b(wr9.b(to7.e(s85.a, 36.0F), fx6.a()), holder, null, isSelected, new xu6(0), onClick, 8),
                    14.0F, 0.0F, 2);
            cy4 tile = tb0.c(vq2.s, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap scrollState = composer.l();
            v85 shaped = ModifierMaterializer.materialize(composer, rowModifier);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, tile);
            j15.g(rp9.s, composer, scrollState);
            Integer integer = hashCode;
            j15.g(rp9.x, composer, integer);
            j15.f(composer);
            j15.g(rp9.r, composer, shaped);
            ve8 textStyle = ve8.b(((cq1) composer.j(aq1.g)).e, 0L, xfa.e(14), null, null, 0L, 0L,
                    null, 0, 16777213);
            // The text colour is sizeInfo.m when not selected, sizeInfo.n when selected and
            // enabled, and sizeInfo.k when selected but not enabled; e.g. with both defaults
            // active (flags 12) the result is sizeInfo.k.
            zd8.b(text, null, !isSelected ? sizeInfo.m : isEnabled ? sizeInfo.n : sizeInfo.k, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    textStyle, composer, bitsA & 0xe, 24576, 114682);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ShareSubtitleRestart(text, onClick, isSelected, isEnabled, changed, flags);
        }
    }

    /**
     * ShareBanner is built the same way as ShareCard. isLocal is d94.d's first argument and the
     * int style is checked with composer.d. The body is a ShareBannerContent. The transitions use
     * 90 and 170 for hda.g and their own zu2 and hda numbers.
     */
    public static final void ShareBanner(boolean isLocal, int style, boolean isExpanded, ma3 onClick, ma3 onLongClick, ma3 onCopy, v85 modifier, StateHolder state, ComposerScope composer, int bits) {
        // getClass() throws NullPointerException for a null callback, so a null fails before any
        // composer work starts.
        onClick.getClass();
        onLongClick.getClass();
        onCopy.getClass();
        composer.h0(1190931887);
        int bits2 = bits
                | (composer.g(isLocal) ? 4 : 2)
                | (composer.d(style) ? 32 : 16)
                | (composer.g(isExpanded) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024)
                | (composer.h(onLongClick) ? 16384 : 8192)
                | (composer.h(onCopy) ? 131072 : 65536)
                | (composer.f(modifier) ? 1048576 : 524288)
                | (composer.f(state) ? 8388608 : 4194304);
        if (composer.X(bits2 & 1, (0x492493 & bits2) != 4793490)) {
            ev2 base = zu2.c(hda.g(90, 0, null, 6), 2);
            long alphaSpec = jga.a(0.5F, 1.0F);
            Float threshold = 0.001F;
            ev2 tuned = base.a(zu2.e(0.62F, alphaSpec, new qu7(0.55F, 420.0F, threshold)));
            qu7 namedSpec = hda.f(0.68F, 380.0F, null, 4);
            Object lambda = composer.S();
            Object empty = cx1.a;
            if (lambda == empty) {
                // Enter and exit each store BannerSlideOffsetLambda variant 2, in separate slots
                // read in the same order on every call.
                lambda = new BannerSlideOffsetLambda((byte) 2);
                composer.p0(lambda);
            }
            oa3 onEnd = (oa3) lambda;
            yu2 enterAnim = new yu2(onEnd, (byte) 0);
            ev2 enter = tuned.a(new ev2(new ij8(null, new yp7(enterAnim, namedSpec), null, null, null, 125)));
            mx2 exitSpec = zu2.d(hda.g(170, 0, null, 6), 2)
                    .a(zu2.f(0.72F, jga.a(0.5F, 1.0F), hda.f(0.6F, 420.0F, null, 4)));
            qu7 exitNamed = hda.f(0.6F, 420.0F, null, 4);
            Object exitLambda = composer.S();
            if (exitLambda == empty) {
                exitLambda = new BannerSlideOffsetLambda((byte) 2);
                composer.p0(exitLambda);
            }
            oa3 onExited = (oa3) exitLambda;
            yu2 exitAnim = new yu2(onExited, (byte) 1);
            d94.d(isLocal, modifier, enter,
                    exitSpec.a(new mx2(new ij8(null, new yp7(exitAnim, exitNamed), null, null, null, 125))),
                    null,
                    au9.c(936583, new ShareBannerContent(state, onClick, isExpanded, onLongClick, style, onCopy), composer),
                    composer, bits2 & 0xe | 0x30000 | bits2 >> 15 & 0x70, 16);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // The restart gets the incoming bits parameter, not bits2.
            scopeUpdate.d = new ShareBannerRestart(isLocal, style, isExpanded, onClick, onLongClick, onCopy, modifier, state, bits);
        }
    }

    /**
     * Places caller content inside two full-width boxes. The inner box is shifted by
     * shareMessageShift(isEnabled, isExpanded) and gets onClick through td9.b, using isEnabled &&
     * isPrimary as its flag. When isPrimary is true, a FooterLabelContent for label is added
     * through d94.b, driven by visibleState.
     */
    public static final void ShareFooter(boolean isPrimary, boolean isExpanded, boolean isEnabled, boolean isVisible, ma3 onClick, v85 modifier, String label, ComposableLambdaX content, ComposerScope composer, int changed) {
        // Fails with NullPointerException on a null onClick before any composer work.
        onClick.getClass();
        composer.h0(-746162771);
        // The slots run isPrimary, isExpanded, isEnabled, isVisible and onClick. The content slot
        // is fixed at 0x30000 (both flags, never checked) and label sits at bits 19–21. modifier
        // gets no slot.
        int bits = changed
                | (composer.g(isPrimary) ? 4 : 2)
                | (composer.g(isExpanded) ? 32 : 16)
                | (composer.g(isEnabled) ? 256 : 128)
                | (composer.g(isVisible) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192)
                | 0x30000
                | (composer.f(label) ? 1048576 : 524288);
        v85 result;
        if (composer.X(bits & 1, (0x492493 & bits) != 4793490)) {
            // visibleState is created from isEnabled only on the first call and then kept; later
            // values reach it only through the ClientStateOp effect.
            Object remembered = composer.S();
            Object empty = cx1.a;
            if (remembered == empty) {
                remembered = new pd5(isEnabled);
                composer.p0(remembered);
            }
            pd5 visibleState = (pd5) remembered;
            Boolean enabledBoxed = isEnabled;
            // The ClientStateOp is rebuilt when composer.h(visibleState) reports a change or when
            // isEnabled's slot (bits 7–9) holds exactly its higher flag 256. It is then passed to
            // rs9.g with the boxed isEnabled.
            boolean invalid = composer.h(visibleState) | (bits & 0x380) == 256;
            Object effect = composer.S();
            if (invalid || effect == empty) {
                effect = new ClientStateOp(visibleState, isEnabled, null);
                composer.p0(effect);
            }
            rs9.g((cb3) effect, composer, enabledBoxed);
            float offset = shareMessageShift(isEnabled, isExpanded, composer);
            Object source = composer.S();
            hc5 holder = (hc5) (source == empty ? i32.h(composer) : source);
            s85 base = s85.a;
            v85 fillWidth = to7.c(base, 1.0F);
            a90 tint = vq2.d;
            cy4 tile = tb0.c(tint, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap scrollState = composer.l();
            v85 shaped = ModifierMaterializer.materialize(composer, fillWidth);
            ww1.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            nt3 nodeFactory = zg4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            iw1 setModifier = rp9.w;
            j15.g(setModifier, composer, tile);
            iw1 setScrollState = rp9.s;
            j15.g(setScrollState, composer, scrollState);
            Integer integer = hashCode;
            iw1 setId = rp9.x;
            j15.g(setId, composer, integer);
            j15.f(composer);
            iw1 setLayout = rp9.r;
            j15.g(setLayout, composer, shaped);
            v85 padded = hz9.d(to7.c(base, 1.0F), offset, 0.0F, 2);
            boolean isSharedEnabled;
            if (isEnabled && isPrimary) {
                isSharedEnabled = true;
            } else {
                isSharedEnabled = false;
            }
            padded = td9.b(padded, holder, null, isSharedEnabled, null, onClick, 24);
            cy4 tile1 = tb0.c(tint, false);
            int hashCode1 = Long.hashCode(composer.T);
            CompositionLocalMap scrollState1 = composer.l();
            v85 shaped1 = ModifierMaterializer.materialize(composer, padded);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(setModifier, composer, tile1);
            j15.g(setScrollState, composer, scrollState1);
            i32.w(hashCode1, composer, setId, composer);
            j15.g(setLayout, composer, shaped1);
            // Caller content goes into the inner box through cf3.t with 6, before the optional
            // label, so the label is emitted after it.
            cf3.t(6, content, composer, true);
            if (isPrimary) {
                composer.g0(226947634);
                a90 tintOver = vq2.r;
                // For the label, gc0.a.a aligns it with vq2.r and hz9.d moves it by -4.0F. Enter
                // and exit both start from hda.g(90, …) and use jga.a(0.0F, 0.5F).
                d94.b(visibleState, hz9.d(gc0.a.a(base, tintOver), -4.0F, 0.0F, 2),
                        zu2.c(hda.g(90, 0, null, 6), 2).a(zu2.e(0.5F, jga.a(0.0F, 0.5F), hda.f(0.55F, 500.0F, null, 4))),
                        zu2.d(hda.g(90, 0, null, 6), 2).a(zu2.f(0.6F, jga.a(0.0F, 0.5F), hda.f(0.7F, 500.0F, null, 4))),
                        null, au9.c(1097579494, new FooterLabelContent(label, isVisible, onClick, (byte) 1), composer), composer, 196608);
                composer.q(false);
            } else {
                composer.g0(227836559);
                composer.q(false);
            }
            composer.q(true);
            // result is s85.a after the body and the incoming modifier when the body is replaced;
            // only ShareFooterRestart reads it, in modifier's position.
            result = base;
        } else {
            composer.a0();
            result = modifier;
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ShareFooterRestart(isPrimary, isExpanded, isEnabled, isVisible, onClick, result, label, content, changed);
        }
    }

    // Returns the user or assistant message when it has text and at least one content part without tool activity.
    public static ChatMessage validShareMessage(SwitchSource item) {
        // getClass throws NullPointerException on a null item, and any item that is not a
        // MessageEntry ends at the final null.
        item.getClass();
        MessageEntry entry;
        if (item instanceof MessageEntry) {
            entry = (MessageEntry) item;
        } else {
            entry = null;
        }
        if (entry != null) {
            ChatMessage message = entry.message;
            String role = StringsKt.k0(message.role).toString();
            Locale locale = Locale.US;
            // Only "user" and "assistant" pass, compared after StringsKt.k0 and i32.p with Locale.US.
            String normalizedRole = i32.p(locale, role, locale);
            if (normalizedRole.equals("user") || normalizedRole.equals("assistant")) {
                List contents = message.contents;
                // An empty contents list skips straight to the final null.
                if (contents == null || !contents.isEmpty()) {
                    Iterator iterator = contents.iterator();
                    // The do-while stops at the first block whose toolActivity is null; e.g.
                    // [tool, plain] continues to the text check, while [tool, tool] runs out the
                    // iterator and returns null.
                    do {
                        if (!iterator.hasNext()) {
                            return null;
                        }
                    } while (((ContentBlock) iterator.next()).toolActivity != null);
                    String name = message.text;
                    // Text that is null or for which StringsKt.J is true yields null.
                    if (name != null && !StringsKt.J(name)) {
                        return message;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Takes the View from composer.j(cg.f) and looks up its shared y59. It then registers an
     * ActionDispatcher2 over holder and view through rs9.c, keyed on holder. The dispatcher is
     * rebuilt only when holder or view changed or nothing is stored yet.
     */
    public static y59 rememberInsetsHolder(ComposerScope composer) {
        View view = (View) composer.j(cg.f);
        y59 holder = insetsHolderFor(view);
        boolean changed = composer.h(holder) | composer.h(view);
        Object value = composer.S();
        if (changed || value == cx1.a) {
            value = new ActionDispatcher2(holder, view, (byte) 19);
            composer.p0(value);
        }
        rs9.c(holder, (oa3) value, composer);
        return holder;
    }

    /**
     * Keeps one y59 per View. Lookup and insert happen under a lock on the static WeakHashMap
     * y59.w, so concurrent calls for the same View get the same holder. Being a WeakHashMap, it
     * can drop the entry once the View is no longer strongly reachable.
     */
    public static y59 insetsHolderFor(View view) {
        WeakHashMap holders = y59.w;
        y59 holder;
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new y59(view);
                holders.put(view, existing);
            }
            holder = (y59) existing;
        }
        return holder;
    }

    /**
     * Returns x86.b when set or filter is null; otherwise it returns a new set holding the ids of
     * set for which filter.a is true, e.g. ids 3, 5, 8 with a filter accepting 5 and 8 gives 5 and
     * 8.
     */
    public static x86 filterSet(x86 set, x86 filter) {
        if (set != null) {
            n23 ids = set.a;
            if (filter != null) {
                w86 builder = new w86();
                for (int index = 0; index < ids.a.size(); index++) {
                    if (filter.a(ids.b(index))) {
                        int id = ids.b(index);
                        builder.a.a(id);
                    }
                }
                return builder.b();
            }
        }
        return x86.b;
    }

    /**
     * The target is 1 only when both flags are true. rm.b returns a state for that target,
     * labelled "chat share message shift" and using a qu7(0.74F, 360.0F, 0.001F) spec. Its value
     * is multiplied by 40.0F and a negative product is clamped to 0 through the el2 comparison,
     * e.g. 0.5 gives 20.0F and -0.02 gives 0.
     */
    public static final float shareMessageShift(boolean isPrimary, boolean isExpanded, ComposerScope composer) {
        float target = isPrimary && isExpanded ? 1.0F : 0.0F;
        Float threshold = 0.001F;
        float offset = ((Number) rm.b(target, new qu7(0.74F, 360.0F, threshold),
                "chat share message shift", composer, 3120, 20).getValue()).floatValue() * 40.0F;
        el2 offsetDp = new el2(offset);
        el2 zero = new el2(0.0F);
        return (offsetDp.compareTo(zero) < 0 ? zero : offsetDp).c;
    }

    /**
     * When target.P(20) is true, the whole entries list goes to j0 if groupIndex is -1, or to d0
     * with groupIndex and timeUs otherwise. When it is false, only the first entry goes to Z or to
     * h with timeUs, and an empty list does nothing.
     */
    public static void renderShareItem(b96 target, y05 track) {
        int groupIndex = track.b;
        long timeUs = track.c;
        b34 entries = track.a;
        if (groupIndex == -1) {
            if (target.P(20)) {
                target.j0(entries);
                return;
            }
            if (!entries.isEmpty()) {
                target.Z((d05) entries.get(0));
                return;
            }
        } else {
            if (target.P(20)) {
                target.d0(track.b, timeUs, entries);
                return;
            }
            if (!entries.isEmpty()) {
                target.h((d05) entries.get(0), timeUs);
            }
        }
    }

    /**
     * Wraps text in a jr8 paired with a b74 of four zeros.
     */
    public static jr8 createShareState(int index, String text) {
        return new jr8(new b74(0, 0, 0, 0), text);
    }
}
