package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;

/** Loads the CameraX quirk settings from manifest metadata (moved out of NotificationSettingsHelper, R8 had merged them there). */
public final class QuirkSettingsLoader {
    /**
     * Quirks stay enabled by default when the metadata lacks the default-enabled key. Force lists
     * that are absent or unreadable become empty sets.
     */
    public static QuirkSettings loadQuirkSettings(Context context, Bundle metadata) {
        boolean defaultEnabled = metadata.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        String[] forceEnabledSet = readStringArrayResource(context, metadata, "androidx.camera.core.quirks.FORCE_ENABLED");
        String[] forceDisabledSet = readStringArrayResource(context, metadata, "androidx.camera.core.quirks.FORCE_DISABLED");
        VectorLog.logDebug("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
        VectorLog.logDebug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + defaultEnabled);
        VectorLog.logDebug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(forceEnabledSet));
        VectorLog.logDebug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(forceDisabledSet));
        HashSet forceEnabledClasses = loadQuirkClasses(forceEnabledSet);
        HashSet quirksToForceEnable = new HashSet<>(forceEnabledClasses);
        HashSet forceDisabledClasses = loadQuirkClasses(forceDisabledSet);
        HashSet quirksToForceDisable = new HashSet<>(forceDisabledClasses);
        return new QuirkSettings(defaultEnabled, quirksToForceEnable, quirksToForceDisable);
    }

    /**
     * Never returns null. A missing key, a value that is not an int resource id, or an unknown
     * resource all yield an empty array.
     */
    public static String[] readStringArrayResource(Context context, Bundle metadata, String key) {
        if (!metadata.containsKey(key)) {
            return new String[0];
        }
        // Bundle.getInt also returns the default when the value has another type, so a non-int
        // entry is reported as a missing id.
        int iInt = metadata.getInt(key, -1);
        if (iInt == -1) {
            VectorLog.logWarning("QuirkSettingsLoader", "Resource ID not found for key: ".concat(key));
            return new String[0];
        }
        try {
            return context.getResources().getStringArray(iInt);
        } catch (Resources.NotFoundException e) {
            VectorLog.logWarningThrowable("QuirkSettingsLoader", "Quirk class names resource not found: " + iInt, e);
            return new String[0];
        }
    }

    /**
     * Names that cannot be loaded, or that do not implement Quirk, are logged and skipped rather
     * than failing the whole load. Duplicate names collapse into one entry, and an empty array
     * gives an empty set.
     */
    public static HashSet<Class<? extends Quirk>> loadQuirkClasses(String[] classNames) {
        HashSet quirkSet = new HashSet();
        for (String name : classNames) {
            Class cls;
            try {
                Class<Quirk> quirkInterface = Quirk.class;
                cls = Class.forName(name);
                if (!quirkInterface.isAssignableFrom(cls)) {
                    VectorLog.logWarning("QuirkSettingsLoader", name + " does not implement the Quirk interface.");
                    cls = null;
                }
            } catch (ClassNotFoundException e) {
                VectorLog.logWarningThrowable("QuirkSettingsLoader", "Class not found: " + name, e);
                cls = null;
            }
            if (cls != null) {
                quirkSet.add(cls);
            }
        }
        return quirkSet;
    }
}
