/*
 * Draws one small piece of UI, picked by the caseIndex fixed at construction, each time l is
 * called with a ComposerScope and a packed Integer. Most branches test that integer's low bits
 * through composer.X, then draw a status icon, an mz3.a icon or a zd8.b text, or else call
 * composer.a0. Cases 2, 9 to 12, 16, 17 and 19 to 22 pass both arguments on to a fresh instance of
 * another class and return its result. Cases 24 to 26 wrap their content between composer.j0 and
 * composer.q(true). The only state is caseIndex, which never changes.
 */
package unnamed;

import java.util.List;

// synthetic lambdas: indexed by caseIndex.
public final class ScreenStateLambda implements cb3 {
    /**
     * Chooses the switch branch on every call; values 0 to 28 have their own cases, and any other
     * byte, negatives included, goes to the default branch.
     */
    public final byte caseIndex;

    /**
     * Stores the index without checking its range, so an out-of-range value is not rejected here
     * and simply selects the default branch later.
     */
    public ScreenStateLambda(byte index) {
        caseIndex = index;
    }

    /**
     * Every branch casts o to ComposerScope and unboxes o1 as an Integer. Any other type throws
     * ClassCastException, and a null o1 throws NullPointerException. Every path returns kotlin.Unit.INSTANCE,
     * whatever it draws.
     */
    @Override
    public final Object l(Object o, Object o1) {
        byte index = this.caseIndex;
        // Used only by cases 24 to 26, where it is handed to composer.k when composer.S is true.
        nt3 nodeFactory = zg4.R0;
        // Base value that to7.k sizes in the icon cases and that ModifierMaterializer.materialize
        // reads in cases 24 to 26.
        s85 modifier = s85.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Never reassigned, so every "(intValue & 3) != 2 ? true : flag" below gives the same
        // boolean as the plain comparison.
        boolean flag = false;
        switch (index) {
            case 0:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    // composer.X gets bit 0 of intValue and whether the low two bits differ from
                    // 2; for example 5 gives (1, true) and 2 gives (0, false). When it returns
                    // false the branch draws nothing and calls composer.a0 instead.
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        ChannelComponents.showStatusIcon(is9.a(), null, composer, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        // Icon sized 22.0F through to7.k, tinted with field k of the ho1 that
                        // composer.j returns for aq1.d; 432 and 0 are passed through as given.
                        mz3.a(aea.b(), null, to7.k(modifier, 22.0F), ((ho1) composer.j(aq1.d)).k, composer, 432, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 2:
                // The automations list's no-match notice, moved unchanged into AutomationsNoMatchNotice.
                return new AutomationsNoMatchNotice().l(o, o1);
            case 3:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // The English sentence goes to getAppString, and its result, not the
                        // literal, is what zd8.b receives.
                        String s = LocalizedStringsKt.getAppString("No license notices are packaged in this build.");
                        // Text style is field d of the cq1 read through composer.j(aq1.g); cases
                        // 3, 4, 8 and 18 use d, while case 25 uses f.
                        ve8 style = ((cq1) composer.j(aq1.g)).d;
                        // Colour is field l of the theme object; the final 131066 goes with the
                        // colour and style being supplied, unlike the 262142 used where they are
                        // left as 0L and null.
                        zd8.b(s, null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Same text layout as case 3, with only the string changed.
                        String s = LocalizedStringsKt.getAppString("Load from gateway");
                        ve8 style = ((cq1) composer.j(aq1.g)).d;
                        zd8.b(s, null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 5:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Same shape as case 0, with the icon taken from cd9.e().
                        ChannelComponents.showStatusIcon(cd9.e(), null, composer, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Same as case 0 with the icon from zfa.b().
                        ChannelComponents.showStatusIcon(zfa.b(), null, composer, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 7:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        // Same call as case 1 with a smaller 14.0F size and the lv9.b() icon.
                        mz3.a(lv9.b(), null, to7.k(modifier, 14.0F), ((ho1) composer.j(aq1.d)).k, composer, 432, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 8:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Same layout as cases 3 and 4, only the string differs.
                        String s = LocalizedStringsKt.getAppString("Connect the gateway to inspect automations.");
                        ve8 style = ((cq1) composer.j(aq1.g)).d;
                        zd8.b(s, null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 9:
            case 10:
                // The Agents page's notices, moved unchanged into AgentsPageNotice.
                return new AgentsPageNotice(index).l(o, o1);
            case 11:
            case 12:
                // The approvals panel's notices, moved unchanged into ExecApprovalNotice.
                return new ExecApprovalNotice(index).l(o, o1);
            case 13:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Same as case 0 with the icon from lp9.c().
                        ChannelComponents.showStatusIcon(lp9.c(), null, composer, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 14:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Unlike the other mz3.a icon cases, this one passes a localized
                        // "Selected" string where the others pass null, uses field n for the tint,
                        // and passes 384 instead of 432.
                        mz3.a(zp9.c(), LocalizedStringsKt.getAppString("Selected"), to7.k(modifier, 18.0F), ((ho1) composer.j(aq1.d)).n, composer, 384, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 15:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Passes 0L and null where the other text cases pass a theme colour and
                        // style, together with the final value 262142.
                        zd8.b(LocalizedStringsKt.getAppString("Allow background location?"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 16:
            case 17:
                // The Installed Apps disclosure's title and text, moved unchanged into AppListDisclosureText.
                return new AppListDisclosureText(index).l(o, o1);
            case 18:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        List list = AboutContent.items;
                        String s = LocalizedStringsKt.getAppString("Replacing the setup code clears this phone's saved setup credentials and device tokens before reconnecting. This phone may need node capability approval again; continue only when you mean to pair with a fresh gateway setup code.");
                        ve8 style = ((cq1) composer.j(aq1.g)).d;
                        // Unlike cases 3, 4 and 8, the colour comes from field k rather than l.
                        zd8.b(s, null, ((ho1) composer.j(aq1.d)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 19:
            case 20:
            case 21:
            case 22:
                // The share screen's dialog texts (moved to ShareDialogText).
                return new ShareDialogText(index).l(o, o1);
            case 23:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        // Identical to case 1: same icon, size, tint and flags.
                        mz3.a(aea.b(), null, to7.k(modifier, 22.0F), ((ho1) composer.j(aq1.d)).k, composer, 432, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 24:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Layout policy built from vq2.s and false, written into the node below
                        // under rp9.w.
                        cy4 measurePolicy = tb0.c(vq2.s, false);
                        // Folds the long composer.T into an int with Long.hashCode; it is boxed on
                        // the next lines and stored under rp9.x.
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        v85 nodeModifier = ModifierMaterializer.materialize(composer, modifier);
                        ww1.k.getClass();
                        // Cases 24 to 26 all follow the same order: j0, then k or s0, then the j15
                        // writes, then the content, and finally q(true). The content call sits
                        // between j0 and q(true).
                        composer.j0();
                        // composer.S decides whether the node is made from nodeFactory via
                        // composer.k or handled by composer.s0 instead.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        j15.g(rp9.w, composer, measurePolicy);
                        j15.g(rp9.s, composer, localMap);
                        Integer integer = hashCode;
                        j15.g(rp9.x, composer, integer);
                        // j15.f is called between the rp9.x and rp9.r writes, in the same place in
                        // all three wrapped cases.
                        j15.f(composer);
                        j15.g(rp9.r, composer, nodeModifier);
                        // The tint is the fixed fs1.c rather than a value read from the theme,
                        // with 3504 as the flag value.
                        mz3.a(oca.b(), null, to7.k(modifier, 25.0F), fs1.c, composer, 3504, 0);
                        composer.q(true);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 25:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        cy4 measurePolicy = tb0.c(vq2.s, false);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        v85 nodeModifier = ModifierMaterializer.materialize(composer, modifier);
                        ww1.k.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        j15.g(rp9.w, composer, measurePolicy);
                        j15.g(rp9.s, composer, localMap);
                        Integer integer = hashCode;
                        j15.g(rp9.x, composer, integer);
                        j15.f(composer);
                        j15.g(rp9.r, composer, nodeModifier);
                        // Same wrapper as case 24, but the content is a "View all" text drawn in
                        // style f.
                        String s = LocalizedStringsKt.getAppString("View all");
                        ve8 style = ((cq1) composer.j(aq1.g)).f;
                        zd8.b(s, null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 131066);
                        composer.q(true);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 26:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        cy4 measurePolicy = tb0.c(vq2.s, false);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        v85 nodeModifier = ModifierMaterializer.materialize(composer, modifier);
                        ww1.k.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        j15.g(rp9.w, composer, measurePolicy);
                        j15.g(rp9.s, composer, localMap);
                        Integer integer = hashCode;
                        j15.g(rp9.x, composer, integer);
                        j15.f(composer);
                        j15.g(rp9.r, composer, nodeModifier);
                        // Same wrapper again, holding a 14.0F icon from xd9.i() tinted with field
                        // k.
                        mz3.a(xd9.i(), null, to7.k(modifier, 14.0F), ((ho1) composer.j(aq1.d)).k, composer, 432, 0);
                        composer.q(true);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 27:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        // Same shape as case 1 with the zn9.g() icon at 22.0F.
                        mz3.a(zn9.g(), null, to7.k(modifier, 22.0F), ((ho1) composer.j(aq1.d)).k, composer, 432, 0);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 28:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Same bare text call as case 15, with no colour or style supplied.
                        zd8.b(LocalizedStringsKt.getAppString("Search sessions"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            // Reached by every index not listed above, including any byte of 29 or more and any
            // negative byte.
            default:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        // Passes null for the modifier and 0L for the tint, where other icon cases
                        // supply both, with 48 and 12 as the trailing values.
                        mz3.a(x9a.a(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
        }
    }
}
