// Stand-in for CameraX's EncoderProfiles video profile proxy (renamed).
package unnamed;

public class VideoProfile {}
