/*
 * Gathers many two-argument lambdas into one class and picks the body by the byte stored at
 * construction. Most cases take a ComposerScope and a changed int, call only a0 when X returns
 * false, and otherwise emit a zd8.b or mz3.a call with a looked-up app string. Cases 17 to 19 push
 * a modifier, locals or a policy into a zg4, and cases 24 to 27 combine or query m32 values. Bytes
 * without a case of their own go to the default list builder.
 */
package unnamed;

public final class ThreadDialogLambda implements cb3 {
    public final byte $switch;

    /**
     * The arity argument is ignored and only the byte is stored, so both constructors give the
     * same behaviour for the same byte.
     */
    public ThreadDialogLambda(int arity, byte b) {
        this.$switch = b;
    }

    @Override
    public final Object l(Object arg1, Object obj2) {
        m32 result;
        int changed;
        switch ($switch) {
            case 0:
                ComposerScope composer2 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                // X receives the low bit of changed and whether its two low bits differ from 2.
                // For example, changed 2 gives (0, false) and changed 3 gives (1, true). Every
                // ComposerScope case below repeats this test.
                if (!composer2.X(changed & 1, (changed & 3) != 2)) {
                    composer2.a0();
                } else {
                    // Passes as9.c() and the Clear session search string to mz3.a, with null, 0L
                    // and the trailing ints 0 and 12.
                    mz3.a(as9.c(), LocalizedStringsKt.getAppString("Clear session search"), null, 0L, composer2, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            // Bytes 1 and 2 go to a new ThreadDeleteDialogText built with the same byte, so that
            // class must handle both values.
            case 1:
            case 2:
                // Moved unchanged into ThreadDeleteDialogText.
                return new ThreadDeleteDialogText($switch).l(arg1, obj2);
            case 3:
                ComposerScope composer5 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer5.X(changed & 1, (changed & 3) != 2)) {
                    composer5.a0();
                } else {
                    // Cases 3 and 4 share this zd8.b shape and differ only in the string: 1 is the
                    // thirteenth argument, and 24576 and 245758 are the last two ints.
                    zd8.b(LocalizedStringsKt.getAppString("Edit pinned items"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer5, 0, 24576, 245758);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                ComposerScope composer6 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer6.X(changed & 1, (changed & 3) != 2)) {
                    composer6.a0();
                } else {
                    zd8.b(LocalizedStringsKt.getAppString("Reset pinned items"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer6, 0, 24576, 245758);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                ComposerScope composer7 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer7.X(changed & 1, (changed & 3) != 2)) {
                    composer7.a0();
                } else {
                    // Unlike cases 3 and 4, passes 0 as the thirteenth argument and 0 and 262142
                    // as the last two ints; case 11 uses the same shape.
                    zd8.b(LocalizedStringsKt.getAppString("Default agent"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            // Bytes 6 to 8 go to a new SkillListNotice built with the same byte, so that class
            // must handle all three.
            case 6:
            case 7:
            case 8:
                // The skills page's notices, moved unchanged into SkillListNotice.
                return new SkillListNotice($switch).l(arg1, obj2);
            case 9:
                ComposerScope composer11 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer11.X(changed & 1, (changed & 3) != 2)) {
                    composer11.a0();
                } else {
                    String appString7 = LocalizedStringsKt.getAppString("Connect the gateway to load skill details.");
                    // Reads two values through the composer's j. The d field of the cq1 under
                    // aq1.g is passed as the sixteenth argument, and the l field of the ho1 under
                    // aq1.d is passed third. The last int is 131066 here.
                    ve8 callback5D5 = ((cq1) composer11.j(aq1.g)).d;
                    zd8.b(appString7, null, ((ho1) composer11.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback5D5, composer11, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                ComposerScope composer12 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer12.X(changed & 1, (changed & 3) != 2)) {
                    composer12.a0();
                } else {
                    // Same shape as case 9; only the string differs.
                    String appString8 = LocalizedStringsKt.getAppString("Skill detail is not available in the current skills status.");
                    ve8 callback5D6 = ((cq1) composer12.j(aq1.g)).d;
                    zd8.b(appString8, null, ((ho1) composer12.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback5D6, composer12, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                ComposerScope composer13 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer13.X(changed & 1, (changed & 3) != 2)) {
                    composer13.a0();
                } else {
                    // Same zd8.b shape as case 5, with a different string.
                    zd8.b(LocalizedStringsKt.getAppString("Review ClawHub skill"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                ComposerScope composer14 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer14.X(changed & 1, (changed & 3) != 2)) {
                    composer14.a0();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                ComposerScope composer15 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer15.X(changed & 1, (changed & 3) != 2)) {
                    composer15.a0();
                } else {
                    // tz9.j with 12f and 8f on s85.a gives the modifier. mx6.a combines a gu built
                    // from 10f, true and a zv2 of 12 with vq2.Y, and its result is the first value
                    // handed to j15.g.
                    v85 configJ = tz9.j(s85.a, 12.0f, 8.0f);
                    z80 configC = vq2.Y;
                    nx6 rowPolicy = mx6.a(new gu(10.0f, true, new zv2((byte) 12)), configC, composer15, 54);
                    int iHashCode2 = Long.hashCode(composer15.T);
                    CompositionLocalMap scrollStateL2 = composer15.l();
                    v85 config2D2 = ModifierMaterializer.materialize(composer15, configJ);
                    composer15.j0();
                    if (composer15.S) {
                        composer15.k(zg4.R0);
                    } else {
                        composer15.s0();
                    }
                    // The j15.g calls pass, in this order: the policy under rp9.w, the local map
                    // under rp9.s, the boxed hash of T under rp9.x, and, after j15.f, the
                    // materialized modifier under rp9.r. Cases 14 and 15 keep the same order.
                    j15.g(rp9.w, composer15, rowPolicy);
                    j15.g(rp9.s, composer15, scrollStateL2);
                    j15.g(rp9.x, composer15, Integer.valueOf(iHashCode2));
                    j15.f(composer15);
                    j15.g(rp9.r, composer15, config2D2);
                    // The two children sit between the j15 calls and q(true): an mz3.a call with
                    // to7.k(s85.a, 18f), then a zd8.b call given the e field of the cq1 under
                    // aq1.g.
                    mz3.a(lp9.c(), null, to7.k(s85.a, 18.0f), 0L, composer15, 432, 8);
                    zd8.b(LocalizedStringsKt.getAppString("Preparing voice note\u2026"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((cq1) composer15.j(aq1.g)).e, composer15, 0, 0, 131070);
                    composer15.q(true);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                ComposerScope composer16 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer16.X(changed & 1, (changed & 3) != 2)) {
                    composer16.a0();
                } else {
                    // Same sequence as case 13, except that the policy comes from tb0.c(vq2.s,
                    // false), the modifier is plain s85.a, and the only child is one mz3.a call
                    // with ds9.a(), the Cancel voice note string and to7.k(s85.a, 17f).
                    cy4 boxPolicy = tb0.c(vq2.s, false);
                    int iHashCode3 = Long.hashCode(composer16.T);
                    CompositionLocalMap scrollStateL3 = composer16.l();
                    v85 config2D3 = ModifierMaterializer.materialize(composer16, s85.a);
                    composer16.j0();
                    if (composer16.S) {
                        composer16.k(zg4.R0);
                    } else {
                        composer16.s0();
                    }
                    j15.g(rp9.w, composer16, boxPolicy);
                    j15.g(rp9.s, composer16, scrollStateL3);
                    j15.g(rp9.x, composer16, Integer.valueOf(iHashCode3));
                    j15.f(composer16);
                    j15.g(rp9.r, composer16, config2D3);
                    mz3.a(ds9.a(), LocalizedStringsKt.getAppString("Cancel voice note"), to7.k(s85.a, 17.0f), 0L, composer16, 384, 8);
                    composer16.q(true);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                ComposerScope composer17 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer17.X(changed & 1, (changed & 3) != 2)) {
                    composer17.a0();
                } else {
                    // Identical to case 14 apart from the zp9.c() value and the Finish voice note
                    // string.
                    cy4 boxPolicy2 = tb0.c(vq2.s, false);
                    int iHashCode4 = Long.hashCode(composer17.T);
                    CompositionLocalMap scrollStateL4 = composer17.l();
                    v85 config2D4 = ModifierMaterializer.materialize(composer17, s85.a);
                    composer17.j0();
                    if (composer17.S) {
                        composer17.k(zg4.R0);
                    } else {
                        composer17.s0();
                    }
                    j15.g(rp9.w, composer17, boxPolicy2);
                    j15.g(rp9.s, composer17, scrollStateL4);
                    j15.g(rp9.x, composer17, Integer.valueOf(iHashCode4));
                    j15.f(composer17);
                    j15.g(rp9.r, composer17, config2D4);
                    mz3.a(zp9.c(), LocalizedStringsKt.getAppString("Finish voice note"), to7.k(s85.a, 17.0f), 0L, composer17, 384, 8);
                    composer17.q(true);
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                ComposerScope composer18 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer18.X(changed & 1, (changed & 3) != 2)) {
                    composer18.a0();
                }
                return kotlin.Unit.INSTANCE;
            // Hands the v85 straight to e0 on the first argument cast to zg4.
            case 17:
                ((zg4) ((ww1) arg1)).e0((v85) obj2);
                return kotlin.Unit.INSTANCE;
            case 18:
                zg4 nodeChain = (zg4) ((ww1) arg1);
                fy1 newLocals = (fy1) obj2;
                // Stores the new fy1 in A0 first, then reads three entries from it through tu9.d.
                // The iy1.h value goes to a0, the iy1.n value is compared with y0, and the iy1.t
                // value goes to f0.
                nodeChain.A0 = newLocals;
                q20 nodeHolder = nodeChain.E0;
                LocalKey localKey2 = iy1.h;
                CompositionLocalMap scrollState3 = (CompositionLocalMap) newLocals;
                scrollState3.getClass();
                nodeChain.a0((vf2) tu9.d(scrollState3, localKey2));
                LocalKey localKey3 = iy1.n;
                CompositionLocalMap scrollState32 = (CompositionLocalMap) newLocals;
                jg4 layoutDirection = (jg4) tu9.d(scrollState32, localKey3);
                // The block below runs only when the iy1.n value is a different reference from y0;
                // an identical value skips it entirely.
                if (nodeChain.y0 != layoutDirection) {
                    nodeChain.y0 = layoutDirection;
                    nodeChain.F();
                    // Only one target is reached: the zg4 from v() gets D(). When v() is null, the
                    // m0 holder is invalidated as an of instead, and nothing happens when both are
                    // null.
                    zg4 nodeChainV = nodeChain.v();
                    if (nodeChainV != null) {
                        nodeChainV.D();
                    } else {
                        d06 ownerHolder = nodeChain.m0;
                        if (ownerHolder != null) {
                            ((of) ownerHolder).invalidate();
                        }
                    }
                    nodeChain.E();
                    // Walks the chain from the g of E0 through each node's s link and calls U on
                    // every node, whatever its flag bits.
                    for (u85 delegatableNode = (u85) nodeHolder.g; delegatableNode != null; delegatableNode = delegatableNode.s) {
                        delegatableNode.U();
                    }
                }
                nodeChain.f0((hv8) tu9.d(scrollState32, iy1.t));
                u85 delegatableNode2 = (u85) nodeHolder.g;
                // The outer loop walks the same chain only while the current node's n field still
                // has bit 32768. A node whose h has that bit starts an inner walk, and the loop
                // stops at the first node whose n lacks the bit.
                if ((delegatableNode2.n & 32768) != 0) {
                    while (delegatableNode2 != null) {
                        if ((delegatableNode2.h & 32768) != 0) {
                            u85 delegatableNode3 = delegatableNode2;
                            qd5 objectArrayList3 = null;
                            while (delegatableNode3 != null) {
                                // A dy1 node is resolved through its c field: that node gets xi5.c
                                // when its m0 is true, and otherwise its N flag is set.
                                if (delegatableNode3 instanceof dy1) {
                                    u85 delegatableNode4 = delegatableNode3.c;
                                    if (delegatableNode4.m0) {
                                        xi5.c(delegatableNode4);
                                    } else {
                                        delegatableNode4.N = true;
                                    }
                                } else if ((delegatableNode3.h & 32768) != 0 && delegatableNode3 instanceof gf2) {
                                    gf2 delegatingNode = (gf2) delegatableNode3;
                                    u85 delegatableNode5 = delegatingNode.o0;
                                    // Counts the o0 children whose h has bit 32768. The first
                                    // match becomes the next node. From the second match on, the
                                    // pending node and each further match are pushed onto a qd5,
                                    // which is created only at that point. For example, children
                                    // a, b, c where a and c match give i 2 and a list holding a,
                                    // then c.
                                    int i = 0;
                                    while (delegatableNode5 != null) {
                                        if ((delegatableNode5.h & 32768) != 0) {
                                            i++;
                                            if (i == 1) {
                                                delegatableNode3 = delegatableNode5;
                                            } else {
                                                if (objectArrayList3 == null) {
                                                    objectArrayList3 = new qd5(new u85[16]);
                                                }
                                                if (delegatableNode3 != null) {
                                                    objectArrayList3.c(delegatableNode3);
                                                    delegatableNode3 = null;
                                                }
                                                objectArrayList3.c(delegatableNode5);
                                            }
                                        }
                                        delegatableNode5 = delegatableNode5.s;
                                    }
                                    // a single matching child is visited next without touching the stack
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a dy1, after a gf2 with zero or several matches,
                                // or for any other node. n0a.f on the list, which may still be
                                // null, supplies the next node, and null ends the inner walk.
                                delegatableNode3 = n0a.f(objectArrayList3);
                            }
                        }
                        if ((delegatableNode2.n & 32768) == 0) {
                            break;
                        }
                        delegatableNode2 = delegatableNode2.s;
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Passes the cy4 to d0 on the first argument cast to zg4.
            case 19:
                ((zg4) ((ww1) arg1)).d0((cy4) obj2);
                return kotlin.Unit.INSTANCE;
            case 20:
                ((Number) obj2).intValue();
                ((zg4) ((ww1) arg1)).getClass();
                return kotlin.Unit.INSTANCE;
            case 24:
                m32 coroutineContext = (m32) arg1;
                k32 element = (k32) obj2;
                coroutineContext.getClass();
                element.getClass();
                // Merges element into the accumulated m32. Its key is first removed with u, and if
                // the remainder is the identical fs2.c object, the element alone is returned.
                m32 coroutineContextMinusKey = coroutineContext.u(element.getKey());
                fs2 empty = fs2.c;
                if (coroutineContextMinusKey == empty) {
                    return element;
                }
                cr1 specialKey = cr1.n;
                // If the remainder holds an entry under cr1.n, that entry is lifted to the
                // outermost jt1. For example, remainder {A, S} with S under cr1.n gives jt1(S,
                // jt1(element, {A})), and remainder {S} alone gives jt1(S, element). Otherwise the
                // result is jt1(element, remainder).
                o32 specialElement = (o32) coroutineContextMinusKey.H(specialKey);
                if (specialElement == null) {
                    result = new jt1(element, coroutineContextMinusKey);
                } else {
                    m32 coroutineContextMinusKey2 = coroutineContextMinusKey.u(specialKey);
                    result = coroutineContextMinusKey2 == empty ? new jt1(specialElement, element) : new jt1(specialElement, new jt1(element, coroutineContextMinusKey2));
                }
                return result;
            case 25:
                Boolean bool = (Boolean) arg1;
                k32 rootPathKey = (k32) obj2;
                // Returns the Boolean argument as it is, whatever k32 is given.
                return bool;
            case 26:
                // Cases 26 and 27 both return z of the m32 applied to the k32.
                return ((m32) arg1).z((k32) obj2);
            case 27:
                return ((m32) arg1).z((k32) obj2);
            case 28:
                ((Number) obj2).intValue();
                // Unboxes the int without using it and calls vy9.b with b2a.b(1) and the composer.
                vy9.b(b2a.b(1), (ComposerScope) arg1);
                return kotlin.Unit.INSTANCE;
            // Any $switch without its own case, such as 21 to 23, lands here, so the l27 and kb2
            // casts must fit the arguments.
            default:
                // Builds a new three-entry array through CollectionsKt.i from k, the s1a.b result for l with
                // -0.5f and 0.5f, and n.
                l27 AutoSizableTextContainer = (l27) arg1;
                kb2 SpaceAround = (kb2) obj2;
                return CollectionsKt.i(new Object[]{SpaceAround.k(), s1a.b(SpaceAround.l(), -0.5f, 0.5f), SpaceAround.n()});
        }
    }

    /**
     * Behaves like the two-argument constructor without the ignored arity.
     */
    public ThreadDialogLambda(byte b) {
        this.$switch = b;
    }
}
