package unnamed

/**
 * What the profile section (ProfileSectionContent) shows while it has no profile: loading, the
 * gateway not connected (with a retry), a gateway without profiles, a failed load (with its
 * message and a retry); Ready once the profile is there.
 */
sealed interface ProfileState

object ProfileLoading : ProfileState

object ProfileNotConnected : ProfileState

object ProfileUnsupported : ProfileState

class ProfileFailed(@JvmField val message: String?) : ProfileState

object ProfileReady : ProfileState
