package unnamed

/**
 * A condition a command needs (a permission or a setting): [n] answers whether it holds now; when it
 * does not, the command answers [unavailableResult].
 */
class Requirement(
    @JvmField val n: ma3,
    @JvmField val unavailableResult: CommandResult,
) {
    fun isAvailable(): Boolean = n.invoke() as Boolean
}
