package unnamed;

/** The node's connection and voice mode (status) with its microphone and talk flags (voice). */
public final class StatusPayload {
    public final SessionSnapshot status;
    public final FourFlags voice;

    public StatusPayload(SessionSnapshot status, FourFlags voice) {
        this.status = status;
        this.voice = voice;
    }
}
