/*
 * Decodes an image into an ImageConversion while holding a DecodeLock, by one of two paths chosen
 * by which constructor built the loader. Mode 0 hands the work to DecodeAction and runs it through
 * withContext. Mode 1 decodes an ImageDecoder source directly, with HeaderListener recording
 * header data into a HeaderState, and closes the resource afterwards. The lock is taken before
 * either path and released in finally.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class BitmapDecodeLoader : Loader {

    // 0: decodes through DecodeAction, 1: decodes an ImageDecoder source
    val mode: Byte
    val imageSource: Any?
    val resource: Any?
    val callback: Callback3
    val mutex: DecodeLock

    constructor(imageSource: DecodeSource, callback: Callback3, mutex: DecodeLock, resource: DecodeSettings) {
        this.mode = 0
        this.imageSource = imageSource
        this.callback = callback
        this.mutex = mutex
        this.resource = resource
    }

    constructor(imageSource: ImageDecoder.Source, resource: AutoCloseable, callback: Callback3, mutex: DecodeLock) {
        this.mode = 1
        this.imageSource = imageSource
        this.resource = resource
        this.callback = callback
        this.mutex = mutex
    }

    override suspend fun load(): ImageConversion {
        // Acquired outside the try, so release runs only once the lock is actually held.
        this.mutex.acquire()
        try {
            when (this.mode.toInt()) {
                0 -> {
                    val action = DecodeAction(this, 9)
                    return withContext(EmptyCoroutineContext) { action() } as ImageConversion
                }
                else -> {
                    // use closes the resource even when decoding throws; the nullable cast lets a
                    // null resource pass without closing anything.
                    return (this.resource as AutoCloseable?).use {
                        val headerState = HeaderState()
                        val bitmap = ImageDecoder.decodeBitmap(this.imageSource as ImageDecoder.Source, HeaderListener(this, headerState))
                        // headerState.value is read after decodeBitmap returns, so it holds
                        // whatever HeaderListener stored during that decode.
                        ImageConversion(BitmapImage(bitmap), headerState.value)
                    }
                }
            }
        } finally {
            this.mutex.release()
        }
    }
}
