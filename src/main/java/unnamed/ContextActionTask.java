package unnamed;

import android.content.Context;

public final class ContextActionTask implements ma3 {
    public final byte kind;
    public final Context context;
    public final InfoRow request;

    public ContextActionTask(Context context, InfoRow request, byte kind) {
        this.kind = kind;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        InfoRow request = this.request;
        Context context = this.context;
        switch (kind) {
            case 0:
                AboutContent.copyToClipboard(context, request.a, request.b);
                return unit;
            default:
                AboutContent.copyToClipboard(context, request.a, request.b);
                return unit;
        }
    }
}
