package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    @Test
    public void valuesWrittenThroughTheStoreSurviveANewStore() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore first = new PrefsStore(app);
        first.put("chat.modelRecents", Arrays.asList("b", "a"));
        first.prefs.edit().putBoolean("appUpdate.autoCheck", false).apply();

        PrefsStore second = new PrefsStore(app);
        assertEquals(Arrays.asList("b", "a"), second.recentsFlow.getValue());
        assertEquals(Boolean.FALSE, second.autoCheckFlow.getValue());
        // The instance id the gateway sees stays the same for the install.
        assertEquals(first.instanceId.getValue(), second.instanceId.getValue());
    }

    @Test
    public void unreadableOrUnknownStoredValuesFallBackToTheirDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        // Values an older or damaged install left: a theme and a location mode this version does not know, a list that is no JSON.
        app.getSharedPreferences(SettingsStore.PREFS_NAME, 0).edit().putString("appearance.themeMode", "sepia")
                .putString("location.mode", "everywhere").putString("chat.modelFavorites", "[\"a\", oops").commit();
        PrefsStore store = new PrefsStore(app);
        assertEquals(ThemeMode.System, store.themeMode.getValue());
        assertEquals(LocationMode.Off, store.locationMode.getValue());
        assertEquals(Arrays.asList(), store.modelFavorites.getValue());
    }
}
