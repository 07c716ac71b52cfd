/*
 * Reads the current battery state from the sticky battery-changed broadcast, and turns a
 * permission result into a JSON object that it hands to a reporter.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedHashMap;

public final class BatteryInfoProvider {
    public final ActionCallback callback;
    public final Context context;
    public final ChatNotifier batteryMonitor;

    public BatteryInfoProvider(final Context context, final ActionCallback statusCallback) {
        this.context = context;
        this.batteryMonitor = new ChatNotifier(context, false);
        this.callback = statusCallback;
    }

    /**
     * Writes status as granted or denied, with promptable true only when denied while b2 is set,
     * then passes the object and s to the reporter; e.g. b=false, b2=true gives denied and
     * promptable true.
     */
    public static void reportPermissionStatus(final StatusReporter reporter, final String s, final boolean b, final boolean b2) {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        String s2;
        if (b) {
            s2 = "granted";
        }
        else {
            s2 = "denied";
        }
        JsonMapWriter.putString(s2, linkedHashMap, "status");
        Boolean n;
        if (!b && b2) {
            n = Boolean.TRUE;
        }
        else {
            n = false;
        }
        linkedHashMap.put("promptable", JsonPrimitiveFactory.fromBoolean(n));
        reporter.report(new JsonObject(linkedHashMap), s);
    }

    public final BatteryInfo getBatteryStatus() {
        // A null receiver registers nothing and just returns the last sticky battery intent, or
        // null, in which case every value below falls back to its default.
        final Intent registerReceiver = this.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int intExtra;
        if (registerReceiver != null) {
            intExtra = registerReceiver.getIntExtra("status", 1);
        }
        else {
            intExtra = 1;
        }
        int intExtra2;
        if (registerReceiver != null) {
            intExtra2 = registerReceiver.getIntExtra("plugged", 0);
        }
        else {
            intExtra2 = 0;
        }
        Double n;
        if (registerReceiver != null) {
            Integer value;
            // Integer.MIN_VALUE marks a missing temperature extra, so an absent reading stays null
            // instead of being scaled.
            if ((value = registerReceiver.getIntExtra("temperature", Integer.MIN_VALUE)) == Integer.MIN_VALUE) {
                value = null;
            }
            if (value != null) {
                // Divides the raw reading by ten, so 312 becomes 31.2.
                n = value / 10.0;
            }
            else {
                n = null;
            }
        }
        else {
            n = null;
        }
        int intExtra3;
        if (registerReceiver != null) {
            intExtra3 = registerReceiver.getIntExtra("level", -1);
        }
        else {
            intExtra3 = -1;
        }
        int intExtra4;
        if (registerReceiver != null) {
            intExtra4 = registerReceiver.getIntExtra("scale", -1);
        }
        else {
            intExtra4 = -1;
        }
        Double o;
        // Charge fraction is level over scale, e.g. 45 of 100 gives 0.45; a missing level (-1) or
        // a non-positive scale gives null, which also avoids dividing by zero.
        if (intExtra3 >= 0 && intExtra4 > 0) {
            o = intExtra3 / (double) intExtra4;
        }
        else {
            o = null;
        }
        // Arguments are status, plug state, charge fraction and temperature, with the last two
        // possibly null.
        return new BatteryInfo(intExtra, intExtra2, o, n);
    }
}
