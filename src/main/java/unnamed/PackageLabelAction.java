package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class PackageLabelAction implements Callback3 {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean enabled;
    public final CharSequence label;
    public final long time;

    public PackageLabelAction(Context context, ResolveInfo resolveInfo, boolean z, CharSequence charSequence, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.enabled = z;
        this.label = charSequence;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Channel2 channel = (Channel2) obj;
        Boolean flag = this.enabled;
        Timestamp timestamp = new Timestamp(this.time);
        Reporter.instance.report(this.context, this.resolveInfo, flag, this.label, timestamp);
        channel.close();
        return Unit.INSTANCE;
    }
}
