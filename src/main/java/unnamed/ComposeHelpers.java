/*
 * Static helpers: a horizontal pager composable, a dynamic-proxy factory, a pair constructor and a
 * frame-size lookup over the static int tables. pagerLayout first folds each argument's change
 * state into two bitmasks. It then either skips to the group end or rebuilds only the remembered
 * objects whose inputs changed, and chains modifiers into one lazy layout call. It ends by
 * registering a restart lambda that re-runs it with the same arguments. frameSize reads only
 * sampleRates, bits and bitrateTableKbps.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class ComposeHelpers {
    public static SharedHandle sharedHandle;
    public static final int[] layouts = {1, 2, 3, 6};
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] versionIds = {24000, 22050, 16000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] bitrateTableKbps = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640};
    public static final int[] bits = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393};

    /**
     * In each two-bit group of changed and changed1, 2 means same and 4 means changed, and a 0
     * group is settled by asking the composer. Bit 0 of each mask is handed separately to
     * shouldExecute. The work sits in a restart group so a later pass can re-enter through the
     * lambda stored at the end.
     */
    public static final void pagerLayout(UiModifier modifier, PagerModel state, ContentPadding contentPadding,
            PageFlingBehavior flingBehavior, boolean scrollEnabled, OverscrollSpec overscroll, PageSizing pageSize,
            NestedScrollLink nestedScroll, VerticalAlign verticalAlignment, SnapPlacement snapPosition,
            PageContent pageContent, UiComposer composer, int changed, int changed1) {
        // The horizontal alignment is fixed here, yet it is still tracked in dirty1 and in the
        // measure-policy check.
        HorizontalAlign horizontalAlignment = UiConstants.CENTER_HORIZONTALLY;
        composer.startRestartGroup(-572816025);
        // Each argument gets a group of change bits; the groups decide below what has to be recomputed.
        int dirty;
        // Example: changed = 0 and a modifier the composer sees as new give dirty = 4, while
        // changed = 2 is kept without asking the composer.
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedObject(state) ? 32 : 16;
        }
        int flag128 = 128;
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (composer.changedObject(contentPadding) ? 256 : 128) : dirty;
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            // Fixed arguments (false here, then 1, 0 and 0.0F) still fill a group, so every later
            // group keeps its own bit position.
            dirtyFlags |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= composer.changedInt(1) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyFlags |= composer.changedObject(flingBehavior) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyFlags |= composer.changedBoolean(scrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyFlags |= composer.changedObject(overscroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyFlags |= composer.changedInt(0) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyFlags |= composer.changedFloat(0.0F) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedObject(pageSize) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(nestedScroll) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedObject(horizontalAlignment) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedObject(verticalAlignment) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedObject(snapPosition) ? 131072 : flag65536;
        }
        int dirtyFlags1 = (changed1 & 0x180000) == 0 ? dirty1 | (composer.changedInstance(pageContent) ? 1048576 : flag524288) : dirty1;
        // The second condition is false only when, in both masks, every group has its low bit set
        // (2 or 6, not 4) and bit 0 is clear; 0x12492493 and 0x92493 pick exactly those bits
        // across ten and seven groups. Example: a changed contentPadding writes 256 with bit 7
        // clear, so the body runs.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x12492493) != 306783378 || (0x92493 & dirtyFlags1) != 599186)) {
            int stateBits = dirtyFlags & 0x70;
            int stateChanged = stateBits == 32 ? 1 : 0;
            // Each rememberedValue call reads the next slot of this group, so the remember blocks
            // must keep this order. This item-count lambda is rebuilt only when the state group
            // reports 32 or the slot is new.
            Object cached = composer.rememberedValue();
            Object empty = CompositionMarkers.EMPTY;
            if (stateChanged != 0 || cached == empty) {
                cached = new PagerStateLambda(state, (byte) 0);
                composer.updateRememberedValue(cached);
            }
            NoArgFunction itemCount = (NoArgFunction) cached;
            // dirtyFlags >> 3 brings state's group to bits 1 to 3, dirtyFlags1 >> 15 brings
            // pageContent's group to bits 4 to 6, and the null key's group stays at bits 7 to 9.
            int shifted = dirtyFlags >> 3;
            int stateParamBits = shifted & 0xe;
            int shifted1 = dirtyFlags1 >> 15;
            ValueState latestContent = UpdatedStates.rememberUpdated(pageContent, composer);
            int providerFlags = stateParamBits | shifted1 & 0x70 | dirtyFlags1 & 0x380;
            ValueState latestKey = UpdatedStates.rememberUpdated(null, composer);
            // For a three-bit group g, (g ^ 6) > 4 holds only for 0 or when bit 3 is set, and then
            // the composer is asked again; otherwise the group alone decides, and it is true only
            // for 4. Example: g = 4 gives 2, not above 4, and 4 & 6 == 4 means changed.
            boolean providerChanged = ((providerFlags & 0xe ^ 6) > 4 && composer.changedObject(state) || (providerFlags & 6) == 4)
                    | composer.changedObject(latestContent) | composer.changedObject(latestKey) | composer.changedObject(itemCount);
            Object cachedProvider = composer.rememberedValue();
            // The provider is two chained derived values with structural equality: intervals from
            // the latest content, key and item count, then items from those intervals and the
            // state, exposed as a property reference to the second value's getter.
            if (providerChanged || cachedProvider == empty) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                PageProviderLambda intervals = new PageProviderLambda(latestContent, latestKey, itemCount);
                SharedDefaults defaults = SharedDefaultsHolder.VALUE;
                DerivedValue intervalState = new DerivedValue(intervals, policy);
                PageItemsLambda items = new PageItemsLambda(intervalState, state, (byte) 2);
                DerivedValue itemState = new DerivedValue(items, policy);
                cachedProvider = new PropertyReference(itemState, StateReader.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
                composer.updateRememberedValue(cachedProvider);
            }
            PropertyRef0 itemProvider = (PropertyRef0) cachedProvider;
            Object cachedScope = composer.rememberedValue();
            // The task scope is created only when its slot is empty and is never replaced, so it
            // enters the measure-policy key with a stable identity.
            if (cachedScope == empty) {
                cachedScope = ScopeRemembering.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            TaskScope coroutineScope = (TaskScope) cachedScope;
            int stateChanged1 = stateBits == 32 ? 1 : 0;
            Object cachedPageCount = composer.rememberedValue();
            if (stateChanged1 != 0 || cachedPageCount == empty) {
                cachedPageCount = new PagerStateLambda(state, (byte) 1);
                composer.updateRememberedValue(cachedPageCount);
            }
            NoArgFunction pageCount = (NoArgFunction) cachedPageCount;
            // measureFlags repacks groups for the measure-policy check: state, contentPadding,
            // false and 1 keep their bits, the 0 and 0.0F groups drop by 9 to bits 16 to 21,
            // pageSize rises by 21 to bits 22 to 24, and the two alignments rise by 15 to bits 25
            // to 30.
            int shiftedBy9 = dirtyFlags >> 9;
            int shiftedBy15 = dirtyFlags1 << 15;
            int measureFlags = dirtyFlags & 0xfff0 | shiftedBy9 & 0x70000 | shiftedBy9 & 0x380000 | dirtyFlags1 << 21 & 0x1c00000
                    | shiftedBy15 & 0xe000000 | shiftedBy15 & 0x70000000;
            // The policy is rebuilt when any repacked group or snapPosition reports a change, or
            // when pageCount or the task scope differs; flingBehavior, overscroll and
            // scrollEnabled are not among its keys.
            boolean stateArgChanged = (measureFlags & 0x70 ^ 0x30) > 32 && composer.changedObject(state) || (measureFlags & 0x30) == 32;
            boolean policyChanged = ((measureFlags & 0x380 ^ 0x180) > 256 && composer.changedObject(contentPadding) || (measureFlags & 0x180) == 256) | stateArgChanged
                    | ((measureFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (measureFlags & 0xc00) == 2048)
                    | ((0xe000 & measureFlags ^ 0x6000) > 16384 && composer.changedInt(1) || (measureFlags & 0x6000) == 16384)
                    | ((measureFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changedObject(horizontalAlignment) || (measureFlags & 0x6000000) == 67108864)
                    | ((measureFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changedObject(verticalAlignment) || (measureFlags & 0x30000000) == 536870912)
                    | ((measureFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changedFloat(0.0F) || (measureFlags & 0x180000) == 1048576)
                    | ((measureFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changedObject(pageSize) || (measureFlags & 0xc00000) == 8388608)
                    | ((shifted1 & 0xe ^ 6) > 4 && composer.changedObject(snapPosition) || (shifted1 & 6) == 4) | composer.changedObject(pageCount)
                    | ((measureFlags & 0x70000 ^ 0x30000) > 131072 && composer.changedInt(0) || (measureFlags & 0x30000) == 131072) | composer.changedObject(coroutineScope);
            Object cachedPolicy = composer.rememberedValue();
            Object measurePolicyValue;
            if (!policyChanged && cachedPolicy != empty) {
                measurePolicyValue = cachedPolicy;
            } else {
                PropertyRef0 providerRef;
                measurePolicyValue = new PagerMeasureLambda(state, contentPadding, pageSize, providerRef = itemProvider, pageCount,
                        verticalAlignment, snapPosition, coroutineScope);
                itemProvider = providerRef;
                composer.updateRememberedValue(measurePolicyValue);
            }
            MeasurePolicyFn measurePolicy = (MeasurePolicyFn) measurePolicyValue;
            boolean stateKeyChanged = (stateParamBits ^ 6) > 4 && composer.changedObject(state) || (shifted & 6) == 4;
            boolean semanticsChanged = composer.changedBoolean(false) | stateKeyChanged;
            Object cachedSemantics = composer.rememberedValue();
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new PagerSemanticsState(state, false);
                composer.updateRememberedValue(cachedSemantics);
            }
            LayoutSemanticsState semanticsState = (LayoutSemanticsState) cachedSemantics;
            // The fling wrapper is rebuilt when the flingBehavior group reports 131072 (changed)
            // or the state changes.
            int flingChanged = ((dirtyFlags & 0x70000) == 131072 ? 1 : 0) | (stateBits == 32 ? 1 : 0);
            Object cachedFling = composer.rememberedValue();
            if (flingChanged != 0 || cachedFling == empty) {
                cachedFling = new PagerFlingWrapper(flingBehavior, state);
                composer.updateRememberedValue(cachedFling);
            }
            PagerFlingWrapper pagerFling = (PagerFlingWrapper) cachedFling;
            // Both values come from composition locals, so a new bring-into-view policy or a
            // flipped layout direction rebuilds the helper below even when no argument changed.
            BringIntoViewPolicy bringIntoView = (BringIntoViewPolicy) composer.consume(BringIntoViewLocals.LOCAL);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(UiLocals.LAYOUT_DIRECTION);
            boolean bringChanged = stateBits == 32 | composer.changedObject(bringIntoView) | composer.changedInt(layoutDirection.ordinal());
            Object cachedBring = composer.rememberedValue();
            if (bringChanged || cachedBring == empty) {
                cachedBring = new PagerBringIntoView(state, bringIntoView, layoutDirection);
                composer.updateRememberedValue(cachedBring);
            }
            PagerBringIntoView pagerBringIntoView = (PagerBringIntoView) cachedBring;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Axis orientation = Axis.Horizontal;
            UiModifier gestureModifier;
            if (scrollEnabled) {
                // Both branches open and close a replace group, so the drag slot exists only while
                // scrolling is enabled without shifting the slots after it.
                composer.startReplaceGroup(-853734429);
                // dragFlags puts state's group at bits 1 to 3 and the 0 argument's group, dropped
                // by 21 from bits 25 to 27, at bits 4 to 6.
                int dragFlags = stateParamBits | dirtyFlags >> 21 & 0x70;
                int dragChanged = ((dragFlags & 0xe ^ 6) > 4 && composer.changedObject(state) || (dragFlags & 6) == 4 ? 1 : 0)
                        | ((dragFlags & 0x70 ^ 0x30) > 32 && composer.changedInt(0) || (dragFlags & 0x30) == 32 ? 1 : 0);
                Object cachedDrag = composer.rememberedValue();
                if (dragChanged != 0 || cachedDrag == empty) {
                    cachedDrag = new PagerDragLambda(state);
                    composer.updateRememberedValue(cachedDrag);
                }
                gestureModifier = GestureModifiers.pagerGestures((PagerDragLambda) cachedDrag, state.gestureState, false, orientation);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-853304645);
                composer.endGroup(false);
                gestureModifier = emptyModifier;
            }
            UiModifier semanticsModifier = LayoutSemantics.semantics(modifier.then(state.layoutModifier).then(state.remeasureModifier),
                    itemProvider, semanticsState, orientation, scrollEnabled, false);
            // The caller's modifier, the state's layout and remeasure modifiers and the semantics
            // sit innermost; outward come the scrolling container with overscroll, fling and
            // bring-into-view, then pointer input, then nested scrolling. The layout also gets the
            // state's prefetch state and the cached measure policy.
            LazyLayoutHost.layout(itemProvider,
                    NestedScrolling.nestedScroll(ScrollContainers.scrollingContainer((scrollEnabled
                            ? semanticsModifier.then(SemanticsModifiers.semantics(emptyModifier, false,
                                    new PagerSemanticsLambda(false, state, coroutineScope, (byte) 2)))
                            : semanticsModifier.then(emptyModifier)).then(gestureModifier), state, orientation,
                    overscroll, scrollEnabled, false, pagerFling, state.interactionSource, pagerBringIntoView)
                            .then(PointerInputs.pointerInput(emptyModifier, state, new PagerPointerLambda(state, (byte) 4))),
                            nestedScroll, null),
                    state.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda holding every argument and the original change masks, so
        // a restart re-runs this method with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new PagerRestartLambda(modifier, state, contentPadding, flingBehavior, scrollEnabled, overscroll,
                    pageSize, nestedScroll, verticalAlignment, snapPosition, pageContent, changed, changed1);
        }
    }

    /**
     * Returns null for a null handler; otherwise the proxy is defined in this class's loader, and
     * Proxy.newProxyInstance throws IllegalArgumentException when altInterface is not an
     * interface.
     */
    public static Object createProxy(Class altInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return altInterface.cast(Proxy.newProxyInstance(ComposeHelpers.class.getClassLoader(), new Class[]{altInterface}, handler));
    }

    // Frame size for a sample-rate index and a frame-size code; -1 when either is out of range.
    public static int frameSize(int layerIndex, int bitrateIndex) {
        int halfIndex = bitrateIndex / 2;
        // bitrateIndex < 0 is tested separately because integer division truncates toward zero: -1
        // / 2 is 0, which would pass the halfIndex bound. Valid bitrateIndex values run from 0 to
        // 37.
        if (layerIndex < 0 || layerIndex >= 3 || bitrateIndex < 0 || halfIndex >= 19) {
            return -1;
        }
        int sampleRate = sampleRates[layerIndex];
        // Only the 44100 entry uses the bits table, adding the low bit of bitrateIndex before
        // doubling. Example: (1, 5) gives halfIndex 2 and (104 + 1) * 2 = 210.
        if (sampleRate == 44100) {
            return ((bitrateIndex % 2) + bits[halfIndex]) * 2;
        }
        int bitrate = bitrateTableKbps[halfIndex];
        // Other rates scale the bitrate entry: (0, 4) gives 48 * 4 = 192 at 48000, and (2, 0)
        // gives 32 * 6 = 192 at 32000.
        return sampleRate == 32000 ? bitrate * 6 : bitrate * 4;
    }

    public static final ValuePair pairOf(Object first, Object second) {
        return new ValuePair(first, second);
    }
}
