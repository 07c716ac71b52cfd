package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.Manifest
import android.media.AudioManager
import android.media.AudioTrack
import android.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import stubs.gateway.GatewayStandIn

/** Talk mode of the started app over the gateway's realtime relay: a session, microphone audio to it, its events handled. */
@RunWith(RobolectricTestRunner::class)
class RealtimeTalkTest {
    @Test
    fun talkModeOpensARealtimeSessionStreamsTheMicAndHandlesItsEvents() = withRepo(true) { repo, gateway ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        val (id, session) = await("realtime session") { gateway.talkSessions().entries.firstOrNull()?.toPair() }
        assertEquals("realtime", session.getString("mode"))
        await("listening") { repo.talkStatus.value.takeIf { it == "Listening" } }
        // The microphone's audio goes to the session as talk.session.appendAudio.
        await("audio on the gateway") { gateway.talkSessions()[id]?.getLong("bytes")?.takeIf { it > 0 } }
        // A refused chunk is shown and the next one is tried: more refusals than the unanswered-bytes bound holds stop no audio.
        for (refusal in 0..TalkModeController.MAX_PENDING_AUDIO_BYTES / TalkModeController.CHUNK_BYTES) {
            repo.talkModeError.value = null
            gateway.refuseNext("talk.session.appendAudio", "UNAVAILABLE", "provider busy")
            await("refusal ${refusal + 1}") { repo.talkModeError.value }
        }
        val sent = gateway.talkSessions()[id]!!.getLong("bytes")
        await("audio after the refusals") { gateway.talkSessions()[id]?.getLong("bytes")?.takeIf { it > sent } }

        assertTrue(gateway.talkEvent(id, JSONObject().put("type", "transcript").put("text", " what time is it? ")))
        assertEquals("what time is it?", await("transcript") { repo.talkTranscript.value })
        // Reply audio is played, and the mark after it acknowledged once it is.
        val pcm = Base64.encodeToString(ByteArray(4800), Base64.NO_WRAP)
        gateway.talkEvent(id, JSONObject().put("type", "audio").put("audioBase64", pcm))
        gateway.talkEvent(id, JSONObject().put("type", "mark").put("markName", "reply-1"))
        await("mark acknowledged") { gateway.talkSessions()[id]?.getJSONArray("marks")?.takeIf { it.length() == 1 } }
        assertEquals("reply-1", gateway.talkSessions()[id]!!.getJSONArray("marks").getString(0))

        // Off closes the session on the gateway.
        repo.setVoiceMode(VoiceMode.Off, true)
        await("session closed") { gateway.talkSessions().takeIf { it.isEmpty() } }
        assertEquals("Off", repo.talkStatus.value)

        // The gateway page's Reconnect replaces the connection the session runs on: talk ends with it.
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        await("listening before the reconnect") { repo.talkStatus.value.takeIf { it == "Listening" } }
        val connection = repo.gatewaySession()
        refreshGatewayConnection()
        await { repo.gatewaySession().let { it !== connection && it?.isConnected() == true } && repo.statusText.value == "Connected" }
        assertFalse(repo.isTalkModeActive.value)
        assertEquals("Off", repo.talkStatus.value)

        // The user's Disconnect (the Gateway page's, Sign Out's) closes that connection: talk ends as well.
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        await("listening before the disconnect") { repo.talkStatus.value.takeIf { it == "Listening" } }
        repo.disconnect()
        assertFalse(repo.isTalkModeActive.value)
        assertEquals("Off", repo.talkStatus.value)
    }

    @Test
    fun aRefusedCreateAGatewayErrorOrLostAudioFocusIsShownAndEndsTalk() = withRepo(false) { repo, gateway ->
        // The gateway offers the relay but has no realtime provider: talk.session.create is refused.
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        assertEquals("UNAVAILABLE: realtime talk is not configured", await("error") { repo.talkModeError.value })
        assertEquals("Error", repo.talkStatus.value)
        assertFalse(repo.isTalkConnecting.value)
        assertFalse(repo.isTalkModeActive.value)
        assertTrue(gateway.talkSessions().isEmpty())

        // With a provider, a session opens; an error event from it ends the session and is shown.
        gateway.setRealtimeTalk("local", true)
        repo.setVoiceMode(VoiceMode.Off, true)
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        val id = await("realtime session") { gateway.talkSessions().keys.firstOrNull() }
        await("listening") { repo.talkStatus.value.takeIf { it == "Listening" } }
        gateway.talkEvent(id, JSONObject().put("type", "error").put("message", "provider disconnected"))
        assertEquals("provider disconnected", await("error event") { repo.talkModeError.value })
        await("session closed") { gateway.talkSessions().takeIf { it.isEmpty() } }
        assertEquals(VoiceMode.Off, repo.voiceMode.value)

        // Another app taking audio focus ends the session too.
        repo.setVoiceMode(VoiceMode.Off, true)
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        await("new session") { gateway.talkSessions().keys.firstOrNull() }
        await("listening again") { repo.talkStatus.value.takeIf { it == "Listening" } }
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
        shadowOf(audio).lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertEquals("audio focus lost", await("focus loss") { repo.talkModeError.value })
        await("session closed") { gateway.talkSessions().takeIf { it.isEmpty() } }
        assertFalse(repo.isListening.value)

        // The gateway closing the session ends talk mode as well.
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        val last = await("third session") { gateway.talkSessions().keys.firstOrNull() }
        await("listening once more") { repo.talkStatus.value.takeIf { it == "Listening" } }
        gateway.talkEvent(last, JSONObject().put("type", "close"))
        await("closed by the gateway") { repo.talkStatus.value.takeIf { it == "Off" } }
        assertFalse(repo.isTalkModeActive.value)

        // So does a gateway connection that drops.
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        await("listening after the close") { repo.talkStatus.value.takeIf { it == "Listening" } }
        gateway.shutdown()
        await("offline") { repo.statusText.value.takeIf { it == "Reconnecting\u2026" } }
        await { !repo.isTalkModeActive.value }
    }

