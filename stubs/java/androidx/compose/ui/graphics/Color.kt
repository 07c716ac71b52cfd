// Stand-in for androidx.compose.ui.graphics.Color: a packed colour, sharing unnamed.ColorMath with the renamed colour types.
package androidx.compose.ui.graphics

import unnamed.ColorMath

class Color(val value: Long) {
    val red: Float get() = ColorMath.red(value)
    val green: Float get() = ColorMath.green(value)
    val blue: Float get() = ColorMath.blue(value)
    val alpha: Float get() = ColorMath.alpha(value)

    fun copy(alpha: Float = this.alpha): Color = Color(ColorMath.withAlpha(alpha, value))

    override fun equals(other: Any?): Boolean = other is Color && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = ColorMath.format(value)

    companion object {
        val Black = Color(ColorMath.BLACK)
        val White = Color(ColorMath.WHITE)
        val Transparent = Color(ColorMath.TRANSPARENT)
        val Unspecified = Color(ColorMath.UNSPECIFIED)
    }
}
