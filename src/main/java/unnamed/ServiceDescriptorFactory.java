package unnamed;

import java.util.logging.Logger;

public final class ServiceDescriptorFactory implements KeyManager {
    public static final Logger LOGGER = Logger.getLogger(ServiceDescriptorFactory.class.getName());
    public static final ServiceDescriptorFactory INSTANCE = new ServiceDescriptorFactory();

    @Override
    public final Class getPrimitiveClass() {
        return WrappedService.class;
    }

    @Override
    public final Class getKeyClass() {
        return WrappedService.class;
    }

    @Override
    public final Object getPrimitive(FetchTarget fetchTarget) {
        return new ServiceWrapper(fetchTarget);
    }
}
