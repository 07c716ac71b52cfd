/*
 * Opens a channel's input and output streams as one pair, and tears them down again. openStreams
 * waits for the input through a task that a registered call completes. It then waits for the
 * output from a separate loader call. If either stream is missing, it closes whatever did open and
 * calls loader.d on the channel. writeAndClose runs that same teardown for a pair that openStreams
 * already returned.
 */
package unnamed
import kotlin.Unit

import android.content.Context
import kotlinx.coroutines.tasks.await
import java.io.InputStream
import java.io.OutputStream

/**
 * Opens and closes the input and output streams of a channel.
 */
class ChannelStreams(context: Context) {
	@JvmField
	val loader: ga9 = ga9(
		context.applicationContext,
		i39.a,
		h39.b,
		lp3.c
	)

	/**
	 * Open bidirectional streams for a channel. Returns null on failure.
	 */
	suspend fun openStreams(channel: zg9): StreamPair? {
		// Any exception here, including one from the dq9.c check, leaves input null instead of
		// propagating.
		val input: InputStream? = try {
			dq9.c(channel, "channel must not be null")
			val registry = loader.h
			val call = eg9(channel, registry)
			registry.a(call)
			val source = ia8<InputStream>()
			call.a(ia9(call, source, kz7.h))
			source.a.await() as InputStream
		} catch (e: Throwable) {
			null
		}

		val output: OutputStream? = try {
			dq9.c(channel, "channel must not be null")
			val builder = ha8.b()
			builder.d = su6(loader, channel.c, 20)
			builder.a = arrayOf<l03>(naa.a)
			loader.b(0, builder.a()).await() as OutputStream
		} catch (e: Throwable) {
			null
		}

		// Only a complete pair is returned, and a half-open result is released below.
		if (input != null && output != null) {
			return StreamPair(input, output)
		}

		// Each step is in its own try, so one failure cannot skip the later closes or loader.d.
		try {
			input?.close()
		} catch (e: Throwable) {}

		try {
			output?.close()
		} catch (e: Throwable) {}

		try {
			loader.d(channel).await()
		} catch (e: Throwable) {}

		return null
	}

	/**
	 * Close both streams and finalize the channel. Never throws.
	 */
	suspend fun writeAndClose(channel: zg9, streams: StreamPair?): Any? {
		try {
			streams?.input?.close()
		} catch (e: Throwable) {}

		try {
			streams?.output?.close()
		} catch (e: Throwable) {}

		try {
			loader.d(channel).await()
		} catch (e: Throwable) {}

		return Unit
	}
}
