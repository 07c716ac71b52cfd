/*
 * Draws one session entry as a card through composer calls. An outer node holds a column, and that
 * column holds a clickable, indented row followed by a g2a.a call; a pi.a menu is added last
 * inside the outer node. The row contains a 48-sized badge box, a 32-sized icon, a weighted text
 * column and a status column showing sessionName. The text column holds the subtitle, indicator
 * dots, tags and an optional meta line with pills. pressedState and selectedState are shared: both
 * feed the two cached b51 actions, and the value of selectedState is pi.a's first argument.
 */
package unnamed;

import java.util.List;

public final class SessionCard implements cb3 {
    public final ma3 content;
    /**
     * Indent depth: only values up to 3 count, each step adding 18 to the row's start padding.
     */
    public final int maxColumns;
    /**
     * Supplies colorKey for the accent and the pinned and hasActivity flags for the indicator
     * dots, and is also handed to the menu content.
     */
    public final SessionEntry item;
    public final ValueState pressedState;
    public final ValueState selectedState;
    public final boolean showBadge;
    public final ma3 badge;
    public final boolean badgeActive;
    /**
     * Chooses the highlighted dot, the icon content and the label of the second pill, and on its
     * own is enough to show the indicator node.
     */
    public final boolean highlighted;
    /**
     * When true, the meta line with the title and the pills is replaced by an empty group, and the
     * flag is also passed to renderTags.
     */
    public final boolean isOpen;
    public final String title;
    public final String subtitle;
    public final Tags details;
    public final String sessionName;
    public final boolean expanded;
    public final boolean selectable;
    public final oa3 leadingIcon;
    public final ma3 trailingIcon;
    public final List tags;
    public final ma3 subLabel;
    public final ma3 actions;
    public final oa3 menu;
    public final oa3 menuState;
    public final ma3 footer;
    public final ma3 header;
    public final oa3 divider;
    public final String statusText;
    public final oa3 overlay;

    /**
     * Stores every argument by reference in its matching field; all rendering happens in l.
     */
    public SessionCard(ma3 content, int maxColumns, SessionEntry item, ValueState pressedState, ValueState selectedState, boolean showBadge, ma3 badge, boolean badgeActive, boolean highlighted, boolean isOpen, String title, String subtitle, Tags details, String sessionName, boolean expanded, boolean selectable, oa3 leadingIcon, ma3 trailingIcon, List tags, ma3 subLabel, ma3 actions, oa3 menu, oa3 menuState, ma3 footer, ma3 header, oa3 divider, String statusText, oa3 overlay) {
        this.content = content;
        this.maxColumns = maxColumns;
        this.item = item;
        this.pressedState = pressedState;
        this.selectedState = selectedState;
        this.showBadge = showBadge;
        this.badge = badge;
        this.badgeActive = badgeActive;
        this.highlighted = highlighted;
        this.isOpen = isOpen;
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.sessionName = sessionName;
        this.expanded = expanded;
        this.selectable = selectable;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.tags = tags;
        this.subLabel = subLabel;
        this.actions = actions;
        this.menu = menu;
        this.menuState = menuState;
        this.footer = footer;
        this.header = header;
        this.divider = divider;
        this.statusText = statusText;
        this.overlay = overlay;
    }

