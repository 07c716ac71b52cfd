/*
 * Hosts an Android view inside composition, resolves a pose for each mascot state, and finds the
 * owner tagged on a view or its ancestors. FontSwitcher loads a typeface once per context and
 * derives the size and colors from the style. It remembers a view factory and a view updater and
 * passes both to androidView; each is rebuilt only when the flags or comparisons it depends on
 * report a change. A remembered index state is shared between the factory and a launched effect
 * keyed on index, and the function registers a restart lambda with all its arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;

public abstract class FontSwitcherKt {
    public static final ComposableLambdaImpl lambdaCache = new ComposableLambdaImpl(-573085338, false, new ComposeSlotLambda2((byte) 6));

    public static final void FontSwitcher(String text, Callback3 onLoad, boolean enabled, Callback5 style, long color, boolean selected, ActionCallback onClick, int index, Config2 modifier, boolean optionEnabled, Callback3 onUpdate, Composer parentComposition, int changed, int changed1, int defaults) {
        // getClass on each callback throws NullPointerException when it is null, so both are
        // required.
        onLoad.getClass();
        onClick.getClass();
        parentComposition.startRestartGroup(1102799596);
        // Bit flags recording which parameters changed since the previous composition.
        int dirty;
        // Each parameter has its own bit slot. When the caller's changed mask already fills a slot
        // it is kept; otherwise the composer compares the value with the last one and writes the
        // changed or same code, such as 4 or 2 for text.
        if ((changed & 6) == 0) {
            dirty = (parentComposition.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= parentComposition.changedInstance(onLoad) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= parentComposition.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= parentComposition.changed(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= parentComposition.changedLong(color) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= parentComposition.changedBoolean(selected) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= parentComposition.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= parentComposition.changedInt(index) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= parentComposition.changed(modifier) ? 67108864 : 33554432;
        }
        // When the tenth slot is defaulted it is marked static (0x30000000); otherwise it is
        // compared against the constant false.
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= parentComposition.changedBoolean(false) ? 536870912 : 268435456;
        }
        int optionDefault = defaults & 0x400;
        int dirty1;
        // A defaulted optionEnabled gets the static code 6 in dirty1; the actual false value is
        // applied only inside the body below.
        if (optionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (parentComposition.changedBoolean(optionEnabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int onUpdateDefault = defaults & 0x800;
        Callback3 currentOnUpdate;
        if (onUpdateDefault != 0) {
            dirty1 |= 0x30;
            currentOnUpdate = onUpdate;
        } else {
            currentOnUpdate = onUpdate;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= parentComposition.changedInstance(onUpdate) ? 32 : 16;
            }
        }
        // The body is skipped only when bit 0 is clear and every slot in both masks holds its same
        // code; 306783378 and 18 are those same-code patterns under the two masks.
        if (parentComposition.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            optionEnabled = optionDefault != 0 ? false : optionEnabled;
            if (onUpdateDefault != 0) {
                currentOnUpdate = null;
            }
            Context context = (Context) parentComposition.consume(AndroidLocals.localContext);
            LocalService localService = (LocalService) parentComposition.consume(CompositionLocals.localService);
            StateHolder fontState = StateFlowFactory.rememberUpdatedState(onLoad, parentComposition);
            StateHolder colorState = StateFlowFactory.rememberUpdatedState(onClick, parentComposition);
            StateHolder selectedState = StateFlowFactory.rememberUpdatedState(selected, parentComposition);
            StateHolder loadingState = StateFlowFactory.rememberUpdatedState(currentOnUpdate, parentComposition);
            // This holder is created once with a null value and then kept; the same holder reaches
            // both the view factory and the launched effect.
            Object remembered = parentComposition.rememberedValue();
            Object empty = ComposerKeys.empty;
            if (remembered == empty) {
                remembered = StateFlowFactory.mutableStateOf(null);
                parentComposition.updateRememberedValue(remembered);
            }
            StateHolder indexState = (StateHolder) remembered;
            long textColor = style.resolveColor();
            float size = ExtensionsKt.toFloatValue(style.spanStyle.fontSize);
            // The typeface is loaded again whenever the context changes.
            boolean contextChanged = parentComposition.changed(context);
            Object cachedTypeface = parentComposition.rememberedValue();
            if (contextChanged || cachedTypeface == empty) {
                cachedTypeface = FontLoader.load(context, 2131296262);
                parentComposition.updateRememberedValue(cachedTypeface);
            }
            Typeface typeface = (Typeface) cachedTypeface;
            long dimColor = Color2.withAlpha(0.22F, color);
            // The non-short-circuit | keeps every composer comparison running on each composition,
            // so the composer reads its stored values in the same order every time; a || could
            // skip some of them.
            boolean factoryInputsChanged = (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4 | parentComposition.changedInstance(typeface) | parentComposition.changedFloat(size)
                    | parentComposition.changedLong(textColor) | parentComposition.changedLong(dimColor);
            // colorBits equal to 16384 means the color slot reported changed, which is one of the
            // inputs that forces a new factory.
            int colorBits = dirty & 0xe000;
            boolean factoryChanged = colorBits == 16384 | factoryInputsChanged | parentComposition.changed(selectedState) | parentComposition.changed(colorState)
                    | parentComposition.changed(loadingState) | parentComposition.changed(fontState);
            Object factory = parentComposition.rememberedValue();
            if (factoryChanged || factory == empty) {
                FontSwitcherViewFactory viewFactory = new FontSwitcherViewFactory(false, optionEnabled, typeface, size, textColor, dimColor, color, selectedState, colorState, loadingState, fontState, indexState);
                parentComposition.updateRememberedValue(viewFactory);
                factory = viewFactory;
            }
            Callback3 viewFactoryCallback = (Callback3) factory;
            // The updater depends on text (code 4), enabled (code 256), the two derived colors and
            // color, not on the callbacks or the typeface.
            boolean updaterChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | parentComposition.changedLong(textColor) | parentComposition.changedLong(dimColor) | colorBits == 16384;
            Object updater = parentComposition.rememberedValue();
            if (updaterChanged || updater == empty) {
                FontSwitcherViewUpdater viewUpdater = new FontSwitcherViewUpdater(text, enabled, textColor, dimColor, color);
                parentComposition.updateRememberedValue(viewUpdater);
                updater = viewUpdater;
            }
            // Shifting right by 21 moves the modifier's slot down to androidView's second slot: a
            // changed code of 0x4000000 becomes 0x20.
            AndroidViewHost.androidView(viewFactoryCallback, modifier, (Callback3) updater, parentComposition, dirty >> 21 & 0x70, 0);
            Integer indexKey = index;
            // The effect is recreated when the index slot reports changed (0x800000) or the
            // service instance changes, and it is launched with index as its key.
            boolean effectChanged = (dirty & 0x1c00000) == 8388608 | parentComposition.changed(localService);
            Object effect = parentComposition.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new Instruction3(index, localService, indexState, null);
                parentComposition.updateRememberedValue(effect);
            }
            Effects.launchedEffect((Function2) effect, parentComposition, indexKey);
        } else {
            parentComposition.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = parentComposition.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart receives currentOnUpdate, which the body sets to null when onUpdate was
            // defaulted, along with the original masks and defaults.
            scopeUpdate.updateBlock = new FontSwitcherRestart(text, onLoad, enabled, style, color, selected, onClick, index, modifier, optionEnabled, currentOnUpdate, changed, changed1, defaults);
        }
    }

    // Walks up the view hierarchy until a view tagged with an owner is found.
    public static final ViewTreeOwner findViewTreeOwner(View view) {
        // This throws NullPointerException for a null start view; the loop's null test only ends
        // the walk.
        view.getClass();
        while (view != null) {
            // Tags that are not a ViewTreeOwner are treated as absent, and the walk moves on to
            // the parent.
            Object tag = view.getTag(2131362413);
            ViewTreeOwner owner;
            if (tag instanceof ViewTreeOwner) {
                owner = (ViewTreeOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent viewParent = Strings.parentOf(view);
            // A parent that is not a View ends the walk, and the method returns null.
            if (viewParent instanceof View) {
                view = (View) viewParent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final MascotPose poseFor(MascotState mascotState) {
        mascotState.getClass();
        MascotPose mascotPose = new MascotPose();
        // The cases follow MascotState's ordinal, so reordering that enum's constants changes
        // which pose each state gets; ordinals 0, 1 and 8 keep the default pose.
        switch (mascotState.ordinal()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                mascotPose.gaze = new MascotGazePoint(0.3, -0.5);
                break;
            case 3:
                mascotPose.wobble = 1.0;
                mascotPose.bodyAngle = -28.0;
                mascotPose.gaze = new MascotGazePoint(0.4, 0.35);
                mascotPose.smile = 0.15;
                mascotPose.wobbleSpeed = 2.0;
                break;
            case 4:
                mascotPose.smile = 0.6;
                mascotPose.mouthOpen = 0.4;
                break;
            case 5:
                mascotPose.smile = 0.9;
                mascotPose.bounce = 0.4;
                mascotPose.mouthOpen = 0.8;
                mascotPose.headAngle = 30.0;
                mascotPose.bodyAngle = -30.0;
                break;
            case 6:
                mascotPose.squint = 0.75;
                mascotPose.smile = -0.55;
                mascotPose.blush = 0.6;
                mascotPose.gaze = new MascotGazePoint(0.0, 0.5);
                break;
            case 7:
                mascotPose.leftBrowLift = 0.25;
                mascotPose.rightBrowLift = 0.25;
                mascotPose.blush = 0.5;
                mascotPose.squint = 0.35;
                break;
            case 8:
                break;
            // Any other ordinal calls Assertions2.fail and returns null if that call returns.
            default:
                Assertions2.fail();
                return null;
        }
        return mascotPose;
    }
}
