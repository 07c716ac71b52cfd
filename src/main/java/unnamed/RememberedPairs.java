/*
 * Remembers a key/value pair across recompositions inside its own group. It returns the shared
 * DEFAULT_PAIR when both arguments match the defaults. Every alias below simply delegates to
 * rememberPair.
 */
package unnamed;

public abstract class RememberedPairs {

    public static final RememberedPair DEFAULT_PAIR = new RememberedPair(Arrangements.START, EmptyMarker2.DEFAULT);

    public static final RememberedPair rememberPair(Object key, Object value, Composer composer, int i) {
        // Both branches open and close exactly one group, each under its own fixed key. A null key
        // throws here because equals is called on it.
        if (key.equals(Arrangements.START) && Objects2.areEqual(value, EmptyMarker2.DEFAULT)) {
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            return DEFAULT_PAIR;
        }
        composer.startGroup(-1073779616);

        // Bits 1 to 3 of i decide whether the key changed. For i=0, (0^6)=6 > 4, so
        // composer.changed(key) decides. For i=2, (2^6)=4 is not > 4 and (2&6)=2, so the result is
        // false and changed is never called. For i=4, (4&6)==4 forces true. The value uses bits 4
        // to 6 the same way.
        final boolean isNotPairKeyValue = (i & 14 ^ 6) > 4 && composer.changed(key) || (i & 6) == 4;
        final boolean isNotEqualToDefault = (i & 112 ^ 48) > 32 && composer.changed(value) || (i & 48) == 32;

        Object pairNotEqualsDefault = composer.rememberedValue();
        // A new pair is created and stored when the key or value changed, or when nothing has been
        // remembered yet.
        if (isNotPairKeyValue || isNotEqualToDefault || pairNotEqualsDefault == ComposerKeys.EMPTY) {
            pairNotEqualsDefault = new RememberedPair(key, value);
            composer.updateRememberedValue(pairNotEqualsDefault);
        }

        final RememberedPair newPairValue = (RememberedPair) pairNotEqualsDefault;
        composer.endGroup(false);
        return newPairValue;
    }

    /** The same remembered row measure policy under the other names the rows call it by. */
    public static final RememberedPair a(Object key, Object value, Composer composer, int i) {
        return rememberPair(key, value, composer, i);
    }

    public static final RememberedPair create(Object key, Object value, Composer composer, int i) {
        return rememberPair(key, value, composer, i);
    }

    public static final RememberedPair rowMeasurePolicy(Object key, Object value, Composer composer, int i) {
        return rememberPair(key, value, composer, i);
    }

    public static final RememberedPair rowPolicy(Object key, Object value, Composer composer, int i) {
        return rememberPair(key, value, composer, i);
    }
}
