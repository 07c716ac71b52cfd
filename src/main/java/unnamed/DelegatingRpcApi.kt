/*
 * Forwards every RpcApi call unchanged to the client obtained from delegate.resolve() and returns
 * whatever that client returns. The client is looked up again on each call rather than cached, so
 * a change behind the delegate takes effect on the next call.
 */
package unnamed

/**
 * Implements [RpcApi] by resolving the current [RpcClient] from [delegate] on every call
 * and forwarding the call to it.
 */
class DelegatingRpcApi(
    val delegate: FunctionReference2
) : RpcApi {

    override suspend fun get(name: String): Any? {
        // Resolving here rather than in the constructor lets each call reach whichever client is
        // current at that moment.
        return delegate.resolve().client.get(name)
    }

    override suspend fun list(): Any? {
        return delegate.resolve().client.list()
    }

    override suspend fun find(name: String, key: String): Any? {
        return delegate.resolve().client.find(name, key)
    }

    override suspend fun set(name: String, key: String, value: String): Any? {
        return delegate.resolve().client.set(name, key, value)
    }

    override suspend fun remove(name: String, key: String): Any? {
        return delegate.resolve().client.remove(name, key)
    }

    override suspend fun create(
        name: String,
        key: String,
        text: String,
        items: List<*>,
        options: RequestOptions,
    ): Any? {
        // All five create arguments pass through in the same order, and none is checked or altered
        // here.
        return delegate.resolve().client.create(name, key, text, items, options)
    }

    override suspend fun update(name: String, key: String, body: RequestBody): Any? {
        return delegate.resolve().client.update(name, key, body)
    }

    override suspend fun rename(name: String, key: String, value: String): Any? {
        return delegate.resolve().client.rename(name, key, value)
    }

    override suspend fun replace(name: String, key: String, items: List<*>, text: String): Any? {
        return delegate.resolve().client.replace(name, key, items, text)
    }

    override suspend fun clear(name: String, key: String): Any? {
        return delegate.resolve().client.clear(name, key)
    }

}
