/*
 * Moves the sheet to one state chosen by kind: 1 or 3 hides it, 2 or 5 shows it, 4 or 6 expands
 * it, and any other value partially expands it.
 */
package unnamed

import kotlin.Unit

class DispatchCoroutine(
  private val sheet: ModalSheetState,
  private val kind: Byte
) : suspend (ScopeHolder) -> Unit {
  override suspend fun invoke(scope: ScopeHolder) {
    when (kind) {
      1.toByte(), 3.toByte() -> sheet.hide()
      2.toByte(), 5.toByte() -> sheet.show()
      4.toByte(), 6.toByte() -> sheet.expand()
      else -> sheet.partialExpand()
    }
  }
}
