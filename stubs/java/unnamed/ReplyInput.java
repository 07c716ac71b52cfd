// Stand-in for androidx.core.app.RemoteInput (renamed): a free-form reply input, handed on to the framework's
// RemoteInput. The reply text comes back under RESULT_KEY (RemoteInput.getResultsFromIntent).
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class ReplyInput {
    public static final String RESULT_KEY = "ai.openclaw.app.extra.REPLY_TEXT";

    public final CharSequence label;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public ReplyInput(CharSequence label, Bundle extras, Set<String> allowedDataTypes) {
        this.label = label;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public android.app.RemoteInput toRemoteInput() {
        android.app.RemoteInput.Builder builder = new android.app.RemoteInput.Builder(RESULT_KEY)
            .setLabel(label)
            .setAllowFreeFormInput(true)
            .addExtras(extras);
        for (String type : allowedDataTypes) {
            builder.setAllowDataType(type, true);
        }
        return builder.build();
    }
}
