/*
 * Runs one of seven single-argument suspend-lambda bodies that share three untyped arguments, with
 * caseId choosing the body. invoke casts the arguments for the chosen case, builds a copy bound to
 * the given continuation, and runs it. run uses resumed to tell the first entry from the
 * resumption. The first entry does the work and makes one suspending call. The resumption rethrows
 * any failure and returns that call's result. Cases 0 and 1 drive an anchor store's drag. Case 2
 * opens a database connection under a lock keyed on the resolved path. Case 3 attaches a file,
 * case 4 runs an execution, and cases 5 and 6 update camera request configs.
 */
package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.content.Context
import android.util.Log
import java.io.File
import java.util.LinkedHashMap

/**
 * Consolidated suspend lambdas with multi-case dispatch; [caseId] selects the body that runs.
 */
class MultiStepSuspendLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    completion: Continuation<Any?>?,
    val caseId: Byte
) : SuspendLambda2(1, completion), Callback3 {
    /**
     * Set just before each body's suspending call; a second run call then only checks the call's
     * result.
     */
    var resumed: Boolean = false

    override fun invoke(input: Any?): Any? {
        val completion = input as Continuation<Any?>?
        return when (caseId.toInt()) {
        0 -> {
        val store = arg0 as AnchorStore?
        val setState = arg2 as DragBlock?
        MultiStepSuspendLambda(store, arg1, setState, completion, 0).run(Unit)
    }
        1 -> {
        val store = arg0 as AnchorStore?
        val setState = arg2 as DragBlock?
        MultiStepSuspendLambda(store, arg1, setState, completion, 1).run(Unit)
    }
        2 -> MultiStepSuspendLambda(
        arg0 as DatabaseConnectionFactory?,
        arg1 as ConnectionBlock?,
        arg2 as String?,
        completion,
        2
    ).run(Unit)
        3 -> MultiStepSuspendLambda(
        arg0 as String?,
        arg1 as AttachmentMapper?,
        arg2 as String?,
        completion,
        3
    ).run(Unit)
        4 -> MultiStepSuspendLambda(
        arg0 as ScopedRunner?,
        arg1 as ExecutionTarget?,
        arg2 as BiCallback?,
        completion,
        4
    ).run(Unit)
        5 -> MultiStepSuspendLambda(
        arg0 as RequestControl?,
        arg1 as Map<*, *>?,
        arg2 as ConfigCallback?,
        completion,
        5
    ).run(Unit)
        else -> MultiStepSuspendLambda(
        arg0 as RequestControl?,
        arg1 as CameraConfig?,
        arg2 as Map<*, *>?,
        completion,
        6
    ).run(Unit)
    }
    }

    override fun run(input: Any?): Any? {
        when (caseId.toInt()) {
        0 -> {
        val store = arg0 as AnchorStore
        when {
            // On resumption, case 0 completes with Unit after rethrowing any failure; it never
            // returns the drag block's result.
            resumed -> {
                ResultKt.throwOnFailure(input)
                return Unit
            }
            else -> {
                ResultKt.throwOnFailure(input)
                // The drag begins with arg1 before the restartable block starts, so the block sees
                // the drag already in progress.
                store.beginDrag(arg1)
                val inputs = AnchorsLambda(store, 4)
                val setState = arg2 as DragBlock?
                val block = DragBlockLambda(setState, store, null, 4)
                resumed = true
                // restartable runs the drag block over the anchor inputs. Case 0 only passes up
                // the suspension marker and otherwise returns Unit.
                if (Restarts.restartable(inputs, block, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
        1 -> {
        val store = arg0 as AnchorStore
        when {
            resumed.not() -> {
                ResultKt.throwOnFailure(input)
                // Case 1 first sets the drag target to arg1, then runs the drag block to
                // completion.
                store.dragTarget.setValue(arg1)
                val inputs = TargetLambda(store, 3)
                val setState = arg2 as DragBlock?
                val block = DragBlockLambda(setState, store, null, 5)
                resumed = true
                if (TargetedRestarts.restartable(inputs, block, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            else -> ResultKt.throwOnFailure(input)
        }
        val action = arg1
        // This runs whether the block finished directly or after resuming. The result must be a
        // Boolean; any other type throws here.
        val needsUpdate = store.confirmValueChange.invoke(action) as Boolean
        when {
            needsUpdate -> {
                // When the change is confirmed, the dragger moves to the anchor position of the
                // value, using the last velocity. The current and settled values then both become
                // that value. When it is not confirmed, nothing changes.
                val newState = store.anchors().positionOf(action)
                (store.dragScope as OffsetDragger).dragTo(newState, store.lastVelocity.floatValue())
                store.currentValue.setValue(action)
                store.settledValue.setValue(action)
                Unit
            }
            else -> Unit
        }
        return Unit
    }
        2 -> {
        when {
            resumed.not() -> {
                ResultKt.throwOnFailure(input)
                val k = arg0 as DatabaseConnectionFactory
                val liveSurfaces = arg1 as ConnectionBlock?
                val name = arg2 as String
                resumed = true
                // A name of ":memory:" is kept as is. Any other name becomes the absolute path of
                // the context's database file, falling back to the bare name when the context,
                // file or path is null. With a context, "app.db" turns into that context's
                // database path for app.db; with no context it stays "app.db".
                val resolvedName = when {
                    name != ":memory:" -> {
                        val context: Context? = k.configuration.context
                        when {
                            context != null -> {
                                val file: File? = context.getDatabasePath(name)
                                when {
                                    file != null -> {
                                        val absolutePath: String? = file.absolutePath
                                        when {
                                            absolutePath != null -> absolutePath
                                            else -> name
                                        }
                                    }
                                    else -> name
                                }
                            }
                            else -> name
                        }
                    }
                    else -> name
                }
                // The lock is used only for a file-backed, writable, non-temporary database. A
                // read-only factory or ":memory:" gives shouldLock false.
                val shouldLock = !(k.isReadOnly || k.isTemporary || resolvedName == ":memory:")
                val contextProvider = ConnectionLock(resolvedName, shouldLock)
                val nativeLib = ConnectionHolder()
                val callbacks = OpenConnectionLambda(
                    contextProvider,
                    nativeLib,
                    null,
                    k,
                    liveSurfaces,
                    resolvedName,
                    resolvedName
                )
                // The open lambda runs on the lock's dispatcher. Its result, or the suspension
                // marker, is returned directly as the lambda's result.
                return ContextRunner.runIn(contextProvider.dispatcher, callbacks, this)
            }
            else -> {}
        }
        // On resumption, input is the opened connection's result; a failure is rethrown.
        ResultKt.throwOnFailure(input)
        return input
    }
        3 -> {
        when {
            resumed.not() -> {
                ResultKt.throwOnFailure(input)
                // A null source name ends case 3 with null, without attaching. resumed stays false
                // in that case.
                val sourceName = arg0 as String? ?: return null
                val mapper = arg1 as AttachmentMapper
                val fileName = arg2 as String?
                val helper = mapper.attachmentHelper
                resumed = true
                val attached = helper.attach(sourceName, fileName, this)
                if (attached == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                // A result returned without suspending is cast to Attachment? on the spot; a
                // resumed result is cast the same way below.
                return attached as Attachment?
            }
            else -> {}
        }
        ResultKt.throwOnFailure(input)
        return input as Attachment?
    }
        4 -> {
        when {
            resumed.not() -> {
                ResultKt.throwOnFailure(input)
                val result = arg0 as ScopedRunner
                val videoResults = arg1 as ExecutionTarget?
                val audioResults = arg2 as BiCallback?
                resumed = true
                // Case 4 hands arg1 and arg2 to the runner's execute and returns its result or the
                // suspension marker.
                return result.execute(videoResults, audioResults, this)
            }
            else -> {}
        }
        ResultKt.throwOnFailure(input)
        return input
    }
        5 -> {
        when {
            resumed.not() -> {
                ResultKt.throwOnFailure(input)
                val calibration = arg0 as RequestControl
                val camera2Map = arg1 as Map<*, *>?
                val originalCallback = arg2 as ConfigCallback?
                resumed = true
                // Case 5 updates the DEFAULT config type with the given map and callback.
                return calibration.updateConfig(ConfigType.DEFAULT, camera2Map, originalCallback, this)
            }
            else -> {}
        }
        ResultKt.throwOnFailure(input)
        return input
    }
        else -> {
        val config = arg0 as RequestControl
        when {
            resumed.not() -> {
                ResultKt.throwOnFailure(input)
                when {
                    // The debug line is written only when level 3 is enabled for the "CXCP" tag.
                    LogGate.isEnabled(3, "CXCP") -> {
                        Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                        Unit
                    }
                    else -> Unit
                }
                val builder = config.configs
                val camera2Config = arg1 as CameraConfig?
                val configBuilder = CameraConfigBuilder(0.toByte())
                // The camera config's options are copied into a new builder rather than stored as
                // the caller's object.
                configBuilder.insertAll(camera2Config)
                val originalMap = arg2 as Map<Any, Any>
                // LinkedHashMap copies the caller's map, keeping its entry order. Later changes to
                // the caller's map do not reach the stored entry.
                val mutableMap = LinkedHashMap(originalMap)
                val entry = RequestConfig(configBuilder, mutableMap, null, 12)
                // This replaces any earlier CAMERA2_CAMERA_CONTROL entry. All config types are
                // then merged, so the applied config combines this entry with the others.
                builder.put(ConfigType.CAMERA2_CAMERA_CONTROL, entry)
                val mergedConfig = RequestControl.merge(config.configs)
                resumed = true
                // The merged config is applied, and its result or the suspension marker becomes
                // the lambda's result.
                return config.applyConfig(mergedConfig, null, this)
            }
            else -> {}
        }
        ResultKt.throwOnFailure(input)
        return input
    }
    }
    }
}
