package ai.openclaw.app.node;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DeviceNotificationListenerServiceTest {
    @Test
    public void connectPublishesServiceAndContextAndDisconnectClearsThem() {
        ServiceController<DeviceNotificationListenerService> controller =
                Robolectric.buildService(DeviceNotificationListenerService.class).create();
        DeviceNotificationListenerService service = controller.get();
        service.onListenerConnected();
        assertSame(service, DeviceNotificationListenerService.instance);
        assertSame(service.getApplicationContext(), DeviceNotificationListenerService.h);
        service.onListenerDisconnected();
        assertNull(DeviceNotificationListenerService.instance);
        assertNull(DeviceNotificationListenerService.h);
        controller.destroy();
    }
}
