/*
 * Bundles an audio session, an epoch number, a raw byte payload and a status owner into one
 * MediaEvent value. The byte array is stored as passed, and toString, hashCode and equals all read
 * it by content through Arrays, so two chunks holding separate but identical arrays compare equal
 * and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class AudioChunk implements MediaEvent {
    public final AudioSession session;
    public final long epoch;
    public final byte[] bytes;
    public final StatusOwner statusOwner;

    public AudioChunk(AudioSession session, long epoch, byte[] bytes, StatusOwner statusOwner) {
        super();
        this.session = session;
        this.epoch = epoch;
        this.bytes = bytes;
        this.statusOwner = statusOwner;
    }

    public String toString() {
        AudioSession session = this.session;
        long epoch = this.epoch;
        String bytes = Arrays.toString(this.bytes);

        return "Audio(session=" + session + ", epoch=" + epoch + ", bytes=" + bytes + ", statusOwner=" + this.statusOwner + ")";
    }

    public int hashCode() {
        // Dereferences session and statusOwner directly, so hashCode throws NullPointerException
        // when either of them is null.
        return ((HashUtils.hashLong(this.session.hashCode() * 31, 31, this.epoch) + Arrays.hashCode(this.bytes)) * 31) + this.statusOwner.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioChunk)) {
            return false;
        } else {
            AudioChunk that = (AudioChunk) other;
            if (!Objects2.areEqual(this.session, that.session)) {
                return false;
            } else if (this.epoch != that.epoch) {
                return false;
            } else if (!Arrays.equals(this.bytes, that.bytes)) {
                return false;
            } else {
                // statusOwner is compared by reference, not with equals.
                return this.statusOwner == that.statusOwner;
            }
        }
    }
}
