// Stand-in for androidx.core IntentCompat's typed EXTRA_STREAM readers (renamed): hands on to Intent's typed extras (API 33+).
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static Uri getStreamUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList<Uri> getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
