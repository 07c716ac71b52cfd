package unnamed

import android.content.Context
import java.io.File

/** What the log share action exports: a log range that writes its lines to a file (null when nothing could be read). */
interface LogSource {
    fun exportLogFile(context: Context): File?
}
