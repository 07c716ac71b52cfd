/*
 * Provides a composable back handler and a lazily built terminal icon. BackHandler looks for an
 * owner in a fixed order: first a NavigationEventDispatcherOwner, from its composition local or
 * from a view tag up the view tree. Failing that it looks for an OnBackPressedDispatcherOwner,
 * from its local, a view tag, or the context wrapper chain. Once it has an owner, it remembers a
 * handler state and a gesture holder, keeps the latest onBack and the enabled flag fed to the
 * holder, and registers an effect that ties them together. getTerminal builds its vector once and
 * caches it in a static field.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

public abstract class ComposeBackIcons {
    /**
     * Null until the first getTerminal call fills it.
     */
    public static ImageVector terminalIcon;

    /**
     * The changed bits follow the composer's scheme. For enabled the mask is 6, where 4 means
     * changed and 2 unchanged; for onBack the mask is 48, where 32 means changed and 16 unchanged.
     * Bit 0 of defaults means enabled was not passed and falls back to true.
     */
    public static final void BackHandler(boolean enabled, ActionCallback onBack, Composer composer, int changed, int defaults) {
        int restartGroup;
        composer.startRestartGroup(-361453782);
        // A defaulted enabled gets bits 6, which the later tests read like unchanged: 6 & 19
        // contributes 2, and 6 is not 4.
        int i = defaults & 1;
        if (i != 0) {
            restartGroup = changed | 6;
        } else if ((changed & 6) == 0) {
            restartGroup = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            restartGroup = changed;
        }
        if ((changed & 48) == 0) {
            restartGroup |= composer.changed(onBack) ? 32 : 16;
        }
        // The second argument is false only when both parameters read as unchanged: enabled 2 plus
        // onBack 16 gives 18 under mask 19. Any 4 or 32 bit flips it, and bit 0 is passed on
        // separately.
        if (composer.shouldExecute(restartGroup & 1, (restartGroup & 19) != 18)) {
            if (i != 0) {
                enabled = true;
            }
            // First choice is the owner from the navigation-event local.
            Object owner = (NavigationEventDispatcherOwner) composer.consume(NavigationEventLocals.LocalNavigationEventDispatcherOwner);
            if (owner == null) {
                // Each branch opens a replace group with its own key. The end call after the
                // if/else closes whichever group was opened, keeping the two code shapes apart in
                // the composer.
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                // Walk up the view tree looking for a tagged owner
                while (true) {
                    if (view == null) {
                        owner = null;
                        break;
                    }
                    Object tag = view.getTag(R.id.dns_base_view);
                    NavigationEventDispatcherOwner taggedOwner = tag instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) tag : null;
                    if (taggedOwner != null) {
                        owner = taggedOwner;
                        break;
                    }
                    // The climb stops at the root, where the parent is not a View, and leaves
                    // owner null.
                    ViewParent parent = Strings.parentOf(view);
                    view = parent instanceof View ? (View) parent : null;
                }
            } else {
                composer.startReplaceGroup(950834231);
            }
            composer.end(false);
            // This is reached only without a navigation owner. It tries an
            // OnBackPressedDispatcherOwner from its local, then from a view tag, then from the
            // context.
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (OnBackPressedDispatcherOwner) composer.consume(BackPressedLocals.LocalOnBackPressedDispatcherOwner);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view3 = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                    while (true) {
                        if (view3 == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view3.getTag(R.id.dns_back_owner);
                        OnBackPressedDispatcherOwner backPressedDispatcherOwner = tag instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) tag : null;
                        if (backPressedDispatcherOwner != null) {
                            owner = backPressedDispatcherOwner;
                            break;
                        }
                        ViewParent parent2 = Strings.parentOf(view3);
                        view3 = parent2 instanceof View ? (View) parent2 : null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }
                composer.end(false);
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    while (true) {
                        // Unwraps ContextWrapper layers through getBaseContext until one
                        // implements the owner interface. The search ends with null at the first
                        // context that is not a ContextWrapper, so only wrapper contexts are
                        // checked.
                        if (context instanceof ContextWrapper) {
                            if (context instanceof OnBackPressedDispatcherOwner) {
                                owner = (OnBackPressedDispatcherOwner) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            owner = null;
                            break;
                        }
                    }
                } else {
                    composer.startReplaceGroup(1208423789);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.end(false);
            // With no owner of either kind, the function logs and returns here, before any
            // remembered state or effect is set up.
            if (owner == null) {
                Logger3.error("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The handler state is rebuilt only when the owner is a different instance or the slot
            // is still empty; otherwise the remembered one is reused. Each later remember block
            // follows the same pattern.
            boolean zChangedInstance = composer.changedInstance(owner);
            Object objRememberedValue = composer.rememberedValue();
            Object objResolveEmpty = ComposerConstants.EMPTY;
            if (zChangedInstance || objRememberedValue == objResolveEmpty) {
                // The owner may implement either interface or both. Each dispatcher is passed only
                // when its interface is implemented, and null otherwise.
                NavigationEventDispatcherOwner navigationOwner = owner instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) owner : null;
                OnBackPressedDispatcherOwner backPressedOwner = owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null;
                objRememberedValue = new BackHandlerState(navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null, backPressedOwner != null ? backPressedOwner.getOnBackPressedDispatcher() : null);
                composer.updateRememberedValue(objRememberedValue);
            }
            BackHandlerState backHandlerState = (BackHandlerState) objRememberedValue;
            // compoundKeyHash identifies this call's position in the composition. A new holder is
            // made when the state or this key changes, and its info stores the key and the owner.
            long keyHash = composer.compoundKeyHash;
            boolean zChanged = composer.changedInstance(backHandlerState) | composer.changed(keyHash);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == objResolveEmpty) {
                GestureHolder gestureHolder = new GestureHolder(new BackHandlerInfo(keyHash, owner));
                objRememberedValue2 = gestureHolder;
                gestureHolder.listener = new ListenerBridge((byte) 14);
                composer.updateRememberedValue(objRememberedValue2);
            }
            GestureHolder gestureHolder2 = (GestureHolder) objRememberedValue2;
            composer.startReplaceGroup(-585307852);
            // The onBack bits masked with 112 equal 32 only when onBack was reported changed,
            // which forces a new wrapper around the holder and callback.
            boolean z = composer.changed(gestureHolder2) | (restartGroup & 112) == 32;
            Object objRememberedValue3 = composer.rememberedValue();
            if (z || objRememberedValue3 == objResolveEmpty) {
                objRememberedValue3 = new SwitchTask3(gestureHolder2, onBack, (byte) 13);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The wrapper is handed to updateLatest on every run of this body, whether or not it
            // was rebuilt.
            EffectUpdater.updateLatest(composer, (ActionCallback) objRememberedValue3);
            // This is the resolved value, true when enabled was defaulted.
            Boolean value = enabled;
            boolean zChanged2 = composer.changed(gestureHolder2);
            // Only the enabled bits, under mask 14, are forwarded as the changed mask for observe.
            // A value of 4 means enabled changed and forces a new enabled callback.
            int enabledBits = restartGroup & 14;
            boolean z2 = enabledBits == 4 | zChanged2;
            Object objRememberedValue4 = composer.rememberedValue();
            if (z2 || objRememberedValue4 == objResolveEmpty) {
                objRememberedValue4 = new BackEnabledCallback(gestureHolder2, enabled, (byte) 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Objects2.observe(value, gestureHolder2, null, (Callback3) objRememberedValue4, composer, enabledBits);
            // The effect callback depends on both the handler state and the holder, and is rebuilt
            // when either is reported changed.
            boolean zChanged3 = composer.changed(backHandlerState) | composer.changed(gestureHolder2);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == objResolveEmpty) {
                objRememberedValue5 = new BackEffectCallback(backHandlerState, gestureHolder2, (byte) 8);
                composer.updateRememberedValue(objRememberedValue5);
            }
            EffectUpdater.registerEffect(backHandlerState, gestureHolder2, (Callback3) objRememberedValue5, composer);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise a BackHandlerScope is stored
        // as the restart block with the arguments and the original changed and defaults masks, not
        // the computed ones.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new BackHandlerScope(enabled, onBack, changed, defaults);
        }
    }

    /**
     * Returns the cached vector if there is one. Otherwise it draws a 24 by 24 outlined terminal
     * as one path: a rounded frame around a screen area, an underscore bar and a chevron prompt.
     */
    public static final ImageVector getTerminal() {
        ImageVector imageVector = ComposeBackIcons.terminalIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Terminal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color2.Black);
        PathBuilder pathBuilder = new PathBuilder((byte) 1);
        // Outer rounded rectangle from (2,4) to (22,20); each corner curve spans 2 units.
        pathBuilder.moveTo(20.0f, 4.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveTo(2.89f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveTo(22.0f, 4.9f, 21.11f, 4.0f, 20.0f, 4.0f);
        pathBuilder.close();
        // Inner rectangle from (4,8) to (20,18), traced in the opposite direction to the frame and
        // cut out of it.
        pathBuilder.moveTo(20.0f, 18.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineTo(18.0f);
        pathBuilder.close();
        // Bar from (12,15) to (18,17).
        pathBuilder.moveTo(18.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineTo(17.0f);
        pathBuilder.close();
        // Right-pointing chevron whose tip is at (11.5,13), which is 7.5 + 4 along x and 9 + 4
        // along y.
        pathBuilder.moveTo(7.5f, 17.0f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineTo(8.67f, 13.0f);
        pathBuilder.lineToRelative(-2.59f, -2.59f);
        pathBuilder.lineTo(7.5f, 9.0f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        pathBuilder.lineTo(7.5f, 17.0f);
        pathBuilder.close();
        // Adds the whole path as a single solid black fill.
        ImageVectorBuilder.addPath(builder, pathBuilder.pathData, 0, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector imageVectorBuild = builder.build();
        // Later calls return this same instance.
        ComposeBackIcons.terminalIcon = imageVectorBuild;
        return imageVectorBuild;
    }
}
