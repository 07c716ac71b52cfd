/*
 * Builds a progress view of session tasks, pages through a session listing, and draws an animated
 * dropdown menu. groupTasks keeps only entries whose keys pass the caller's expansion check and
 * maps each status to an execution phase. It then groups the entries by parent key and splits each
 * group into sections by group label. fetchAllEntries pulls pages through a caller-supplied fetch
 * function, removing duplicates by id within a request budget and an entry cap. The two menu
 * composables draw a scaling, fading, scrollable surface and its rows with enabled or disabled
 * colors, and the small helpers turn blank text and non-string JSON into null.
 */
package unnamed
import kotlin.Unit

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import java.util.ArrayList
import java.util.LinkedHashMap

object ProgressUi {

    /**
     * Created once at object level, so every caller shares the same composable lambda instance.
     */
    val titleContent: ComposableLambda = composableLambdaInstance(-1499680918, false, ConnectionStateContent(2))
    val listContent: ComposableLambda = composableLambdaInstance(2052978209, false, ComposeSlotLambda(28))

    @Composable
    fun DropdownMenuContent(
        modifier: Modifier,
        expandedState: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<TransformOrigin>,
        scrollState: ScrollState,
        shape: Shape,
        containerColor: Color,
        shadowElevation: Dp,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The transition follows expandedState, so each change of its target drives both the scale
        // and alpha animations below.
        val transition = rememberTransition(expandedState, "DropDownMenu")
        val scaleSpec = MaterialTheme.motionScheme.fastSpatialSpec<Float>()
        val alphaSpec = MaterialTheme.motionScheme.fastEffectsSpec<Float>()
        // Collapsed menus sit at 0.8 scale and 0 alpha; expanded ones animate to 1 for both.
        val scaleState = transition.animateFloat(transitionSpec = { scaleSpec }) { expanded -> if (expanded) 1f else 0.8f }
        val alphaState = transition.animateFloat(transitionSpec = { alphaSpec }) { expanded -> if (expanded) 1f else 0f }
        val isInspecting = LocalInspectionMode.current
        // The block is remembered and only reads state values when the layer is updated. Animation
        // frames therefore change the layer without recomposing the Surface.
        val layerBlock: GraphicsLayerScope.() -> Unit = remember(isInspecting, scaleState, expandedState, alphaState) {
            {
                // In inspection mode the menu is drawn at its target state instead of animating
                scaleX = if (!isInspecting) scaleState.value else if (expandedState.targetState) 1f else 0.8f
                // Scale is uniform, so the menu keeps its aspect ratio while it grows.
                scaleY = scaleX
                alpha = if (!isInspecting) alphaState.value else if (expandedState.targetState) 1f else 0f
                // The origin is read on each layer update, so a new value set by the caller takes
                // effect without rebuilding the block.
                transformOrigin = transformOriginState.value
            }
        }
        // The Surface only gets the graphics layer, and the caller's modifier goes to the inner
        // Column, so caller sizing and padding are scaled along with the content.
        Surface(
            modifier = Modifier.graphicsLayer(layerBlock),
            shape = shape,
            color = containerColor,
            tonalElevation = 0.dp,
            shadowElevation = shadowElevation,
            border = null,
        ) {
            Column(modifier = modifier.verticalScroll(scrollState), content = content)
        }
    }

