/*
 * Renders the share expiry card for a link whose deadline lies a given number of milliseconds past
 * a fixed clock, then checks the remaining-time label shown for each of seven durations.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 4 (share links): a share card's remaining time, counted from the screen's clock to the link's deadline. */
@RunWith(RobolectricTestRunner::class)
class ShareCardTest {
    private val noop = object : ActionCallback { override fun invoke(): Any? = Unit }

    /**
     * The deadline is now plus remainingMs, so the card's remaining time equals remainingMs
     * exactly; each call composes into a new activity.
     */
    private fun cardTexts(remainingMs: Long): List<String> {
        val now = 5_000_000L
        val share = ShareUi("s1", "Trip notes", "http://127.0.0.1/__openclaw__/share/item/s1", now + remainingMs, 0L)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content: (Any?, Any?) -> Any? = { c, _ ->
            ShareComponentsKt.ShareExpiryCard(share, now, false, true, noop, noop, s85.a, c as Composer, 0)
            Unit
        }
        val root = ComposeSetup.setContent(activity, content)
        idle()
        return root.semantics().map { it.text() }
    }

    @Test
    fun remainingTimeIsRoundedUpAndShownInItsLargestUnits() {
        // For example, 90_061_000 ms is 25 h 1 min 1 s, yet the label names only days and hours;
        // 59_001 ms rounds up to one minute, while 59_000 ms gets a different label.
        for ((ms, label) in listOf(
            90_061_000L to "剩余 1 天 1 小时", 86_400_000L to "剩余 1 天", 3_660_000L to "剩余 1 小时 1 分",
            7_200_000L to "剩余 2 小时", 59_001L to "剩余 1 分", 59_000L to "即将失效", 0L to "已过期",
        )) {
            val texts = cardTexts(ms)
            assertTrue("$ms ms: $texts", texts.contains(label))
        }
    }
}
