/*
 * Implements a two-argument composable lambda whose byte kind picks what it draws with the shared
 * onAction callback. Kind 0 emits a layout node and, for each StatusItem in
 * ChatComposables.emptyList, a StatusRow whose action wraps onAction with the item's resolved
 * text, with a divider between rows. Every other kind draws a Start Chat button whose action wraps
 * onAction. Both branches take the composer and its changed bits and return Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ChatLambda implements cb3 {

    public final byte kind;
    public final oa3 onAction;

    public ChatLambda(oa3 callback, byte b) {
        this.kind = b;
        this.onAction = callback;
    }

    /**
     * object is the ComposerScope and object2 the changed bits as an Integer; both branches pass
     * changed & 1, and whether changed & 3 differs from 2, to X, and call a0 in the else branch.
     */
    @Override
    public final Object l(Object object, Object object2) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = cx1.a;
        oa3 onAction = this.onAction;
        switch (kind) {
            case 0: {
                ComposerScope composer = (ComposerScope) object;
                int changed = (Integer) object2;
                List statuses = ChatComposables.emptyList;
                if (composer.X(changed & 1, (changed & 3) != 2)) {
                    at1 measurePolicy = ys1.a(fb5.c, vq2.m0, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    v85 modifier = ModifierMaterializer.materialize(composer, s85.a);
                    ww1.k.getClass();
                    composer.j0();
                    // When composer.S is set, a node is created from zg4.R0 through k; otherwise
                    // s0 runs. The measure policy, local map and key hash are then written through
                    // j15.g in that order.
                    if (composer.S) {
                        composer.k(zg4.R0);
                    } else {
                        composer.s0();
                    }
                    j15.g(rp9.w, composer, measurePolicy);
                    j15.g(rp9.s, composer, localMap);
                    Integer hash = compositeKeyHash;
                    j15.g(rp9.x, composer, hash);
                    j15.f(composer);
                    Iterator iterator = ResultFactory.iteratorOf(composer, modifier, rp9.r, -558617142, statuses);
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object object3 = iterator.next();
                        int i2 = i + 1;
                        // i2 is i + 1, so i turns negative only after int overflow. Then CollectionsKt.n()
                        // runs and a NullPointerException is thrown.
                        if (i < 0) {
                            CollectionsKt.n();
                            throw null;
                        }
                        StatusItem statusItem = (StatusItem) object3;
                        String string = LocalizedStringsKt.resolveTextComposable(statusItem.text, composer);
                        // The row action is rebuilt when onAction or the resolved string changes,
                        // so each StringAction captures the text its row currently shows.
                        boolean actionChanged = composer.f(onAction) | composer.f(string);
                        Object nextSlot = composer.S();
                        if (actionChanged || nextSlot == empty) {
                            nextSlot = new StringAction((byte) 1, onAction, string);
                            composer.p0(nextSlot);
                        }
                        ChatComposables.StatusRow(statusItem, (ma3) nextSlot, composer, 0);
                        // Example: three items draw dividers after indexes 0 and 1 only; the last
                        // row takes the empty g0 group instead.
                        if (i != statuses.size() - 1) {
                            composer.g0(-587104818);
                            g2a.a(null, 1.0F, ((ho1) composer.j(aq1.d)).i, composer, 48, 1);
                            composer.q(false);
                        } else {
                            composer.g0(-587029550);
                            composer.q(false);
                        }
                        i = i2;
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.a0();
                }
                return unit;
            }
            default: {
                ComposerScope composer = (ComposerScope) object;
                int changed = (Integer) object2;
                if (composer.X(changed & 1, (changed & 3) != 2)) {
                    // The label goes through LocalizedStringsKt.localized, and the button action
                    // is a CallbackLambda over onAction that is rebuilt only when onAction
                    // changes.
                    String label = LocalizedStringsKt.localized("Start Chat");
                    boolean actionChanged = composer.f(onAction);
                    Object nextSlot = composer.S();
                    if (actionChanged || nextSlot == empty) {
                        nextSlot = new CallbackLambda(onAction, (byte) 22);
                        composer.p0(nextSlot);
                    }
                    ButtonComposables.LabeledButton(0, 28, (ma3) nextSlot, composer, null, null, label, false);
                } else {
                    composer.a0();
                }
                return unit;
            }
        }
    }
}
