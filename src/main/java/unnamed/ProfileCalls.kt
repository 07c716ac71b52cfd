package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** users.self on the connected gateway: the GatewayProfile it answers, else the ProfileState saying why there is none. */
suspend fun NodeViewModel.loadProfile(): Any = profileCall("users.self", null)

/** users.setDisplayName {displayName} on the connected gateway: the profile it answers (as [loadProfile]). */
suspend fun NodeViewModel.saveDisplayName(name: String): Any =
    profileCall("users.setDisplayName", buildJsonObject { put("displayName", name) }.toString())

/**
 * users.setAvatar {mimeType, data} on the connected gateway with the prepared image (AvatarEncodeJob's
 * WebP, base64): UploadSucceeded once the gateway answers the profile, else the ProfileState saying why not.
 */
suspend fun NodeViewModel.uploadAvatar(upload: EncodedImage): Any {
    val params = buildJsonObject {
        put("mimeType", "image/webp")
        put("data", upload.base64)
    }
    val result = profileCall("users.setAvatar", params.toString())
    return if (result is GatewayProfile) UploadSucceeded else result
}

/** Why a profile call gave no profile, as the page says it. */
fun describeProfileError(result: Any?): String = when (result) {
    is ProfileFailed -> result.message ?: "请稍后重试。"
    ProfileNotConnected -> "网关未连接"
    else -> "当前网关版本不支持个人资料"
}

private suspend fun NodeViewModel.profileCall(method: String, params: String?): Any {
    val repo = activeSessionState.value
    if (repo == null || !repo.isGatewayConnected.value) return ProfileNotConnected
    val scope = repo.currentScope()
    return try {
        val reply = repo.sendRequest(scope, method, params, 15000L)
        val profile = (Json.parseToJsonElement(reply) as? JsonObject)?.get("profile")
        profile?.let { ProfileParser.parseProfile(it, scope.stableId ?: "") } ?: ProfileFailed(null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: GatewayRequestException) {
        if (e.isMethodUnsupportedError(method)) ProfileUnsupported else ProfileFailed(e.error.message)
    } catch (e: GatewayClosedException) {
        ProfileNotConnected
    } catch (e: Exception) {
        ProfileFailed(e.message)
    }
}

/**
 * The [profile]'s avatar from the connected gateway's HTTP side (AvatarFetchContinuation, the
 * profile's update time as the revision): AvatarFetchSuccess, AvatarNotFound or AvatarFetchError;
 * null while no gateway is connected.
 */
suspend fun NodeViewModel.fetchAvatar(profile: GatewayProfile): Any? {
    val info = activeSessionState.value?.agentInfo() ?: return null
    return withContext(Dispatchers.IO) { AvatarFetchContinuation(info, profile.id, profile.updatedAtMs, null).invokeSuspend(Unit) }
}

/**
 * (Re)loads the profile (kind 0: the retry of "not connected", kind 1: of a failed load): the
 * message and error of the last action are cleared, the section shows loading, then the profile
 * (profileState, state Ready) or why there is none (state).
 */
class ProfileAction(
    private val scope: ScopeHolder,
    private val profileState: MutableState2<Any?>,
    private val state: MutableState2<Any?>,
    private val viewModel: NodeViewModel,
    private val messageState: MutableState2<Any?>,
    private val errorState: MutableState2<Any?>,
    @JvmField val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any {
        messageState.value = null
        errorState.value = null
        state.value = ProfileLoading
        scope.launch {
            val result = viewModel.loadProfile()
            if (result is GatewayProfile) {
                profileState.value = result
                state.value = ProfileReady
            } else {
                profileState.value = null
                state.value = result
            }
        }
        return Unit
    }
}

/** Fetches the [profile]'s avatar in [scope] (the avatar's launched effect) into [avatarState]: the fetch result. */
fun launchAvatarFetch(scope: kotlinx.coroutines.CoroutineScope, viewModel: NodeViewModel, profile: GatewayProfile, avatarState: MutableState2<Any?>) {
    scope.launch { avatarState.value = viewModel.fetchAvatar(profile) }
}

/**
 * Saves [name] as the display name in [scope] (the nickname editor's "保存"): the page's message
 * and error of the last action are cleared (as the avatar upload clears them) and while saving
 * [savingState] is true; the profile the gateway answers replaces [profileState] and the editor
 * closes ([editingState] false) with the "昵称已更新" message, else the editor stays with why, while it still holds the
 * name ([draftState]; an editor closed and opened again meanwhile starts from the profile's, with no error of an earlier try).
 */
fun launchSaveDisplayName(
    scope: kotlinx.coroutines.CoroutineScope, viewModel: NodeViewModel, name: String, profileState: MutableState2<Any?>,
    editingState: MutableState2<Any?>, savingState: MutableState2<Any?>, editorErrorState: MutableState2<Any?>, messageState: MutableState2<Any?>,
    errorState: MutableState2<Any?>, draftState: MutableState2<Any?>,
) {
    savingState.value = true
    editorErrorState.value = null
    messageState.value = null
    errorState.value = null
    scope.launch {
        val result = viewModel.saveDisplayName(name)
        savingState.value = false
        if (result is GatewayProfile) {
            profileState.value = result
            editingState.value = false
            messageState.value = "昵称已更新"
        } else if ((draftState.value as String).trim() == name) {
            editorErrorState.value = describeProfileError(result)
        }
    }
}

/**
 * Uploads the image picked for the avatar ([uri], the photo picker's result) in [scope]:
 * AvatarUploadCoroutine sets [busyState], then the message or the error; once the gateway took the
 * image, the profile is read again into [profileState], so the avatar row fetches the new one.
 */
fun launchAvatarUpload(
    scope: kotlinx.coroutines.CoroutineScope, context: Context, uri: Uri, viewModel: NodeViewModel, profileState: MutableState2<Any?>,
    busyState: MutableState<Boolean>, messageState: MutableState<String?>, errorState: MutableState<String?>,
) {
    scope.launch {
        AvatarUploadCoroutine(context, uri, viewModel, busyState, messageState, errorState).invoke(null)
        if (errorState.value == null) {
            // A nickname saved while the read was on its way answered a newer profile: that one stays.
            val shown = profileState.value
            (viewModel.loadProfile() as? GatewayProfile)?.let { if (profileState.value === shown) profileState.value = it }
        }
    }
}
