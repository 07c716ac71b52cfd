package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends x89 implements cz3 {
    public ServiceBinderProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
