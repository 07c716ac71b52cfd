/*
 * Replays one ReleaseIntroComposables call chosen by kind, keeping three arguments. Only kind 18
 * is mapped, to renderInputBarDemo.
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

/** Restarts one of ReleaseIntroComposables.renderInputBarDemo (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class hc2 implements Function2 {
    private final Object[] a;
    private final byte kind;

    public hc2(byte kind, Object a0, Object a1, Object a2) {
        this.a = new Object[] {a0, a1, a2};
        // Kind is not checked here, so a wrong kind shows up only when invoke runs.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Kind 18 reads a1 as iq6, a2 as Config2 and a0 as flags, with bit 0 forced on. Any other
        // kind throws IllegalStateException naming the kind, so each new caller needs a case added
        // here.
        switch (this.kind) {
            case 18:
                ReleaseIntroComposables.renderInputBarDemo((iq6) a[1], (Config2) a[2], (ComposerScope) composer, Bits.updateChangedFlags((int) a[0] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
