/*
 * Combines level-gated wrappers around android.util.Log with the building of Compose vector
 * painters and a coroutine helper. Each log method passes its Android priority, from 3 (debug) to
 * 6 (error), to isLoggable. isLoggable checks the mutable minLogLevel first and falls back to
 * Log.isLoggable. rememberVectorPainter turns an ImageVector into a VGroup tree via the recursive
 * addVectorNodes, wraps it in a VectorPainter and caches it by image id and density.
 * withContextUndispatched runs a block in the calling thread under a temporarily installed thread
 * context.
 */
package unnamed

import android.graphics.Path
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object VectorLog {
    /**
     * Levels at or above this value log whatever the tag settings; the default 3 lets debug
     * through error pass, so only lower levels such as verbose (2) defer to the tag check.
     */
    var minLogLevel: Byte = 3

    fun logInfo(tag: String?, msg: String?) {
        if (isLoggable(4, tag)) {
            Log.i(tag, msg)
        }
    }

    fun logDebug(tag: String?, msg: String?) {
        if (isLoggable(3, tag)) {
            Log.d(tag, msg)
        }
    }

    fun logWarning(tag: String?, msg: String?) {
        if (isLoggable(5, tag)) {
            Log.w(tag, msg)
        }
    }

    fun logError(tag: String?, msg: String?) {
        if (isLoggable(6, tag)) {
            Log.e(tag, msg)
        }
    }

    fun logErrorWithThrowable(tag: String?, msg: String?, tr: Throwable?) {
        if (isLoggable(6, tag)) {
            Log.e(tag, msg, tr)
        }
    }

    fun logWarningThrowable(tag: String?, msg: String?, tr: Throwable?) {
        if (isLoggable(5, tag)) {
            Log.w(tag, msg, tr)
        }
    }

    fun isLoggable(level: Int, tag: String?): Boolean {
        // Either test is enough: with minLogLevel set to 7, a warning (5) still logs if
        // Log.isLoggable reports the tag enabled at level 5.
        return level >= minLogLevel || Log.isLoggable(tag, level)
    }

    // Packs two floats into one long, first value in the high 32 bits.
    private fun packFloats(first: Float, second: Float): Long {
        // Raw bits keep each float exact, and the mask stops sign extension: packing 1f with -1f
        // without the mask would fill the high half with ones.
        return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }

    @Composable
    fun rememberVectorPainter(image: ImageVector): VectorPainter {
        val density = LocalDensity.current
        // A single packed key makes remember rebuild the painter whenever the image id or the
        // density changes, for example when density goes from 2.0 to 3.0.
        val key = packFloats(image.genId.toFloat(), density.density)
        return remember(key) {
            val rootGroup = VGroup()
            addVectorNodes(rootGroup, image.root)
            // Dp sizes become pixels at the current density, so 24 dp at density 2.0 gives 48 px.
            val widthPx = with(density) { Dp(image.defaultWidth).toPx() }
            val heightPx = with(density) { Dp(image.defaultHeight).toPx() }
            val defaultSize = packFloats(widthPx, heightPx)
            // A NaN viewport dimension falls back to the pixel size, which makes viewport units
            // map one to one onto drawn pixels.
            val viewportWidth = if (image.viewportWidth.isNaN()) widthPx else image.viewportWidth
            val viewportHeight = if (image.viewportHeight.isNaN()) heightPx else image.viewportHeight
            val viewportSize = packFloats(viewportWidth, viewportHeight)
            val painter = VectorPainter(rootGroup)
            // 16 is the packed value of an unspecified tint color
            val colorFilter = if (image.tintColor != 16L) TintColorFilter(image.tintColor, image.tintBlendMode) else null
            // The painter's size is the default drawn size in pixels, while the vector's viewport
            // size is the coordinate space its paths use.
            painter.size.setValue(GeometrySize(defaultSize))
            painter.autoMirror.setValue(image.autoMirror)
            val vector = painter.vector
            vector.intrinsicColorFilter.setValue(colorFilter)
            vector.viewportSize.setValue(GeometrySize(viewportSize))
            vector.name = image.name
            painter
        }
    }

    /**
     * Copies each child of the source group into the target VGroup at the same index, recursing
     * into nested groups; children that are neither paths nor groups are skipped.
     */
    fun addVectorNodes(group: VGroup, parentGroup: VectorGroupNode) {
        val children = parentGroup.children
        for (i in 0 until children.size) {
            val node = children[i]
            if (node is PathNode) {
                val path = VPath()
                path.pathData = node.pathData
                // Every assignment below is followed by invalidate, and path, stroke and trim
                // changes also set their own dirty flag so that the derived data is rebuilt.
                path.isPathDirty = true
                path.invalidate()
                // A pathFillType of 1 selects even-odd filling, and any other value selects
                // winding.
                path.renderPath.internalPath.setFillType(if (node.pathFillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
                path.invalidate()
                path.invalidate()
                path.fill = node.fill
                path.invalidate()
                path.fillAlpha = node.fillAlpha
                path.invalidate()
                path.stroke = node.stroke
                path.invalidate()
                path.strokeAlpha = node.strokeAlpha
                path.invalidate()
                path.strokeLineWidth = node.strokeLineWidth
                path.isStrokeDirty = true
                path.invalidate()
                path.strokeLineCap = node.strokeLineCap
                path.isStrokeDirty = true
                path.invalidate()
                path.strokeLineJoin = node.strokeLineJoin
                path.isStrokeDirty = true
                path.invalidate()
                path.strokeLineMiter = node.strokeLineMiter
                path.isStrokeDirty = true
                path.invalidate()
                path.trimPathStart = node.trimPathStart
                path.isTrimPathDirty = true
                path.invalidate()
                path.trimPathEnd = node.trimPathEnd
                path.isTrimPathDirty = true
                path.invalidate()
                path.trimPathOffset = node.trimPathOffset
                path.isTrimPathDirty = true
                path.invalidate()
                group.insertChild(i, path)
            } else if (node is VectorGroupNode) {
                val childGroup = VGroup()
                childGroup.name = node.name
                childGroup.invalidate()
                childGroup.rotation = node.rotation
                // Each transform field marks the matrix dirty so that it is rebuilt from rotation,
                // scale, translation and pivot.
                childGroup.isMatrixDirty = true
                childGroup.invalidate()
                childGroup.scaleX = node.scaleX
                childGroup.isMatrixDirty = true
                childGroup.invalidate()
                childGroup.scaleY = node.scaleY
                childGroup.isMatrixDirty = true
                childGroup.invalidate()
                childGroup.translationX = node.translationX
                childGroup.isMatrixDirty = true
                childGroup.invalidate()
                childGroup.translationY = node.translationY
                childGroup.isMatrixDirty = true
                childGroup.invalidate()
                childGroup.pivotX = node.pivotX
                childGroup.isMatrixDirty = true
                childGroup.invalidate()
                childGroup.pivotY = node.pivotY
                childGroup.isMatrixDirty = true
                childGroup.invalidate()
                childGroup.clipPathData = node.clipPathData
                childGroup.isClipPathDirty = true
                childGroup.invalidate()
                // The child group is fully populated before it is inserted into its parent.
                addVectorNodes(childGroup, node)
                group.insertChild(i, childGroup)
            }
        }
    }

    /**
     * Starts block without dispatching, in the caller's thread, while newContext's thread-local
     * state is installed, and returns the block's result or suspends as the block does.
     */
    suspend fun <T, V> withContextUndispatched(
        newContext: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T
    ): T {
        // Keeps the thread state that newContext replaces so the finally block can restore it;
        // countOrElement is passed straight through to ThreadContexts.
        val oldState = ThreadContexts.update(newContext, countOrElement)
        try {
            // Wrapping uCont in a StackFrameContinuation gives the block newContext together with
            // the caller's continuation.
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(uCont, newContext))
            }
        } finally {
            // Restoring in finally brings back the previous thread state even when block throws.
            ThreadContexts.restore(newContext, oldState)
        }
    }

    /**
     * Created once with the object and shared by every caller that reads it.
     */
    val resumeToken = Token("RESUME_TOKEN", 7)
}
