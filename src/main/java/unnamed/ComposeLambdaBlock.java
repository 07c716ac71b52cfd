/*
 * Composable menu content whose variant, held in kind, is chosen by which constructor is used. e()
 * receives the scope, the composer and change flags. If the composer reports that the content must
 * run, each item's click action is read from the composer's slot and rebuilt only when a captured
 * input changed or the slot is empty. The action is then passed with a label to pi.b. Otherwise
 * the composer skips through a0(). Kind 1 also shows an extra item, inside its own group, while
 * the navigator's current screen state is an ActiveScreenState with showExtraItem set.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

/**
 * Menu content with two variants.<br>
 * - kind 0: two items whose click actions use the captured states, scope, context and navigator<br>
 * - kind 1: an item whose text comes from the primary state, a second item enabled only while the
 * ui state holds a selection, and a third item while the current ActiveScreenState asks for it
 */
public final class ComposeLambdaBlock implements eb3 {
    /**
     * Set to 0 by the constructor taking a v32, Context and Navigator, and to 1 by the one taking
     * UiStateHolder, Counter and ValueState. uiState, appContext and navigator are typed Object
     * because each kind stores different types in them, and e() casts them per kind.
     */
    public final byte kind;
    public final ValueState primaryState;
    public final ValueState secondaryState;
    public final Object uiState;
    public final ValueState tertiaryState;
    public final Object appContext;
    public final Object navigator;

    public ComposeLambdaBlock(ValueState primaryState, ValueState secondaryState, UiStateHolder uiState, ValueState tertiaryState, Counter appContext, ValueState navigator) {
        kind = 0x01;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.uiState = uiState;
        this.tertiaryState = tertiaryState;
        this.appContext = appContext;
        this.navigator = navigator;
    }

    public ComposeLambdaBlock(ValueState primaryState, ValueState secondaryState, ValueState tertiaryState, v32 uiState, Context appContext, Navigator navigator) {
        kind = 0x00;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.uiState = uiState;
        this.appContext = appContext;
        this.navigator = navigator;
    }

