// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil.castToSuppLibClass (renamed): views the glue's InvocationHandler as a boundary interface.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object cast(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class[]{type}, handler));
    }
}
