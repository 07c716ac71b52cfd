/*
 * Checks the RECORD_AUDIO grant afresh on each invoke and returns it as a Boolean, so a later
 * grant or revocation shows on the next call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may use the microphone now. */
public final class RecordAudioPermission implements ActionCallback {
    public final Context context;

    public RecordAudioPermission(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
