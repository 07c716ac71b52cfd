/*
 * Tests the agent status card composable on its own, in a plain Activity. The texts helper
 * composes the card with a given connection state and counts of runs, threads and cron jobs. It
 * returns the compose root together with its semantics texts. The tests check the subtitle and
 * tiles, and which button callbacks reach the shared click log.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The active agent's status card (job 12, agents): its subtitle and tiles follow the agent's runs, threads and cron jobs. */
@RunWith(RobolectricTestRunner::class)
class AgentStatusCardTest {
    /**
     * Every callback made by action appends its name here, so a test can tell which button ran.
     */
    private val clicks = mutableListOf<String>()
    private fun action(name: String) = object : ActionCallback { override fun invoke(): Any? { clicks.add(name); return kotlin.Unit } }

    private fun texts(connected: Boolean, runs: Int, threads: Int, cron: Int): kotlin.Pair<AndroidOwner, List<String>> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The composition lambda casts its first argument to Composer and ignores the second.
        val content: (Any?, Any?) -> Any? = { c, _ ->
            AgentStatusViews.agentStatusCard("M", "Main", AgentAvatarStyle.Initials, "Offline since noon", connected, runs, threads, cron,
                action("chat"), action("talk"), action("view"), action("reconnect"), c as Composer, 0)
            Unit
        }
        val root = ComposeSetup.setContent(activity, content)
        idle()
        return root to root.semantics().map { it.text() }
    }

    @Test
    fun connectedAgentShowsItsThreadsAndChatOpensTheChat() {
        // Trace: connected with 0 runs, 3 threads and 1 cron job. The card shows "Monitoring" with
        // 3, "Idle" and "1 scheduled", and no Reconnect button.
        val (root, texts) = texts(true, 0, 3, 1)
        assertTrue("$texts", texts.any { it.contains("Monitoring") && it.contains("3") })
        assertTrue("$texts", texts.contains("Main") && texts.contains("Idle") && texts.contains("1 scheduled"))
        assertFalse(texts.any { it.contains("Reconnect") })
        root.click("Chat")
        assertTrue(clicks.contains("chat"))
    }

    @Test
    fun runsWinOverThreadsAndADisconnectedAgentKeepsItsStatusAndOffersReconnect() {
        // With 1 run beside 3 threads, the run text is shown instead of the thread count.
        val working = texts(true, 1, 3, 0).second
        assertTrue("$working", working.any { it.contains("1 active run") })
        assertTrue("$working", working.any { it.contains("is working") })
        // Disconnected, the card keeps the given offline status and offers "Reconnect gateway".
        val offline = texts(false, 0, 3, 0).second
        assertTrue("$offline", offline.contains("Offline since noon") && offline.any { it.contains("Reconnect gateway") })
    }
}