    @Test
    fun aChunkRefusalShownWhileTalkRunsIsGoneOnceTalkIsOff() = withRepo(true) { repo, gateway ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        await("listening") { repo.talkStatus.value.takeIf { it == "Listening" } }
        // A refused chunk is shown while the session goes on.
        gateway.refuseNext("talk.session.appendAudio", "UNAVAILABLE", "provider busy")
        assertEquals("provider busy", await("refusal") { repo.talkModeError.value })
        // Off ends the session and what it showed: the voice page reads Off with no error, as the on-device loop's Off does.
        repo.setVoiceMode(VoiceMode.Off, true)
        await("session closed") { gateway.talkSessions().takeIf { it.isEmpty() } }
        assertEquals("Off", repo.talkStatus.value)
        assertEquals(null, repo.talkModeError.value)
    }

    @Test
    fun talkOffWhileItsSessionIsCreatedClosesThatSessionOnTheGateway() = withRepo(true) { repo, gateway ->
        // The gateway holds its answer to talk.session.create: the session is open there while the app reads Connecting.
        val answer = gateway.holdNext("talk.session.create")
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        await("session on the gateway") { gateway.talkSessions().keys.firstOrNull() }
        repo.setVoiceMode(VoiceMode.Off, true)
        answer.complete(null)
        // The late answer's session is closed there; talk stays off.
        await("session closed") { gateway.talkSessions().takeIf { it.isEmpty() } }
        assertEquals("Off", repo.talkStatus.value)
        assertFalse(repo.isListening.value)
    }

    @Test
    fun theUsersDisconnectWhileTalkConnectsEndsItAsOffNotAsAnError() = withRepo(true) { repo, gateway ->
        // The gateway holds its answer to talk.session.create: talk reads Connecting.
        gateway.holdNext("talk.session.create")
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        await("session on the gateway") { gateway.talkSessions().keys.firstOrNull() }
        // Disconnect closes the connection talk was starting on: talk ends with it, as it does with its session open.
        repo.disconnect()
        await("talk ended") { repo.talkStatus.value.takeIf { it != "Connecting" } }
        waitFor(1000) { repo.talkStatus.value == "Error" }
        assertEquals("Off", repo.talkStatus.value)
        assertEquals(null, repo.talkModeError.value)
        assertFalse(repo.isTalkModeActive.value)
    }

    @Test
    fun talkOffDropsTheReplyAudioStillQueuedAndReleasesTheTrack() = withRepo(true) { repo, gateway ->
        repo.setVoiceMode(VoiceMode.TalkMode, true)
        val id = await("realtime session") { gateway.talkSessions().keys.firstOrNull() }
        await("listening") { repo.talkStatus.value.takeIf { it == "Listening" } }
        // The reply's first chunk is held in the track's write, so the rest of the reply waits in the queue.
        val held = CountDownLatch(1)
        val written = CopyOnWriteArrayList<AudioTrack>()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { track, _, _ ->
            written.add(track)
            held.await(10, TimeUnit.SECONDS)
        }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            val pcm = Base64.encodeToString(ByteArray(4800), Base64.NO_WRAP)
            repeat(3) { gateway.talkEvent(id, JSONObject().put("type", "audio").put("audioBase64", pcm)) }
            gateway.talkEvent(id, JSONObject().put("type", "transcript").put("text", "queued"))
            await("events handled") { repo.talkTranscript.value.takeIf { it == "queued" && written.size == 1 } }
            repo.setVoiceMode(VoiceMode.Off, true)
            held.countDown()
            // Talk off releases the track with nothing more written to it.
            await("track released") { written[0].takeIf { it.state == AudioTrack.STATE_UNINITIALIZED } }
            assertEquals(1, written.size)
        } finally {
            held.countDown()
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
    }

    /** Starts the app (NodeApp, MainActivity) whose own connect joins the gateway; talk mode runs on its repository. */
    private fun withRepo(provider: Boolean, block: NodeViewModel.(ChatRepository, GatewayStandIn) -> Unit) {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val gateway = GatewayStandIn("secret")
        gateway.setRealtimeTalk(if (provider) "local" else null, true)
        gateway.start(0)
        val vm = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
        val repo = vm.currentSession()
        try {
            vm.connectTo(gateway)
            await("connected") { vm.isGatewayConnected.value.takeIf { it } }
            vm.block(repo, gateway)
        } finally {
            repo.setVoiceMode(VoiceMode.Off, true)
            gateway.shutdown()
        }
    }
}
