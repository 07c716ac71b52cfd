// Stand-in for androidx.compose.ui.graphics.TransformOrigin: the pivot of a layer's scale and rotation, as fractions of its size.
package androidx.compose.ui.graphics

class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float) {
    override fun equals(other: Any?): Boolean =
        other is TransformOrigin && other.pivotFractionX == pivotFractionX && other.pivotFractionY == pivotFractionY

    override fun hashCode(): Int = 31 * pivotFractionX.hashCode() + pivotFractionY.hashCode()

    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
    }
}
