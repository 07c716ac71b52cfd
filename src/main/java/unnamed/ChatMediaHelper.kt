/*
 * Shows chat audio and video attachments as playable cards backed by ExoPlayer, loading the media
 * only when the user first taps play. MediaAttachmentPlayer keeps per-source Compose state, polls
 * the player's position and sends taps to startPlayback. startPlayback either resumes an existing
 * player or resolves the source (inline bytes go to a cache temp file through
 * resolvePlaybackSource), builds a player with createPlayer, then calls acquirePlayback.
 * acquirePlayback, holding the MediaPlaybackCoordinator lock, checks that the request token is
 * still current, requests transient audio focus, installs a PlaybackSession in the shared slot and
 * binds a cached MediaSession to the player. Disposal undoes all of this and deletes the temp
 * file.
 */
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

/**
 * Returns the written file, or null on any failure except cancellation, which is rethrown; either
 * way a file that was already created is deleted.
 */
suspend fun writeMediaTempFile(context: Context, bytes: ByteArray): File? {
    var tempFile: File? = null
    return try {
        withContext(Dispatchers.IO) {
            // A null suffix makes createTempFile use ".tmp", so names look like
            // "media<random>.tmp" inside the app cache directory.
            File.createTempFile("media", null, context.cacheDir).also { file ->
                tempFile = file
                file.writeBytes(bytes)
            }
        }
    } catch (e: CancellationException) {
        // NonCancellable is needed because withContext in an already cancelled coroutine would
        // throw at once and skip the delete.
        withContext(NonCancellable + Dispatchers.IO) {
            tempFile?.delete()
        }
        throw e
    } catch (e: Throwable) {
        // Other errors, such as an IOException from a full disk, become null, which
        // resolvePlaybackSource passes on so the caller shows "Media unavailable".
        withContext(NonCancellable + Dispatchers.IO) {
            tempFile?.delete()
        }
        null
    }
}

