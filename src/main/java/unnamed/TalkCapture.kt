package unnamed

/** How a talk capture's audio reaches the recognizer; RawAudioSegmented: the recognizer segments the raw microphone audio itself. */
enum class CaptureKind { RawAudioSegmented }

/** The audio capture behind a push-to-talk session; its kind is null until the capture has started. */
interface CaptureSession {
    fun kind(): CaptureKind?
}

/** A capture that records the microphone apart from the recognizer (a push-to-talk session that ends on it sends no segmented audio). */
open class AlternateCaptureSession : CaptureSession {
    override fun kind(): CaptureKind? = null
}