    @Composable
    fun DropdownMenuItemContent(
        text: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        enabled: Boolean,
        colors: MenuItemColors,
        contentPadding: PaddingValues,
    ) {
        // clickable comes before padding, so the whole row, padding included, reacts to taps; when
        // the row is disabled, taps are ignored. The size limits are applied before the padding,
        // so the padding falls inside the 112x48 minimum and the 280 maximum width.
        Row(
            modifier = modifier
                .clickable(
                    interactionSource = null,
                    indication = ripple(true),
                    enabled = enabled,
                    onClick = onClick,
                )
                .fillMaxWidth()
                .sizeIn(minWidth = 112.dp, minHeight = 48.dp, maxWidth = 280.dp)
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // All three slots inherit labelLarge; each slot's content color depends on the enabled
            // flag.
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                if (leadingIcon != null) {
                    CompositionLocalProvider(
                        LocalContentColor provides (if (enabled) colors.leadingIconColor else colors.disabledLeadingIconColor),
                        content = leadingIcon,
                    )
                }
                CompositionLocalProvider(
                    LocalContentColor provides (if (enabled) colors.textColor else colors.disabledTextColor),
                    content = text,
                )
                if (trailingIcon != null) {
                    CompositionLocalProvider(
                        LocalContentColor provides (if (enabled) colors.trailingIconColor else colors.disabledTrailingIconColor),
                        content = trailingIcon,
                    )
                }
            }
        }
    }

    /**
     * For example, "  ab " becomes "ab", while "   " and null both become null.
     */
    fun normalizeOrNull(value: String?): String? {
        return value
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * Only string primitives yield content: a quoted "5" gives "5", while the number 5, booleans,
     * JSON null, objects and arrays give null.
     */
    fun getValueOrNull(value: JsonElement?): String? {
        val primitive = value as? JsonPrimitive ?: return null
        if (!(primitive.isString)) return null
        return primitive.content
    }

    fun toModel(entry: Named): NamedModel {
        return NamedModel(
            key = entry.key,
            label = entry.label,
            state = entry.state,
            text = entry.text
        )
    }

    /**
     * Entries need a non-blank trimmed parentKey to be grouped at all.
     */
    fun groupTasks(entries: ArrayList<SessionEntry>, isExpanded: (String) -> Boolean): List<TaskGroup> {
        val grouped = LinkedHashMap<String, MutableList<GroupedTask>>()
        for (entry in entries) {
            val id = entry.parentKey?.trim() ?: continue
            if (id.isEmpty()) continue

            // An entry passes if its sessionKey or originSessionKey is expanded. Otherwise a
            // parent key with more than two colon parts is tested without its first segment:
            // "run:a:b" tests "a:b", while "run:a" is dropped.
            val isAgentHit = entry.sessionKey?.let(isExpanded) == true || entry.originSessionKey?.let(isExpanded) == true
            if (!isAgentHit) {
                val isRunGroupHit = id.split(':').let { parts -> parts.size > 2 && isExpanded(parts.drop(1).filterNotNull().joinToString(":")) }
                if (!isRunGroupHit) continue
            }

            // The order of the checks matters: an explicit queued or running status wins first,
            // and isRunning then overrides a done or failed status. Entries that match no case are
            // skipped.
            val state = when {
                entry.status == "queued" -> ExecutionPhase.Queued
                entry.status == "running" -> ExecutionPhase.Running
                entry.isRunning == true -> ExecutionPhase.Running
                entry.status == "done" -> ExecutionPhase.Done
                entry.status == "failed" || entry.status == "killed" || entry.status == "timeout" -> ExecutionPhase.Failed
                entry.lifecycle == "active" || entry.pending == true -> ExecutionPhase.Queued
                else -> null
            } ?: continue

            // Uses the first non-blank of displayName, label, title and id, falling back to the id
            // itself.
            val label = listOfNotNull(entry.displayName, entry.label, entry.title, entry.id)
                .firstOrNull { !it.isBlank() }
                ?: entry.id

            // Groups keep the order in which their parent keys first appear. A missing order
            // becomes Int.MAX_VALUE, so any real order wins in the minOf merge below.
            grouped.getOrPut(id) { ArrayList() }.add(
                GroupedTask(
                    label = entry.groupLabel?.trim()?.takeIf { it.isNotEmpty() },
                    order = entry.order ?: Int.MAX_VALUE,
                    summary = entry.summary?.trim()?.takeIf { it.isNotEmpty() },
                    node = TaskNode(
                        key = entry.id,
                        label = label,
                        state = state,
                    ),
                )
            )
        }

        val groups = ArrayList<TaskGroup>(grouped.size)
        for ((key, tasks) in grouped) {
            // Tasks sharing a label form one section; the section keeps the smallest order value
            val sectionsByLabel = LinkedHashMap<String, Triple<String?, Int, MutableList<TaskNode>>>()
            for (task in tasks) {
                // Unlabeled tasks all share the "" key, and their section keeps a null label. Two
                // "Build" tasks with orders 3 and 1 form one section with order 1.
                val sectionKey = task.label ?: ""
                val existing = sectionsByLabel[sectionKey]
                if (existing == null) {
                    sectionsByLabel[sectionKey] = Triple(task.label, task.order, mutableListOf(task.node))
                    continue
                }
                existing.third.add(task.node)
                sectionsByLabel[sectionKey] = Triple(existing.first, minOf(existing.second, task.order), existing.third)
            }

            val sections = ArrayList<TaskSection>(sectionsByLabel.size)
            for ((sectionKey, section) in sectionsByLabel) {
                // Sections are capped at 256 tasks; larger ones are sorted first and the rest counted as hidden
                val ordered = if (section.third.size > 256) section.third.sortedWith(TaskComparators(19)) else section.third
                sections.add(TaskSection(sectionKey, section.first, ordered.take(256), (ordered.size - 256).coerceAtLeast(0)))
            }
            val sortedSections = sections.sortedWith(SectionOrder(SectionOrder(sectionsByLabel, 5), 6))

            val nodes = tasks.map { it.node }
            // The group label is the text after the first colon, so "run:a:b" gives "a:b"; a key
            // with no colon is used whole.
            val label = key.substringAfter(':', key)
            // The counts cover every task in the group, including tasks hidden by the 256 cap.
            val runningCount = nodes.count { it.state == ExecutionPhase.Running }
            val doneCount = nodes.count { it.state == ExecutionPhase.Done }
            val failedCount = nodes.count { it.state == ExecutionPhase.Failed }
            // The summary is the first non-null task summary, in insertion order.
            val summary = tasks.firstNotNullOfOrNull { it.summary }
            groups.add(TaskGroup(key, label, runningCount, doneCount, failedCount, summary, sortedSections))
        }

        // Only groups that still have a queued or running task are kept
        return groups
            .filter { group ->
                group.sections.any { section ->
                    section.tasks.any { it.state == ExecutionPhase.Queued || it.state == ExecutionPhase.Running }
                }
            }
            .sortedWith(TaskComparators(18))
    }

    suspend fun fetchAllEntries(fetchPage: suspend (Int) -> SessionPage): List<SessionEntry> {
        // Entries are keyed by id, so a repeated id replaces the earlier entry while keeping its
        // original position.
        val entriesById = LinkedHashMap<String, SessionEntry>()
        // Page requests allowed across all passes
        var requestBudget = 100
        var pass = 0
        while (pass < 4) {
            val sizeBefore = entriesById.size
            // Each pass restarts at offset 0, and the set ends the pass if an offset comes back a
            // second time.
            val requestedOffsets = LinkedHashSet<Int>()
            var offset = 0
            var total: Number? = null
            // Each request costs one unit of the shared budget of 100, and paging stops once
            // 100000 distinct entries are held.
            while (requestBudget > 0 && entriesById.size < 100000 && requestedOffsets.add(offset)) {
                requestBudget--
                val page = fetchPage(offset)
                total = page.total
                for (item in page.items) {
                    entriesById[item.id] = item
                    if (entriesById.size >= 100000) break
                }
                // Reaching the entry cap returns at once, without finishing the page or the pass.
                if (entriesById.size >= 100000) return entriesById.values.toList()
                // Uses the page's own flag first, then compares against the total: offset 50 with
                // 50 items and a total of 120 gives 100 < 120, so there are more pages. With
                // neither, paging stops.
                val hasMore = page.hasMore ?: total?.let { page.items.size + offset < it.toInt() } ?: false
                // Without a server-given offset, paging advances by the number of items received.
                val nextOffset = page.nextOffset ?: (offset + page.items.size)
                // Stops on no more pages, an empty page, or an offset that does not move forward.
                if (!hasMore || page.items.isEmpty() || nextOffset <= offset) break
                offset = nextOffset
            }
            // Another pass is made only while it still adds entries and the reported total is not reached
            val added = entriesById.size - sizeBefore
            // At most four passes run. The total checked is the one reported by the last page
            // fetched in this pass.
            if (requestBudget == 0 || added == 0 || total == null) break
            if (entriesById.size >= total.toInt()) break
            pass++
        }
        return entriesById.values.toList()
    }
}