    @Override
    public final Object e(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0: {
                bt1 scope = (bt1) o1;
                ComposerScope composer = (ComposerScope) o2;
                int flags = (int) ((Integer) o3);
                scope.getClass();
                // The second argument is false only when bit 4 of flags is set and bit 0 is clear.
                // For example, flags 16 gives false, while 17 or 0 gives true.
                if (composer.X((int) (1 & flags), ((17 & flags) != 16))) {
                    {
                        // f and h each report whether one captured input changed, and ORing them
                        // means any change rebuilds the action. cx1.a is what S() yields when
                        // nothing is stored yet.
                        boolean dirty = composer.f(primaryState);
                        dirty = (dirty | composer.f(secondaryState));
                        dirty = (dirty | composer.f(tertiaryState));
                        dirty = (dirty | composer.h((v32) uiState));
                        dirty = (dirty | composer.h((Context) appContext));
                        dirty = (dirty | composer.h((Navigator) navigator));
                        Object value$iv = composer.S();
                        if ((dirty) || value$iv == cx1.a) {
                            value$iv = new MenuItemAction(
                                (v32) uiState,
                                (ValueState) primaryState,
                                (ValueState) secondaryState,
                                (ValueState) tertiaryState,
                                (Context) appContext,
                                (Navigator) navigator,
                                (byte) 0
                            );
                            // Storing the new action with p0 lets the next pass reuse it while all
                            // inputs stay the same.
                            composer.p0((Object) (MenuItemAction) value$iv);
                        }
                        pi.b(
                            FileTypeUtils.CODEC_A, (ma3) value$iv, null, FileTypeUtils.CODEC_B, null, false,
                            null, null, composer, 3078, 500
                        );
                        // The same inputs are checked again because the second item reads its own
                        // slot. Its action differs only by variant byte 1.
                        dirty = composer.f(primaryState);
                        dirty = (dirty | composer.f(secondaryState));
                        dirty = (dirty | composer.f(tertiaryState));
                        dirty = (dirty | composer.h((v32) uiState));
                        dirty = (dirty | composer.h((Context) appContext));
                        dirty = (dirty | composer.h((Navigator) navigator));
                        Object value$iv_0 = composer.S();
                        if ((dirty) || value$iv_0 == cx1.a) {
                            value$iv_0 = new MenuItemAction(
                                (v32) uiState,
                                (ValueState) primaryState,
                                (ValueState) secondaryState,
                                (ValueState) tertiaryState,
                                (Context) appContext,
                                (Navigator) navigator,
                                (byte) 1
                            );
                            composer.p0((Object) (MenuItemAction) value$iv_0);
                        }
                        pi.b(
                            FileTypeUtils.CODEC_C, (ma3) value$iv_0, null, FileTypeUtils.CODEC_D, null, false,
                            null, null, composer, 3078, 500
                        );
                    }
                } else {
                    composer.a0();
                }
                return Unit.INSTANCE;
            }
            default: {
                bt1 scope = (bt1) o1;
                ComposerScope composer = (ComposerScope) o2;
                int flags = (int) ((Integer) o3);
                scope.getClass();
                if (composer.X((int) (1 & flags), ((17 & flags) != 16))) {
                    {
                        // The first item's label is a composable lambda, keyed 387282996, built
                        // around primaryState.
                        ComposableLambdaX lambda = au9.c(
                            387282996, new ComposeLambda5(primaryState, (byte) 2), composer
                        );
                        boolean dirty = composer.f(primaryState);
                        dirty = (dirty | composer.f(secondaryState));
                        Object value$iv = composer.S();
                        if ((dirty) || value$iv == cx1.a) {
                            value$iv = new StateMenuAction(
                                primaryState, secondaryState, (byte) 1
                            );
                            composer.p0((Object) (StateMenuAction) value$iv);
                        }
                        pi.b(
                            lambda, (ma3) value$iv, null, null, null, false, null, null, composer, 6, 508
                        );
                        UiStateHolder params = (UiStateHolder) uiState;
                        // This value goes in pi.b's sixth argument, which is false for the other
                        // items. It is true only when uiState is non-null and its selection is
                        // set.
                        boolean hasTransition0 = (params != null && params.selection != null);
                        dirty = composer.f(tertiaryState);
                        dirty = (dirty | composer.f(secondaryState));
                        value$iv = composer.S();
                        if ((dirty) || value$iv == cx1.a) {
                            value$iv = new StateMenuAction(
                                (ValueState) tertiaryState,
                                (ValueState) secondaryState,
                                (byte) 2
                            );
                            composer.p0((Object) (StateMenuAction) value$iv);
                        }
                        pi.b(
                            ScreenTransitions.itemLabel, (ma3) value$iv, null, null, null, hasTransition0,
                            null, null, composer, 6, 476
                        );
                        // Any screen state other than an ActiveScreenState yields null here, so
                        // the extra item is left out.
                        final var anyTransition = ((ScreenState) ((ScreenState) ((ValueState) navigator).getValue()));
                        final var transition = (((anyTransition instanceof ActiveScreenState))
                            ? ((ActiveScreenState) anyTransition)
                            : null);
                        final var hasTransition1 = (transition != null && transition.showExtraItem);
                        if (hasTransition1) {
                            // Each branch opens a group with its own key through g0 and closes it
                            // with q(false). This lets the composer tell the two shapes apart
                            // across passes, and both branches must close the group.
                            composer.g0(-415965118);
                            boolean dirty_1 = composer.f(appContext);
                            dirty_1 = (dirty_1 | composer.f(secondaryState));
                            Object value$iv_0 = composer.S();
                            if ((dirty_1) || value$iv_0 == cx1.a) {
                                // In this kind appContext holds a Counter, which the extra item's
                                // action captures along with secondaryState.
                                value$iv_0 = new CounterMenuAction(
                                    (Counter) appContext,
                                    (ValueState) secondaryState
                                );
                                composer.p0((Object) (CounterMenuAction) value$iv_0);
                            }
                            pi.b(
                                ScreenTransitions.extraItemLabel, (ma3) value$iv_0, null, null, null, false, null, null, composer, 6, 508
                            );
                            composer.q(false);
                        } else {
                            composer.g0(-415692194);
                            composer.q(false);
                        }
                    }
                } else {
                    // a0() skips the content when the composer reports that nothing needs to run.
                    composer.a0();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
