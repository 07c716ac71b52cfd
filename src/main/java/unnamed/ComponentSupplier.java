package unnamed;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

public final class ComponentSupplier implements LazyProvider {
    public final byte variant;
    public final Object factory;

    public ComponentSupplier(Object obj, byte b) {
        this.variant = b;
        this.factory = obj;
    }

    @Override
    public final Object get() {
        ComponentRegistrar componentRegistrar;
        switch (this.variant) {
            case 0:
                return ((TransportSource) this.factory).getTransport(new PayloadEncoding("json"), CameraCompat.tagTwelve);
            case 1:
                return ((TransportSource) this.factory).getTransport(new PayloadEncoding("proto"), TagKey.TAG_12);
            case 2:
                return ((TransportSource) this.factory).getTransport(new PayloadEncoding("json"), new ProviderAdapter((byte) 8));
            case 3:
                return ((TransportSource) this.factory).getTransport(new PayloadEncoding("proto"), new ChannelStream());
            default:
                String str = (String) this.factory;
                try {
                    Class<?> cls = Class.forName(str);
                    if (!ComponentRegistrar.class.isAssignableFrom(cls)) {
                        throw new RegistrarException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    componentRegistrar = (ComponentRegistrar) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (ClassNotFoundException e) {
                    Log.w("ComponentDiscovery", "Class ".concat(str).concat(" is not an found."));
                    componentRegistrar = null;
                } catch (IllegalAccessException e2) {
                    throw new RegistrarException(HashUtil.concat("Could not instantiate ", str, "."), e2);
                } catch (InstantiationException e3) {
                    throw new RegistrarException(HashUtil.concat("Could not instantiate ", str, "."), e3);
                } catch (NoSuchMethodException e4) {
                    throw new RegistrarException(TextJoin.join("Could not instantiate ", str), e4);
                } catch (InvocationTargetException e5) {
                    throw new RegistrarException(TextJoin.join("Could not instantiate ", str), e5);
                }
                return componentRegistrar;
        }
    }
}
