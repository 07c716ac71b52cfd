/*
 * Packs one of several small UI actions into an ActionCallback. The kind byte picks the branch in
 * run(), and each branch casts the three Object slots to the types it needs, so a slot's type
 * depends on kind. The first constructor fixes kind 1; the second takes any kind. Every branch
 * returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public final class ActionRunner implements ActionCallback {
    // Selects which action run() performs.
    public final byte kind;
    /**
     * Holds the view model for kinds 0 and 1, and a ShareUi for kind 2 and any higher kind.
     */
    public final Object primary;
    /**
     * Holds the session entry for kinds 0 and 1, a Context for kind 2, and a MutableState2 for any
     * other kind; tertiary holds a scope holder, a callback or a Dismissible in the same way.
     */
    public final Object secondary;
    public final Object tertiary;

    public ActionRunner(NodeViewModel viewModel, SessionEntry entry, ActionCallback callback) {
        this.kind = 1;
        this.primary = viewModel;
        this.secondary = entry;
        this.tertiary = callback;
    }

    /**
     * The arguments are rotated: obj goes to tertiary, obj2 to primary and obj3 to secondary, so
     * callers pass the dismissible or scope first.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    @Override // unnamed.ActionCallback
    public final Object run() {
        byte b = this.kind;
        Object unit = UnitResult.INSTANCE;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        Object obj3 = this.tertiary;
        switch (b) {
            case 0:
                // Kind 0 starts SessionForkLambda (SessionSetupLambda's mode 0, a thread row's Fork)
                // in the scope held by tertiary and returns without waiting for it.
                CoroutineStarters.createDeferredWithDefaults((ScopeHolder) obj3, null, null, new SessionForkLambda((NodeViewModel) obj2, (SessionEntry) obj, null), 3);
                return unit;
            case 1:
                NodeViewModel nodeViewModel = (NodeViewModel) obj2;
                SessionEntry chatSessionEntry = (SessionEntry) obj;
                // Kind 1 (a thread row's click) opens the entry's session under its label, then
                // runs the tertiary callback, so the callback sees the session already opened.
                nodeViewModel.renameSession(chatSessionEntry.key, chatSessionEntry.label);
                ((ActionCallback) obj3).run();
                return unit;
            case 2:
                ((Dismissible) obj3).dismiss();
                // Kind 2 dismisses before it copies, so the dismissal happens even when nothing is
                // copied. The share URL is copied as a plain-text clip, with a short toast, only
                // when the URL is not blank and a clipboard service exists.
                ShareUi shareUi = (ShareUi) obj2;
                Context context = (Context) obj;
                String link = shareUi.url;
                int i = ShareComponentsKt.fallbackIndex;
                if (!TextChecks.isBlank(link)) {
                    ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Acme share link", link));
                        Toast.makeText(context, "\u94fe\u63a5\u5df2\u590d\u5236", 0).show();
                    }
                }
                return unit;
            // Kinds outside 0 to 2 also dismiss first, then write the ShareUi into the state held
            // in secondary.
            default:
                ((Dismissible) obj3).dismiss();
                int marker = ShareComponentsKt.fallbackIndex;
                ((MutableState2) obj).setValue((ShareUi) obj2);
                return unit;
        }
    }
}
