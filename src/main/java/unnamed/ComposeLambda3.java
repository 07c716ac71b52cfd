/*
 * Dispatches one three-argument invoke to a body chosen by the kind byte, casting the two captured
 * values and the three arguments to the types that body expects. Most bodies run under a Composer.
 * They read remembered slots in a fixed order and rebuild a slot only when its keys changed or it
 * still holds the empty sentinel. They also bracket their work in replace groups, or skip to the
 * group end when the changed flags allow. Kinds 0 and 8 and the default body return a Config2,
 * kind 7 returns a float, and the others return Unit or whatever the class they forward to
 * returns.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One class serves nineteen lambda bodies (case 3 is TagChipContent now, case 5 ComposerStyleOptions) that share a single three-argument signature. The kind
 * byte picks the body, and first and second hold the two values that body captured. Most kinds are
 * composable content, where the three arguments are a receiver or modifier, the Composer and the
 * changed-flags int. Kind 7 instead receives three floats, and kind 18 receives a span spec and
 * two offsets.
 */
public final class ComposeLambda3 implements ComposableFunction {
    /**
     * Selects the switch branch in invoke; a value with no case of its own falls through to the
     * default pointer-input body.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch of invoke, so a captured value whose type does not
     * match what its kind expects fails with ClassCastException at that cast, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The kind is the last parameter even though the field is declared first; callers pass both
     * captured values and then the kind.
     */
    public ComposeLambda3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Each branch returns directly, so no case falls into the next. The return value is Unit for
     * composable content, a Config2 for kinds 0 and 8 and the default body, and a boxed Float for
     * kind 7.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        byte kind = this.kind;
        // Kind 2 uses this as the "changed" value when it computes the change state of its slot
        // argument itself.
        int four = 4;
        // Stays 0 in every branch except kind 7, where it records the fling direction. The
        // shouldExecute fallbacks "flags != 0" therefore evaluate to false, and kind 18 uses 0 as
        // its default style index.
        int flags = 0;
        boolean defaultTrue = true;

        // Start of the modifier chains built in kinds 2 and 14 and in the default body, used there
        // in place of an incoming modifier.
        Colors base = Colors.INSTANCE;
        // Stays null unless kind 2 finds a current snapshot and takes its read observer, which is
        // later handed to SnapshotScope.restore.
        Callback3 callback = null;
        // Sentinel that rememberedValue returns for a slot that has never been written. Every
        // remember block compares against it by identity, so the first pass always builds the
        // value.
        Object empty = ComposerKeys.EMPTY;
        Unit unit = Unit.INSTANCE;

        Object second = this.second;
        Object first = this.first;

