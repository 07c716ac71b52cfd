package unnamed
import kotlin.Unit
import kotlin.ranges.IntRange

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

import java.io.File
import java.util.concurrent.CancellationException

fun requireOnlyFields(request: JsonObject, vararg allowedFields: String) {
    val allowed = allowedFields.toSet()
    for (key in request.keys) {
        // A single unknown key rejects the whole request.
        if (key !in allowed) {
            throw WearRequestException("Unsupported Wear request field")
        }
    }
}

/** Returns the value of [key] only when it is a JSON string. */
fun stringOrNull(obj: JsonObject, key: String): String? =
    (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

fun requireString(obj: JsonObject, key: String, maxCodePoints: Int): String {
    val value = stringOrNull(obj, key) ?: throw WearRequestException("Missing $key")
    // Blank values are rejected; length counts code points, so an emoji counts as one.
    if (value.isBlank() || value.codePointCount(0, value.length) > maxCodePoints) {
        throw WearRequestException("Invalid $key")
    }
    return value
}

fun truncateCodePoints(maxCodePoints: Int, value: String): String {
    if (value.codePointCount(0, value.length) <= maxCodePoints) {
        return value
    }
    // offsetByCodePoints keeps surrogate pairs whole. Example: "a😀b" with maxCodePoints 2 returns
    // "a😀", three chars long.
    return value.substring(0, value.offsetByCodePoints(0, maxCodePoints))
}

/** Cuts [value] at a code point boundary so that its UTF-8 encoding fits into [maxBytes]. */
fun truncateUtf8(maxBytes: Int, value: String): String {
    var index = 0
    var byteCount = 0
    while (index < value.length) {
        // codePointAt reads a whole surrogate pair, and index advances by its char count, so the
        // cut never splits a pair.
        val codePoint = value.codePointAt(index)
        val charCount = Character.charCount(codePoint)
        byteCount += when {
            codePoint <= 0x7F -> 1
            codePoint <= 0x7FF -> 2
            codePoint <= 0xFFFF -> 3
            else -> 4
        }
        // Stops before the code point that would overflow. Example: "aé" with maxBytes 2 counts 1
        // + 2 = 3 bytes and returns "a"; maxBytes 0 returns "" for any non-empty value.
        if (byteCount > maxBytes) {
            break
        }
        index += charCount
    }
    if (index == value.length) {
        return value
    }
    return value.substring(0, index)
}

suspend fun writeMediaTempFile(context: Context, bytes: ByteArray): File? {
    var tempFile: File? = null
    return try {
        withContext(Dispatchers.IO) {
            File.createTempFile("media", null, context.cacheDir).also { file ->
                tempFile = file
                // tempFile is set before the write so a partially written file is still deleted if
                // writeBytes fails or the coroutine is cancelled.
                file.writeBytes(bytes)
            }
        }
    } catch (e: CancellationException) {
        // NonCancellable lets the delete run even though the surrounding coroutine is already
        // cancelled; cancellation is then rethrown, while other errors become null.
        withContext(NonCancellable + Dispatchers.IO) {
            tempFile?.delete()
        }
        throw e
    } catch (e: Throwable) {
        withContext(NonCancellable + Dispatchers.IO) {
            tempFile?.delete()
        }
        null
    }
}

@Composable
fun AudioPlaybackCard(
    attachment: ChatAttachment,
    isLoading: Boolean,
    isTranscoding: Boolean,
    isPlaying: Boolean,
    voicePlaybackActive: Boolean,
    statusMessage: String?,
    positionMs: Long,
    durationMs: Long,
    onTogglePlayback: () -> Unit,
    onSeek: (Float) -> Unit,
    hasPlayer: Boolean,
) {
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.72f),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f)),
    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            MediaAttachmentHeader(attachment)
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(
                    onClick = onTogglePlayback,
                    enabled = !isLoading && !voicePlaybackActive,
                ) {
                    if (isLoading) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else {
                        Icon(
                            imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                            contentDescription = null,
                        )
                    }
                }
                Slider(
                    value = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f,
                    onValueChange = onSeek,
                    modifier = Modifier.weight(1f),
                    enabled = hasPlayer && durationMs > 0L,
                )
            }
            // An explicit status wins over the transcoding and voice-playback notices.
            val message = statusMessage ?: when {
                isTranscoding -> localizedString("Preparing playback\u2026")
                voicePlaybackActive -> localizedString("Paused for voice playback")
                else -> null
            }
            if (message != null) {
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
fun AudioAttachmentPlayer(
    attachment: ChatAttachment,
    voicePlaybackActive: Boolean,
    resolveMedia: suspend (String, MediaKind) -> MediaSourceRequest?,
) {
    MediaAttachmentPlayer(attachment, MediaKind.Audio, voicePlaybackActive, resolveMedia)
}

@Composable
fun MediaAttachmentHeader(attachment: ChatAttachment) {
    val voiceNote = isVoiceNote(attachment)
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = if (voiceNote) Icons.Filled.Mic else Icons.Filled.Videocam,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Blank names fall back to a generic label based on the attachment kind.
        val label = attachment.name?.takeIf { !it.isBlank() }
            ?: if (voiceNote) {
                localizedString("Voice note")
            } else {
                localizedString("Video")
            }
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        val durationMs = attachment.durationMs
        if (durationMs != null) {
            Text(
                text = formatDurationMs(durationMs.toLong()),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun MediaAttachmentPlayer(
    attachment: ChatAttachment,
    kind: MediaKind,
    voicePlaybackActive: Boolean,
    resolveMedia: suspend (String, MediaKind) -> MediaSourceRequest?,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentVoicePlaybackActive = rememberUpdatedState(voicePlaybackActive)
    val scope = rememberCoroutineScope()
    val source = attachment.source
    val deliveryMode = attachment.deliveryMode
    // All state is keyed on source, so a different attachment starts with no player, no file and a
    // zero token.
    val player = remember(source) { mutableStateOf<ExoPlayer?>(null) }
    val tempFile = remember(source) { mutableStateOf<File?>(null) }
    val isLoading = remember(source) { mutableStateOf(false) }
    val statusMessage = remember(source) { mutableStateOf<String?>(null) }
    val isPlaying = remember(source) { mutableStateOf(false) }
    val positionMs = remember(source) { mutableLongStateOf(0L) }
    val durationMs = remember(source) {
        mutableLongStateOf(attachment.durationMs?.takeIf { it >= 0L } ?: 0L)
    }
    val playbackToken = remember(source) { mutableLongStateOf(0L) }

    LaunchedEffect(player.value) {
        val activePlayer = player.value ?: return@LaunchedEffect
        while (isActive) {
            positionMs.longValue = activePlayer.currentPosition.coerceAtLeast(0L)
            val duration = activePlayer.duration
            // Duration stays at the attachment's value until the player reports a positive one; an
            // unknown duration is a negative sentinel in media3.
            if (duration > 0L) {
                durationMs.longValue = duration
            }
            delay(250L)
        }
    }
    LaunchedEffect(voicePlaybackActive) {
    }
    DisposableEffect(lifecycleOwner, player.value) {
        onDispose { }
    }
    DisposableEffect(source, kind) {
        // Leaving the composition or changing source or kind releases the player and deletes its
        // temp file.
        onDispose {
            player.value?.release()
            player.value = null
            tempFile.value?.delete()
            tempFile.value = null
            playbackToken.longValue = 0L
        }
    }

    val onTogglePlayback = {
        if (isPlaying.value) {
            player.value?.pause()
            isPlaying.value = false
        } else {
            startPlayback(
                voicePlaybackActive,
                attachment,
                scope,
                player,
                playbackToken,
                statusMessage,
                tempFile,
                context,
                isPlaying,
                positionMs,
                isLoading,
                resolveMedia,
                kind,
                lifecycleOwner,
                currentVoicePlaybackActive,
            )
            // Syncs the icon for a resumed player; a new player is created asynchronously, so
            // player.value is still null here on first load.
            player.value?.let { isPlaying.value = it.playWhenReady }
        }
    }

    if (kind == MediaKind.Video) {
        VideoPlaybackCard(
            attachment = attachment,
            player = player.value,
            isLoading = isLoading.value,
            isTranscoding = isLoading.value && deliveryMode == "transcode",
            isPlaying = isPlaying.value,
            voicePlaybackActive = voicePlaybackActive,
            statusMessage = statusMessage.value,
            onTogglePlayback = onTogglePlayback,
        )
    } else {
        AudioPlaybackCard(
            attachment = attachment,
            isLoading = isLoading.value,
            isTranscoding = isLoading.value && deliveryMode == "transcode",
            isPlaying = isPlaying.value,
            voicePlaybackActive = voicePlaybackActive,
            statusMessage = statusMessage.value,
            positionMs = positionMs.longValue,
            durationMs = durationMs.longValue,
            onTogglePlayback = onTogglePlayback,
            onSeek = { fraction ->
                val target = (durationMs.longValue * fraction).toLong()
                player.value?.seekTo(target)
                positionMs.longValue = target
            },
            hasPlayer = player.value != null,
        )
    }
}

fun releasePlaybackState(
    playerState: MutableState<ExoPlayer?>,
    tempFile: MutableState<File?>,
    isPlaying: MutableState<Boolean>,
    positionMs: MutableLongState,
    player: ExoPlayer,
    file: File?,
) {
    // Identity checks keep a newer player or file, installed after this one, from being cleared;
    // this player's own file is deleted either way.
    if (playerState.value === player) {
        playerState.value = null
    }
    if (tempFile.value === file) {
        tempFile.value = null
    }
    file?.delete()
    isPlaying.value = false
    positionMs.longValue = 0L
}

fun startPlayback(
    voicePlaybackActive: Boolean,
    attachment: ChatAttachment,
    scope: CoroutineScope,
    playerState: MutableState<ExoPlayer?>,
    playbackToken: MutableLongState,
    statusMessage: MutableState<String?>,
    tempFile: MutableState<File?>,
    context: Context,
    isPlaying: MutableState<Boolean>,
    positionMs: MutableLongState,
    isLoading: MutableState<Boolean>,
    resolveMedia: suspend (String, MediaKind) -> MediaSourceRequest?,
    kind: MediaKind,
    lifecycleOwner: LifecycleOwner,
    currentVoicePlaybackActive: State<Boolean>,
) {
    // Voice playback has priority; a tap while it runs does nothing.
    if (voicePlaybackActive) {
        return
    }
    val existingPlayer = playerState.value
    if (existingPlayer != null) {
        // Resuming still takes a fresh token so an older in-flight load can't take over this
        // player.
        val token = MediaPlaybackCoordinator.beginRequest(existingPlayer)
        playbackToken.longValue = token
        statusMessage.value = null
        if (acquirePlayback(context, playerState, tempFile, isPlaying, positionMs, existingPlayer, tempFile.value, token)) {
            // An ended player would otherwise stay at its end; replay starts from the default
            // position.
            if (existingPlayer.playbackState == Player.STATE_ENDED) {
                existingPlayer.seekToDefaultPosition()
            }
            existingPlayer.playWhenReady = true
            return
        }
        statusMessage.value = localizedString("Audio playback is unavailable")
        return
    }
    val source = attachment.source?.trim()?.takeIf { it.isNotEmpty() }
    if (source == null) {
        statusMessage.value = localizedString("Media unavailable")
        return
    }
    // Only one load per attachment at a time; repeated taps while loading are ignored.
    if (isLoading.value) {
        return
    }
    val token = MediaPlaybackCoordinator.beginRequest(null)
    playbackToken.longValue = token
    isLoading.value = true
    statusMessage.value = null
    // The token is taken before the coroutine starts, so acquirePlayback rejects this load if a
    // newer request begins while media resolves.
    scope.launch {
        try {
            val playbackSource = resolveMedia(source, kind)?.let { resolvePlaybackSource(context, it) }
            if (playbackSource == null) {
                statusMessage.value = localizedString("Media unavailable")
                return@launch
            }
            val newPlayer = createPlayer(context, playbackSource)
            // The player is stored even when it does not start below, so the next tap goes through
            // the resume path instead of loading again.
            playerState.value = newPlayer
            tempFile.value = playbackSource.file
            // Voice state and lifecycle are re-read after the suspend, so media does not start if
            // voice playback began or the screen left STARTED during the load.
            if (!currentVoicePlaybackActive.value &&
                lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                acquirePlayback(context, playerState, tempFile, isPlaying, positionMs, newPlayer, playbackSource.file, token)
            ) {
                newPlayer.playWhenReady = true
                isPlaying.value = true
            }
        } finally {
            // Runs on success, on early return and on cancellation, so the spinner never sticks.
            isLoading.value = false
        }
    }
}

/**
 * Makes [player] the active playback session if [token] is still current,
 * requesting transient audio focus and binding a media session to it.
 */
fun acquirePlayback(
    context: Context,
    playerState: MutableState<ExoPlayer?>,
    tempFile: MutableState<File?>,
    isPlaying: MutableState<Boolean>,
    positionMs: MutableLongState,
    player: ExoPlayer,
    file: File?,
    token: Long,
): Boolean {
    val onRelease = { releasePlaybackState(playerState, tempFile, isPlaying, positionMs, player, file) }
    // Token check, slot swap and focus request run under one lock on the coordinator, so a newer
    // request can't slip in between the check and the session install.
    synchronized(MediaPlaybackCoordinator) {
        // A newer beginRequest has taken over since this token was issued, so this player must not
        // grab focus or the session slot.
        if (MediaPlaybackCoordinator.currentToken != token) {
            return false
        }
        val slot = MediaPlaybackCoordinator.sessionSlot
        var session = slot.value?.takeIf { it.player === player }
        // The same player already holds focus through its session, so no second focus request is
        // made.
        if (session?.audioFocus != null) {
            return true
        }
        val audioManager = context.getSystemService(AudioManager::class.java)
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build(),
            )
            .setWillPauseWhenDucked(true)
            .setOnAudioFocusChangeListener { focusChange ->
                if (focusChange < 0) {
                    player.pause()
                }
            }
            .build()
        if (audioManager.requestAudioFocus(request) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return false
        }
        if (session == null) {
            session = PlaybackSession(player, onRelease)
            val previous = slot.value
            if (previous != session) {
                // The slot is emptied before onReplaced runs so the callback never sees the
                // outgoing session as the current one.
                slot.value = null
                if (previous != null) {
                    slot.onReplaced(previous)
                }
                slot.value = session
            }
        }
        session.audioFocus = AudioFocusHandle(audioManager, request)
        return try {
            val cache = MediaPlaybackCoordinator.mediaSessionCache
            // One MediaSession is kept, tied to one player; a mismatched key means the cached
            // session belongs to another player and is released first.
            if (cache.key === player) {
                checkNotNull(cache.value)
            } else {
                cache.value?.release()
                cache.value = null
                cache.key = null
                val created = MediaSession.Builder(context, player).build()
                // The key is set only after build succeeds, so a throwing build leaves the cache
                // empty rather than pointing at a player with no session.
                cache.key = player
                cache.value = created
            }
            true
        } catch (e: Throwable) {
            MediaPlaybackCoordinator.endSession(session)
            false
        }
    }
}

@Composable
fun VideoAttachmentPlayer(
    attachment: ChatAttachment,
    voicePlaybackActive: Boolean,
    resolveMedia: suspend (String, MediaKind) -> MediaSourceRequest?,
) {
    MediaAttachmentPlayer(attachment, MediaKind.Video, voicePlaybackActive, resolveMedia)
}

@Composable
fun VideoPlaybackCard(
    attachment: ChatAttachment,
    player: ExoPlayer?,
    isLoading: Boolean,
    isTranscoding: Boolean,
    isPlaying: Boolean,
    voicePlaybackActive: Boolean,
    statusMessage: String?,
    onTogglePlayback: () -> Unit,
) {
    val width = attachment.width
    val height = attachment.height
    val aspectRatio = remember(width, height) {
        val validWidth = width?.takeIf { it > 0 }
        val validHeight = height?.takeIf { it > 0 }
        // Falls back to 16:9 when either dimension is missing or not positive. Example: 1920x1080
        // gives about 1.78.
        if (validWidth != null && validHeight != null) {
            validWidth.toFloat() / validHeight
        } else {
            16f / 9f
        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio.coerceIn(0.5f, 2.4f))
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            if (player != null) {
                AndroidView(
                    factory = { viewContext ->
                        PlayerView(viewContext).apply {
                            useController = false
                            this.player = player
                        }
                    },
                    modifier = Modifier.matchParentSize(),
                    update = { view -> view.player = player },
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.Videocam,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(enabled = !voicePlaybackActive && !isLoading, onClick = onTogglePlayback),
                contentAlignment = Alignment.Center,
            ) {
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(28.dp), strokeWidth = 2.dp)
                } else if (!isPlaying) {
                    Surface(
                        shape = CircleShape,
                        color = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.PlayArrow,
                            contentDescription = null,
                            modifier = Modifier.padding(8.dp),
                        )
                    }
                }
            }
        }
        val label = attachment.name?.takeIf { !it.isBlank() } ?: localizedString("Video")
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        val message = statusMessage ?: when {
            isTranscoding -> localizedString("Preparing playback\u2026")
            voicePlaybackActive -> localizedString("Paused for voice playback")
            else -> null
        }
        if (message != null) {
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

fun requireJsonObject(element: JsonElement?, method: String): JsonObject =
    element as? JsonObject
        ?: throw WearResponseException("invalid_response", "$method returned an invalid response")

/** Boolean value of a non-string JSON primitive. */
fun primitiveBooleanOrNull(element: JsonElement?): Boolean? =
    (element as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull

@OptIn(UnstableApi::class)
fun createPlayer(context: Context, source: PlaybackSource): ExoPlayer {
    var httpClient = source.httpClient
    // Only remote sources may ask for the interceptor; newBuilder leaves the shared client
    // unchanged.
    if (source.interceptRequests) {
        httpClient = httpClient.newBuilder()
            .addInterceptor(MediaRequestInterceptor())
            .build()
    }
    val httpDataSourceFactory = OkHttpDataSource.Factory(httpClient)
        .setDefaultRequestProperties(source.headers)
    // DefaultDataSource serves the file URIs of inline media locally and sends network URIs
    // through the OkHttp factory.
    val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
    val player = ExoPlayer.Builder(context)
        .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory()))
        .build()
    // Audio focus is requested separately when playback starts.
    player.setAudioAttributes(
        androidx.media3.common.AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .build(),
        false,
    )
    player.setMediaItem(
        MediaItem.Builder()
            .setUri(Uri.parse(source.uri))
            .setMimeType(source.mimeType)
            .build(),
    )
    // Buffering starts here, before playback is requested, so a later play can begin sooner.
    player.prepare()
    return player
}

fun checkNonNegative(role: String, value: Long) {
    if (value < 0L) {
        throw IllegalArgumentException("$role ($value) must be >= 0")
    }
}

fun checkRoundingUnnecessary(condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

fun copyBoolean(builder: JsonObjectBuilder, obj: JsonObject, key: String) {
    val value = primitiveBooleanOrNull(obj[key])
    if (value != null) {
        builder.put(key, JsonPrimitive(value))
    }
}

fun copyLong(builder: JsonObjectBuilder, obj: JsonObject, key: String) {
    // Numbers sent as strings, such as "5", and fractions are not copied.
    val value = primitiveLongOrNull(obj[key])
    if (value != null) {
        builder.put(key, JsonPrimitive(value))
    }
}

fun copyString(builder: JsonObjectBuilder, obj: JsonObject, key: String, maxCodePoints: Int) {
    val value = stringOrNull(obj, key)
    if (value != null) {
        // Over-long values are shortened rather than rejected.
        builder.put(key, JsonPrimitive(truncateCodePoints(maxCodePoints, value)))
    }
}

fun isVideoAttachment(attachment: ChatAttachment): Boolean {
    // Either the type "video" or a video/ MIME type is enough.
    if (attachment.type != "video") {
        val mimeType = attachment.mimeType
        if (mimeType == null || !mimeType.startsWith("video/")) {
            return false
        }
    }
    return true
}

/** Long value of a non-string JSON primitive. */
fun primitiveLongOrNull(element: JsonElement?): Long? =
    (element as? JsonPrimitive)?.takeIf { !it.isString }?.longOrNull

fun optionalInt(obj: JsonObject, key: String, range: IntRange): Int? {
    // Only an absent key yields null; a present null, string, fraction or out-of-range number
    // throws.
    if (!obj.containsKey(key)) {
        return null
    }
    val value = (obj[key] as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull
    if (value != null && value in range) {
        return value
    }
    throw WearRequestException("Invalid $key")
}

fun optionalString(obj: JsonObject, key: String, maxCodePoints: Int): String? {
    if (!obj.containsKey(key)) {
        return null
    }
    // A present key must hold a non-blank string within the limit, or the request is rejected.
    return requireString(obj, key, maxCodePoints)
}

suspend fun resolvePlaybackSource(context: Context, request: MediaSourceRequest): PlaybackSource? =
    when (request) {
        is InlineMediaRequest -> {
            // A failed temp write makes the whole source unavailable; inline media is played from
            // its file, which the player state later deletes.
            val file = writeMediaTempFile(context, request.bytes) ?: return null
            PlaybackSource(file.toURI().toString(), request.mimeType, request.headers, request.httpClient, file, false)
        }
        is RemoteMediaRequest ->
            PlaybackSource(request.uri, request.mimeType, request.headers, request.httpClient, null, request.interceptRequests)
    }

/** Copies a chat message, keeping only known fields and limiting the size of its text content. */
fun sanitizeChatMessage(element: JsonElement?): JsonObject? {
    val message = element as? JsonObject ?: return null
    // A message without a string role is dropped entirely; every other field is optional.
    val role = stringOrNull(message, "role") ?: return null
    return buildJsonObject {
        copyString(this, message, "id", 128)
        put("role", JsonPrimitive(truncateCodePoints(32, role)))
        copyLong(this, message, "timestamp")
        copyString(this, message, "idempotencyKey", 128)
        val content = message["content"]
        var sanitizedContent: JsonElement? = null
        // One byte budget is shared by all array parts; string content uses its own 1024-byte cap.
        var remainingBytes = 1024
        // Non-string primitives such as numbers keep their literal text as a string; JSON null has
        // no content and is dropped.
        if (content is JsonPrimitive) {
            val text = content.contentOrNull
            if (text != null) {
                sanitizedContent = JsonPrimitive(truncateUtf8(1024, text))
            }
        } else if (content is JsonArray) {
            val parts = ArrayList<JsonElement>()
            var partCount = 0
            for (part in content) {
                // At most 20 parts are kept, and the loop stops once the budget is spent.
                if (remainingBytes == 0 || partCount == 20) {
                    break
                }
                val text = when (part) {
                    is JsonPrimitive -> part.contentOrNull
                    is JsonObject -> {
                        val type = stringOrNull(part, "type")
                        // Objects without a type are treated as text; any other declared type is
                        // dropped.
                        if (type != null && type != "text") {
                            continue
                        }
                        stringOrNull(part, "text")
                    }
                    else -> null
                } ?: continue
                val truncated = truncateUtf8(remainingBytes, text)
                // The remaining budget can't fit even the next code point, so later parts are
                // skipped too.
                if (truncated.isEmpty() && text.isNotEmpty()) {
                    break
                }
                // Rebuilt objects keep only type and text; any other fields of the part are
                // dropped.
                if (part is JsonObject) {
                    parts.add(
                        buildJsonObject {
                            put("type", "text")
                            put("text", truncated)
                        },
                    )
                } else {
                    parts.add(JsonPrimitive(truncated))
                }
                // Budget is charged with the truncated text's UTF-8 size. Example: parts "hello"
                // and "héllo" leave 1024 - 5 - 6 = 1013 bytes.
                remainingBytes -= truncated.toByteArray(Charsets.UTF_8).size
                partCount++
            }
            // An array content always yields an array, possibly empty; other content shapes, such
            // as objects, are omitted.
            sanitizedContent = JsonArray(parts)
        }
        if (sanitizedContent != null) {
            put("content", sanitizedContent)
        }
    }
}

fun sanitizeChatEvent(element: JsonElement?): JsonObject? {
    val event = element as? JsonObject ?: return null
    return buildJsonObject {
        copyString(this, event, "runId", 128)
        copyString(this, event, "sessionKey", 512)
        copyString(this, event, "agentId", 512)
        copyLong(this, event, "seq")
        copyString(this, event, "state", 32)
        copyString(this, event, "deltaText", 2000)
        copyBoolean(this, event, "replace")
        copyString(this, event, "errorMessage", 300)
        copyString(this, event, "stopReason", 100)
        // The nested message goes through the same limits; if it is invalid it is left out while
        // the event is kept.
        val message = sanitizeChatMessage(event["message"])
        if (message != null) {
            put("message", message)
        }
    }
}

fun messageText(element: JsonElement?): String? {
    val content = (element as? JsonObject)?.get("content")
    val text = when (content) {
        is JsonPrimitive -> content.contentOrNull
        is JsonArray -> content.joinToString("") { part ->
            when (part) {
                is JsonPrimitive -> part.contentOrNull.orEmpty()
                is JsonObject -> stringOrNull(part, "text").orEmpty()
                else -> ""
            }
        }
        else -> null
    }
    // An empty array or empty text gives null, the same as missing content.
    if (text != null && text.isNotEmpty()) {
        return text
    }
    return null
}

/** Model name prefixed with its provider, or null when missing or longer than 200 code points. */
fun modelLabel(obj: JsonObject): String? {
    var model = stringOrNull(obj, "model")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val provider = stringOrNull(obj, "modelProvider")?.trim()?.takeIf { it.isNotEmpty() }
    // The provider prefix is not doubled. Example: model "m1" with provider "p" gives "p/m1", and
    // "p/m1" stays as it is.
    if (provider != null && !model.startsWith("$provider/")) {
        model = "$provider/$model"
    }
    // The limit applies after the prefix is added.
    if (model.codePointCount(0, model.length) <= 200) {
        return model
    }
    return null
}
