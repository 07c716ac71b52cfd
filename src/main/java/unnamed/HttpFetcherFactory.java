/*
 * Factory that produces an HttpFetcher for http and https URLs and returns null for any other
 * scheme. Three lazily built values are shared across all the fetchers it creates, one of them
 * built from the supplier given to the constructor. A fourth, context-bound value is computed once
 * from the first create call's context and reused afterward. Each fetcher also gets a fresh lazy
 * wrapper around the owner passed to that call.
 */
package unnamed;

import android.content.Context;

public final class HttpFetcherFactory implements ItemFactory {
    /**
     * Built from the constructor's supplier; this one LazyValue is shared by every fetcher.
     */
    public final LazyValue primaryFactory;
    public final LazyValue secondaryFactory;
    /**
     * Holds ContextFunctions.DEFAULT as its initializer and Clock.UNINITIALIZED as an unset marker
     * until the first create call fills in the value.
     */
    public final Callback4 lazyContext;
    public final LazyValue tertiaryFactory;

    public HttpFetcherFactory(ValueSupplier supplier1) {
        ValueSupplier supplier2 = new ValueSupplier((byte) 9);
        ContextFunctions policy = ContextFunctions.DEFAULT;
        ValueSupplier supplier3 = new ValueSupplier((byte) 10);
        LazyValue primary = new LazyValue(supplier1);
        LazyValue secondary = new LazyValue(supplier2);
        Callback4 holder = new Callback4((byte) 3, false);
        holder.initializer = policy;
        holder.value = Clock.UNINITIALIZED;
        LazyValue tertiary = new LazyValue(supplier3);
        this.primaryFactory = primary;
        this.secondaryFactory = secondary;
        this.lazyContext = holder;
        this.tertiaryFactory = tertiary;
    }

    @Override
    public final ItemFetcher create(Object task, ItemContext resourceHandle, Owner network) {
        UrlValue httpClient = (UrlValue) task;
        // Schemes other than exactly http or https get no fetcher.
        if (!ComparisonUtil.areEqual(httpClient.scheme, "http") && !ComparisonUtil.areEqual(httpClient.scheme, "https")) {
            return null;
        }
        String bitmapCache = httpClient.value;
        LazyValue primary = this.primaryFactory;
        FocusChangeAction focusChangeAction = new FocusChangeAction(network, (byte) 22);
        // A new LazyValue per call, so the owner-derived value is not shared between fetchers.
        LazyValue ownerLazy = new LazyValue(focusChangeAction);
        LazyValue secondary = this.secondaryFactory;
        Callback4 lazyContext = this.lazyContext;
        Context context = resourceHandle.context;
        Object obj = lazyContext.value;
        Clock clock = Clock.UNINITIALIZED;
        // Double-checked lazy initialization of the context-bound value.
        if (obj == clock) {
            synchronized (lazyContext) {
                // Re-read under the lock so that only the first thread to get here runs the
                // initializer.
                obj = lazyContext.value;
                if (obj == clock) {
                    Callback3 callback3 = (Callback3) lazyContext.initializer;
                    callback3.getClass();
                    // The value is built from the context that arrives with this first call; later
                    // calls with other contexts reuse it.
                    obj = callback3.create(context);
                    lazyContext.value = obj;
                    // The initializer is dropped after use; the marker check above ensures it is
                    // not needed again.
                    lazyContext.initializer = null;
                }
            }
        }
        return new HttpFetcher(bitmapCache, resourceHandle, primary, ownerLazy, secondary, new CompiledPattern(obj), this.tertiaryFactory);
    }
}