        switch (kind) {

            // ─────────────────────────────────────────────────────────────
            // 0 — popup host tracker wrapper
            // ─────────────────────────────────────────────────────────────
            case 0: {
                // Kind 0 captures a tracker and a layout direction. Its first argument is the
                // incoming modifier, which the body extends and returns.
                VisibilityTracker tracker = (VisibilityTracker) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;

                Config2 modifier = (Config2) firstArg;
                Composer composer = (Composer) secondArg;
                ((Integer) thirdArg).getClass();

                // Opens a replace group with a fixed key. The composer.end(false) at the end of
                // this branch closes it, so the remembered slots below stay inside one group.
                composer.startReplaceGroup(151105049);

                // Reads the current View from the composition local. A different View instance
                // invalidates the remembered dispatch lambda below.
                View view = (View) composer.consume(AndroidLocals.localView);
                // Uses the non-short-circuit | so both comparisons run on every pass. Each
                // comparison records its value for the next pass, so dropping one would misalign
                // the stored values.
                boolean viewChanged = composer.changedInstance(tracker) | composer.changedInstance(view);

                Object cached = composer.rememberedValue();

                // Rebuilds the lambda on the first pass, when the slot is still empty, or when the
                // tracker or the view differs by identity from the previous pass.
                if (viewChanged || cached == empty) {
                    cached = new DispatchLambda2(tracker, view, (byte) 15);
                    composer.updateRememberedValue(cached);
                }

                // Registers a disposable effect keyed on the tracker and the view, with the
                // remembered lambda as its body.
                Effects.disposableEffectPair(tracker, view, (Callback3) cached, composer);

                // The tracker's own activity and view are passed to the popup position provider
                // together with the current View.
                Activity activity = tracker.activity;
                View rootView = tracker.view;

                boolean trackerChanged = composer.changedInstance(tracker);
                Object mapping = composer.rememberedValue();

                // Re-created only when the tracker instance changes, so the reference always
                // belongs to the current tracker.
                if (trackerChanged || mapping == empty) {
                    // Bound reference to the tracker's publishMapping method, built from the owner
                    // class, the method name and its JVM descriptor. The trailing byte 19 is
                    // passed through to the router.
                    mapping = new ChatCallbackRouter(
                            1,
                            tracker,
                            VisibilityTracker.class,
                            "publishMapping",
                            "publishMapping(Lai/openclaw/app/ui/OverlayWindowGeometry;)V",
                            0,
                            (byte) 19
                    );
                    composer.updateRememberedValue(mapping);
                }

                // Builds the popup positioning from the tracker's activity and view plus the
                // current View, with the publishMapping reference as its callback.
                PopupPositionUtils.rememberPopupPositionProvider(
                        activity,
                        rootView,
                        view,
                        (Callback3) (FunctionReference) mapping,
                        composer,
                        0
                );

                // Chains, from inner to outer: the incoming modifier plus a TrackerElement for the
                // tracker and layout direction, then OnBackPressedInfoBase.apply, then
                // OverlayModifiers.wrap.
                Config2 wrapped = OverlayModifiers.wrap(
                        OnBackPressedInfoBase.apply(
                                modifier.then(new TrackerElement(tracker, layoutDirection))
                        )
                );

                // No key check here, so the layout lambda (kind 27) is built once on the first
                // composition and reused on every later pass.
                Object cachedLambda = composer.rememberedValue();

                if (cachedLambda == empty) {
                    cachedLambda = new ComposableContentLambda((byte) 27);
                    composer.updateRememberedValue(cachedLambda);
                }

                // Attaches the remembered layout lambda to the wrapped chain; the resulting
                // Config2 is what kind 0 returns.
                Config2 result = LayoutModifiers.layout(wrapped, (ComposableFunction) cachedLambda);

                // Closes the group opened at the start of this branch. It must run before the
                // return, or the group nesting would stay unbalanced.
                composer.end(false);
                return result;
            }

            // ─────────────────────────────────────────────────────────────
            // 1 — callback invocation
            // ─────────────────────────────────────────────────────────────
            case 1: {
                // Kind 1 is not composable. It hands the captured callback, the captured second
                // value and the third argument, cast to a CoroutineContext, to CallbackInvoker,
                // then returns Unit.
                Callback3 callback1 = (Callback3) first;

                Throwable error = (Throwable) firstArg;

                CallbackInvoker.invoke(callback1, second, (CoroutineContext) thirdArg);

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 2 — cached state + animated text row
            // ─────────────────────────────────────────────────────────────
            case 2: {
                // Kind 2 captures size info and the text to show. Its first argument is an
                // ActionBarSlot, and the slot's state drives a fade of that text.
                SizeInfo sizeInfo = (SizeInfo) first;
                String text = (String) second;

                ActionBarSlot slot = (ActionBarSlot) firstArg;
                Composer composer = (Composer) secondArg;

                int changed = (Integer) thirdArg;

                slot.getClass();

                // When the slot's two-bit field (mask 6) is still 0, the body works out the change
                // itself. Bit 8 selects an instance comparison over equality. The result ORs in 4
                // for changed and 2 for unchanged. Example: changed 0 with an equal slot becomes
                // 2.
                if ((changed & 6) == 0) {
                    changed |= !((changed & 8) == 0
                            ? composer.changed(slot)
                            : composer.changedInstance(slot))
                            ? 2
                            : four;
                }

                // The body runs unless the flags allow a skip. With changed 18 (bit 16 set, slot
                // unchanged), 18 & 0x13 is 18, so the second argument is false and the composer
                // may skip. With changed 20, the mask gives 16 and the body runs.
                if (composer.shouldExecute(1 & changed, (changed & 0x13) != 18)) {

                    // The state holder is read once and serves as the key for every remembered
                    // value below.
                    StateHolder stateHolder = slot.state();

                    Object value;

                    // A non-static holder caches its current value in a slot and recomputes it
                    // only when the holder changes. A static holder is read directly on every
                    // pass.
                    if (!stateHolder.isStatic()) {

                        // This group key differs from the static branch's key, so the composer
                        // keeps the two branches apart.
                        composer.startReplaceGroup(1666573488);

                        boolean stateChanged = composer.changed(stateHolder);
                        value = composer.rememberedValue();

                        if (stateChanged || value == empty) {

                            // Captures the current snapshot and, if there is one, its read
                            // observer. Both go back to SnapshotScope.restore once the value has
                            // been read.
                            Callback3Snapshot snapshot =
                                    SnapshotScope.current();

                            if (snapshot != null) {
                                callback = snapshot.readObserver();
                            }

                            Callback3Snapshot previous =
                                    SnapshotScope.enter(snapshot);

                            // The finally block reinstates the previous snapshot even when
                            // currentValue throws, so the entered snapshot never outlives this
                            // read.
                            try {
                                value = stateHolder.currentValue();
                            } finally {

                                SnapshotScope.restore(
                                        snapshot,
                                        previous,
                                        callback
                                );
                            }

                            composer.updateRememberedValue(value);
                        }

                        composer.end(false);

                    } else {

                        // Opens and closes an empty group with its own key, so each side of the
                        // static check occupies a distinct group.
                        composer.startReplaceGroup(1666827533);
                        composer.end(false);

                        value = stateHolder.currentValue();
                    }

                    VisibilityState visibility =
                            (VisibilityState) value;

                    // Maps the read visibility to a target alpha: 1 for Visible, 0 for any other
                    // state.
                    composer.startReplaceGroup(-1462821813);

                    VisibilityState visible =
                            VisibilityState.Visible;

                    float alpha =
                            visibility == visible
                                    ? 1.0F
                                    : 0.0F;

                    composer.end(false);

                    Float alphaBoxed = alpha;

                    boolean targetChanged =
                            composer.changed(stateHolder);

                    Object alphaState = composer.rememberedValue();

                    // Derived state from TransitionStateLambda kind 2, rebuilt when the holder
                    // changes. Its value is the visibility from which the second alpha is
                    // computed.
                    if (targetChanged || alphaState == empty) {

                        alphaState =
                                DerivedStates.derive(
                                        new TransitionStateLambda(
                                                stateHolder,
                                                (byte) 2
                                        )
                                );

                        composer.updateRememberedValue(alphaState);
                    }

                    VisibilityState current =
                            (VisibilityState)
                                    ((AnimatedState) alphaState)
                                            .getValue();

                    composer.startReplaceGroup(-1462821813);

                    // Same 1-or-0 rule as the first alpha, applied to the derived state's current
                    // value.
                    float alpha2 =
                            current == visible
                                    ? 1.0F
                                    : 0.0F;

                    composer.end(false);

                    Float alpha2Boxed = alpha2;

                    boolean stateChanged3 =
                            composer.changed(stateHolder);

                    Object progressState =
                            composer.rememberedValue();

                    // A third remembered slot holds a derived state from lambda kind 3, keyed on
                    // the holder. Its value is cast to TransitionSegment right after, so a value
                    // of another type fails at that cast.
                    if (stateChanged3 || progressState == empty) {

                        progressState =
                                DerivedStates.derive(
                                        new TransitionStateLambda(
                                                stateHolder,
                                                (byte) 3
                                        )
                                );

                        composer.updateRememberedValue(progressState);
                    }

                    ((TransitionSegment)
                            ((AnimatedState) progressState)
                                    .getValue())
                            .getClass();

                    composer.startReplaceGroup(1573912377);

                    // The animation spec is built inside its own group from 260, 0 and
                    // ThemeColors.ColorPrimary.
                    ColorSpace2 colorSpace =
                            SpringFactory.tween(
                                    260,
                                    0,
                                    ThemeColors.ColorPrimary,
                                    2
                            );

                    composer.end(false);

                    // Animates from the first alpha toward the second, using the spec and
                    // FloatConverter. Its animated value drives the text's reveal alpha below.
                    TransitionAnimation animatedState =
                            ComposeHelpers2.rememberAnimatedState(
                                    stateHolder,
                                    alphaBoxed,
                                    alpha2Boxed,
                                    colorSpace,
                                    FloatConverter.INSTANCE,
                                    composer,
                                    196608
                            );

                    // The caption entry of the typography local is passed to render as the text
                    // style.
                    Color2 color =
                            ((ThemeTokens)
                                    composer.consume(LocalProvider.localTypography))
                                    .caption;

                    // SizeInfo.mutedColor is read from the captured size info and passed as
                    // render's third argument.
                    long textLineHeight =
                            sizeInfo.mutedColor;

                    // Renders the captured text on base, padded with 24 as the first padding
                    // value. The current animated float is applied through applyRevealAlpha, so
                    // the text fades as the animation runs.
                    Emitter2.render(
                            text,
                            ChainRevealUi.applyRevealAlpha(
                                    PaddingModifiers.padding(
                                            base,
                                            24.0F,
                                            0.0F,
                                            0.0F,
                                            0.0F,
                                            14
                                    ),
                                    ((Number)
                                            animatedState.animatedValue.getValue())
                                            .floatValue()
                            ),
                            textLineHeight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            3,
                            0,
                            null,
                            color,
                            composer,
                            0,
                            24960,
                            110584
                    );

                } else {
                    // Taken when shouldExecute allows a skip. skipToGroupEnd moves past the slots
                    // this body would have used, keeping later groups in place.
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 3 — icon + label row content
            // ─────────────────────────────────────────────────────────────
            // Case 3 moved to TagChipContent.
            // ─────────────────────────────────────────────────────────────
            // 4 — action results list
            // ─────────────────────────────────────────────────────────────
            case 4: {
                // Kind 4 captures the result list and a callback for it. The column scope argument
                // is only null-checked.
                ArrayList list = (ArrayList) first;
                Callback3 callback1 = (Callback3) second;

                ColumnScope scope = (ColumnScope) firstArg;
                Composer composer = (Composer) secondArg;

                int changed = (Integer) thirdArg;

                scope.getClass();

                // The change test here uses mask 0x11 against 16: changed 16 allows a skip, and
                // changed 0 or 17 runs the body.
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {

                    // Each branch opens its own group key, so switching between an empty and a
                    // non-empty list replaces the group instead of reusing the other branch's
                    // slots.
                    if (list.isEmpty()) {

                        composer.startReplaceGroup(-1843223270);

                        // The empty state shows two localized strings, a title and a hint, and no
                        // further arguments.
                        Scaffold.message(
                                LocalizedStringsKt.getAppString(
                                        "No actions found"
                                ),
                                LocalizedStringsKt.getAppString(
                                        "Try Chat, Voice, Threads, Providers, or Settings."
                                ),
                                null,
                                null,
                                composer,
                                0,
                                12
                        );

                        composer.end(false);

                    } else {

                        composer.startReplaceGroup(-1843060985);

                        // A non-empty list is rendered with the callback passed unchanged.
                        ActionResults.list(
                                list,
                                callback1,
                                composer,
                                0
                        );

                        composer.end(false);
                    }

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 5 — layout density selector rows
            // ─────────────────────────────────────────────────────────────
            case 5:
                // Moved to ComposerStyleOptions.
                return new ComposerStyleOptions(first, second, kind).invoke(firstArg, secondArg, thirdArg);

            // ─────────────────────────────────────────────────────────────
            // 6 — remembered item collector content
            // ─────────────────────────────────────────────────────────────
            case 6: {
                // Kind 6 captures a callback that fills an ItemCollector and the item handed on to
                // the collector's content.
                Callback3 callback1 = (Callback3) first;
                ToggleItem item = (ToggleItem) second;

                ListScope scope = (ListScope) firstArg;
                Composer composer = (Composer) secondArg;

                int changed = (Integer) thirdArg;

                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {

                    Object holder = composer.rememberedValue();

                    // Built once per call site with no key, so the same collector instance serves
                    // every later pass.
                    if (holder == empty) {

                        holder = new ItemCollector();

                        composer.updateRememberedValue(holder);
                    }

                    ItemCollector contentBox =
                            (ItemCollector) holder;

                    // Clearing first keeps entries from earlier passes from piling up, because the
                    // callback below adds the current set again on each pass.
                    contentBox.items.clear();

                    // The callback must run before content, since content renders whatever the
                    // collector now holds.
                    callback1.invoke(contentBox);

                    contentBox.content(item, composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 7 — swipe threshold selector
            // ─────────────────────────────────────────────────────────────
            case 7: {
                // Kind 7 chooses a snap target. It captures a pager and a layout direction and
                // takes three floats: velocity, then two candidate targets. The return value is
                // always one of the two candidates.
                Parcel2 parcel = (Parcel2) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;

                float velocity = (Float) firstArg;
                float result = (Float) secondArg;
                float alternative = (Float) thirdArg;

                boolean forward =
                        PagerMath.isForward(parcel, velocity);

                // The direction from isForward is flipped when the orientation is not Vertical and
                // the layout direction is not Ltr.
                if (parcel.layoutInfo().orientation != ScrollAxis.Vertical &&
                        layoutDirection != LayoutDirection.Ltr) {

                    if (!forward) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                }

                int count = parcel.layoutInfo().pageCount;

                float fraction;

                // A pager with a zero page size reports a fraction of 0, which avoids a float
                // division that would give NaN or infinity.
                if (parcel.pageSize() == 0) {
                    fraction = 0.0F;
                } else {
                    fraction =
                            PagerMath.scrollOffset(parcel) / parcel.pageSize();
                }

                // Fractional part of fraction with its sign kept, because the int cast truncates
                // toward zero. For example, 2.3 gives 0.3 and -1.7 gives -0.7.
                float remainder =
                        fraction - (int) fraction;

                DensityUnits density = parcel.density;

                // A fast enough fling decides outright. An absolute velocity of at least 400 dp in
                // pixels sets flags to 1 when the velocity is positive and 2 when it is negative.
                // Slower flings leave flags at 0 and fall through to the distance checks.
                if (!(Math.abs(velocity)
                        < density.dpToPx(400.0F))) {

                    if (velocity > 0.0F) {
                        flags = 1;
                    } else {
                        flags = 2;
                    }
                }

                if (flags == 0) {

                    // More than halfway into a page moves to the second candidate only when moving
                    // forward; otherwise the first candidate stands. Example: remainder -0.7 going
                    // forward picks the second.
                    if (Math.abs(remainder) > 0.5F) {

                        if (forward) {
                            result = alternative;
                        }

                    } else {

                        // This check uses the whole fraction, not the remainder, against the
                        // threshold.
                        float abs = Math.abs(fraction);

                        DensityUnits density2 = parcel.density;

                        SnapPosition unused = SnapPositions.DEFAULT;

                        // The threshold is the smaller of 56 dp and half a page, expressed as a
                        // fraction of a page. Example: a 1000 px page where 56 dp is 147 px gives
                        // 0.147, so a fraction of 0.3 passes.
                        float threshold =
                                Math.abs(
                                        Math.min(
                                                density2.dpToPx(56.0F),
                                                parcel.pageSize() / 2.0F
                                        ) / parcel.pageSize()
                                );

                        if (abs >= threshold) {

                            // Past the threshold, a forward move takes the second candidate, and a
                            // backward move keeps the first.
                            result =
                                    forward
                                            ? alternative
                                            : result;

                        } else {

                            // Below the threshold, the candidate with the smaller absolute value
                            // wins, and a tie goes to the second. Example: first -40, second 10
                            // returns 10.
                            result =
                                    !(Math.abs(result)
                                            < Math.abs(alternative))
                                            ? alternative
                                            : result;
                        }
                    }

                } else if (flags == 1) {

                    // A positive fling takes the second candidate. A negative fling (flags 2)
                    // keeps the first, because neither later branch matches it.
                    result = alternative;

                } else if (flags != 2) {

                    result = 0.0F;
                }

                return result;
            }

            // ─────────────────────────────────────────────────────────────
            // 8 — cached state + animated action wrapper
            // ─────────────────────────────────────────────────────────────
            case 8: {
                // Kind 8 captures an action that the derived state is built from, plus a callback
                // that turns an action into the returned Config2.
                ActionCallback action = (ActionCallback) first;
                Callback3 callback1 = (Callback3) second;

                Config2 modifier = (Config2) firstArg;
                Composer composer = (Composer) secondArg;

                ((Integer) thirdArg).getClass();

                // The group opened here is closed by composer.end(false) just before this branch
                // returns.
                composer.startReplaceGroup(759876635);

                Object stateObject = composer.rememberedValue();

                // No key, so the derived state is built from the captured action once and kept for
                // the life of this call site.
                if (stateObject == empty) {

                    stateObject =
                            DerivedStates.derive(action);

                    composer.updateRememberedValue(stateObject);
                }

                AnimatedState animated =
                        (AnimatedState) stateObject;

                Object cachedValue =
                        composer.rememberedValue();

                // The session is created once from the derived state's value at that moment. It
                // holds the transition spec and a fallback OptionalValue built from
                // VisibilityDefaults.threshold; later value changes do not rebuild it.
                if (cachedValue == empty) {

                    OptionalValue value =
                            (OptionalValue)
                                    animated.getValue();

                    long valueBits =
                            value.packed;

                    ValueConverter flowContext =
                            VisibilityDefaults.spec;

                    long defaultColor =
                            VisibilityDefaults.threshold;

                    OptionalValue fallbackValue =
                            new OptionalValue(defaultColor);

                    cachedValue =
                            new ChatSession(
                                    value,
                                    flowContext,
                                    fallbackValue,
                                    8
                            );

                    composer.updateRememberedValue(cachedValue);
                }

                ChatSession session =
                        (ChatSession) cachedValue;

                boolean sessionChanged =
                        composer.changedInstance(session);

                Object lambdaValue =
                        composer.rememberedValue();

                // The suspend lambda (kind 26) links the derived state and the session, and is
                // rebuilt only when a different session instance appears.
                if (sessionChanged || lambdaValue == empty) {

                    lambdaValue =
                            new MultiStateSuspendLambda(
                                    animated,
                                    session,
                                    null,
                                    (byte) 26
                            );

                    composer.updateRememberedValue(lambdaValue);
                }

                // The effect is keyed on Unit, so its key never changes while this call site stays
                // in the composition.
                Effects.launchedEffect(
                        (SuspendFunction2) lambdaValue,
                        composer,
                        unit
                );

                AnimationState animationState =
                        session.state;

                boolean stateChanged =
                        composer.changed(animationState);

                Object lambdaValue2 =
                        composer.rememberedValue();

                // Keyed on the session's AnimationState, so the reader lambda always wraps the
                // current state object.
                if (stateChanged || lambdaValue2 == empty) {

                    lambdaValue2 =
                            new AnimatedValueLambda(
                                    animationState,
                                    (byte) 0
                            );

                    composer.updateRememberedValue(lambdaValue2);
                }

                // The callback receives the reader lambda as an ActionCallback. Whatever Config2
                // it returns becomes this branch's result.
                Config2 result =
                        (Config2) callback1.invoke(
                                (ActionCallback) lambdaValue2
                        );

                composer.end(false);

                return result;
            }

            // ─────────────────────────────────────────────────────────────
            // 9 — app item row
            // ─────────────────────────────────────────────────────────────
            case 9: {
                // Kind 9 captures a set of selected keys and a suspend function. Its first
                // argument is the AppEntry to show.
                Set set = (Set) first;
                SuspendFunction2 suspendFn =
                        (SuspendFunction2) second;

                AppEntry entry =
                        (AppEntry) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                entry.getClass();

                // Same change test as kind 2: the entry's field becomes 4 when it changed and 2
                // when it did not, comparing by instance when bit 8 is set.
                if ((changed & 6) == 0) {

                    changed |=
                            ((changed & 8) == 0
                                    ? composer.changed(entry)
                                    : composer.changedInstance(entry))
                                    ? 4
                                    : 2;
                }

                if (composer.shouldExecute(
                        changed & 1,
                        (changed & 0x13) != 18
                )) {

                    // Selection is membership of the entry's key in the captured set.
                    boolean contains =
                            set.contains(entry.key);

                    boolean callbackChanged =
                            composer.changed(suspendFn);

                    // Keeps bits 1 to 3, the entry's change field. The same value is passed to
                    // AppItem as its flags.
                    int mask = changed & 0xe;

                    // The entry counts as changed when its field is 4 or, with bit 8 set, when
                    // changedInstance reports a new instance. Example: changed 4 gives mask 4 and
                    // true without calling changedInstance.
                    boolean entryChanged =
                            (mask == 4
                                    || ((changed & 8) != 0
                                    && composer.changedInstance(entry)))
                                    ? defaultTrue
                                    : false;

                    // OR-ed with the callback check, so either a new entry or a new suspend
                    // function rebuilds the dispatcher.
                    entryChanged |= callbackChanged;

                    Object lambda =
                            composer.rememberedValue();

                    // The dispatcher (kind 17) binds the suspend function to this entry and
                    // becomes AppItem's click callback.
                    if (entryChanged ||
                            lambda == empty) {

                        lambda =
                                new ContinuationDispatcher(
                                        suspendFn,
                                        entry,
                                        (byte) 17
                                );

                        composer.updateRememberedValue(lambda);
                    }

                    AboutContent.AppItem(
                            entry,
                            contains,
                            (Callback3) lambda,
                            composer,
                            mask
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 10 — entry content container
            // ─────────────────────────────────────────────────────────────
            case 10: {
                // Kind 10 captures a list entry and an action callback, and places them inside a
                // rounded container.
                ListEntry item =
                        (ListEntry) first;

                ActionCallback callback1 =
                        (ActionCallback) second;

                ColumnScope scope =
                        (ColumnScope) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                scope.getClass();

                // Since flags is 0 here, the fallback is false and this reduces to the
                // 0x11-against-16 test used by the other content kinds.
                if (composer.shouldExecute(
                        changed & 1,
                        (changed & 0x11) != 16
                                ? defaultTrue
                                : flags != 0
                )) {

                    // The container content is a remembered transition over EntryContentLambda
                    // kind 25, which carries the entry and the callback.
                    MiuixComponentsKt.RoundedContainer(
                            null,
                            ComposeUtils.rememberTransition(
                                    -1330569074,
                                    new EntryContentLambda(
                                            item,
                                            callback1,
                                            (byte) 25
                                    ),
                                    composer
                            ),
                            composer,
                            48
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 11 — title/subtitle container
            // ─────────────────────────────────────────────────────────────
            case 11: {
                // Kind 11 captures a title and a subtitle, rendered inside a rounded container
                // through TitleSubtitleLambda kind 10.
                String title =
                        (String) first;

                String subtitle =
                        (String) second;

                ColumnScope scope =
                        (ColumnScope) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                scope.getClass();

                if (composer.shouldExecute(
                        changed & 1,
                        (changed & 0x11) != 16
                                ? defaultTrue
                                : flags != 0
                )) {

                    // The fixed key passed to rememberTransition differs from kind 10's, so the
                    // two contents keep separate remembered slots.
                    MiuixComponentsKt.RoundedContainer(
                            null,
                            ComposeUtils.rememberTransition(
                                    -1918031345,
                                    new TitleSubtitleLambda(
                                            title,
                                            subtitle,
                                            (byte) 10
                                    ),
                                    composer
                            ),
                            composer,
                            48
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 12 — share status container
            // ─────────────────────────────────────────────────────────────
            case 12:
                // The share list's failure card (moved to ShareFailureItem).
                return new ShareFailureItem(first, second).invoke(firstArg, secondArg, thirdArg);

            // ─────────────────────────────────────────────────────────────
            // 13 — paired actions row
            // ─────────────────────────────────────────────────────────────
            case 13: {
                // Kind 13 captures two callbacks and wraps each one in an ActionCallback for a
                // paired action row.
                Callback3 firstCallback =
                        (Callback3) first;

                Callback3 secondCallback =
                        (Callback3) second;

                ColumnScope scope =
                        (ColumnScope) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                scope.getClass();

                if (composer.shouldExecute(
                        1 & changed,
                        (changed & 0x11) != 16
                )) {

                    // Each adapter is keyed only on its own callback. The first slot must be read
                    // before the second, since the slots are taken in order.
                    boolean firstChanged =
                            composer.changed(firstCallback);

                    Object firstValue =
                            composer.rememberedValue();

                    if (firstChanged ||
                            firstValue == empty) {

                        firstValue =
                                new CallbackAdapter(
                                        firstCallback,
                                        (byte) 13
                                );

                        composer.updateRememberedValue(firstValue);
                    }

                    ActionCallback firstAction =
                            (ActionCallback)
                                    firstValue;

                    boolean secondChanged =
                            composer.changed(secondCallback);

                    Object secondValue =
                            composer.rememberedValue();

                    if (secondChanged ||
                            secondValue == empty) {

                        // The second adapter uses kind 14 and the first kind 13, so the same
                        // adapter class gives each callback its own body.
                        secondValue =
                                new CallbackAdapter(
                                        secondCallback,
                                        (byte) 14
                                );

                        composer.updateRememberedValue(secondValue);
                    }

                    // Both adapters go to actionPair in the same order as the captured callbacks.
                    SettingsUi.actionPair(
                            firstAction,
                            (ActionCallback)
                                    secondValue,
                            composer,
                            0
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 14 — title toolbar row
            // ─────────────────────────────────────────────────────────────
            case 14: {
                // Kind 14 captures an animated state used by the title tap and an action for the
                // toolbar. It builds a layout node by hand around a title and the toolbar actions.
                AnimatedState animated =
                        (AnimatedState) first;

                ActionCallback action =
                        (ActionCallback) second;

                ColumnScope scope =
                        (ColumnScope) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                scope.getClass();

                if (composer.shouldExecute(
                        changed & 1,
                        (changed & 0x11) != 16
                )) {

                    // Full-width modifier on base, with 12 as the second padding value.
                    Config2 modifier =
                            PaddingModifiers.padding(
                                    SizeModifiers.fillMaxWidth(
                                            base,
                                            1.0F
                                    ),
                                    0.0F,
                                    12.0F,
                                    0.0F,
                                    0.0F,
                                    13
                            );

                    // The logger (kind 12) is passed into the PaddingSpec, together with 14 and
                    // true.
                    Logger3 logger =
                            new Logger3(
                                    (byte) 12
                            );

                    // The value built from the PaddingSpec and the row alignment is the one stored
                    // through setMeasurePolicy below.
                    Modifier paddingModifier =
                            ModifierFactory.create(
                                    new PaddingSpec(
                                            14.0F,
                                            true,
                                            logger
                                    ),
                                    EmptyMarker2.rowAlignment,
                                    composer,
                                    6
                            );

                    // Taken before startNode and stored on the node through setCompositeHash.
                    int hashCode =
                            Long.hashCode(
                                    composer.compoundKeyHash
                            );

                    // The composer's current local map is read before the node starts and stored
                    // on the node through setLocalMap.
                    ScrollState3 scrollState =
                            composer.currentLocalMap();

                    Config2 shapeModified =
                            ShapeFactory.apply(
                                    composer,
                                    modifier
                            );

                    Node2.factory.getClass();

                    // Starts a node group that end(true) closes at the end of this branch;
                    // everything composed in between becomes the node's children.
                    composer.startNode();

                    // On insertion, meaning the first composition of this node, a new node is
                    // created from ActiveNode.CONSTRUCTOR; on later passes the existing node is
                    // reused.
                    if (composer.inserting) {

                        composer.createNode(
                                ActiveNode.CONSTRUCTOR
                        );

                    } else {

                        composer.useNode();
                    }

                    // The node's setters run in a fixed sequence: measure policy, local map,
                    // composite hash, then updateHash, then modifier.
                    Layout2.set(
                            StatusParser.setMeasurePolicy,
                            composer,
                            paddingModifier
                    );

                    Layout2.set(
                            StatusParser.setLocalMap,
                            composer,
                            scrollState
                    );

                    Integer integer =
                            hashCode;

                    Layout2.set(
                            StatusParser.setCompositeHash,
                            composer,
                            integer
                    );

                    Layout2.updateHash(composer);

                    Layout2.set(
                            StatusParser.setModifier,
                            composer,
                            shapeModified
                    );

                    // The title text is the localized "Settings" string.
                    String label =
                            LocalizedStringsKt.getAppString(
                                    "Settings"
                            );

                    Color2 color =
                            ((ThemeTokens)
                                    composer.consume(
                                            LocalProvider.localTypography
                                    )).headline;

                    // The headline style is copied with 30 sp text size, 36 sp line height and
                    // bold weight, and the other slots are left null or 0.
                    long textSize =
                            TextUnits.sp(30);

                    long lineHeight =
                            TextUnits.sp(36);

                    Color2 styled =
                            Color2.copy(
                                    color,
                                    0L,
                                    textSize,
                                    FontWeight.BOLD,
                                    null,
                                    0L,
                                    lineHeight,
                                    null,
                                    0,
                                    16646137
                            );

                    // SizeInfo.titleColor from the colors local is passed as render's third
                    // argument.
                    long size =
                            ((SizeInfo)
                                    composer.consume(
                                            LocalProvider.localColors
                                    )).titleColor;

                    boolean animatedChanged =
                            composer.changed(animated);

                    Object callbackValue =
                            composer.rememberedValue();

                    // The tap lambda (kind 14) is keyed on the animated state, so a new state
                    // object produces a new lambda.
                    if (animatedChanged ||
                            callbackValue == empty) {

                        callbackValue =
                                new TitleTapLambda(
                                        animated,
                                        (byte) 14
                                );

                        composer.updateRememberedValue(callbackValue);
                    }

                    // The title is rendered on base with the tap handler attached through onTap.
                    Emitter2.render(
                            label,
                            ClickModifiers.onTap(
                                    base,
                                    (Callback3)
                                            callbackValue
                            ),
                            size,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            styled,
                            composer,
                            0,
                            0,
                            131064
                    );

                    // The toolbar actions are composed after the title inside the same node, so
                    // they become its next child.
                    SettingsUi.toolbarActions(
                            action,
                            composer,
                            0
                    );

                    // end(true) closes the node started above; the true marks it as a node group
                    // rather than a plain group.
                    composer.end(true);

                } else {

                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 15 — settings group items
            // ─────────────────────────────────────────────────────────────
            case 15: {
                // Kind 15 captures a settings group and a callback, and composes the group's items
                // with that callback.
                SettingGroup group =
                        (SettingGroup) first;

                Callback3 callback1 =
                        (Callback3) second;

                ColumnScope scope =
                        (ColumnScope) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                scope.getClass();

                if (composer.shouldExecute(
                        1 & changed,
                        (changed & 0x11) != 16
                )) {

                    // Only the group's items list is passed on, with the callback unchanged.
                    SettingsUi.groupItems(
                            group.items,
                            callback1,
                            composer,
                            0
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 16 — repeated setting row wrapper
            // ─────────────────────────────────────────────────────────────
            case 16: {
                // Kind 16 captures a list of SettingRow values and a callback that receives a row
                // when it is activated.
                Iterable items =
                        (List) first;

                Callback3 callback1 =
                        (Callback3) second;

                ListScope scope =
                        (ListScope) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                scope.getClass();

                // As in kind 10, flags is 0 here, so this is the plain 0x11-against-16 skip test.
                if (composer.shouldExecute(
                        changed & 1,
                        (changed & 0x11) != 16
                                ? defaultTrue
                                : flags != 0
                )) {

                    // Each iteration takes the next remembered slot in order, so each row's
                    // dispatcher sits in its own slot.
                    for (SettingRow row : (Iterable<SettingRow>) items) {

                        NavigationRoute route =
                                row.route;

                        ErrorResult2 errorResult =
                                route.title;

                        StringWrapper stringValue =
                                row.subtitle;

                        ImageVector icon =
                                route.icon;

                        long tint;

                        // The tint is chosen from the route's enum ordinal. Example: ordinal 6
                        // gives alertTint, ordinal 8 gives primaryTint, and ordinal 1 falls to
                        // defaultTint.
                        switch (route.ordinal()) {

                            case 2:
                            case 5:
                            case 13:
                            case 17:
                                tint =
                                        SettingsUi.tertiaryTint;
                                break;

                            case 3:
                            case 11:
                            case 14:
                            case 20:
                                tint =
                                        SettingsUi.highlightTint;
                                break;

                            case 4:
                            case 7:
                            case 9:
                            case 10:
                            case 21:
                            case 22:
                                tint =
                                        SettingsUi.secondaryTint;
                                break;

                            case 6:
                                tint =
                                        SettingsUi.alertTint;
                                break;

                            case 8:
                            case 12:
                            case 16:
                            case 18:
                            case 19:
                                tint =
                                        SettingsUi.primaryTint;
                                break;

                            // Any ordinal not listed above, including 0, 1 and 15, gets the
                            // default tint.
                            default:
                                tint =
                                        SettingsUi.defaultTint;
                                break;
                        }

                        Boolean status =
                                row.enabled;

                        // Both checks run every pass because of the non-short-circuit |. A new
                        // callback or a different row instance rebuilds that row's dispatcher.
                        boolean changedRow =
                                composer.changed(callback1)
                                        | composer.changedInstance(row);

                        Object callbackValue =
                                composer.rememberedValue();

                        if (changedRow ||
                                callbackValue == empty) {

                            // The dispatcher (kind 4) binds the callback to this row and becomes
                            // the row's click action.
                            callbackValue =
                                    new DispatchingTask(
                                            callback1,
                                            row,
                                            (byte) 4
                                    );

                            composer.updateRememberedValue(callbackValue);
                        }

                        // The row is shown from its route title, its subtitle, the route icon, the
                        // chosen tint and its enabled flag, with false as the sixth argument.
                        SettingsUi.settingRow(
                                errorResult,
                                stringValue,
                                icon,
                                tint,
                                status,
                                false,
                                (ActionCallback)
                                        callbackValue,
                                composer,
                                0,
                                32
                        );
                    }

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 17 — indicator content
            // ─────────────────────────────────────────────────────────────
            case 17: {
                // Kind 17 captures an indicator kind and the suspend content shown by the
                // indicator. The EmptyState argument is only null-checked.
                IndicatorKind source =
                        (IndicatorKind) first;

                SuspendFunction2 content =
                        (SuspendFunction2) second;

                EmptyState emptyState =
                        (EmptyState) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                emptyState.getClass();

                if (composer.shouldExecute(
                        changed & 1,
                        (changed & 0x11) != 16
                                ? defaultTrue
                                : flags != 0
                )) {

                    // The spec comes from IndicatorComponents.defaultSpec resolved for the
                    // captured kind.
                    Indicators.indicator(
                            IndicatorComponents.defaultSpec.resolve(
                                    source
                            ),
                            content,
                            composer,
                            8
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 18 — typeface span
            // ─────────────────────────────────────────────────────────────
            case 18: {
                // Kind 18 is not composable. It resolves a Typeface for a span spec and applies it
                // to the captured Spannable from start to end.
                Spannable spannable =
                        (Spannable) first;

                SpanHolder holder =
                        (SpanHolder) second;

                SpanStyleSpec spec =
                        (SpanStyleSpec) firstArg;

                int start =
                        (Integer) secondArg;

                int end =
                        (Integer) thirdArg;

                Options options =
                        spec.options;

                FontWeight weight1 =
                        spec.weight;

                // A missing weight defaults to FontWeight.NORMAL, so resolve always receives a
                // weight.
                FontWeight weight =
                        weight1 == null
                                ? FontWeight.NORMAL
                                : weight1;

                FontStyle2 fontStyle =
                        spec.style;

                // A missing style falls back to flags, which is 0 in this branch.
                int styleIndex =
                        fontStyle != null
                                ? fontStyle.value
                                : flags;

                FontSynthesis2 synthesis =
                        spec.synthesis;

                // A missing synthesis is sent as 65535.
                int stretchValue =
                        synthesis != null
                                ? synthesis.value
                                : 65535;

                FontHost fontHost =
                        (FontHost) holder.host;

                // The host's loader resolves the font from the options, weight, style index and
                // synthesis value. Example: a spec with all three fields null resolves with
                // NORMAL, 0 and 65535.
                FontResult resolved =
                        ((FontLoader) fontHost.loader)
                                .resolve(
                                        options,
                                        weight,
                                        styleIndex,
                                        stretchValue
                                );

                Typeface typeface;

                // A result that is not Loaded is wrapped in a new TypefaceEntry linked to the
                // host's previous entry. That entry is stored as the host's cache entry, and its
                // value is cast to Typeface.
                if (!(resolved instanceof Loaded)) {

                    Object cached =
                            new TypefaceEntry(
                                    resolved,
                                    fontHost.cacheEntry
                            );

                    typeface =
                            (Typeface)
                                    (fontHost.cacheEntry =
                                            (TypefaceEntry) cached).value;

                } else {

                    // A Loaded result carries the Typeface directly in its value.
                    Object loadedValue =
                            ((Loaded) resolved).value;

                    typeface =
                            (Typeface) loadedValue;
                }

                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take on the typeface span.
                spannable.setSpan(
                        new FontFeatureSpan(
                                typeface,
                                (byte) 1
                        ),
                        start,
                        end,
                        33
                );

                return unit;
            }

            // ─────────────────────────────────────────────────────────────
            // 19 — pointer input modifier
            // ─────────────────────────────────────────────────────────────
            default: {
                // Every kind without a case above runs this body. It captures a settings action
                // and a callback and returns a pointer-input modifier built on base.
                SettingsActionFunction settingsAction =
                        (SettingsActionFunction) first;

                Callback2 callback2 =
                        (Callback2) second;

                Config2 modifier =
                        (Config2) firstArg;

                Composer composer =
                        (Composer) secondArg;

                ((Integer) thirdArg).getClass();

                // The group opened here is closed by composer.end(false) just before the modifier
                // is returned.
                composer.startReplaceGroup(-102778667);

                Object scopeValue =
                        composer.rememberedValue();

                // The coroutine scope holder is remembered without a key, so it stays the same for
                // the life of this call site.
                if (scopeValue == empty) {

                    scopeValue =
                            Effects.rememberScope(composer);

                    composer.updateRememberedValue(scopeValue);
                }

                ScopeHolder scopeHolder =
                        (ScopeHolder) scopeValue;

                Object cachedState =
                        composer.rememberedValue();

                // Mutable state created once with a null initial value. It is shared by the
                // dispatcher and the pointer handler, which both receive the same instance.
                if (cachedState == empty) {

                    cachedState =
                            StateFlowFactory.create(null);

                    composer.updateRememberedValue(cachedState);
                }

                MutableState2 mutableState =
                        (MutableState2) cachedState;

                // Keeps the latest settings action in a state, so the pointer handler can read it
                // without being rebuilt when only the action changes.
                MutableState2 mutableState1 =
                        StateFlowFactory.rememberUpdated(
                                settingsAction,
                                composer
                        );

                boolean callbackChanged =
                        composer.changed(callback2);

                Object lambda =
                        composer.rememberedValue();

                // The dispatcher (kind 5) is rebuilt when the callback changes, and it runs as the
                // disposable effect keyed on that callback.
                if (callbackChanged ||
                        lambda == empty) {

                    lambda =
                            new ActionDispatcher2(
                                    mutableState,
                                    callback2,
                                    (byte) 5
                            );

                    composer.updateRememberedValue(lambda);
                }

                Effects.disposableEffect(
                        callback2,
                        (Callback3) lambda,
                        composer
                );

                // All three checks run because of the non-short-circuit |. A new scope holder, a
                // changed callback or a changed updated-state object rebuilds the handler.
                boolean changed =
                        composer.changedInstance(scopeHolder)
                                | composer.changed(callback2)
                                | composer.changed(mutableState1);

                Object lambda2 =
                        composer.rememberedValue();

                if (changed ||
                        lambda2 == empty) {

                    lambda2 =
                            new PointerHandler(
                                    scopeHolder,
                                    mutableState,
                                    callback2,
                                    mutableState1
                            );

                    composer.updateRememberedValue(lambda2);
                }

                // The returned modifier is base plus pointer input, with callback2 and the
                // remembered handler as its arguments.
                Config2 result =
                        PointerModifiers.pointerInput(
                                base,
                                callback2,
                                (PointerInputEventHandler) lambda2
                        );

                // Closes the group before the Config2 is returned.
                composer.end(false);

                return result;
            }
        }
    }
}
