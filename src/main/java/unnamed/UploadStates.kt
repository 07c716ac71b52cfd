package unnamed

/**
 * What preparing a picked avatar image (AvatarEncodeJob) gives: UploadReadyState with the encoded
 * image, or why there is none.
 */
interface UploadState

/** The picked image could not be read or decoded. */
object UploadFailed : UploadState

/** The picked image is over 10 MiB, or no encoding of it fits the upload limits. */
object UploadTooLarge : UploadState

/** users.setAvatar took the image (NodeViewModel.uploadAvatar). */
object UploadSucceeded
