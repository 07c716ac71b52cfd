/*
 * Listens for telephony display-info changes and passes 10 to the held ph5 for override types 3, 4
 * and 5, and 5 for any other override type.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class nh5 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final ph5 a;

    public nh5(ph5 a) {
        this.a = a;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // override types 3, 4 and 5 are the 5G (NR) display overrides
        this.a.c((overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5) ? 10 : 5);
    }
}
