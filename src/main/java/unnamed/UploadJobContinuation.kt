/*
 * Queues an upload as a resumable coroutine state machine: it checks queue limits, writes a job
 * row and an optional request record, registers the source and position, then stores each chunk
 * spec as an attachment row followed by its data in parts. label marks the step to resume at, and
 * before every call that may suspend the locals that are still needed are copied into the fields,
 * which the restore branches read back on resumption. Every database call goes through ez9.c with
 * one of two numeric codes chosen by the config's variant. The run ends with QueueFull,
 * QueueTooLarge or an Enqueued entry describing the stored job and its attachments.
 */
package unnamed
import kotlin.Unit

import java.util.ArrayList
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min

class UploadJobContinuation(
    val repository: OutboxStore,
    val uploadConfig: JobConfig,
    val fileId: String,
    val fileSize: Long,
    val lastModified: Long,
    val requestId: String?,
    val fileName: String,
    val author: String,
    val description: String,
    val parentId: Long?,
    val folderId: String,
    val chunkSpecs: List<ChunkSpec>,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the value passed to create; invokeSuspend reads it as a DelegatingFlow and hands it to
     * the repository calls.
     */
    var scope: Any? = null
    var jobRecord: RemoteEntry? = null
    var chunkList: MutableCollection<Any?>? = null
    var chunkIterator: Iterator<*>? = null
    var currentChunkInfo: ChunkSpec? = null
    var transferConfig: JobConfig? = null
    var sourceSpec: BranchRef? = null
    var currentChunk: OutboxAttachmentRow? = null
    var destination: MutableCollection<Any?>? = null
    /**
     * Number of the last part written; the resume path increments it before writing the next part.
     */
    var partNumber: Int = 0
    var chunkIndex: Int = 0
    var position: Int = 0
    var updatedAt: Long = 0L
    /**
     * End offset of the part being written, saved so that a resume at step 12 carries on from the
     * following part.
     */
    var byteOffset: Int = 0
    /**
     * Index that the next chunk row receives once the current row's parts are done.
     */
    var nextIndex: Int = 0
    /**
     * Values 1 to 12 each name the call started last; 0 means a fresh run.
     */
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as UploadJobContinuation).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every constructor argument and takes only scope from value, so each invoke starts
        // at label 0 with empty progress fields.
        val created = UploadJobContinuation(repository, uploadConfig, fileId, fileSize, lastModified, requestId, fileName, author, description, parentId, folderId, chunkSpecs, completion as Continuation<Unit>)
        created.scope = value
        return created
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentScope = scope as DelegatingFlow?
        // label holds the step to resume at; earlier steps are skipped on resumption
        val resumeAt = label.toInt()
        if (resumeAt !in 0..12) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        z3a.e(result)
        var value = result
        val time: Long
        val job: RemoteEntry
        val positionValue: Int
        val config: JobConfig
        val rows: MutableCollection<Any?>
        val iterator: Iterator<*>
        var spec: ChunkSpec? = null
        var row: OutboxAttachmentRow? = null
        var index = 0
        var next = 0
        var part = 0
        var offset = 0
        var step: Int
        if (resumeAt <= 10) {
            if (resumeAt < 10) {
                // Resuming at 5 means the request record was saved, so the FileFolderUpdate step
                // must still run.
                var clearPrevious = resumeAt == 5
                if (resumeAt < 5) {
                    if (resumeAt < 1) {
                        scope = currentScope
                        label = 1
                        if (repository.prepare(currentScope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    if (resumeAt < 2) {
                        scope = currentScope
                        label = 2
                        value = when (uploadConfig.variant) {
                            0 -> ez9.c(this, FileIdQuery(fileId, null, 13), uploadConfig.database, true, false)
                            else -> ez9.c(this, FileIdQuery(fileId, null, 26), uploadConfig.database, true, false)
                        }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Only checked when the step-2 query was evaluated in this pass, because after
                    // a resume at 3 or later value holds a different result. Example: a result of
                    // 50 or more returns QueueFull before anything is written.
                    if (resumeAt < 3 && (value as Number).toInt() >= 50) {
                        return QueueFull
                    }
                    // The size check runs only for a positive fileSize, or when resuming right
                    // after its query; a zero-size file skips it. Example: a query result of
                    // 50,000,000 plus a fileSize of 400,000 exceeds 50,331,648 and returns
                    // QueueTooLarge.
                    if (resumeAt == 3 || (resumeAt < 3 && fileSize > 0L)) {
                        if (resumeAt < 3) {
                            scope = currentScope
                            label = 3
                            value = when (uploadConfig.variant) {
                                0 -> ez9.c(this, FileIdQuery(fileId, null, 7), uploadConfig.database, true, false)
                                else -> ez9.c(this, FileIdQuery(fileId, null, 20), uploadConfig.database, true, false)
                            }
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // total size limit of 48 MiB
                        if ((value as Number).toLong() + fileSize > 50331648L) {
                            return QueueTooLarge
                        }
                    }
                    val lowerBound: Long
                    if (resumeAt < 4) {
                        scope = currentScope
                        lowerBound = lastModified
                        // lastModified is saved in updatedAt first, so that a resumption at step 4
                        // can rebuild lowerBound from the field.
                        updatedAt = lowerBound
                        label = 4
                        value = uploadConfig.latestTimestamp(fileId, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        lowerBound = updatedAt
                    }
                    val latest = value as Long?
                    time = max(lowerBound, (latest ?: Long.MIN_VALUE) + 1L)
                    // A blank or whitespace-only requestId counts as absent, and a random UUID
                    // becomes the job id; otherwise the trimmed text is both the job id and the
                    // request key.
                    val requestKey = requestId?.trim()?.takeIf { it.length > 0 }
                    val jobId = requestKey ?: UUID.randomUUID().toString()
                    job = RemoteEntry(jobId, fileId, fileName, author, description, time, "queued", 0, null, parentId, folderId)
                    if (requestKey != null) {
                        val request = RequestRecord(requestKey, fileId, folderId, fileName)
                        scope = currentScope
                        jobRecord = job
                        updatedAt = time
                        label = 5
                        val saved = when (uploadConfig.variant) {
                            0 -> ez9.c(this, DaoEntityCall(uploadConfig, request, null, 23), uploadConfig.database, false, true)
                            else -> ez9.c(this, DaoEntityCall(uploadConfig, request, null, 27), uploadConfig.database, false, true)
                        }
                        if (saved === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Only a job that carries a request key runs the FileFolderUpdate step.
                        clearPrevious = true
                    }
                } else {
                    // Resumed at 5 or later: the job and its time come from the fields saved
                    // before suspending.
                    time = updatedAt
                    job = jobRecord!!
                }
                if (clearPrevious) {
                    scope = currentScope
                    jobRecord = job
                    updatedAt = time
                    label = 6
                    val cleared = when (uploadConfig.variant) {
                        0 -> ez9.c(this, FileFolderUpdate(fileId, folderId, null, 5), uploadConfig.database, false, true)
                        else -> ez9.c(this, FileFolderUpdate(fileId, folderId, null, 8), uploadConfig.database, false, true)
                    }
                    if (cleared === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs on a fresh pass and when resuming at 5 or 6; a resume at 7 or later means
                // the job row was already inserted.
                if (resumeAt < 7) {
                    scope = currentScope
                    jobRecord = job
                    updatedAt = time
                    label = 7
                    val inserted = when (uploadConfig.variant) {
                        0 -> ez9.c(this, DaoEntityCall(uploadConfig, job, null, 22), uploadConfig.database, false, true)
                        else -> ez9.c(this, DaoEntityCall(uploadConfig, job, null, 26), uploadConfig.database, false, true)
                    }
                    if (inserted === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumeAt < 9) {
                    val source: BranchRef
                    if (resumeAt < 8) {
                        source = BranchRef(fileName, folderId)
                        scope = currentScope
                        jobRecord = job
                        sourceSpec = source
                        updatedAt = time
                        label = 8
                        if (repository.registerSource(currentScope, fileId, source, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // Resuming at 8 recovers the BranchRef saved before registerSource.
                        source = sourceSpec as BranchRef
                    }
                    scope = currentScope
                    jobRecord = job
                    sourceSpec = null
                    updatedAt = time
                    label = 9
                    value = OutboxStore.resolvePosition(currentScope, fileId, source, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // checkNotNull throws IllegalStateException if resolvePosition gave null; the
                // position is then used for both position values of the final entry.
                val resolved = checkNotNull(value)
                positionValue = (resolved as PositionResult).position
                scope = null
                jobRecord = job
                sourceSpec = null
                updatedAt = time
                position = positionValue
                label = 10
                if (repository.updateProgress(currentScope, job.id, 1, positionValue, false, false, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                positionValue = position
                time = updatedAt
                job = jobRecord!!
            }
            config = uploadConfig
            rows = ArrayList<Any?>(chunkSpecs.size)
            iterator = chunkSpecs.iterator()
            index = 0
            step = 0
        } else {
            next = nextIndex
            positionValue = position
            time = updatedAt
            // Resuming at 11 or 12 rebuilds the loop state from the fields. index is not restored,
            // because it is replaced by next when the current row finishes.
            rows = destination!!
            row = currentChunk
            spec = currentChunkInfo
            iterator = chunkIterator!!
            config = transferConfig!!
            job = jobRecord!!
            if (resumeAt == 11) {
                step = 1
            } else {
                offset = byteOffset
                part = partNumber
                step = 2
            }
        }
        // Step 0 takes the next spec and inserts its row, step 1 starts that row's parts at 0, and
        // step 2 writes the following part.
        while (true) {
            if (step == 0) {
                // Once every spec is done, the collected rows are mapped to items in insertion
                // order and returned with the job's values, a fixed 1, and positionValue twice.
                if (!iterator.hasNext()) {
                    val rowList = rows as List<*>
                    val status = StatusParser.parse(job.status)
                    val items = ArrayList<Any?>(rowList.size)
                    for (attachment in rowList) {
                        items.add(AttachmentMapper.toItem(attachment as OutboxAttachmentRow))
                    }
                    return Enqueued(OutboxEntry(job.id, job.fileName, job.author, job.description, job.updatedAt, status, job.attempts, job.error, job.parentId, job.folderId, items, 1, positionValue, positionValue, false, false))
                }
                val nextSpec = iterator.next() as ChunkSpec
                next = index + 1
                spec = nextSpec
                // The row stores the chunk's place in the list and its full byte count, and gets a
                // fresh id each time.
                val newRow = OutboxAttachmentRow(UUID.randomUUID().toString(), job.id, index, nextSpec.name, nextSpec.mimeType, nextSpec.width, nextSpec.height, nextSpec.data.size)
                row = newRow
                scope = null
                jobRecord = job
                sourceSpec = null
                transferConfig = config
                chunkList = rows
                chunkIterator = iterator
                currentChunkInfo = nextSpec
                currentChunk = newRow
                destination = rows
                updatedAt = time
                position = positionValue
                nextIndex = next
                chunkIndex = index
                label = 11
                val inserted = when (config.variant) {
                    0 -> ez9.c(this, DaoEntityCall(config, newRow, null, 24), config.database, false, true)
                    else -> ez9.c(this, DaoEntityCall(config, newRow, null, 28), config.database, false, true)
                }
                if (inserted === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                step = 1
                continue
            }
            if (step == 1) {
                part = 0
                offset = 0
            } else {
                part++
            }
            val data = spec!!.data
            // Example: 1,200,000 bytes are written as part 0 (0 to 524,288), part 1 (to 1,048,576)
            // and part 2 (to 1,200,000). A chunk with empty data writes no parts but still gets
            // its row.
            if (offset < data.size) {
                // parts of at most 512 KiB
                val end = min(524288 + offset, data.size)
                val chunkPart = AttachmentPart(part, row!!.id, spec.data.copyOfRange(offset, end))
                scope = null
                jobRecord = job
                sourceSpec = null
                transferConfig = config
                chunkList = rows
                chunkIterator = iterator
                currentChunkInfo = spec
                currentChunk = row
                destination = rows
                updatedAt = time
                position = positionValue
                nextIndex = next
                partNumber = part
                // byteOffset gets end rather than offset because, after a resume, the part just
                // written is already stored.
                byteOffset = end
                label = 12
                val written = when (config.variant) {
                    0 -> ez9.c(this, DaoEntityCall(config, chunkPart, null, 25), config.database, false, true)
                    else -> ez9.c(this, DaoEntityCall(config, chunkPart, null, 29), config.database, false, true)
                }
                if (written === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                offset = end
                step = 2
            } else {
                // A row joins the result only after all of its parts are stored, and index then
                // moves on to next.
                rows.add(row)
                index = next
                step = 0
            }
        }
    }
}
