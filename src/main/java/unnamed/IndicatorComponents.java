/*
 * Draws a floating indicator and the overlay that hosts it, and provides helpers that keep
 * indicator state across recompositions. drawRippleOverlay reads an IndicatorState and keeps a
 * remembered dismiss value and visibility flag. It launches effects keyed on whether the state is
 * active and whether the overlay is hidden, and while something is visible it passes the state's
 * animated values to drawIndicator. drawIndicator turns the bounds and those values into size,
 * tint and blur inputs, and caches each derived block in a composer slot. It then emits a box
 * holding a background layer and a column whose content sees the click callback and the active
 * flag through composition locals.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class IndicatorComponents {
   public static final LocalKey defaultSpec = new LocalKey(new DefaultValueFactory((byte) 4), (byte) 0);

   /**
    * Each parameter owns a 3-bit slot in $changed, starting at bit 1 in argument order, nine slots
    * in all. A zero slot means the caller gave no information, so the parameter is compared here
    * and its slot gets 4 shifted into place when it changed, or 2 when it did not.
    */
   public static final void drawIndicator(xn6 bounds, IndicatorState indicatorState, float containerAlpha, float thickness,
                                         float contentAlpha, bg4 onValueChange, float indicatorHeight,
                                         ma3 content, eb3 enabled, ComposerScope $composer,
                                         int $changed) {
      // d minus b is used as the bounds height and c minus a as its width.
      float indicatorEndY = bounds.b;
      float indicatorStartY = bounds.d;

      $composer.h0(11775325);

      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.f(bounds) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 48) == 0) {
         dirty |= $composer.h(indicatorState) ? 32 : 16;
      }
      if (($changed & 384) == 0) {
         dirty |= $composer.c(containerAlpha) ? 256 : 128;
      }
      if (($changed & 3072) == 0) {
         dirty |= $composer.c(thickness) ? 2048 : 1024;
      }
      if (($changed & 24576) == 0) {
         dirty |= $composer.c(contentAlpha) ? 16384 : 8192;
      }
      if (($changed & 196608) == 0) {
         // Bit 262144 of $changed chooses whether onValueChange is compared with f or with h.
         dirty |= (($changed & 262144) == 0 ? $composer.f(onValueChange) : $composer.h(onValueChange)) ? 131072 : 65536;
      }
      if (($changed & 1572864) == 0) {
         dirty |= $composer.c(indicatorHeight) ? 1048576 : 524288;
      }
      if (($changed & 12582912) == 0) {
         dirty |= $composer.h(content) ? 8388608 : 4194304;
      }
      if (($changed & 100663296) == 0) {
         dirty |= $composer.h(enabled) ? 67108864 : 33554432;
      }

      // The second argument to X is false only when bit 0 of dirty is clear and every slot holds
      // just its unchanged bit, since 38347922 is 2 placed in each of the nine slots. When the
      // body does not run, a0() is called instead.
      if ($composer.X(dirty & 1, (dirty & 38347923) != 38347922)) {
         vf2 density = (vf2) $composer.j(iy1.h);

         ho1 colors = (ho1) $composer.j(aq1.d);
         boolean isDark = zs9.j(colors.a) < 0.5F;

         ex6 indicatorShape = fx6.b(26.0F);
         long origin = ((vi8) indicatorState.originState.getValue()).a;
         e26 alphaState = indicatorState.alphaState;
         // The packed long holds motionProgress as float bits in its high 32 bits and motionOffset
         // in its low 32 bits, and each is read back with Float.intBitsToFloat.
         float motionProgress = Float.intBitsToFloat((int) (origin >> 32));
         float motionOffset = Float.intBitsToFloat((int) (((vi8) indicatorState.originState.getValue()).a & 4294967295L));
         // Maps progress 0 to 1, 0.5 to 0 and 1 to -1; motionTilt maps the offset the same way.
         float scaleProgress = (0.5F - motionProgress) * 2.0F;
         float motionTilt = (0.5F - motionOffset) * 2.0F;
         int measuredHeight = indicatorState.heightState.h();
         float targetHeight;
         // A positive measured height is used; zero or a negative value falls back to the bounds
         // height.
         if (measuredHeight > 0) {
            targetHeight = density.R(measuredHeight);
         } else {
            targetHeight = density.V(indicatorStartY - indicatorEndY);
         }
         float currentWidth = density.V(bounds.c - bounds.a);
         float currentHeight = density.V(indicatorStartY - indicatorEndY);
         float dynamicWidth = ze9.e(currentWidth, indicatorHeight, containerAlpha);
         float dynamicHeight = ze9.e(currentHeight, targetHeight, containerAlpha);
         float widthRatio = dynamicWidth / indicatorHeight;
         // Negative ratios become 0. With indicatorHeight zero the division gives infinity or NaN,
         // and NaN is kept because NaN < 0 is false.
         float clampedRatio = widthRatio < 0.0F ? 0.0F : widthRatio;

         ex6 trackShape = fx6.b(26.0F);

         float barRotation = s1a.b(1.0F - Math.abs(2.0F * containerAlpha - 1.0F), 0.0F, 1.0F) * 6.0F;
         float contentVisibility = s1a.b(containerAlpha * 5.0F, 0.0F, 1.0F);
         // Progress snapped to eighths, so the blur only changes in steps
         int quantizedProgress = qx4.c(s1a.b(containerAlpha, 0.0F, 1.0F) * 8.0F);
         float blurRadius = ze9.e(8.0F, 32.0F, quantizedProgress / 8.0F);

         boolean progressChanged = $composer.d(quantizedProgress);
         Object effectsBlock = $composer.S();
         Object empty = cx1.a;
         // Each remembered block below follows the same rule: the object returned by S() is reused
         // unless a key changed or it is the empty marker cx1.a. In that case a new block is built
         // and passed to p0. The S() calls are made in a fixed order on every pass, so adding,
         // removing or reordering one shifts every slot after it.
         if (progressChanged || effectsBlock == empty) {
            effectsBlock = new ValueBlock(blurRadius, (byte) 5);
            $composer.p0(effectsBlock);
         }
         oa3 effects = (oa3) effectsBlock;

         boolean shapeChanged = $composer.f(indicatorShape);
         Object shapeBlock = $composer.S();
         if (shapeChanged || shapeBlock == empty) {
            shapeBlock = new CornerBlock(indicatorShape, (byte) 21);
            $composer.p0(shapeBlock);
         }
         ma3 indicatorCallback = (ma3) shapeBlock;

         float tintAlpha;
         // A non-negative alphaState value is used as is; a negative value such as -1 selects 0.26
         // when dark and 0.3 when light.
         if (alphaState.h() >= 0.0F) {
            tintAlpha = alphaState.h();
         } else if (isDark) {
            tintAlpha = 0.26F;
         } else {
            tintAlpha = 0.3F;
         }
         long tintColor;
         if (isDark) {
            tintColor = colors.c;
         } else {
            tintColor = fs1.c;
         }

         // Bitwise | rather than || makes every comparison run on each pass, which keeps the
         // composer calls in the same order.
         boolean tintChanged = $composer.e(tintColor) | $composer.c(tintAlpha);
         Object tintBlock = $composer.S();
         if (tintChanged || tintBlock == empty) {
            tintBlock = new ColorAnimation(tintColor, tintAlpha);
            $composer.p0(tintBlock);
         }
         oa3 tintEffect = (oa3) tintBlock;
         long resolvedContentColor = colors.a;

         // The highlight spec depends on the dark flag, both colors and the tint alpha, so any of
         // them changing rebuilds it.
         boolean specChanged = $composer.g(isDark) | $composer.e(tintColor) | $composer.c(tintAlpha) | $composer.e(resolvedContentColor);
         Object specBlock = $composer.S();
         if (specChanged || specBlock == empty) {
            specBlock = zs3.a(new SpecCallback(isDark, resolvedContentColor, tintColor, tintAlpha, (byte) 0));
            $composer.p0(specBlock);
         }
         xs3 highlight = (xs3) specBlock;

         lu3 customBackground = indicatorState.customBackground;
         tp1 animations = ir9.c(0, $composer, isDark);

         // (dirty & 14) == 4 reuses the bounds slot's changed mark instead of asking the composer
         // again.
         boolean originChanged = (dirty & 14) == 4 | $composer.c(motionProgress) | $composer.c(dynamicWidth) | $composer.c(motionOffset) | $composer.c(dynamicHeight);
         Object originBlock = $composer.S();
         if (originChanged || originBlock == empty) {
            originBlock = new OriginBlock(bounds, motionProgress, dynamicWidth, motionOffset, dynamicHeight);
            $composer.p0(originBlock);
         }
         v85 indicatorBaseModifier = hz9.b((oa3) originBlock);

         // The three masks test the changed marks of indicatorHeight, thickness and contentAlpha
         // in dirty. targetHeight, the two derived progress values and the state are compared
         // directly.
         boolean paddingChanged = (3670016 & dirty) == 1048576 | $composer.c(targetHeight) | (dirty & 7168) == 2048 | (57344 & dirty) == 16384
                 | $composer.c(scaleProgress) | $composer.c(motionTilt) | $composer.h(indicatorState);
         Object paddingBlock = $composer.S();
         if (paddingChanged || paddingBlock == empty) {
            PaddingBlock block = new PaddingBlock(indicatorHeight, targetHeight, thickness, contentAlpha, scaleProgress, motionTilt, indicatorState);
            $composer.p0(block);
            paddingBlock = block;
         }
         v85 transformedModifier = vt9.b(indicatorBaseModifier, (oa3) paddingBlock);

         boolean active = indicatorState.isActive();
         s85 modifierCompanion = s85.a;

         v85 activeModifier;
         // Both branches open a group with its own key and close it with q(false), so the slots
         // after this point match whichever branch ran.
         if (active) {
            $composer.g0(-1381536096);
            activeModifier = ir9.a(modifierCompanion, animations, $composer, 3526, 0);
            $composer.q(false);
         } else {
            $composer.g0(-1381432029);
            $composer.q(false);
            activeModifier = modifierCompanion;
         }

         // Size comes from dynamicWidth and dynamicHeight and is passed to wr9.b with trackShape.
         // While the state is active, the animations' h and i values are appended.
         v85 indicatorModifier = wr9.b(to7.l(transformedModifier.d(activeModifier), dynamicWidth, dynamicHeight), trackShape)
                 .d(indicatorState.isActive() ? animations.h.d(animations.i) : modifierCompanion);
         cy4 boxPolicy = tb0.c(vq2.d, false);
         int compositeKeyHash = Long.hashCode($composer.T);
         CompositionLocalMap compositionLocalMap = $composer.l();
         v85 composed = ModifierMaterializer.materialize($composer, indicatorModifier);
         // After j0(), k(factory) runs when inserting and s0() runs otherwise. The measure policy,
         // local map, key hash and modifier are then set in that order; the column below repeats
         // the same sequence.
         $composer.j0();
         boolean inserting = $composer.S;
         nt3 factory = zg4.R0;
         if (inserting) {
            $composer.k(factory);
         } else {
            $composer.s0();
         }

         iw1 setMeasurePolicy = rp9.w;
         j15.g(setMeasurePolicy, $composer, boxPolicy);
         iw1 setLocalMap = rp9.s;
         j15.g(setLocalMap, $composer, compositionLocalMap);
         Integer compositeKeyHashValue = compositeKeyHash;
         iw1 setKeyHash = rp9.x;
         j15.g(setKeyHash, $composer, compositeKeyHashValue);
         j15.f($composer);
         iw1 setModifier = rp9.r;
         j15.g(setModifier, $composer, composed);

         gc0 box = gc0.a;
         v85 fillModifier = box.b(modifierCompanion);

         boolean visibilityChanged = $composer.c(contentVisibility);
         Object visibilityBlock = $composer.S();
         if (visibilityChanged || visibilityBlock == empty) {
            visibilityBlock = new ValueBlock(contentVisibility, (byte) 4);
            $composer.p0(visibilityBlock);
         }
         v85 backgroundLayer = vt9.b(fillModifier, (oa3) visibilityBlock);

         v85 background;
         // A non-null customBackground draws a layer in the tint color and alpha with the
         // highlight spec. Without it, as9.b receives the blur effects, the shape callback and the
         // tint effect.
         if (customBackground != null) {
            background = wca.c(r26.b(modifierCompanion, fs1.b(tintAlpha, tintColor), m1a.a), new st3(customBackground), highlight);
         } else {
            background = as9.b(modifierCompanion, onValueChange, indicatorCallback, effects, tintEffect, 3064);
         }
         tb0.a(IndicatorTokens.shaped(backgroundLayer.d(background), 26.0F, isDark), $composer, 0);

         v85 contentModifier = to7.q(to7.j(box.a(modifierCompanion, vq2.s), indicatorHeight), true);

         boolean stateChanged = $composer.h(indicatorState);
         Object stateBlock = $composer.S();
         if (stateChanged || stateBlock == empty) {
            stateBlock = new StateCallback(indicatorState, (byte) 0);
            $composer.p0(stateBlock);
         }
         v85 measuredModifier = qz9.e(contentModifier, (oa3) stateBlock);

         // (dirty & 896) == 256 is containerAlpha's changed mark.
         boolean layerChanged = (dirty & 896) == 256 | $composer.c(clampedRatio);
         Object layerBlock = $composer.S();
         if (layerChanged || layerBlock == empty) {
            layerBlock = new LayerTransformBlock(containerAlpha, clampedRatio, (byte) 0);
            $composer.p0(layerBlock);
         }
         v85 columnModifier = tz9.k(vfa.a(vt9.b(measuredModifier, (oa3) layerBlock), barRotation), 0.0F, 8.0F, 1);

         at1 columnPolicy = ys1.a(fb5.c, vq2.m0, $composer, 0);
         int columnKeyHash = Long.hashCode($composer.T);
         CompositionLocalMap columnLocalMap = $composer.l();
         v85 columnComposed = ModifierMaterializer.materialize($composer, columnModifier);
         $composer.j0();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.s0();
         }

         j15.g(setMeasurePolicy, $composer, columnPolicy);
         j15.g(setLocalMap, $composer, columnLocalMap);
         i32.w(columnKeyHash, $composer, setKeyHash, $composer);
         j15.g(setModifier, $composer, columnComposed);

         // content is provided through clickLocal and the active flag through activeLocal, and
         // both are seen inside the composable built from enabled.
         ru9.b(new rg6[]{IndicatorTokens.clickLocal.a(content), IndicatorTokens.activeLocal.a(indicatorState.isActive())},
                 au9.c(1852227353, new ComposableBlock(enabled, (byte) 20), $composer), $composer, 48);
         // These two q(true) calls pair with the two j0() sections above, column first and then
         // box, so they must stay together and in this order.
         $composer.q(true);
         $composer.q(true);
      } else {
         $composer.a0();
      }

      RecomposeScopeImpl scope = $composer.v();
      // When a scope exists, IndicatorBlock captures every argument and the original $changed so
      // the call can be run again with the same inputs.
      if (scope != null) {
         scope.d = new IndicatorBlock(bounds, indicatorState, containerAlpha, thickness, contentAlpha, onValueChange, indicatorHeight, content, enabled, $changed);
      }

   }

   /**
    * Slots in $changed are three bits each from bit 1, for indicatorState, playerStage, colors and
    * modifier; bit 8 of $default means modifier was not supplied.
    */
   public static final void drawRippleOverlay(IndicatorState indicatorState, ma3 playerStage, bg4 colors, v85 modifier, ComposerScope $composer, int $changed, int $default) {
      $composer.h0(-1035808558);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.h(indicatorState) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.h(playerStage) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= (($changed & 512) == 0 ? $composer.f(colors) : $composer.h(colors)) ? 256 : 128;
      }

      int modifierDefault = $default & 8;
      v85 resolvedModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier is marked 3072 so its slot reads as unchanged in the skip check;
         // s85.a is substituted only inside the body.
         dirty |= 3072;
         resolvedModifier = modifier;
      } else if (($changed & 3072) == 0) {
         resolvedModifier = modifier;
         dirty |= $composer.f(modifier) ? 2048 : 1024;
      } else {
         resolvedModifier = modifier;
      }

      // 1171 covers bit 0 and the unchanged bit of each of the four slots, and 1170 is that
      // pattern with bit 0 clear.
      if ($composer.X(dirty & 1, (dirty & 1171) != 1170)) {
         v85 modifierCompanion = s85.a;
         resolvedModifier = modifierDefault != 0 ? modifierCompanion : resolvedModifier;

         xn6 location = (xn6) indicatorState.boundsState.getValue();

         boolean isActive = indicatorState.isActive();

         pm backgroundAlphaAnimate = indicatorState.backgroundAlpha;
         Object dismissValue = $composer.S();
         Object empty = cx1.a;
         // dismiss and overlayVisible have no keys, so each is created once, starting at 0 and
         // false, and then kept.
         if (dismissValue == empty) {
            dismissValue = rn3.a(0.0F);
            $composer.p0(dismissValue);
         }
         pm dismiss = (pm) dismissValue;

         pm indicatorScaleAnimate = indicatorState.indicatorScale;
         Object visibleValue = $composer.S();
         if (visibleValue == empty) {
            visibleValue = pca.b(Boolean.FALSE);
            $composer.p0(visibleValue);
         }
         ValueState overlayVisible = (ValueState) visibleValue;
         ValueState playerStageState = pca.c(playerStage, $composer);

         Boolean activeKey = isActive;
         // The effect block is rebuilt when isActive or any captured animation or state object
         // changes, and rs9.g receives activeKey as its key.
         boolean effectChanged = $composer.g(isActive) | $composer.h(backgroundAlphaAnimate) | $composer.h(indicatorState) | $composer.h(dismiss) | $composer.h(indicatorScaleAnimate);
         Object activeEffect = $composer.S();
         if (effectChanged || activeEffect == empty) {
            activeEffect = new IndicatorEffectBlock(isActive, dismiss, backgroundAlphaAnimate, overlayVisible, indicatorState, indicatorScaleAnimate, null);
            $composer.p0(activeEffect);
         }
         rs9.g((cb3) activeEffect, $composer, activeKey);

         // While active, a handler built on the latest playerStage state is passed to tea.g; when
         // inactive, only an empty group is emitted.
         if (isActive) {
            $composer.g0(1570010970);
            boolean backStageChanged = $composer.f(playerStageState);
            Object backAction = $composer.S();
            if (backStageChanged || backAction == empty) {
               backAction = new SortClickHandler(playerStageState, (byte) 26);
               $composer.p0(backAction);
            }
            tea.g(false, (ma3) backAction, $composer, 0, 1);
            $composer.q(false);
         } else {
            $composer.g0(1570062864);
            $composer.q(false);
         }

         // Hidden unless the overlay is visible and still active or animating
         boolean hidden;
         // For example, a visible, inactive overlay with background alpha 0.0005 and scale 0 is
         // hidden, while a scale of 0.002 keeps it shown.
         if ((Boolean) overlayVisible.getValue() && (isActive || !(Math.abs(((Number) backgroundAlphaAnimate.d()).floatValue()) < 0.001F)
                 || !(Math.abs(((Number) indicatorScaleAnimate.d()).floatValue()) < 0.001F))) {
            hidden = false;
         } else {
            hidden = true;
         }

         Boolean hiddenKey = hidden;
         boolean hiddenChanged = $composer.g(hidden) | $composer.h(indicatorState);
         Object hiddenEffect = $composer.S();
         if (hiddenChanged || hiddenEffect == empty) {
            hiddenEffect = new CoroutineBlock(hidden, indicatorState, null);
            $composer.p0(hiddenEffect);
         }
         rs9.g((cb3) hiddenEffect, $composer, hiddenKey);

         v85 filledModifier = resolvedModifier.d(to7.c);

         boolean stateChanged = $composer.h(indicatorState);
         Object stateBlock = $composer.S();
         if (stateChanged || stateBlock == empty) {
            stateBlock = new StateCallback(indicatorState, (byte) 1);
            $composer.p0(stateBlock);
         }
         v85 indicatorMarker = lz9.b(filledModifier, (oa3) stateBlock);

         cy4 measurePolicy = tb0.c(vq2.d, false);
         int compositeKeyHash = Long.hashCode($composer.T);
         CompositionLocalMap localMap = $composer.l();
         v85 composed = ModifierMaterializer.materialize($composer, indicatorMarker);
         $composer.j0();
         if ($composer.S) {
            $composer.k(zg4.R0);
         } else {
            $composer.s0();
         }

         j15.g(rp9.w, $composer, measurePolicy);
         j15.g(rp9.s, $composer, localMap);
         Integer compositeKeyHashValue = compositeKeyHash;
         j15.g(rp9.x, $composer, compositeKeyHashValue);
         j15.f($composer);
         j15.g(rp9.r, $composer, composed);

         eb3 indicatorContent = (eb3) indicatorState.contentState.getValue();
         // Drawing needs all three conditions: not hidden, known bounds and content. If the bounds
         // or the content is null, only the empty box is emitted.
         if (!hidden && location != null && indicatorContent != null) {
            $composer.g0(-1394101187);
            // While active, a full-size box carrying the pointer handler is emitted before the
            // indicator.
            if (isActive) {
               $composer.g0(-1394091205);

               v85 fillModifier = gc0.a.b(modifierCompanion);

               boolean pointerStageChanged = $composer.f(playerStageState);
               Object pointerBlock = $composer.S();
               if (pointerStageChanged || pointerBlock == empty) {
                  pointerBlock = new PointerHandler(playerStageState, (byte) 2);
                  $composer.p0(pointerBlock);
               }

               PointerInputEventHandler handler = (PointerInputEventHandler) pointerBlock;
               tb0.a(s28.a(fillModifier, kotlin.Unit.INSTANCE, handler), $composer, 0);
               $composer.q(false);
            } else {
               $composer.g0(-1393296458);
               $composer.q(false);
            }

            float backgroundAlpha = ((Number) backgroundAlphaAnimate.d()).floatValue();
            float dismissProgress = ((Number) dismiss.d()).floatValue();
            float scale = ((Number) indicatorScaleAnimate.d()).floatValue();
            float itemSpacing = ((el2) indicatorState.spacingState.getValue()).c;
            boolean dismissStageChanged = $composer.f(playerStageState);
            Object dismissAction = $composer.S();
            if (dismissStageChanged || dismissAction == empty) {
               dismissAction = new SortClickHandler(playerStageState, (byte) 27);
               $composer.p0(dismissAction);
            }

            // Arguments change roles here: backgroundAlpha becomes containerAlpha, dismissProgress
            // becomes thickness, scale becomes contentAlpha, colors becomes onValueChange,
            // itemSpacing becomes indicatorHeight, the dismiss action becomes content and
            // indicatorContent becomes enabled.
            drawIndicator(location, indicatorState, backgroundAlpha, dismissProgress, scale, colors, itemSpacing, (ma3) dismissAction, indicatorContent, $composer,
                    dirty << 3 & 112 | dirty << 9 & 458752);
            $composer.q(false);
         } else {
            $composer.g0(-1392939338);
            $composer.q(false);
         }

         $composer.q(true);
      } else {
         $composer.a0();
      }

      RecomposeScopeImpl scope = $composer.v();
      if (scope != null) {
         // Captures resolvedModifier, which is s85.a after a body run with a defaulted modifier,
         // along with the original $changed and $default.
         scope.d = new DrawerBlock(indicatorState, playerStage, colors, resolvedModifier, $changed, $default, (byte) 2);
      }

   }

   /**
    * The fallback IndicatorState is remembered even when one is passed, so the same number of
    * slots is used either way; the chosen state is then wrapped by rememberStateRef.
    */
   public static final StateHolderRef rememberStateRefOrDefault(IndicatorState indicatorState, ComposerScope composer) {
      Object remembered = composer.S();
      if (remembered == cx1.a) {
         remembered = new IndicatorState();
         composer.p0(remembered);
      }

      IndicatorState fallback = (IndicatorState) remembered;
      return rememberStateRef(indicatorState == null ? fallback : indicatorState, composer);
   }

   /**
    * Creates one IndicatorState on the first pass and returns that same object on later passes.
    */
   public static final IndicatorState rememberIndicatorState(ComposerScope composer) {
      Object remembered = composer.S();
      if (remembered == cx1.a) {
         remembered = new IndicatorState();
         composer.p0(remembered);
      }

      return (IndicatorState) remembered;
   }

   /**
    * A new StateHolderRef is made whenever f reports the state argument as changed, so switching
    * states replaces the ref.
    */
   public static final StateHolderRef rememberStateRef(IndicatorState indicatorState, ComposerScope composer) {
      boolean changed = composer.f(indicatorState);
      Object remembered = composer.S();
      if (changed || remembered == cx1.a) {
         remembered = new StateHolderRef(indicatorState);
         composer.p0(remembered);
      }

      return (StateHolderRef) remembered;
   }

}
