/*
 * Bundles four microphone and talk booleans as a value type, so two bundles compare equal exactly
 * when all four flags match.
 */
package unnamed;

/**
 * The four flags CombinedFlagsLambda combines, as one value: the microphone enabled and listening, talk listening and speaking.
 */
public final class FourFlags {
    public final boolean micEnabled;
    public final boolean micListening;
    public final boolean talkListening;
    public final boolean talkSpeaking;

    public FourFlags(boolean micEnabled, boolean micListening, boolean talkListening, boolean talkSpeaking) {
        this.micEnabled = micEnabled;
        this.micListening = micListening;
        this.talkListening = talkListening;
        this.talkSpeaking = talkSpeaking;
    }

    @Override
    public boolean equals(Object other) {
        // A null or any other type is unequal, since instanceof is false for null.
        if (!(other instanceof FourFlags)) {
            return false;
        }
        FourFlags o = (FourFlags) other;
        return micEnabled == o.micEnabled && micListening == o.micListening && talkListening == o.talkListening && talkSpeaking == o.talkSpeaking;
    }

    @Override
    public int hashCode() {
        // Mixes each flag's Boolean.hashCode (1231 true, 1237 false) as times 31 plus the next;
        // four false flags give 38079808, and equal bundles hash alike.
        return ((Boolean.hashCode(micEnabled) * 31 + Boolean.hashCode(micListening)) * 31 + Boolean.hashCode(talkListening)) * 31 + Boolean.hashCode(talkSpeaking);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order.
        return "FourFlags(micEnabled=" + micEnabled + ", micListening=" + micListening + ", talkListening=" + talkListening + ", talkSpeaking=" + talkSpeaking + ")";
    }
}
