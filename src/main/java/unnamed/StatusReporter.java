package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Takes one permission's status entry under its name (BatteryInfoProvider.reportPermissionStatus). */
public interface StatusReporter {
    void report(JsonObject status, String name);
}
