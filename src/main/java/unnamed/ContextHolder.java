/*
 * Holds a ChatNotifier built from the given Context, with false as its second argument, in the
 * delegate field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final ChatNotifier delegate;

    public ContextHolder(Context context) {
        ChatNotifier chatNotifier = new ChatNotifier(context, false);
        this.delegate = chatNotifier;
    }
}
