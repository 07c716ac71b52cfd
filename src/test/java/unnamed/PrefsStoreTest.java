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
}
