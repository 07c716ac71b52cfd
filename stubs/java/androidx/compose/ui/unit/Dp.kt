// Stand-in for androidx.compose.ui.unit.Dp and its .dp extensions: a length in density-independent pixels.
package androidx.compose.ui.unit

class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is Dp && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}

val Int.dp: Dp get() = Dp(this.toFloat())

val Float.dp: Dp get() = Dp(this)

val Double.dp: Dp get() = Dp(this.toFloat())
