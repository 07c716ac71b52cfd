package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ComposeUtils2 {
	public static final void renderCard(SeekResolver SeekContext, ComposableSlot composableLambdaImpl, ImageLoadController imageLoadController, ComposableSlot composableLambdaImpl2, UiComposer composer, int i) {
		int dirty;
		composer.startRestartGroup(-1221877520);
		// Bit flags recording which parameters changed since the last composition.
		if ((i & 6) == 0) {
			dirty = i | (composer.changed(SeekContext) ? 4 : 2);
		} else {
			dirty = i;
		}
		if ((i & 48) == 0) {
			dirty |= composer.changedInstance(composableLambdaImpl) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			dirty |= ((i & 512) == 0 ? composer.changed(imageLoadController) : composer.changedInstance(imageLoadController)) ? 256 : 128;
		}
		int i4 = i & 3072;
		EmptyModifier s85Var = EmptyModifier.INSTANCE;
		if (i4 == 0) {
			dirty |= composer.changed(s85Var) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			dirty |= composer.changedInstance(null) ? 16384 : 8192;
		}
		if ((196608 & i) == 0) {
			dirty |= composer.changedFlag(false) ? 131072 : 65536;
		}
		if ((1572864 & i) == 0) {
			dirty |= composer.changedFlag(true) ? 1048576 : 524288;
		}
		if ((12582912 & i) == 0) {
			dirty |= composer.changedFlag(false) ? 8388608 : 4194304;
		}
		if ((100663296 & i) == 0) {
			dirty |= composer.changedInstance(composableLambdaImpl2) ? 67108864 : 33554432;
		}
		if (composer.shouldRun(dirty & 1, (dirty & 0x2492493) != 38347922)) {
			Object cachedScope = composer.rememberedValue();
			Object empty = ComposerKeys.EMPTY;
			if (cachedScope == empty) {
				cachedScope = EffectHelpers.rememberScope(composer);
				composer.updateRememberedValue(cachedScope);
			}
			ScopeHolder coroutineScope0 = (ScopeHolder) cachedScope;
			Object cachedState = composer.rememberedValue();
			if (cachedState == empty) {
				cachedState = StateFlowFactory.create(Boolean.FALSE);
				composer.updateRememberedValue(cachedState);
			}
			MutableState2 mutableState0 = (MutableState2) cachedState;
			BoxPolicy boxPolicy = ContentRenderer.measurePolicy(EmptyMarker2.defaultAlignment, false);
			int compositeKey = BaseHolder.compositeKey(composer);
			ScrollState3 scrollState3L = composer.currentLocals();
			Modifier3 modifier3D = ShapeFactory.materialize(composer, s85Var);
			NodeFactoryHolder.instance.getClass();
			// Emits the box layout node and applies its policy, locals and modifier.
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(NodeConstructors.LAYOUT_NODE);
			} else {
				composer.useNode();
			}
			Layout2.set(StatusParser.measurePolicySetter, composer, boxPolicy);
			Layout2.set(StatusParser.localsSetter, composer, scrollState3L);
			LayoutKeys function2 = StatusParser.keyHashSetter;
			if (composer.inserting || !Objects2.isEqual(composer.rememberedValue(), compositeKey)) {
				HashUtils.applyCompositeKey(compositeKey, composer, compositeKey, function2);
			}
			Layout2.set(StatusParser.modifierSetter, composer, modifier3D);
			if (imageLoadController.isLoading()) {
				composer.startReplaceGroup(-1891243071);
				renderDialog(SeekContext, imageLoadController, coroutineScope0, false, mutableState0, composableLambdaImpl, composer, (dirty & 14) | 196608 | ((dirty >> 3) & 112) | ((dirty >> 6) & 896) | ((dirty << 15) & 3670016));
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1890863476);
				composer.endGroup(false);
			}
			renderSection(imageLoadController, mutableState0, composableLambdaImpl2, composer, ((dirty >> 18) & 14) | 384 | ((dirty >> 3) & 112) | ((dirty >> 12) & 7168) | ((dirty << 3) & 57344) | ((dirty >> 9) & 458752));
			composer.endGroup(true);
			boolean z2 = (dirty & 896) == 256 || (dirty & 512) != 0 && composer.changedInstance(imageLoadController);
			Object cachedEffect = composer.rememberedValue();
			if (z2 || cachedEffect == empty) {
				cachedEffect = new ControllerEffect(imageLoadController, (byte) 15);
				composer.updateRememberedValue(cachedEffect);
			}
			EffectHelpers.launchEffect(imageLoadController, (EffectBlock) cachedEffect, composer);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdateV = composer.endRestartGroup();
		if (scopeUpdateV != null) {
			scopeUpdateV.updater = new TaggedLambda(SeekContext, composableLambdaImpl, imageLoadController, composableLambdaImpl2, i);
		}
	}

	public static final void renderDialog(SeekResolver SeekContext, ImageLoadController imageLoadController, ScopeHolder coroutineScope, boolean z, MutableState2 mutableState, ComposableSlot composableLambdaImpl, UiComposer composer, int i) {
		int dirty;
		composer.startRestartGroup(-1413720282);
		if ((i & 6) == 0) {
			dirty = i | (composer.changed(SeekContext) ? 4 : 2);
		} else {
			dirty = i;
		}
		if ((i & 48) == 0) {
			dirty |= ((i & 64) == 0 ? composer.changed(imageLoadController) : composer.changedInstance(imageLoadController)) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			dirty |= composer.changedInstance(null) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			dirty |= composer.changedInstance(coroutineScope) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			dirty |= composer.changedFlag(z) ? 16384 : 8192;
		}
		if ((196608 & i) == 0) {
			dirty |= composer.changed(mutableState) ? 131072 : 65536;
		}
		if ((i & 1572864) == 0) {
			dirty |= composer.changedInstance(composableLambdaImpl) ? 1048576 : 524288;
		}
		if (composer.shouldRun(dirty & 1, (dirty & 599187) != 599186)) {
			String strB = StatusMapper.getString(2131888180, composer);
			boolean zF = (dirty & 896) == 256;
			boolean inputsChanged = ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.changedInstance(imageLoadController)) | zF
					| composer.changedInstance(coroutineScope) | ((458752 & dirty) == 131072);
			Object cached = composer.rememberedValue();
			if (inputsChanged || cached == ComposerKeys.EMPTY) {
				cached = new DispatchAction(imageLoadController, coroutineScope, mutableState, (byte) 1);
				composer.updateRememberedValue(cached);
			}
			SwarmOverlays.ChatSwarmOverlay(SeekContext, (ActionCallback) cached, new VisibilityFlag(z), ComposeUtils.rememberTransition(-1287705660, new DialogContent(strB, composableLambdaImpl), composer), composer, (dirty & 14) | 3072, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdateV = composer.endRestartGroup();
		if (scopeUpdateV != null) {
			scopeUpdateV.updater = new DialogRecomposer(SeekContext, imageLoadController, coroutineScope, z, mutableState, composableLambdaImpl, i);
		}
	}

	public static final void renderSection(ImageLoadController imageLoadController, MutableState2 mutableState, ComposableSlot composableLambdaImpl, UiComposer composer, int i) {
		int dirty;
		composer.startRestartGroup(1873232064);
		if ((i & 6) == 0) {
			dirty = i | (composer.changedFlag(true) ? 4 : 2);
		} else {
			dirty = i;
		}
		if ((i & 48) == 0) {
			dirty |= ((i & 64) == 0 ? composer.changed(imageLoadController) : composer.changedInstance(imageLoadController)) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			dirty |= composer.changed(mutableState) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			dirty |= composer.changedFlag(false) ? 2048 : 1024;
		}
		int i2 = i & 24576;
		EmptyModifier s85Var = EmptyModifier.INSTANCE;
		if (i2 == 0) {
			dirty |= composer.changed(s85Var) ? 16384 : 8192;
		}
		if ((196608 & i) == 0) {
			dirty |= composer.changedInstance(composableLambdaImpl) ? 131072 : 65536;
		}
		if (composer.shouldRun(dirty & 1, (dirty & 74899) != 74898)) {
			Object cachedScope = composer.rememberedValue();
			if (cachedScope == ComposerKeys.EMPTY) {
				cachedScope = EffectHelpers.rememberScope(composer);
				composer.updateRememberedValue(cachedScope);
			}
			ScopeHolder coroutineScope1 = (ScopeHolder) cachedScope;
			String strB = StatusMapper.getString(2131888181, composer);
			Modifier3 withController = ModifierChains.attach(ModifierChains.attach(s85Var, imageLoadController, new ControllerModifierBlock(imageLoadController, (byte) 0)), imageLoadController, new ControllerModifierBlock(imageLoadController, (byte) 1));
			DispatchingCallback2 semanticsBlock = new DispatchingCallback2(strB, coroutineScope1, imageLoadController, (byte) 2);
			Modifier3 eVarE = EventModifiers.attach(InputModifiers.attach(withController.then(new SemanticsModifier(semanticsBlock)), new PointerHandlerBlock(coroutineScope1, imageLoadController, (byte) 9)), new KeyHandlerBlock(imageLoadController, mutableState, (byte) 3));
			BoxPolicy boxPolicy = ContentRenderer.measurePolicy(EmptyMarker2.defaultAlignment, false);
			int compositeKey = BaseHolder.compositeKey(composer);
			ScrollState3 scrollState3L = composer.currentLocals();
			Modifier3 modifier3D = ShapeFactory.materialize(composer, eVarE);
			NodeFactoryHolder.instance.getClass();
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(NodeConstructors.LAYOUT_NODE);
			} else {
				composer.useNode();
			}
			Layout2.set(StatusParser.measurePolicySetter, composer, boxPolicy);
			Layout2.set(StatusParser.localsSetter, composer, scrollState3L);
			LayoutKeys function2 = StatusParser.keyHashSetter;
			if (composer.inserting || !Objects2.isEqual(composer.rememberedValue(), compositeKey)) {
				HashUtils.applyCompositeKey(compositeKey, composer, compositeKey, function2);
			}
			Layout2.set(StatusParser.modifierSetter, composer, modifier3D);
			ResultFactory.invokeContent((dirty >> 15) & 14, composableLambdaImpl, composer, true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdateV2 = composer.endRestartGroup();
		if (scopeUpdateV2 != null) {
			scopeUpdateV2.updater = new ComposeDelegate(imageLoadController, mutableState, composableLambdaImpl, i);
		}
	}


	public static final Bounds computeBounds(NodeCoordinatorBase layoutNodeCoordinator, int i, LayoutSnapshot layout, Size2 size2, boolean z, int i2) {
		Bounds base;
		if (size2 != null) {
			base = size2.boundsAt(layout.mapping.map(i));
		} else {
			base = Bounds.ZERO;
		}
		int cursorWidth = layoutNodeCoordinator.toPx(2.0f);
		float left = base.left;
		return Bounds.copyWith(base, z ? (i2 - left) - cursorWidth : left, z ? i2 - left : left + cursorWidth, 0f, 10);
	}

	public static Object lastOrNull(Iterable iterable) {
		Object next;
		if ((iterable instanceof List)) {
			if (((List) iterable).isEmpty()) {
				ErrorReporter.reportEmptyList();
				return null;
			} else {
				List receiver2 = (List) iterable;
				return receiver2.get(receiver2.size() - 1);
			}
		} else {
			Iterator iterator = iterable.iterator();
			if (!iterator.hasNext()) {
				return null;
			}
			do {
				next = iterator.next();
			} while (iterator.hasNext());
			return next;
		}
	}

	public static void removeWhereInRange(List list, ElementPredicate predicate, int i, int i2) {
		for (int index = list.size() - 1; index > i2; index--) {
			if (predicate.apply(list.get(index))) {
				list.remove(index);
			}
		}
		for (int index = i2 - 1; index >= i; index--) {
			list.remove(index);
		}
	}
}
