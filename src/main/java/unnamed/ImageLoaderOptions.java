/*
 * Holder, with final fields, for image loader settings: the application context, request defaults,
 * lazily created main coroutine context, memory cache and disk cache, and a component registry.
 * Equality is mixed. The application is compared through Objects2.areEqual and the defaults
 * through equals, but the three lazies and the registry must be the very same instances. So two
 * options built from equal but separate lazies are unequal. hashCode and toString also include the
 * constant Logger4.DEFAULT in the event listener factory position, and toString always reports
 * logger=null.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {
    public final Context application;
    public final Lazy diskCacheLazy;
    public final RequestDefaults defaults;
    public final ComponentRegistry componentRegistry;
    public final Lazy mainCoroutineContextLazy;
    public final Lazy memoryCacheLazy;

    /**
     * Constructor parameters come in a different order than the fields: context, defaults, the
     * main-context, memory-cache and disk-cache lazies, then the registry.
     */
    public ImageLoaderOptions(Context context, RequestDefaults dispatchFunction, Lazy lazy, Lazy lazy2, Lazy lazy3, ComponentRegistry registry) {
        this.application = context;
        this.defaults = dispatchFunction;
        this.mainCoroutineContextLazy = lazy;
        this.memoryCacheLazy = lazy2;
        this.diskCacheLazy = lazy3;
        this.componentRegistry = registry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions) obj;
        if (!Objects2.areEqual(this.application, imageLoaderOptions.application) || !this.defaults.equals(imageLoaderOptions.defaults)) {
            return false;
        }
        if (this.mainCoroutineContextLazy == imageLoaderOptions.mainCoroutineContextLazy && this.memoryCacheLazy == imageLoaderOptions.memoryCacheLazy && this.diskCacheLazy == imageLoaderOptions.diskCacheLazy && this.componentRegistry == imageLoaderOptions.componentRegistry) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Multiplier-31 fold, innermost first: application, defaults, main context, memory cache,
        // disk cache, Logger4.DEFAULT, registry, then a final multiply by 31.
        return (this.componentRegistry.hashCode() + ((Logger4.DEFAULT.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((this.mainCoroutineContextLazy.hashCode() + ((this.defaults.hashCode() + (this.application.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    public final String toString() {
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + Logger4.DEFAULT + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
