package unnamed

class PairedStringCall(
  private val owner: ResolveInlineWidgetResourceFunction,
) {
  // The first argument is accepted but not used.
  suspend operator fun invoke(unusedArg: String, firstArg: String, secondArg: String): Any? =
    owner.invoke(firstArg, secondArg)
}
