/*
 * Builds the web view provider factory once, when the class loads, by wrapping a reflectively
 * created invocation handler in a proxy of the boundary factory interface. If a class is missing,
 * a fallback factory is used instead; reflection failures are reported and leave provider null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final ProviderFactory provider;

    static {
        ProviderFactory factory;
        try {
            InvocationHandler createInvocationHandler = ProviderReflection.createInvocationHandler();
            factory = new ProcessorHolder((WebViewProviderFactoryBoundaryInterface) ComposeHelpers.newProxy(WebViewProviderFactoryBoundaryInterface.class, createInvocationHandler), (byte) 18);
        } catch (ClassNotFoundException e) {
            factory = new FallbackProviderFactory((byte) 5);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            ErrorReporter.report(e);
            // Code reading provider must allow for null in this case.
            factory = null;
        }
        provider = factory;
    }
}
