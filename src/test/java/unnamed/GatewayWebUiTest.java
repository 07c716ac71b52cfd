package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17 (embedded gateway web UI): the WebView the web UI page builds, when its renderer dies (the page itself: GatewayDashboardTest). */
@RunWith(RobolectricTestRunner.class)
public class GatewayWebUiTest {
    private static final AgentInfo GATEWAY = new AgentInfo("http://127.0.0.1:18789", "http://127.0.0.1:18789", "tok", null, null, null);

    @Test
    public void aDeadRendererTearsTheViewDownOnceAndAsksTheHostForANewOne() {
        Application app = RuntimeEnvironment.getApplication();
        Counter counter = new Counter(0);
        WebView view = (WebView) new GatewayWebViewFactory(app, false, GATEWAY, GATEWAY.baseUrl, counter).invoke(app);
        WebViewClientImpl client = (WebViewClientImpl) view.getWebViewClient();
        assertTrue(client.onRenderProcessGone(view, null));
        assertTrue(client.destroyed);
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertEquals(1, counter.getIntValue());
    }
}
