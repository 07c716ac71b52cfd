/*
 * Replays one ReleaseIntroComposables.renderLabeledText call. The constructor keeps its five
 * arguments, and invoke calls it again with them and the composer it receives; the second invoke
 * argument is not used.
 */
package unnamed;

import ai.openclaw.app.node.DeviceNotificationListenerService;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ReleaseIntroComposables.renderLabeledText with the arguments it was called with: the restart lambda of its scope. */
public final class dl1 implements Function2 {
    private final Object[] a;
    private final byte kind;

    public dl1(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The slots are read back as a0 String, a1 boolean, a2 ActionCallback, a3 Config2 and a4
        // flags. The flags get their lowest bit set before Bits.updateChangedFlags.
        ReleaseIntroComposables.renderLabeledText(Bits.updateChangedFlags((int) a[4] | 1), (ActionCallback) a[2], (ComposerScope) composer, (Config2) a[3], (String) a[0], (boolean) a[1]);
        return Unit.INSTANCE;
    }
}
