package unnamed;

public abstract class AudioTimeUtils {

    public static final x44 rememberAudioRange(z44 transition, float initialValue, float targetValue, w44 spec, String name, ComposerScope composer, int changed, int defaults) {
        Float initial = initialValue;
        Float target = targetValue;
        int flags = ((changed << 3) & 458752) | ((changed & 1022) | 32768);
        Object remembered = composer.S();
        Object empty = cx1.a;
        if (remembered == empty) {
            remembered = new x44(transition, initial, target, spec);
            composer.p0(remembered);
        }
        x44 state = (x44) remembered;
        boolean changedInputs = ((((flags & 896) ^ 384) > 256 && composer.h(target)) || (flags & 384) == 256) | composer.h(spec);
        Object update = composer.S();
        if (changedInputs || update == empty) {
            update = new MultiStepTask(initial, state, target, spec, (byte) 11);
            composer.p0(update);
        }
        rs9.w(composer, (ma3) update);
        boolean transitionChanged = composer.h(transition);
        Object dispose = composer.S();
        if (transitionChanged || dispose == empty) {
            dispose = new DispatchLambda2(transition, state, (byte) 21);
            composer.p0(dispose);
        }
        rs9.c(state, (oa3) dispose, composer);
        return state;
    }

    public static final z44 rememberAudioSource(String name, ComposerScope composer, int changed) {
        Object remembered = composer.S();
        if (remembered == cx1.a) {
            remembered = new z44();
            composer.p0(remembered);
        }
        z44 transition = (z44) remembered;
        transition.a(0, composer);
        return transition;
    }

    public static long framesToNanos(int sampleRate, long frames) {
        j0a.a("sampleRate must be greater than 0.", sampleRate > 0);
        return (frames * 1000000000) / sampleRate;
    }

    public static long bytesToFrames(int bytesPerFrame, long bytes) {
        j0a.a("bytesPerFrame must be greater than 0.", bytesPerFrame > 0);
        return bytes / bytesPerFrame;
    }
}
