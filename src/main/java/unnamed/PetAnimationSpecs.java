/*
 * Draws a small animated pet figure whose motion style is picked from the state string, and
 * supplies keyframe tables, easing curves and a duration splitter. PetAnimation rolls a weighted
 * style from POOL using fnv1aHash of the state mixed with RANDOM_SEED and remembers it in the
 * composer. It hands a FloatState progress to a ticker effect and reads that progress to build
 * each PetPose with interpolateKeyframes over the static keyframe lists. The pose feeds remembered
 * layer and draw callbacks on a sized layout node, plus a sparkle label for the Shadowbox style.
 * The static block must fill POOL, the curves and every keyframe list first, since the composable
 * reads them directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PetAnimationSpecs {
    public static final LazyValue PRIMARY_LAZY;
    public static final LazyValue SECONDARY_LAZY;
    /**
     * Pairs of style and integer weight, with weights totalling 100 (55+18+5+4+3+7×2+1). Entries
     * earlier in the list take the lowest roll values, so reordering them changes which states map
     * to which style.
     */
    public static final List POOL;
    /**
     * Drawn once when the class initialises, so a given state string keeps its style while the
     * class stays loaded but may get another after a new load.
     */
    public static final int RANDOM_SEED;
    public static final CubicBezier EASE_OUT;
    public static final CubicBezier EASE_IN_OUT;
    /**
     * Used as the shared sixth PetPose argument for ordinals 0, 1, 2, 3 and 5; it shares its phase
     * points with DEFAULT_KF so the two channels peak together.
     */
    public static final ArrayList SHADOWBOX_KF;
    public static final ArrayList FLURRY_KF;
    public static final ArrayList SPIN_KF;
    public static final ArrayList BACKFLIP_KF;
    public static final ArrayList ZEN_KF;
    public static final ArrayList DRUMMER_KF;
    public static final ArrayList PEEKABOO_KF;
    public static final ArrayList NODOFF_KF;
    public static final ArrayList CURIOUS_KF;
    public static final ArrayList OMNOM_KF;
    public static final ArrayList FAKEOUT_KF;
    public static final ArrayList SOUTHPAW_KF;
    public static final ArrayList BOUNCE_KF;
    public static final ArrayList WOBBLE_KF;
    public static final ArrayList TILT_KF;
    public static final ArrayList PULSE_KF;
    public static final ArrayList NUDGE_KF;
    public static final ArrayList ROCK_KF;
    public static final ArrayList SWAY1_KF;
    public static final ArrayList SWAY2_KF;
    public static final ArrayList HOP_KF;
    public static final ArrayList DIP_KF;
    public static final ArrayList STRETCH_KF;
    public static final ArrayList SQUASH_KF;
    /**
     * Seconds per unit, largest first; splitDuration relies on this order to emit the biggest
     * units before smaller ones.
     */
    public static final List DURATION_UNITS;

    public static final void PetAnimation(String state, long themeColor, Modifier3 modifier, boolean largeSize, ComposerPlaceholder composer, int $changed, int $default) {
        composer.startRestartGroup(-1209067802);
        // Each parameter owns a 3-bit field: state at bits 1–3, themeColor at 4–6. When the
        // caller's state bits are zero the composer is asked, giving 4 for changed or 2 for same;
        // themeColor is always compared, giving 32 or 16.
        int dirty0 = (($changed & 6) == 0 ? (composer.changed(state) ? 4 : 2) | $changed : $changed) | (composer.changedLong(themeColor) ? 32 : 16);
        // 0x180 fills the modifier field (bits 7–9) without comparing the modifier.
        int dirty = dirty0 | 0x180;
        int largeSizeDefault = $default & 8;
        if (largeSizeDefault != 0) {
            // With largeSize defaulted, 0xd80 also fills its field (bits 10–12) with 0xc00, so no
            // comparison is made.
            dirty = dirty0 | 0xd80;
        } else if (($changed & 0xc00) == 0) {
            // 2048 means largeSize changed, 1024 means it is the same.
            dirty |= composer.changedBoolean(largeSize) ? 2048 : 1024;
        }
        Modifier3 actualModifier;
        // (dirty & 0x493) equals 0x492 only when bit 0 is clear and each field carries its "same"
        // bit (2, 16, 0x80, 1024); then false is passed and the else branch calls skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (largeSizeDefault != 0) {
                largeSize = false;
            }
            int stateBits = dirty & 0xe;
            // The style is re-rolled when the state changed (field value 4) or largeSize changed
            // (2048); since the roll hashes the state, a new state can give a new style.
            int styleInvalid = (stateBits == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object styleSlot = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            if (styleInvalid != 0 || styleSlot == empty) {
                PetStyle picked = PetStyle.Default;
                // Large figures keep PetStyle.Default; only small ones roll.
                if (!largeSize) {
                    // Weighted pick: the weights add up to 100, scaled to a roll in [0, 1000)
                    int roll = (int) (((RANDOM_SEED ^ fnv1aHash(state)) & 0xffffffffL) % 1000L);
                    // The mask before % treats the mixed hash as unsigned, keeping the roll
                    // non-negative. Example: roll 600 passes Default (550), leaving 50, which is
                    // below Southpaw's 180, so Southpaw is picked; because the scaled weights
                    // total 1000, any roll matches an entry.
                    for (Pair2 entry : (List<Pair2>) POOL) {
                        PetStyle candidate = (PetStyle) entry.first;
                        int weight = ((Number) entry.second).intValue() * 10;
                        if (roll < weight) {
                            picked = candidate;
                            break;
                        }
                        roll -= weight;
                    }
                }
                styleSlot = picked;
                composer.updateRememberedValue(styleSlot);
            }
            PetStyle style = (PetStyle) styleSlot;
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
            // Large figures never animate, whatever the motion setting says.
            boolean animate = MotionSettings.animationsEnabled(composer) && !largeSize;
            // Length of one animation cycle for the chosen style
            long cycleDuration;
            // Keyed on ordinal, so reordering PetStyle constants changes which style gets which
            // cycle length and which pose branch below.
            switch (style.ordinal()) {
                case 2:
                    cycleDuration = 1300L;
                    break;
                case 3:
                case 9:
                    cycleDuration = 3600L;
                    break;
                case 6:
                    cycleDuration = 6000L;
                    break;
                case 7:
                    cycleDuration = 1200L;
                    break;
                default:
                    cycleDuration = 2400L;
                    break;
            }
            // Progress restarts at 0 only when the state changed, not when only largeSize or the
            // style changed.
            int progressInvalid = stateBits == 4 ? 1 : 0;
            Object progressSlot = composer.rememberedValue();
            if (progressInvalid != 0 || progressSlot == empty) {
                progressSlot = new FloatState(0.0F);
                composer.updateRememberedValue(progressSlot);
            }
            FloatState progress = (FloatState) progressSlot;
            Boolean animateKey = animate;
            Long durationKey = cycleDuration;
            // The ticker is rebuilt when animate, the progress holder or the cycle length changes;
            // it gets those three values and a null fourth argument.
            boolean effectInvalid = composer.changedBoolean(animate) | composer.changed(progress) | composer.changedLong(cycleDuration);
            Object effectSlot = composer.rememberedValue();
            if (effectInvalid || effectSlot == empty) {
                effectSlot = new PetAnimationTicker(animate, progress, cycleDuration, null);
                composer.updateRememberedValue(effectSlot);
            }
            SuspendCallback effect = (SuspendCallback) effectSlot;
            // Shifting by three moves themeColor's field from bits 4–6 to 7–9, matching the
            // color's position as third argument of TextLabel.text.
            int shiftedDirty = dirty << 3;
            // state is passed as a key alongside animate and the duration, so a new state gives
            // the effect new keys even when the ticker object is reused.
            Effects.launchedEffect(animateKey, state, durationKey, effect, composer);
            PetPose pose;
            // Three pose sources: a fixed pose for large figures, a keyframed pose while
            // animating, and a neutral pose otherwise.
            if (largeSize) {
                pose = new PetPose(8.0F, 0.0F, 0.0F, 0.0F, 0.0F, -4.0F, 0.0F, 0.0F, 222);
            } else if (animate) {
                // t is read on each composition and clamped to [0, 1] again inside
                // interpolateKeyframes.
                float t = progress.getFloatValue();
                CubicBezier easeOut = EASE_OUT;
                ArrayList shared = SHADOWBOX_KF;
                switch (style.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                        pose = new PetPose(interpolateKeyframes(DEFAULT_KF, t, easeOut), 0.0F, 0.0F, 0.0F, 0.0F, interpolateKeyframes(shared, t, easeOut), 0.0F, 0.0F, 222);
                        break;
                    case 3:
                        // The second pose value turns a full 360 over one cycle, e.g. t = 0.25
                        // gives 90.
                        pose = new PetPose(0.0F, t * 360.0F, 0.0F, 0.0F, 0.0F, interpolateKeyframes(shared, t, easeOut), 0.0F, 0.0F, 221);
                        break;
                    case 4:
                        // FLURRY_KF and BACKFLIP_KF share phase points, as do PEEKABOO_KF and
                        // NODOFF_KF, so those channels move in step.
                        pose = new PetPose(interpolateKeyframes(SPIN_KF, t, easeOut), 0.0F, interpolateKeyframes(FLURRY_KF, t, easeOut), 0.0F, 0.0F, interpolateKeyframes(BACKFLIP_KF, t, easeOut), interpolateKeyframes(PEEKABOO_KF, t, easeOut),
                                interpolateKeyframes(NODOFF_KF, t, easeOut), 26);
                        break;
                    case 5:
                        pose = new PetPose(interpolateKeyframes(ZEN_KF, t, easeOut), 0.0F, 0.0F, interpolateKeyframes(DRUMMER_KF, t, easeOut), 0.0F, interpolateKeyframes(shared, t, easeOut), 0.0F, 0.0F, 214);
                        break;
                    case 6:
                        // The only branch eased with EASE_IN_OUT.
                        pose = new PetPose(0.0F, 0.0F, 0.0F, 0.0F, interpolateKeyframes(CURIOUS_KF, t, EASE_IN_OUT), interpolateKeyframes(OMNOM_KF, t, easeOut), 0.0F, 0.0F, 207);
                        break;
                    case 7:
                        pose = new PetPose(interpolateKeyframes(FAKEOUT_KF, t, easeOut), 0.0F, 0.0F, 0.0F, 0.0F, interpolateKeyframes(SOUTHPAW_KF, t, easeOut), 0.0F, 0.0F, 222);
                        break;
                    case 8:
                        pose = new PetPose(0.0F, 0.0F, 0.0F, interpolateKeyframes(WOBBLE_KF, t, easeOut), interpolateKeyframes(BOUNCE_KF, t, easeOut), interpolateKeyframes(TILT_KF, t, easeOut), 0.0F, 0.0F, 199);
                        break;
                    case 9:
                        pose = new PetPose(interpolateKeyframes(PULSE_KF, t, easeOut), 0.0F, 0.0F, interpolateKeyframes(NUDGE_KF, t, easeOut), 0.0F, interpolateKeyframes(ROCK_KF, t, easeOut), 0.0F, 0.0F, 214);
                        break;
                    case 10:
                        pose = new PetPose(interpolateKeyframes(SWAY1_KF, t, easeOut), 0.0F, 0.0F, 0.0F, 0.0F, interpolateKeyframes(SWAY2_KF, t, easeOut), 0.0F, 0.0F, 222);
                        break;
                    case 11:
                        pose = new PetPose(0.0F, 0.0F, interpolateKeyframes(HOP_KF, t, easeOut), 0.0F, 0.0F, interpolateKeyframes(DIP_KF, t, easeOut), 0.0F, 0.0F, 219);
                        break;
                    case 12:
                        pose = new PetPose(interpolateKeyframes(STRETCH_KF, t, easeOut), 0.0F, 0.0F, 0.0F, 0.0F, interpolateKeyframes(SQUASH_KF, t, easeOut), 0.0F, 0.0F, 222);
                        break;
                    default:
                        // Reached only for an ordinal outside 0–12.
                        UnreachableCode.fail();
                        return;
                }
            } else {
                pose = new PetPose(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 255);
            }
            PetStyle shadowbox = PetStyle.Shadowbox;
            // Shadowbox gets a 30-wide box, which covers the sparkle label offset to x 19 below;
            // other styles get 18 by 20.
            float width = style == shadowbox ? 30.0F : 18.0F;
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier3 sized = SizeModifiers.size(base, width, 20.0F);
            LayoutPolicy policy = BoxLayout.measurePolicy(UiConstant.DEFAULT_ALIGNMENT, false);
            // The key hash and locals are captured before the node opens, then set on it with the
            // measure policy and modifier in the same order for inserted and reused nodes.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier3 materialized = ModifierMaterializer.materialize(composer, sized);
            composer.startReusableNode();
            // On first insertion a new layout node is created; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashBox = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashBox);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The canvas is an 18 square inside the outer box.
            Modifier3 squareBase = SizeModifiers.squareSize(base, 18.0F);
            // The layer callback is rebuilt when the pose, density or style ordinal changes.
            boolean layerInvalid = composer.changed(pose) | composer.changed(density) | composer.changedInt(style.ordinal());
            Object layerSlot = composer.rememberedValue();
            if (layerInvalid || layerSlot == empty) {
                layerSlot = new ThreeArgLambda(pose, density, style, (byte) 17);
                composer.updateRememberedValue(layerSlot);
            }
            Modifier3 layered = LayerModifiers.layer(squareBase, (UnaryCallback) layerSlot);
            // A field value of 32 is the themeColor "changed" value, so the draw callback is
            // rebuilt for a new color or a new pose.
            boolean drawInvalid = (dirty & 0x70) == 32 | composer.changed(pose);
            Object drawSlot = composer.rememberedValue();
            if (drawInvalid || drawSlot == empty) {
                drawSlot = new TwoArgLambda(themeColor, pose, (byte) 2);
                composer.updateRememberedValue(drawSlot);
            }
            CanvasView.canvas(layered, (UnaryCallback) drawSlot, composer, 0);
            // Both branches open and close a replace group with distinct keys, so the group
            // structure stays paired whether or not the sparkle shows.
            if (style == shadowbox && animate) {
                composer.startReplaceGroup(-1271399930);
                String sparkle = TextResources.format("\u2726", new Object[0], composer);
                long sparkleSize = TextUnits.sp(11);
                long sparkleLineHeight = TextUnits.sp(11);
                Modifier3 offsetModifier = OffsetModifiers.offset(base, 19.0F, -4.0F);
                // The label's layer callback depends only on the pose, so it is rebuilt when the
                // pose changes.
                boolean offsetInvalid = composer.changed(pose);
                Object offsetSlot = composer.rememberedValue();
                if (offsetInvalid || offsetSlot == empty) {
                    offsetSlot = new OneArgLambda(pose, (byte) 2);
                    composer.updateRememberedValue(offsetSlot);
                }
                TextLabel.text(sparkle, LayerModifiers.layer(offsetModifier, (UnaryCallback) offsetSlot), themeColor, null, sparkleSize, null, null, 0L, null, sparkleLineHeight, 0, false, 0, 0, null, null, composer,
                        shiftedDirty & 0x380 | 0x6000, 48, 260072);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1271040330);
                composer.end(false);
            }
            composer.end(true);
            // After executing, the restarter receives BaseModifier.INSTANCE; after a skip it
            // receives the caller's modifier.
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        // When a scope is returned, it gets a PetAnimationRestarter built from the arguments and
        // the original $changed and $default masks.
        if (scope != null) {
            scope.updateBlock = new PetAnimationRestarter(state, themeColor, actualModifier, largeSize, $changed, $default);
        }
    }

    /**
     * Pose channel for ordinals 0–2, paired with SHADOWBOX_KF; starts and ends at 0 with a quick
     * shake between phases 0.06 and 0.42.
     */
    public static final ArrayList DEFAULT_KF;

    /**
     * Breaks a millisecond duration into at most two nonzero (count, unit) pairs, largest first.
     * Example: 3,725,000 ms gives 3725 s; 1 Hour leaves 125, then 2 Minute, and the loop stops at
     * two entries, so the remaining 5 seconds are dropped.
     */
    public static final MutableStringList splitDuration(final long ms) {
        // Inputs under one second, including zero and negatives, count as 1 s; the rest round to
        // whole seconds, e.g. 1,400 ms gives 1 and 1,600 ms gives 2.
        long totalSec = NumericUtils.roundToLong((ms < 1000L ? 1000L : ms) / 1000.0);
        if (totalSec < 1L) {
            totalSec = 1L;
        }
        final MutableStringList result = ListFactory.builder();
        // At most two units, largest first
        for (final Pair2 pair : (List<Pair2>) DURATION_UNITS) {
            final long unitSeconds = ((Number) pair.first).longValue();
            final DurationUnit unit = (DurationUnit) pair.second;
            // Checked before dividing, so no third unit is looked at.
            if (result.getSize() == 2) {
                break;
            }
            final long count = totalSec / unitSeconds;
            // Units with a zero count use no slot, so 86,430 s gives 1 Day and 30 Second.
            if (count > 0L) {
                result.add(new Pair2(count, unit));
                totalSec %= unitSeconds;
            }
        }
        return ListFactory.build(result);
    }

    /**
     * Converts (phase, value) Number pairs to ClawKeyframe in the given order, sized to the
     * argument count; interpolateKeyframes needs ascending phases, so callers list them that way.
     */
    public static final ArrayList toFloatPairs(final Pair2... pairs) {
        final ArrayList list = new ArrayList<>(pairs.length);
        for (final Pair2 it : pairs) {
            final float phase = ((Number) it.first).floatValue();
            final float value = ((Number) it.second).floatValue();
            list.add(new ClawKeyframe(phase, value));
        }
        return list;
    }

    /**
     * Returns a channel value at cycle fraction rawT: t is clamped, the segment ending at the
     * first keyframe whose phase is at or past t is found, and the fraction within it is eased by
     * bezier before the two values are blended. Needs at least one keyframe; an empty list falls
     * to a negative index in get.
     */
    public static final float interpolateKeyframes(final List keyframes, final float rawT, final CubicBezier bezier) {
        final float t = MathUtils.clamp(rawT, 0.0f, 1.0f);
        // Index of the first keyframe at or after t, or -1 if none
        final Iterator iterator = keyframes.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((ClawKeyframe) iterator.next()).phase >= t) {
                break;
            }
            index++;
        }
        // If no phase reaches t, the last keyframe closes the segment; the lists here all end at
        // 1.0, so after clamping they always find one.
        final int nextIdx = (index >= 0) ? index : keyframes.size() - 1;
        // t at or before the first phase returns the first value, e.g. t = 0 on any list here.
        if (nextIdx == 0) {
            return ((ClawKeyframe) ListUtils.first(keyframes)).value;
        }
        final ClawKeyframe prev = (ClawKeyframe) keyframes.get(nextIdx - 1);
        final ClawKeyframe next = (ClawKeyframe) keyframes.get(nextIdx);
        final float segmentT = next.phase;
        final float segmentValue = next.value;
        final float segmentP0 = prev.phase;
        // Equal phases would divide by zero, so the later keyframe's value is returned.
        if (segmentT == segmentP0) {
            return segmentValue;
        }
        // Example on DEFAULT_KF at t = 0.08: the segment runs 0.06 to 0.1 with values 0 and -4,
        // localT = 0.02 / 0.04 = 0.5, then the curve reshapes that fraction.
        final float localT = (t - segmentP0) / (segmentT - segmentP0);
        final float easedT = bezier.transform(localT);
        final float prevValue = prev.value;
        // HashUtils.blend gets the next value, the previous value, the eased fraction and the
        // previous value again; its result is the channel value.
        return HashUtils.blend(segmentValue, prevValue, easedT, prevValue);
    }

    // 32-bit FNV-1a hash over the UTF-16 chars
    public static final int fnv1aHash(final String text) {
        // The int multiply wraps on overflow, keeping a 32-bit value; an empty string returns the
        // starting constant unchanged.
        int hash = -2128831035;
        for (int i = 0; i < text.length(); ++i) {
            final int c = text.charAt(i);
            hash = (hash ^ c) * 16777619;
        }
        return hash;
    }

    static {
        PRIMARY_LAZY = new LazyValue(new NoArgLambda((byte) 28));
        SECONDARY_LAZY = new LazyValue(new NoArgLambda((byte) 29));
        // Order sets the roll ranges: Default covers 0–549, Southpaw 550–729, and so on down the
        // list.
        POOL = ListFactory.of(new Pair2[] { new Pair2(PetStyle.Default, 55), new Pair2(PetStyle.Southpaw, 18), new Pair2(PetStyle.Flurry, 5), new Pair2(PetStyle.Spin, 4), new Pair2(PetStyle.Shadowbox, 3), new Pair2(PetStyle.Backflip, 2), new Pair2(PetStyle.Zen, 2), new Pair2(PetStyle.Drummer, 2), new Pair2(PetStyle.Peekaboo, 2), new Pair2(PetStyle.NodOff, 2), new Pair2(PetStyle.Curious, 2), new Pair2(PetStyle.OmNom, 2), new Pair2(PetStyle.FakeOut, 1) });
        RANDOM_SEED = RandomNumberSource.entropySource.random().nextInt();
        // Control points (0, 0, 0.58, 1) and (0.42, 0, 0.58, 1) are the CSS ease-out and
        // ease-in-out curves.
        EASE_OUT = new CubicBezier(0.0f, 0.0f, 0.58f, 1.0f);
        EASE_IN_OUT = new CubicBezier(0.42f, 0.0f, 0.58f, 1.0f);
        // Phases in each list rise from 0.0 to 1.0, matching the clamp in interpolateKeyframes;
        // lists used together in one pose mostly share phase points so their moves line up.
        DEFAULT_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.06f, 0.0f), new Pair2(0.1f, -4.0f), new Pair2(0.16f, 3.0f), new Pair2(0.22f, -4.0f), new Pair2(0.26f, -4.0f), new Pair2(0.32f, 3.0f), new Pair2(0.42f, 0.0f), new Pair2(1.0f, 0.0f) });
        SHADOWBOX_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.06f, -10.0f), new Pair2(0.1f, -26.0f), new Pair2(0.16f, 4.0f), new Pair2(0.22f, -24.0f), new Pair2(0.26f, -24.0f), new Pair2(0.32f, 4.0f), new Pair2(0.42f, -10.0f), new Pair2(1.0f, -10.0f) });
        FLURRY_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.08f, 0.0f), new Pair2(0.12f, -2.0f), new Pair2(0.16f, 5.0f), new Pair2(0.22f, -2.0f), new Pair2(0.26f, -2.0f), new Pair2(0.3f, 5.0f), new Pair2(0.38f, 0.0f), new Pair2(0.46f, -3.0f), new Pair2(0.52f, 8.0f), new Pair2(0.62f, 0.0f), new Pair2(1.0f, 0.0f) });
        SPIN_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.38f, 0.0f), new Pair2(0.46f, -6.0f), new Pair2(0.52f, 4.0f), new Pair2(0.62f, 0.0f), new Pair2(1.0f, 0.0f) });
        BACKFLIP_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.08f, -10.0f), new Pair2(0.12f, -16.0f), new Pair2(0.16f, 4.0f), new Pair2(0.22f, -16.0f), new Pair2(0.26f, -16.0f), new Pair2(0.3f, 4.0f), new Pair2(0.38f, -10.0f), new Pair2(0.46f, -18.0f), new Pair2(0.52f, 6.0f), new Pair2(0.62f, -10.0f), new Pair2(1.0f, -10.0f) });
        // A full -360 turn between phases 0.55 and 0.78, then held to the end of the cycle.
        ZEN_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.55f, 0.0f), new Pair2(0.62f, -120.0f), new Pair2(0.7f, -240.0f), new Pair2(0.78f, -360.0f), new Pair2(1.0f, -360.0f) });
        DRUMMER_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.55f, 0.0f), new Pair2(0.62f, -3.0f), new Pair2(0.7f, -3.0f), new Pair2(0.78f, 0.0f), new Pair2(1.0f, 0.0f) });
        PEEKABOO_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.46f, 0.0f), new Pair2(0.52f, 1.0f), new Pair2(0.58f, 0.0f), new Pair2(1.0f, 0.0f) });
        NODOFF_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.4f), new Pair2(0.46f, 0.4f), new Pair2(0.52f, 1.2f), new Pair2(0.58f, 1.5f), new Pair2(1.0f, 1.5f) });
        CURIOUS_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 1.0f), new Pair2(0.3f, 1.08f), new Pair2(0.55f, 1.0f), new Pair2(1.0f, 1.0f) });
        OMNOM_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.6f, -10.0f), new Pair2(0.7f, -24.0f), new Pair2(0.76f, 2.0f), new Pair2(0.86f, -10.0f), new Pair2(1.0f, -10.0f) });
        FAKEOUT_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.15f, -8.0f), new Pair2(0.3f, 0.0f), new Pair2(0.55f, 8.0f), new Pair2(0.7f, 0.0f), new Pair2(1.0f, 0.0f) });
        SOUTHPAW_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.1f, -20.0f), new Pair2(0.15f, 2.0f), new Pair2(0.25f, -10.0f), new Pair2(0.5f, -20.0f), new Pair2(0.55f, 2.0f), new Pair2(0.65f, -10.0f), new Pair2(1.0f, -10.0f) });
        // BOUNCE_KF, WOBBLE_KF and TILT_KF share phases up to 0.78 and drive ordinal 8 together;
        // TILT_KF's last moving key sits at 0.86 rather than 0.84.
        BOUNCE_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 1.0f), new Pair2(0.55f, 1.0f), new Pair2(0.62f, 0.72f), new Pair2(0.72f, 0.72f), new Pair2(0.78f, 1.06f), new Pair2(0.84f, 1.0f), new Pair2(1.0f, 1.0f) });
        WOBBLE_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.55f, 0.0f), new Pair2(0.62f, 5.0f), new Pair2(0.72f, 5.0f), new Pair2(0.78f, -1.5f), new Pair2(0.84f, 0.0f), new Pair2(1.0f, 0.0f) });
        TILT_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.55f, -10.0f), new Pair2(0.62f, -2.0f), new Pair2(0.72f, -2.0f), new Pair2(0.78f, -28.0f), new Pair2(0.86f, -10.0f), new Pair2(1.0f, -10.0f) });
        // PULSE_KF and NUDGE_KF share phases apart from PULSE_KF's extra 0.55 key; ROCK_KF keeps
        // shaking until 0.9.
        PULSE_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.1f, 0.0f), new Pair2(0.35f, 10.0f), new Pair2(0.55f, 14.0f), new Pair2(0.6f, 15.0f), new Pair2(0.64f, -3.0f), new Pair2(0.7f, 0.0f), new Pair2(1.0f, 0.0f) });
        NUDGE_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.1f, 0.0f), new Pair2(0.35f, 1.0f), new Pair2(0.6f, 1.5f), new Pair2(0.64f, -0.5f), new Pair2(0.7f, 0.0f), new Pair2(1.0f, 0.0f) });
        ROCK_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.1f, -10.0f), new Pair2(0.35f, -16.0f), new Pair2(0.6f, -21.0f), new Pair2(0.64f, -6.0f), new Pair2(0.7f, -24.0f), new Pair2(0.74f, 4.0f), new Pair2(0.8f, -22.0f), new Pair2(0.84f, 4.0f), new Pair2(0.9f, -10.0f), new Pair2(1.0f, -10.0f) });
        // SWAY1_KF and SWAY2_KF have identical phases, so the two channels of ordinal 10 move in
        // step.
        SWAY1_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.3f, 0.0f), new Pair2(0.4f, -14.0f), new Pair2(0.62f, -14.0f), new Pair2(0.7f, 4.0f), new Pair2(0.76f, 0.0f), new Pair2(1.0f, 0.0f) });
        SWAY2_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.3f, -10.0f), new Pair2(0.4f, -16.0f), new Pair2(0.62f, -16.0f), new Pair2(0.7f, -6.0f), new Pair2(0.76f, -10.0f), new Pair2(1.0f, -10.0f) });
        // HOP_KF rises at 0.36, 0.46 and 0.56 while DIP_KF swings between -30 and 8 from 0.3 to
        // 0.56.
        HOP_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.3f, 0.0f), new Pair2(0.36f, 2.5f), new Pair2(0.4f, 1.0f), new Pair2(0.46f, 2.5f), new Pair2(0.5f, 1.0f), new Pair2(0.56f, 2.5f), new Pair2(0.64f, 0.0f), new Pair2(1.0f, 0.0f) });
        DIP_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.26f, -10.0f), new Pair2(0.3f, -30.0f), new Pair2(0.36f, 8.0f), new Pair2(0.42f, -30.0f), new Pair2(0.46f, 8.0f), new Pair2(0.52f, -30.0f), new Pair2(0.56f, 8.0f), new Pair2(0.64f, -10.0f), new Pair2(1.0f, -10.0f) });
        // STRETCH_KF and SQUASH_KF have identical phases, with three quick swings between 0.55 and
        // 0.74.
        STRETCH_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, 0.0f), new Pair2(0.06f, 0.0f), new Pair2(0.1f, -4.0f), new Pair2(0.55f, -4.0f), new Pair2(0.58f, 3.0f), new Pair2(0.62f, -4.0f), new Pair2(0.66f, 3.0f), new Pair2(0.7f, -4.0f), new Pair2(0.74f, 3.0f), new Pair2(0.8f, 0.0f), new Pair2(1.0f, 0.0f) });
        SQUASH_KF = toFloatPairs(new Pair2[] { new Pair2(0.0f, -10.0f), new Pair2(0.06f, -10.0f), new Pair2(0.1f, -26.0f), new Pair2(0.55f, -26.0f), new Pair2(0.58f, 4.0f), new Pair2(0.62f, -24.0f), new Pair2(0.66f, 4.0f), new Pair2(0.7f, -22.0f), new Pair2(0.74f, 4.0f), new Pair2(0.8f, -10.0f), new Pair2(1.0f, -10.0f) });
        DURATION_UNITS = ListFactory.of(new Pair2[] { new Pair2(86400L, DurationUnit.Day), new Pair2(3600L, DurationUnit.Hour), new Pair2(60L, DurationUnit.Minute), new Pair2(1L, DurationUnit.Second) });
    }
}
