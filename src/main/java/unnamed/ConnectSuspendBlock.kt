/*
 * Passes host, path, name and set to ClientDatabases.instance.open with the application context,
 * returning its result.
 */
package unnamed

import android.content.Context

suspend fun ConnectSuspendBlock(
    context: Context,
    host: String,
    path: String,
    name: String,
    set: Set<String>,
): Any? {
    return ClientDatabases.instance.open(
        context.applicationContext,
        host, path, name, set
    )
}
