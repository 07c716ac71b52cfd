/*
 * Checks that saving voice wake words while the repository has no gateway connection fails without
 * changing the words. The recognizers and the stored preference both stay empty.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Voice wake words: an offline save fails and keeps the words (VoicePageTest: save, wake and words another client saves, from the app). */
@RunWith(RobolectricTestRunner::class)
class VoiceWakeTest {
    @Test
    fun offlineTheSaveFailsAndTheWordsStay() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val http = OkHttpClient()
        val repo = ChatRepository(RuntimeEnvironment.getApplication(), scope, http)
        try {
            repo.saveWakeWords(listOf("Other"))
            // Waits until the saving flag reads false, meaning the save has finished, and fails
            // after 30 seconds.
            runBlocking(Dispatchers.Default) { withTimeout(30_000) { repo.wakeWordsSaving.first { !it } } }
            assertEquals(emptyList<String>(), repo.voiceWake.recognizers)
            assertEquals(emptyList<String>(), repo.views.prefs.voiceWakeWords.value)
        } finally {
            scope.cancel()
            // Shutting down OkHttp's executor lets its threads end with the test.
            http.dispatcher.executorService.shutdown()
        }
    }
}
