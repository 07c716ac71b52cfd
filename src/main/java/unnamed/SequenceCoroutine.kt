/*
 * Builds a suspending block that walks the steps in order, passing each step's index to the
 * runner's primary or secondary action, chosen by the step kind's ordinal.
 */
package unnamed

import kotlin.Unit

fun stepSequence(
    steps: Array<StepKind>,
    runner: StepRunner,
    target: StepTarget,
): suspend StepScope.() -> Unit = {
    var index = 0
    for (step in steps) {
        val position = index++
        when (step.ordinal) {
            // Steps of the first kind need no work.
            0 -> Unit
            1 -> runner.applyPrimary(target, position)
            2 -> runner.applySecondary(target, position)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
