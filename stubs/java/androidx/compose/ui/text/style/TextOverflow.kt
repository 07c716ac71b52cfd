// Stand-in for androidx.compose.ui.text.style.TextOverflow: how text that does not fit is shown.
package androidx.compose.ui.text.style

class TextOverflow private constructor(val value: Int) {
    override fun equals(other: Any?): Boolean = other is TextOverflow && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = when (value) {
        1 -> "Clip"
        2 -> "Ellipsis"
        3 -> "Visible"
        else -> "Invalid"
    }

    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
