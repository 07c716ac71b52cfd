/*
 * Collects the distinct channel masks offered by an audio device's profiles and returns them
 * through b34.p, ordered in reverse of the sx comparator.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class au7 {
    public static final lp6 a = b34.t(12);

    public static b34 a(final AudioDeviceInfo audioDeviceInfo) {
        final List<AudioProfile> audioProfiles = audioDeviceInfo.getAudioProfiles();
        final TreeSet set = new TreeSet<>(Comparator.comparing(new sx((byte) 0)).reversed());
        for (final AudioProfile audioProfile : audioProfiles) {
            // Profiles with encapsulation type 1 add nothing; any other profile counts only if
            // uq8.B accepts its format.
            if (audioProfile.getEncapsulationType() != 1) {
                if (!uq8.B(audioProfile.getFormat())) {
                    continue;
                }
                final int[] channelMasks = audioProfile.getChannelMasks();
                for (int i = channelMasks.length, j = 0; j < i; ++j) {
                    set.add(channelMasks[j]);
                }
            }
        }
        return b34.p(set);
    }
}