    /**
     * Builds the whole card on each call and returns kotlin.Unit.INSTANCE. Every node follows one
     * sequence: compute a policy, take Long.hashCode(composer.T) as a key, read composer.l()
     * locals, materialize a modifier, call j0, then k(nodeFactory) or s0 depending on composer.S,
     * and finally apply the policy, locals, key and modifier. Each q(true) below closes exactly
     * one such node, including nodes opened inside a branch, and each g0 pairs with one q(false).
     * Any node added or removed needs its matching call.
     */
    @Override
    public final Object l(Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        // The unboxing cast requires a non-null Integer; a null would throw NullPointerException.
        int changed = (Integer) changedArg;
        // Used only by the status column near the end; the outer and text columns use vq2.m0
        // instead.
        y80 horizontalAlignment = vq2.o0;
        // X gets bit 0 and whether the low two bits differ from 2. When X returns false, only a0
        // runs at the bottom and nothing is emitted.
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            cy4 boxPolicy = tb0.c(vq2.d, false);
            int boxKey = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            s85 modifier = s85.a;
            v85 boxModifier = ModifierMaterializer.materialize(composer, modifier);
            ww1.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            nt3 nodeFactory = zg4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            // These four iw1 values are reused for the policy, locals, key and modifier of every
            // later node.
            iw1 applyPolicy = rp9.w;
            j15.g(applyPolicy, composer, boxPolicy);
            iw1 applyLocals = rp9.s;
            j15.g(applyLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            iw1 applyKey = rp9.x;
            j15.g(applyKey, composer, boxKeyValue);
            // Only this first node uses j15.g for the key followed by j15.f. Later nodes pass
            // their key through i32.w instead.
            j15.f(composer);
            iw1 applyModifier = rp9.r;
            j15.g(applyModifier, composer, boxModifier);
            y80 columnAlignment = vq2.m0;
            at1 outerColumnPolicy = ys1.a(fb5.c, columnAlignment, composer, 0);
            int outerColumnKey = Long.hashCode(composer.T);
            CompositionLocalMap outerColumnLocals = composer.l();
            v85 outerColumnModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(applyPolicy, composer, outerColumnPolicy);
            j15.g(applyLocals, composer, outerColumnLocals);
            i32.w(outerColumnKey, composer, applyKey, composer);
            j15.g(applyModifier, composer, outerColumnModifier);
            v85 fillWidth = to7.c(modifier, 1.0F);
            // When composer.S() returns the cx1.a marker, a b51 over both states (tag 8) is built
            // and handed to p0. Otherwise the returned object is used as the click action as it
            // is.
            Object onClick = composer.S();
            ValueState pressedState = this.pressedState;
            ValueState selectedState = this.selectedState;
            Object empty = cx1.a;
            if (onClick == empty) {
                onClick = new b51(pressedState, selectedState, (byte) 8);
                composer.p0(onClick);
            }
            // Chains fillWidth through td9.d, which gets the click action and this.content, then
            // through to7.g with 58.0.
            v85 clickableRow = to7.g(td9.d(fillWidth, false, null, null, null, (ma3) onClick, this.content, 239), 58.0F, 0.0F, 2);
            int maxColumns = this.maxColumns;
            // Start indent is min(maxColumns, 3) * 18. Example: maxColumns 1 gives 18, 2 gives 36,
            // and 5 is capped to 3, giving 54.
            v85 indented = tz9.m(clickableRow, (maxColumns > 3 ? 3 : maxColumns) * 18, 0.0F, 0.0F, 0.0F, 14);
            ho1 colors = or9.e(composer);
            SessionEntry item = this.item;
            String colorKey = item.colorKey;
            Boolean pinned = item.pinned;
            Boolean hasActivity = item.hasActivity;
            // A null accent leaves the indented modifier as it is, so no background layer is added
            // for entries without a matching color.
            fs1 accent = AccentPalette.colorFor(colors, colorKey);
            if (accent != null) {
                indented = fs9.b(indented, new x57(accent, (byte) 7));
            }
            // Vertical padding is added after the accent layer, so it sits inside the accented
            // area.
            v85 rowModifier = tz9.k(indented, 0.0F, 5.0F, 1);
            z80 rowAlignment = vq2.Y;
            // Row children are spaced by 7.0, and rowAlignment is reused later by the title row
            // and the indicator node.
            nx6 rowPolicy = mx6.a(fb5.i(7.0F), rowAlignment, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            v85 rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(applyPolicy, composer, rowPolicy);
            j15.g(applyLocals, composer, rowLocals);
            i32.w(rowKey, composer, applyKey, composer);
            j15.g(applyModifier, composer, rowNodeModifier);
            or9.g(composer).getClass();
            // The badge box has a fixed size of 48 and is emitted whether or not showBadge is set,
            // so the icon keeps the same position.
            v85 badgeBoxModifier = to7.k(modifier, 48.0F);
            cy4 badgeBoxPolicy = tb0.c(vq2.s, false);
            int badgeBoxKey = Long.hashCode(composer.T);
            CompositionLocalMap badgeBoxLocals = composer.l();
            v85 badgeBoxNodeModifier = ModifierMaterializer.materialize(composer, badgeBoxModifier);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(applyPolicy, composer, badgeBoxPolicy);
            j15.g(applyLocals, composer, badgeBoxLocals);
            i32.w(badgeBoxKey, composer, applyKey, composer);
            j15.g(applyModifier, composer, badgeBoxNodeModifier);
            // du9.a is called with badge as its first argument and w31 content carrying
            // badgeActive. The false branch still opens and closes its own g0 group.
            if (this.showBadge) {
                composer.g0(1696208373);
                ComposableLambdaX badgeContent = au9.c(-1886301084, new w31((byte) 10, this.badgeActive), composer);
                du9.a(this.badge, null, false, null, null, badgeContent, composer, 1572864, 62);
                composer.q(false);
            } else {
                composer.g0(1696900293);
                composer.q(false);
            }
            // Closes the badge box, so the icon that follows is a sibling of that box in the row.
            composer.q(true);
            v85 iconModifier = to7.k(modifier, 32.0F);
            or9.f(composer).getClass();
            boolean highlighted;
            // highlighted is read once here into a local, and the later indicator and pill checks
            // use this same value.
            y18.a(iconModifier, fx6.b(10.0F), fs1.f, 0L, 0.0F, 0.0F, cga.a(1.0F, or9.e(composer).j),
                    au9.c(-1976514936, new w31((byte) 11, highlighted = this.highlighted), composer), composer, 12583302, 56);
            // The weight is the constant 1.0, so this check never fires. At the next line, 1.0 is
            // not above Float.MAX_VALUE, so ph4 gets 1.0.
            if (!(1.0F > 0.0)) {
                h54.a("invalid weight; must be greater than zero");
            }
            ph4 textWeight = new ph4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The text column is spaced by 1.5, and its only modifier is the weight, so it takes
            // the row width left over by the badge, icon and status column.
            at1 textColumnPolicy = ys1.a(fb5.i(1.5F), columnAlignment, composer, 6);
            int textColumnKey = Long.hashCode(composer.T);
            CompositionLocalMap textColumnLocals = composer.l();
            v85 textColumnModifier = ModifierMaterializer.materialize(composer, textWeight);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(applyPolicy, composer, textColumnPolicy);
            j15.g(applyLocals, composer, textColumnLocals);
            i32.w(textColumnKey, composer, applyKey, composer);
            j15.g(applyModifier, composer, textColumnModifier);
            // Holds the subtitle, the optional indicator node and the tags, spaced by 4.0.
            nx6 titleRowPolicy = mx6.a(fb5.i(4.0F), rowAlignment, composer, 54);
            int titleRowKey = Long.hashCode(composer.T);
            CompositionLocalMap titleRowLocals = composer.l();
            v85 titleRowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(applyPolicy, composer, titleRowPolicy);
            j15.g(applyLocals, composer, titleRowLocals);
            i32.w(titleRowKey, composer, applyKey, composer);
            j15.g(applyModifier, composer, titleRowModifier);
            ve8 titleStyle = or9.h(composer).d;
            long titleColor = or9.e(composer).k;
            if (!(1.0F > 0.0)) {
                h54.a("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // Same trace as the earlier weight: maxWeight starts at Float.MAX_VALUE, 1.0 is not
            // above it, so the weight is 1.0.
            ph4 titleWeight = new ph4(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
            // Shows the subtitle field, not title, in this row using titleStyle and titleColor.
            zd8.b(subtitle, titleWeight, titleColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110584);
            // The indicator box is emitted when highlighted, or when Objects2.areEqual matches hasActivity or
            // pinned against Boolean.TRUE.
            indicators: {
                if (!highlighted) {
                    Boolean yes = Boolean.TRUE;
                    if (!Objects2.areEqual(hasActivity, yes) && !Objects2.areEqual(pinned, yes)) {
                        composer.g0(1201827801);
                        composer.q(false);
                        break indicators;
                    }
                }
                composer.g0(1200992196);
                // A 40 by 16 node laid out by a gu arrangement with spacing 4.0. Example: with
                // highlighted false and only pinned matching, it holds just the pin icon.
                v85 indicatorsModifier = to7.l(modifier, 40.0F, 16.0F);
                nx6 indicatorsPolicy = mx6.a(new gu(4.0F, true, new Logger4((byte) 11)), rowAlignment, composer, 54);
                int indicatorsKey = Long.hashCode(composer.T);
                CompositionLocalMap indicatorsLocals = composer.l();
                v85 indicatorsNodeModifier = ModifierMaterializer.materialize(composer, indicatorsModifier);
                composer.j0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.s0();
                }
                j15.g(applyPolicy, composer, indicatorsPolicy);
                j15.g(applyLocals, composer, indicatorsLocals);
                i32.w(indicatorsKey, composer, applyKey, composer);
                j15.g(applyModifier, composer, indicatorsNodeModifier);
                // One shape is shared by both dots and is the last argument to r26.b.
                pw3 dotShape = m1a.a;
                // The highlighted dot is size 4 in color q, and the activity dot below is size 6
                // in color n.
                if (highlighted) {
                    composer.g0(-342516684);
                    tb0.a(r26.b(wr9.b(to7.k(modifier, 4.0F), fx6.a), or9.e(composer).q, dotShape), composer, 0);
                    composer.q(false);
                } else {
                    composer.g0(-342389832);
                    composer.q(false);
                }
                Boolean yes = Boolean.TRUE;
                if (Objects2.areEqual(hasActivity, yes)) {
                    composer.g0(-342339116);
                    tb0.a(r26.b(wr9.b(to7.k(modifier, 6.0F), fx6.a), or9.e(composer).n, dotShape), composer, 0);
                    composer.q(false);
                } else {
                    composer.g0(-342212264);
                    composer.q(false);
                }
                if (Objects2.areEqual(pinned, yes)) {
                    composer.g0(-342159564);
                    // Builds the pin icon once and caches it in k1a.f
                    d24 pushPin = k1a.f;
                    // Only the first call with a null k1a.f runs this path; the result is stored
                    // at the end of the branch and reused by later calls.
                    if (pushPin == null) {
                        c24 builder = new c24("Filled.PushPin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor fill = new SolidColor(fs1.b);
                        pu3 path = new pu3((byte) 1);
                        path.i(16.0F, 9.0F);
                        path.m(4.0F);
                        path.h(1.0F, 0.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.n(0.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.e(7.0F);
                        path.c(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                        path.n(0.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.h(1.0F, 0.0F);
                        path.n(5.0F);
                        path.d(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                        path.f(0.0F);
                        path.n(2.0F);
                        path.f(5.97F);
                        path.n(7.0F);
                        path.h(1.0F, 1.0F);
                        path.h(1.0F, -1.0F);
                        path.n(-7.0F);
                        path.e(19.0F);
                        path.n(-2.0F);
                        path.f(0.0F);
                        path.c(17.34F, 12.0F, 16.0F, 10.66F, 16.0F, 9.0F);
                        path.b();
                        // Adds the finished path with the solid fill to builder before builder.c()
                        // produces the vector.
                        c24.b(builder, path.a, 1, fill, null, 1.0F, 0, 2, 14336);
                        pushPin = builder.c();
                        k1a.f = pushPin;
                    }
                    // Drawn at size 13 in color l, with the localized "Pinned" text as its
                    // description.
                    mz3.a(pushPin, UiText.localized("Pinned"), to7.k(modifier, 13.0F), or9.e(composer).l, composer, 384, 0);
                    composer.q(false);
                } else {
                    composer.g0(-341971208);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            }
            Tags details = this.details;
            boolean isOpen = this.isOpen;
            // Called before the title row is closed, so the tags are emitted inside the same row
            // as the subtitle and indicators.
            SessionRowParts.renderTags(details, isOpen, composer, 0);
            composer.q(true);
            if (!isOpen) {
                composer.g0(1577672929);
                // The meta style is derived from or9.h(composer).f with 12.5 and 16 passed through
                // xfa, and the same style is rebuilt later for sessionName.
                ve8 metaStyle = ve8.b(or9.h(composer).f, 0L, xfa.d(12.5), null, null, 0L, xfa.e(16), null, 0, 16646141);
                long metaColor = or9.e(composer).l;
                // Shows the title field in the meta line in color l.
                zd8.b(title, null, metaColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, metaStyle, composer, 0, 24576, 114682);
                // Lays out the pills with 4.0 spacing and vq2.X alignment.
                nx6 pillsPolicy = mx6.a(fb5.i(4.0F), vq2.X, composer, 6);
                int pillsKey = Long.hashCode(composer.T);
                CompositionLocalMap pillsLocals = composer.l();
                v85 pillsModifier = ModifierMaterializer.materialize(composer, modifier);
                composer.j0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.s0();
                }
                j15.g(applyPolicy, composer, pillsPolicy);
                j15.g(applyLocals, composer, pillsLocals);
                i32.w(pillsKey, composer, applyKey, composer);
                j15.g(applyModifier, composer, pillsModifier);
                SessionRowParts.renderPill(UiText.localized("Workspace"), composer, 0);
                // The second pill reads "Current" when highlighted and the other fixed label
                // otherwise, while "Workspace" always comes first.
                SessionRowParts.renderPill(highlighted ? UiText.localized("Current") : UiText.localized("OpenClaw"), composer, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.g0(1578091925);
                composer.q(false);
            }
            // Closes the text column, so the status column becomes the last child of the row.
            composer.q(true);
            // The status column is spaced by 5.0 and aligned with vq2.o0, and holds a 13-sized
            // xd9.i() icon above sessionName.
            at1 statusColumnPolicy = ys1.a(fb5.i(5.0F), horizontalAlignment, composer, 54);
            int statusColumnKey = Long.hashCode(composer.T);
            CompositionLocalMap statusColumnLocals = composer.l();
            v85 statusColumnModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(applyPolicy, composer, statusColumnPolicy);
            j15.g(applyLocals, composer, statusColumnLocals);
            i32.w(statusColumnKey, composer, applyKey, composer);
            j15.g(applyModifier, composer, statusColumnModifier);
            mz3.a(xd9.i(), null, to7.k(modifier, 13.0F), or9.e(composer).l, composer, 432, 0);
            ve8 sessionStyle = ve8.b(or9.h(composer).f, 0L, xfa.d(12.5), null, null, 0L, xfa.e(16), null, 0, 16646141);
            long sessionColor = or9.e(composer).l;
            zd8.b(this.sessionName, null, sessionColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, sessionStyle, composer, 0, 24576, 114682);
            // The first q(true) closes the status column and the second closes the row.
            composer.q(true);
            composer.q(true);
            // g2a.a runs after the row closes, so it is emitted inside the outer column below the
            // row.
            g2a.a(null, 1.0F, or9.e(composer).i, composer, 48, 1);
            // Closes the outer column, leaving only the menu inside the outer node.
            composer.q(true);
            // The cast unboxes the state's value, so selectedState must hold a non-null Boolean,
            // or a NullPointerException follows.
            boolean menuOpen = (Boolean) selectedState.getValue();
            // Built the same way as onClick, but with tag 9 and the states passed in swapped order
            // (selected, then pressed). Both branches leave dismissSelected and dismissPressed as
            // the two fields.
            Object onDismiss = composer.S();
            ValueState dismissSelected;
            ValueState dismissPressed;
            if (onDismiss == empty) {
                onDismiss = new b51(dismissSelected = selectedState, dismissPressed = pressedState, (byte) 9);
                composer.p0(onDismiss);
            } else {
                dismissSelected = selectedState;
                dismissPressed = pressedState;
            }
            // Passes menuOpen and onDismiss to pi.a. The qd7 content captures the menu-related
            // fields, item and both states.
            pi.a(menuOpen, (ma3) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    au9.c(710778776, new qd7(expanded, this.selectable, leadingIcon, trailingIcon, tags, subLabel, item, actions, menu, menuState, footer, header, dismissPressed, divider, dismissSelected, statusText, overlay),
                    composer), composer, 48, 2044);
            // Closes the outer node opened first in this method.
            composer.q(true);
        } else {
            composer.a0();
        }
        return kotlin.Unit.INSTANCE;
    }
}
