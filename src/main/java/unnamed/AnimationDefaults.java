/*
 * Builds animated state objects that the composer keeps between calls, for dp and float targets.
 * animateDp and animateFloat choose a label from a flag bit, adjust the spec and pass control to
 * animateValue. animateValue keeps a result holder, a ChatSession, the spec state, an event
 * channel and two effect objects in composer slots. It then runs a side effect that sends the
 * target into the channel, and launches a StateCombiner that drives the session. It returns the
 * result holder's value when one is set, otherwise the session's own state.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationDefaults
{
    public static final Named defaultSpec;
    
    static {
        // animateFloat compares specs to defaultSpec by identity, so only this exact instance is
        // swapped for the remembered spring with a 0.01 threshold.
        defaultSpec = SpringFactory.springSpec(0.0f, 0.0f, null, 7);
        final Map colors = ColorDefaults.entries;
        new DpValue(0.4f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }
    
    public static final AnimatedState animateDp(final float n, final Named named, ComposerHandle composer, final int n2, final int n3) {
        String s;
        // Bit 0x4 of n3 picks the label. The trailing 8 passed to animateValue sets its bit 0x8,
        // so the threshold there is always null.
        if ((n3 & 0x4) != 0x0) {
            s = "DpAnimation";
        }
        else {
            s = "simpleComposerHeight";
        }
        // The flags are remapped by shift and mask. For n2 = 0x11: (0x88 & 0x380) | (0x440 &
        // 0xE000) = 0x80.
        return animateValue(new DpValue(n), VectorConverters.dpConverter, named, null, s, composer, n2 << 3 & 0x380 | n2 << 6 & 0xE000, 8);
    }
    
    public static final AnimatedState animateFloat(final float n, AnimationSpecBase animationSpec, String s, ComposerHandle composer, final int n2, final int n3) {
        String s2;
        if ((n3 & 0x8) != 0x0) {
            s2 = "FloatAnimation";
        }
        else {
            s2 = s;
        }
        // This is an identity check, so a spec with equal values but a different object takes the
        // else branch. Each branch has its own group key. The remembered spring is rebuilt when
        // changed(0.01f) is true or the slot is still empty.
        if (animationSpec == AnimationDefaults.defaultSpec) {
            composer.startGroup(1144115775);
            final boolean changed = composer.changed(0.01f);
            Object s3 = composer.rememberedValue();
            if (changed || s3 == ComposerDefaults.empty) {
                s3 = SpringFactory.springSpec(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(s3);
            }
            animationSpec = (Named)s3;
            composer.endGroup(false);
        }
        else {
            composer.startGroup(1144225701);
            composer.endGroup(false);
        }
        return animateValue(n, VectorConverters.floatConverter, animationSpec, null, s2, composer, (n2 << 3 & 0xE000) | 0x0, 0);
    }
    
    public static final AnimatedState animateValue(final Object o, final ValueConverter converter, FlowTransform flowTransform, Float n, final String s, final ComposerHandle composer, final int n2, final int n3) {
        if ((n3 & 0x8) != 0x0) {
            n = null;
        }
        // Each rememberedValue call here returns a different cached object, so the reads and
        // updates must run in this same order on every call. On the first call every slot is empty
        // and gets filled.
        Object s2 = composer.rememberedValue();
        final Object empty = ComposerDefaults.empty;
        if (s2 == empty) {
            s2 = StateFlowFactory.newState(null);
            composer.updateRememberedValue(s2);
        }
        final AnimatedState resultState = (MutableStateHolder)s2;
        Object session = composer.rememberedValue();
        if (session == empty) {
            session = new ChatSession(o, converter, n);
            composer.updateRememberedValue(session);
        }
        final ChatSession chatSession = (ChatSession)session;
        final MutableStateHolder c = StateFlowFactory.updatedState(null, composer);
        // When a threshold is given and differs from the Named spec's, a copy replaces the spec
        // with the same ratio and stiffness and the new threshold. For example, threshold 0.1 with
        // n = 0.01 becomes Named(ratio, stiffness, 0.01).
        if (n != null && flowTransform instanceof Named) {
            final Named named = (Named)flowTransform;
            if (!ObjectUtils.equal(named.threshold, n)) {
                final float ratio = named.ratio;
                final float stiffness = named.stiffness;
                flowTransform = new Named(ratio, stiffness, n);
            }
        }
        final MutableStateHolder state = StateFlowFactory.updatedState(flowTransform, composer);
        Object e = composer.rememberedValue();
        if (e == empty) {
            e = MiscUtils.createChannel(-1, null, null, 6);
            composer.updateRememberedValue(e);
        }
        final EventChannel channel = (EventChannel)e;
        // The non-short-circuit | makes both changedInstance checks run every time. The task is
        // rebuilt when the channel or the target object changes.
        final boolean h2 = composer.changedInstance(channel) | composer.changedInstance(o);
        Object task = composer.rememberedValue();
        if (h2 || task == empty) {
            task = new SwitchTask(channel, o, (byte)5);
            composer.updateRememberedValue(task);
        }
        EffectUtils.sideEffect(composer, (ActionCallback)task);
        // The combiner is rebuilt if any of its four inputs changed. It is then launched keyed on
        // the channel.
        final boolean f = composer.changedInstance(channel) | composer.changedInstance(chatSession) | composer.changedValue(state) | composer.changedValue(c);
        Object combiner = composer.rememberedValue();
        if (f || combiner == empty) {
            final StateCombiner stateCombiner = new StateCombiner(channel, chatSession, state, c, null);
            composer.updateRememberedValue(stateCombiner);
            combiner = stateCombiner;
        }
        EffectUtils.launchEffect((SuspendBlock)combiner, composer, channel);
        // The holder starts out holding null. Until something sets it, the session's state is
        // returned.
        final AnimatedState value = (AnimatedState)resultState.getValue();
        if (value == null) {
            return chatSession.state;
        }
        return value;
    }
}
