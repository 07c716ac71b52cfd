package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Detail screens (gateway, nodes): tapping an info row copies its value under its label.
@RunWith(RobolectricTestRunner.class)
public class InfoRowCopyTest {
    @Test
    public void copyActionPutsTheRowValueOnTheClipboard() {
        Context context = RuntimeEnvironment.getApplication();
        new ContextActionTask(context, new InfoRow("Host", "gateway.local:18789", false), (byte) 0).a();
        ClipData clip = context.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("Host", clip.getDescription().getLabel().toString());
        assertEquals("gateway.local:18789", clip.getItemAt(0).getText().toString());
    }
}