/**
 * Stateless card: it only displays the values it is given and forwards taps and slider moves to
 * the callbacks owned by MediaAttachmentPlayer.
 */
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
                // The button is disabled while loading or while voice playback is active, so a
                // toggle cannot start competing audio.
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
                // The slider shows position as a fraction, e.g. 30000 of 120000 ms gives 0.25;
                // coerceIn keeps a position past the duration at 1. It stays disabled until a
                // player exists and a positive duration is known.
                Slider(
                    value = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f,
                    onValueChange = onSeek,
                    modifier = Modifier.weight(1f),
                    enabled = hasPlayer && durationMs > 0L,
                )
            }
            // A status message from the caller takes priority; otherwise the transcoding note wins
            // over the voice-pause note.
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
    // Picks the Mic icon and "Voice note" fallback when isVoiceNote is true, otherwise the
    // Videocam icon and "Video".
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
        // Blank names such as "  " are treated as missing, so the fallback label is shown.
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
        // The length text appears only when the attachment carries a duration; formatDurationMs
        // does the formatting.
        if (durationMs != null) {
            Text(
                text = formatDurationMs(durationMs.toLong()),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Every piece of state is keyed on source through remember(source), so when the attachment source
 * changes the player, temp file, position and token all start fresh.
 */
@Composable
fun MediaAttachmentPlayer(
    attachment: ChatAttachment,
    kind: MediaKind,
    voicePlaybackActive: Boolean,
    resolveMedia: suspend (String, MediaKind) -> MediaSourceRequest?,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Wrapped with rememberUpdatedState so the coroutine in startPlayback reads the latest
    // voice-playback flag after resolving finishes, not the value captured at tap time.
    val currentVoicePlaybackActive = rememberUpdatedState(voicePlaybackActive)
    val scope = rememberCoroutineScope()
    val source = attachment.source
    val deliveryMode = attachment.deliveryMode
    val player = remember(source) { mutableStateOf<ExoPlayer?>(null) }
    val tempFile = remember(source) { mutableStateOf<File?>(null) }
    val isLoading = remember(source) { mutableStateOf(false) }
    val statusMessage = remember(source) { mutableStateOf<String?>(null) }
    val isPlaying = remember(source) { mutableStateOf(false) }
    val positionMs = remember(source) { mutableLongStateOf(0L) }
    // Starts from the attachment's metadata duration; a missing or negative value becomes 0, which
    // keeps the slider disabled until the player reports a length.
    val durationMs = remember(source) {
        mutableLongStateOf(attachment.durationMs?.takeIf { it >= 0L } ?: 0L)
    }
    // Holds the token from MediaPlaybackCoordinator.beginRequest for the latest play request and
    // is reset to 0 on disposal.
    val playbackToken = remember(source) { mutableLongStateOf(0L) }

    // Restarts whenever the player instance changes and stops at once when there is none. Every
    // 250 ms it copies the position, and copies the duration only when it is positive, because
    // ExoPlayer reports a negative unset value before the length is known.
    LaunchedEffect(player.value) {
        val activePlayer = player.value ?: return@LaunchedEffect
        while (isActive) {
            positionMs.longValue = activePlayer.currentPosition.coerceAtLeast(0L)
            val duration = activePlayer.duration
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
    // Runs when source or kind changes or the composable leaves. Under the same lock
    // acquirePlayback uses, it ends the coordinator session and releases the cached MediaSession
    // only when they belong to this player, so another attachment's playback is left alone.
    DisposableEffect(source, kind) {
        onDispose {
            player.value?.let { activePlayer ->
                synchronized(MediaPlaybackCoordinator) {
                    MediaPlaybackCoordinator.sessionSlot.value
                        ?.takeIf { it.player === activePlayer }
                        ?.let { MediaPlaybackCoordinator.endSession(it) }
                    val cache = MediaPlaybackCoordinator.mediaSessionCache
                    if (cache.key === activePlayer) {
                        cache.value?.release()
                        cache.value = null
                        cache.key = null
                    }
                }
                // The player is released after the lock block, once the media session bound to it
                // has been released.
                activePlayer.release()
            }
            player.value = null
            tempFile.value?.delete()
            tempFile.value = null
            playbackToken.longValue = 0L
        }
    }

    // Pausing keeps the player and its session, so the next tap goes through the existing-player
    // branch of startPlayback and resumes.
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
            // This update takes effect only for an existing player. A new player is created later
            // inside a coroutine, so player.value is still null here and the coroutine sets
            // isPlaying itself.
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

/**
 * Used as the onRelease callback captured by acquirePlayback. The identity checks clear the shared
 * state only if it still points at this player and file, so a newer player or file installed since
 * is not wiped, while the given file is deleted either way.
 */
fun releasePlaybackState(
    playerState: MutableState<ExoPlayer?>,
    tempFile: MutableState<File?>,
    isPlaying: MutableState<Boolean>,
    positionMs: MutableLongState,
    player: ExoPlayer,
    file: File?,
) {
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

/**
 * Has three paths: do nothing during voice playback, resume an existing player, or resolve and
 * build a new one in a coroutine. Each attempt takes a fresh coordinator token so an older request
 * cannot claim playback.
 */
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
    if (voicePlaybackActive) {
        return
    }
    val existingPlayer = playerState.value
    if (existingPlayer != null) {
        // The existing player is resumed only after acquirePlayback accepts the new token; a
        // player that reached STATE_ENDED is sent back to its default position so the clip replays
        // from the start.
        val token = MediaPlaybackCoordinator.beginRequest(existingPlayer)
        playbackToken.longValue = token
        statusMessage.value = null
        if (acquirePlayback(context, playerState, tempFile, isPlaying, positionMs, existingPlayer, tempFile.value, token)) {
            if (existingPlayer.playbackState == Player.STATE_ENDED) {
                existingPlayer.seekToDefaultPosition()
            }
            existingPlayer.playWhenReady = true
            return
        }
        // Reached when acquirePlayback refuses because of a stale token, denied focus or a media
        // session failure.
        statusMessage.value = localizedString("Audio playback is unavailable")
        return
    }
    // The source is trimmed, and a null or blank value stops here with a message and no request.
    val source = attachment.source?.trim()?.takeIf { it.isNotEmpty() }
    if (source == null) {
        statusMessage.value = localizedString("Media unavailable")
        return
    }
    // Ignores repeat taps while a resolve is still running. The check comes after the source
    // check, so a missing source still shows its message.
    if (isLoading.value) {
        return
    }
    // beginRequest(null) runs before the launch. The token captured here lets acquirePlayback
    // refuse if another request began while this one was resolving.
    val token = MediaPlaybackCoordinator.beginRequest(null)
    playbackToken.longValue = token
    isLoading.value = true
    statusMessage.value = null
    scope.launch {
        try {
            // Both a null from resolveMedia and a failed temp-file write end up as a null playback
            // source.
            val playbackSource = resolveMedia(source, kind)?.let { resolvePlaybackSource(context, it) }
            if (playbackSource == null) {
                statusMessage.value = localizedString("Media unavailable")
                return@launch
            }
            val newPlayer = createPlayer(context, playbackSource)
            // The player and file are stored before acquiring playback, so even if playback does
            // not start, disposal still releases and deletes them, and the next tap resumes the
            // already prepared player.
            playerState.value = newPlayer
            tempFile.value = playbackSource.file
            // The cheap checks come first; acquirePlayback runs last because it requests audio
            // focus and changes the shared session slot.
            if (!currentVoicePlaybackActive.value &&
                lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                acquirePlayback(context, playerState, tempFile, isPlaying, positionMs, newPlayer, playbackSource.file, token)
            ) {
                newPlayer.playWhenReady = true
                isPlaying.value = true
            }
        } finally {
            // Clears the loading flag on success, on a null source, on exceptions and on
            // cancellation alike.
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
    // Captured by the new PlaybackSession so the Compose state can be reset for this exact player
    // and file.
    val onRelease = { releasePlaybackState(playerState, tempFile, isPlaying, positionMs, player, file) }
    synchronized(MediaPlaybackCoordinator) {
        // A token that is no longer current means a newer request has started, so this call claims
        // nothing.
        if (MediaPlaybackCoordinator.currentToken != token) {
            return false
        }
        val slot = MediaPlaybackCoordinator.sessionSlot
        // The session is reused only when the slot already holds this player; if it already has
        // audio focus there is nothing more to do, and the caller just sets playWhenReady.
        var session = slot.value?.takeIf { it.player === player }
        if (session?.audioFocus != null) {
            return true
        }
        val audioManager = context.getSystemService(AudioManager::class.java)
        // The listener pauses on any negative focus change, which covers permanent loss, transient
        // loss and, since setWillPauseWhenDucked is true, loss where ducking would be allowed.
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
        // Denied focus returns before the slot is touched, so the current session stays in place.
        if (audioManager.requestAudioFocus(request) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return false
        }
        // The slot is set to null before onReplaced receives the previous session, and the new
        // session is stored afterwards.
        if (session == null) {
            session = PlaybackSession(player, onRelease)
            val previous = slot.value
            if (previous != session) {
                slot.value = null
                if (previous != null) {
                    slot.onReplaced(previous)
                }
                slot.value = session
            }
        }
        // The session records the manager and request that go with the granted focus.
        session.audioFocus = AudioFocusHandle(audioManager, request)
        return try {
            val cache = MediaPlaybackCoordinator.mediaSessionCache
            // A single-entry cache keyed by player identity: the MediaSession is reused for the
            // same player, while any other player's session is released before a new one is built
            // for this player.
            if (cache.key === player) {
                checkNotNull(cache.value)
            } else {
                cache.value?.release()
                cache.value = null
                cache.key = null
                val created = MediaSession.Builder(context, player).build()
                cache.key = player
                cache.value = created
            }
            true
        } catch (e: Throwable) {
            // If building the media session fails, the just-installed session is passed to
            // endSession and false is returned, so the caller does not start playback.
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

/**
 * Stateless video card: it shows the player surface or a placeholder icon, with a full-size tap
 * overlay for play and pause.
 */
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
    // Uses the attachment's pixel size when both sides are positive, e.g. 1080×1920 gives 0.5625;
    // otherwise it falls back to 16:9.
    val aspectRatio = remember(width, height) {
        val validWidth = width?.takeIf { it > 0 }
        val validHeight = height?.takeIf { it > 0 }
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
                // The factory builds the PlayerView once, and update rebinds it whenever a
                // different player arrives; the built-in controller is off because the overlay
                // handles taps.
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
            // The overlay covers the whole video and stays clickable while playing, even with no
            // icon shown, so a tap on the picture pauses.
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

/**
 * Builds a prepared but paused player. OkHttp handles network URIs, with the request's headers as
 * defaults, and DefaultDataSource also serves the file URIs of inline temp files.
 */
@OptIn(UnstableApi::class)
fun createPlayer(context: Context, source: PlaybackSource): ExoPlayer {
    var httpClient = source.httpClient
    if (source.interceptRequests) {
        // The interceptor is added to a copy built from the source's client, so the shared client
        // is not modified.
        httpClient = httpClient.newBuilder()
            .addInterceptor(MediaRequestInterceptor())
            .build()
    }
    val httpDataSourceFactory = OkHttpDataSource.Factory(httpClient)
        .setDefaultRequestProperties(source.headers)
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
    // prepare starts buffering at once, but playWhenReady stays false until acquirePlayback
    // succeeds in startPlayback.
    player.prepare()
    return player
}

/**
 * Rejects negative values with a message naming the role, e.g. ("offset", -3) gives "offset (-3)
 * must be >= 0".
 */
fun checkNonNegative(role: String, value: Long) {
    if (value < 0L) {
        throw IllegalArgumentException("$role ($value) must be >= 0")
    }
}

/**
 * Throws ArithmeticException when the given condition is false.
 */
fun checkRoundingUnnecessary(condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

/**
 * True when type is "video", or failing that when mimeType starts with "video/"; e.g. type "file"
 * with "video/mp4" is true, and a null mimeType with another type is false.
 */
fun isVideoAttachment(attachment: ChatAttachment): Boolean {
    if (attachment.type != "video") {
        val mimeType = attachment.mimeType
        if (mimeType == null || !mimeType.startsWith("video/")) {
            return false
        }
    }
    return true
}

/**
 * Inline bytes are written to a cache temp file and played through its file URI without request
 * interception, and the file travels with the source so it is deleted later. Remote requests keep
 * their URI, headers, client and interception flag and carry no file. A failed write gives null.
 */
suspend fun resolvePlaybackSource(context: Context, request: MediaSourceRequest): PlaybackSource? =
    when (request) {
        is InlineMediaRequest -> {
            val file = writeMediaTempFile(context, request.bytes) ?: return null
            PlaybackSource(file.toURI().toString(), request.mimeType, request.headers, request.httpClient, file, false)
        }
        is RemoteMediaRequest ->
            PlaybackSource(request.uri, request.mimeType, request.headers, request.httpClient, null, request.interceptRequests)
    }

