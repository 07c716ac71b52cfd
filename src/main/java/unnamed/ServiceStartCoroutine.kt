/*
 * Starts one of a service's long-running collectors, chosen by index. Index 0 collects the state
 * channel, 1 collects the event channel, and any other value collects the loader handle's updates.
 * Each collect suspends for as long as its flow keeps emitting, and a StartAction or
 * StateCollector2 handles each value.
 */
package unnamed

class ServiceStartCoroutine(private val service: ServiceHost, private val index: Byte) {

    suspend operator fun invoke() {
        when (index) {
            0.toByte() -> {
                val channel = service.events.stateChannel
                channel.flow.collect(StartAction(service, 0))
            }
            1.toByte() -> {
                val channel = service.events.eventChannel
                channel.flow.collect(StartAction(service, 1))
            }
            else -> {
                val listenerRef = ValueRef()
                val loader: LoaderHandle?
                val observer: LoaderListener?
                // The loader and its listener are read together under the service lock
                synchronized(service.lock) {
                    loader = service.loaderHandle
                    observer = service.loaderListener
                    listenerRef.value = observer
                }
                // Collection starts only when both the loader and its listener were set under the
                // lock, otherwise this returns at once.
                if (loader != null) {
                    if (observer != null) {
                        loader.updates.collect(StateCollector2(listenerRef, service, 1))
                    }
                }
            }
        }
    }
}
