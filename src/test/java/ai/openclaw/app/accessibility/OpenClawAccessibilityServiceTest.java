package ai.openclaw.app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.accessibility.AccessibilityEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ServiceState;

@RunWith(RobolectricTestRunner.class)
public class OpenClawAccessibilityServiceTest {
    private static ServiceState state() {
        return (ServiceState) OpenClawAccessibilityService.connectedFlow.getValue();
    }

    @Test
    public void connectPublishesTheServiceAndUnbindClearsItOnce() {
        OpenClawAccessibilityService service = Robolectric.setupService(OpenClawAccessibilityService.class);
        long before = state().generation;
        service.onServiceConnected();
        assertSame(service, state().service);
        assertEquals(before + 1, state().generation);
        assertEquals(Boolean.TRUE, OpenClawAccessibilityService.serviceFlow.getValue());

        service.onUnbind(null);
        assertNull(state().service);
        assertFalse((Boolean) OpenClawAccessibilityService.serviceFlow.getValue());
        long cleared = state().generation;
        service.onDestroy(); // a second clear for the same service changes nothing
        assertEquals(cleared, state().generation);
    }

    @Test
    public void countsOnlyWindowAndViewChangeEvents() {
        OpenClawAccessibilityService service = Robolectric.setupService(OpenClawAccessibilityService.class);
        long before = OpenClawAccessibilityService.eventCount.get();
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED));
        service.onAccessibilityEvent(null);
        assertEquals(before + 1, OpenClawAccessibilityService.eventCount.get());
    }
}
