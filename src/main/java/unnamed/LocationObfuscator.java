package unnamed;

import android.location.Location;
import android.os.SystemClock;

import java.security.SecureRandom;

/**
 * Coarsens location fixes: shifts them by slowly drifting Gaussian noise and snaps them to a grid
 * of about 2 km.
 */
public final class LocationObfuscator {

    /**
     * random is declared first because the field initialisers below call nextNoise, which reads
     * random. Declaring it after them would hit a null.
     */
    public final SecureRandom random = new SecureRandom();
    public double latNoise = nextNoise();
    public double lngNoise = nextNoise();
    /**
     * The expiry uses the elapsed-realtime clock, so wall-clock changes do not move the next
     * drift.
     */
    public long expiryElapsed = SystemClock.elapsedRealtime() + 3_600_000L;

    public synchronized Location obfuscate(final Location real) {
        final long nowElapsed = SystemClock.elapsedRealtime();
        if (nowElapsed >= expiryElapsed) {
            // Once an hour the noise drifts: most of the old offset is kept, a little new noise is mixed in
            final double phi = Math.sqrt(0.9991);
            // phi² + 0.03² = 0.9991 + 0.0009 = 1, so the offset's spread stays near the 500 m of
            // nextNoise after each drift.
            latNoise = phi * latNoise + 0.03 * nextNoise();
            lngNoise = phi * lngNoise + 0.03 * nextNoise();
            expiryElapsed = nowElapsed + 3_600_000L;
        }

        // Latitudes stay just inside ±90, so the cosine used for longitude never reaches zero.
        final double lat = MathUtils2.clamp(real.getLatitude(), -89.999990990991, 89.999990990991);
        // The noise is in metres. At 111,000 metres per degree, for example, 500 m becomes about
        // 0.0045°.
        final double lat2 = MathUtils2.clamp(lat + latNoise / 111000.0, -89.999990990991, 89.999990990991);
        final double displayLat =
                        MathUtils2.clamp(
                                        Math.round(lat2 / 0.018018018018018018) * 0.018018018018018018,
                                        -89.999990990991,
                                        89.999990990991);

        // Metres per degree of longitude shrink with cos(latitude), hence the division. The
        // remainder by 360 and the fix-up below bring the result back into [-180, 180).
        double lng = (lngNoise / (Math.cos(Math.toRadians(lat)) * 111000.0) + real.getLongitude()) % 360.0;
        if (lng >= 180.0) {
            lng -= 360.0;
        } else if (lng < -180.0) {
            lng += 360.0;
        }
        final double cosPhi = Math.cos(Math.toRadians(displayLat));
        // Grid width in degrees for 2000 m at the snapped latitude. At 60° the cosine is 0.5,
        // giving 2000 / 55,500 ≈ 0.036°.
        final double lngDeg = 2000.0 / (cosPhi * 111000.0);
        double displayLng = Math.round(lng / lngDeg) * lngDeg % 360.0;
        if (displayLng >= 180.0) {
            displayLng -= 360.0;
        } else if (displayLng < -180.0) {
            displayLng += 360.0;
        }

        final Location out = new Location(real);
        out.setLatitude(displayLat);
        out.setLongitude(displayLng);
        // The reported accuracy is never finer than 2000 m, the grid size.
        out.setAccuracy(Math.max(out.getAccuracy(), 2000.0F));
        out.removeAltitude();
        out.removeSpeed();
        out.removeBearing();
        out.setExtras(null);
        return out;
    }

    public double nextNoise() {
        // The standard deviation is 2000 / 4 = 500 m.
        return random.nextGaussian() * 2000.0 / 4.0;
    }
}
