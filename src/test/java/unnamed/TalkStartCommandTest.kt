package unnamed

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gateway's talk.start node command: the node's checks, then talk mode on. */
@RunWith(RobolectricTestRunner::class)
class TalkStartCommandTest {
    @Test
    fun talkStartIsRefusedInTheBackgroundWhileTheMicIsBusyOrWithoutPermissionAndTurnsTalkModeOnWithIt() {
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val repo = ChatRepository(app, scope, OkHttpClient())
        fun start() = runBlocking { repo.runCommand(CommandRequest("talk.start", null)) }
        try {
            assertEquals("NODE_BACKGROUND_UNAVAILABLE", start().error?.code)
            repo.setForeground(true)
            // Dictation holds the microphone: refused before the permission is looked at.
            val dictation = (app as ai.openclaw.app.NodeApp).getRuntime(true).dictation()
            dictation.setListening(true)
            assertEquals("MIC_BUSY", start().error?.code)
            dictation.setListening(false)
            val refused = start()
            assertEquals("MIC_PERMISSION_REQUIRED", refused.error?.code)
            assertFalse(repo.isTalkModeActive.value)

            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val started = start()
            assertTrue(started.ok)
            val payload = JSONObject(started.payloadJson!!)
            assertEquals(1L, payload.getLong("talkId"))
            assertEquals("granted", payload.getString("microphone"))
            assertTrue(repo.isTalkModeActive.value)
        } finally {
            repo.setVoiceMode(VoiceMode.Off, true)
            scope.cancel()
        }
    }
}
