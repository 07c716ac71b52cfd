package unnamed;

import android.content.Context;
import android.net.DnsResolver;
import android.net.ssl.EchConfigMismatchException;

public abstract class EchConfigCompat {

    public static DnsResolver createDnsResolver(Context context) {
        return new DnsResolver(context, null);
    }

    public static EchConfigMismatchException asEchConfigMismatch(Object e) {
        return (EchConfigMismatchException) e;
    }

    public static boolean isEchConfigMismatch(Object e) {
        return e instanceof EchConfigMismatchException;
    }
}
