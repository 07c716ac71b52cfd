/*
 * Checks that the accessibility dev screen shows the package name of the active-window root that
 * the connected accessibility service reports. The test connects a Robolectric service with a
 * stubbed root node and then builds the activity. It runs the paused main looper and searches the
 * texts in the compose root's semantics. The finally block unbinds the service even when the
 * assertion fails.
 */
package ai.openclaw.app.accessibility;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AndroidOwner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityDevActivityTest {
    @Test
    public void screenShowsThePackageTheServiceReports() {
        OpenClawAccessibilityService service = Robolectric.setupService(OpenClawAccessibilityService.class);
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName("com.example.shown");
        // The root is set before onServiceConnected, so it is already in place when the service
        // connects.
        shadowOf(service).setRootInActiveWindow(root);
        service.onServiceConnected();
        try {
            AccessibilityDevActivity activity = Robolectric.buildActivity(AccessibilityDevActivity.class).setup().get();
            // Robolectric keeps the main looper paused; idling runs the work the screen posted, so
            // the package text gets composed.
            shadowOf(Looper.getMainLooper()).idle();
            AndroidOwner owner = (AndroidOwner) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            List<String> texts = new ArrayList<>();
            owner.semantics().forEach(node -> texts.add(node.text()));
            // The collected texts are the failure message, so a miss shows what the screen did
            // display.
            assertTrue(texts.toString(), texts.contains("com.example.shown"));
        } finally {
            service.onUnbind(null);
        }
    }
}
