/*
 * Gathers UI motion helpers: a composable that animates a primary action button by mode, pure
 * easing curves on doubles, a lookup of the LifecycleOwner tagged on a view or its ancestors, and
 * a lazily found class loader. The easing functions build on one another, and every result passes
 * through clamp01 and smoothStep, so values stay in [0, 1]. getDynamiteClassLoader keeps its state
 * in two static fields that are read and written only under the class lock.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

public abstract class MotionUtils {
    public static final ComposableLambdaImpl curveLookupA = new ComposableLambdaImpl(-2101705684, false, new ChannelScreenLambda((byte) 25));

    public static final ComposableLambdaImpl curveLookupB = new ComposableLambdaImpl(380032554, false, new ComposeSlotLambda2((byte) 5));
    /**
     * Both fields are shared across calls and touched only inside the synchronized
     * getDynamiteClassLoader.
     */
    public static Thread loaderThread;
    public static ClassLoader cachedClassLoader;

    public static final void showPrimaryAction(final MotionMode mode, final boolean z, final ActionCallback actionCallback, final ActionCallback actionCallback2, final ActionCallback actionCallback3, final Config2 config2, Composer composer, final int i) {
        // Null callbacks throw here, before any composition group is opened.
        actionCallback.getClass();
        actionCallback2.getClass();
        actionCallback3.getClass();
        composer.startRestartGroup(-1548757055);
        int i2 = i;
        // Each parameter owns three bits of the change mask i, starting at bit 1 and shifting by
        // three per parameter. When the caller left a slot at zero, it is filled here: the higher
        // bit (4, 32, 256 ...) means changed, the lower bit (2, 16, 128 ...) means unchanged.
        if ((i & 6) == 0) {
            i2 |= composer.changed(mode.ordinal()) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(actionCallback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(actionCallback2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(actionCallback3) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(config2) ? 131072 : 65536;
        }
        // 74898 is the "unchanged" bit of all six slots, and 74899 also covers bit 0. Execution
        // can be skipped only when every parameter is reported unchanged and bit 0 is clear.
        if (!composer.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            composer.skipToGroupEnd();
        } else {
            StateTransition transition = ComposeHelpers2.createAnimationState(mode, "composerPrimaryAction", composer, (i2 & 14) | 48, 0);
            Object rememberedValue = composer.rememberedValue();
            Object composerKeys = ComposerKeys.empty;
            // The ValueTransform is created once and stored in this composition slot, so
            // recompositions reuse the same instance.
            if (rememberedValue == composerKeys) {
                rememberedValue = new ValueTransform((byte) 13);
                composer.updateRememberedValue(rememberedValue);
            }
            // (i2 >> 12) & 112 moves config2's change bits from the slot at bit 15 down to bit 3,
            // the second parameter slot of render.
            ButtonSurface.render(transition, config2, (Callback3) rememberedValue, null, null, ComposeUtils.rememberTransition(-429587676, new ActionLambda(transition, z, actionCallback, actionCallback3, actionCallback2), composer), composer, ((i2 >> 12) & 112) | 196992, 12);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition of this scope replays the call with the same arguments and the
            // original change mask.
            endRestartGroup.block = new PrimaryActionLambda(mode, z, actionCallback, actionCallback2, actionCallback3, config2, i, (byte) 1);
        }
    }

    /**
     * Rises and then falls: 0 maps to 0, 0.5 to 1 and 1 to 0, so 0.25 becomes smoothStep(0.5) =
     * 0.5.
     */
    public static final double pingPong(double d) {
        double clamp = clamp01(d);
        return smoothStep(clamp < 0.5d ? clamp * 2.0d : (1.0d - clamp) * 2.0d);
    }

    public static double clamp01(double d) {
        return MathUtils.clamp(d, 0.0d, 1.0d);
    }

    /**
     * Returns the fractional part of d/d2 in [0, 1), wrapping negatives up: d = -1, d2 = 4 gives
     * -0.25, then 0.75. d2 = 0 yields NaN, which the sign check passes through.
     */
    public static final double fractionOf(double d, double d2) {
        double d3 = (d / d2) % 1.0d;
        return d3 < 0.0d ? d3 + 1.0d : d3;
    }

    /**
     * Computes 3x² − 2x³ on the clamped input, so 0 → 0, 0.5 → 0.5, 1 → 1, with zero slope at both
     * ends.
     */
    public static final double smoothStep(double d) {
        double clamp = clamp01(d);
        return (3.0d - (2.0d * clamp)) * (clamp * clamp);
    }

    /**
     * Walks from view up through its ancestors and returns the first view_tree_lifecycle_owner tag
     * that is a LifecycleOwner. It returns null once a parent is missing or is not a View.
     */
    public static final LifecycleOwner findTaggedHost(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = null;
            if (tag instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) tag;
            }
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = ViewTreeParents.parentOf(view);
            View parentAsView = parent instanceof View ? (View) parent : null;
            if (parentAsView != null) {
                view = parentAsView;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Rises from 0 to 1 over [0, d2], holds 1 up to d3, then falls back to 0 at 1. With d2 = 0.2
     * and d3 = 0.8, inputs 0.1 and 0.9 both give smoothStep(0.5) = 0.5.
     */
    public static final double trapezoidEase(double d, double d2, double d3) {
        double clamp = clamp01(d);
        if (clamp < d2) {
            return smoothStep(clamp / d2);
        }
        return clamp > d3 ? smoothStep((1.0d - clamp) / (1.0d - d3)) : 1.0d;
    }

    // Finds or starts the shared "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader classLoader = cachedClassLoader;
        if (classLoader == null) {
            Thread thread = loaderThread;
            if (thread == null) {
                // The main thread's group is the parent under which the "dynamiteLoader" group is
                // searched for or created.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    synchronized (Void.class) {
                        try {
                            // enumerate fills at most activeGroupCount slots, so groups added
                            // after the count was read are not seen.
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(threadGroupArr);
                            ThreadGroup threadGroup2 = null;
                            for (int i = 0; i < activeGroupCount; i++) {
                                if ("dynamiteLoader".equals(threadGroupArr[i].getName())) {
                                    threadGroup2 = threadGroupArr[i];
                                    break;
                                }
                            }
                            if (threadGroup2 == null) {
                                threadGroup2 = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int activeCount = threadGroup2.activeCount();
                            Thread[] threadArr = new Thread[activeCount];
                            threadGroup2.enumerate(threadArr);
                            int i2 = 0;
                            while (true) {
                                if (i2 >= activeCount) {
                                    break;
                                }
                                if ("GmsDynamite".equals(threadArr[i2].getName())) {
                                    thread = threadArr[i2];
                                    break;
                                }
                                i2++;
                            }
                            if (thread == null) {
                                thread = new DynamiteThread(threadGroup2, "GmsDynamite");
                                // The new thread's context loader is cleared before start, and
                                // that context loader is what the method later caches.
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            String message = e.getMessage();
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + message);
                        }
                    }
                }
                loaderThread = thread;
            }
            if (thread != null) {
                synchronized (thread) {
                    try {
                        classLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e2) {
                        String message2 = e2.getMessage();
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + message2);
                    }
                }
            }
            // A null loader is stored too, but since the method only returns early on non-null, a
            // later call tries again.
            cachedClassLoader = classLoader;
        }
        return classLoader;
    }
}
