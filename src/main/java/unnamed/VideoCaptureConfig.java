package unnamed;

public final class VideoCaptureConfig implements vp8, d14, ef8 {
    public final wx5 config;
    public static final v00 VIDEO_OUTPUT;
    public static final v00 VIDEO_ENCODER_INFO_FINDER;
    public static final v00 FORCE_ENABLE_SURFACE_PROCESSING;

    static {
        VIDEO_OUTPUT = new v00("camerax.video.VideoCapture.videoOutput", cu8.class, null);
        VIDEO_ENCODER_INFO_FINDER = new v00("camerax.video.VideoCapture.videoEncoderInfoFinder", ot8.class, null);
        FORCE_ENABLE_SURFACE_PROCESSING = new v00("camerax.video.VideoCapture.forceEnableSurfaceProcessing", Boolean.class, null);
    }

    public VideoCaptureConfig(wx5 config) {
        boolean hasDefaultVideoOutput = config.c.containsKey(VIDEO_OUTPUT);
        j0a.b(hasDefaultVideoOutput);
        this.config = config;
    }

    @Override
    public final int s() {
        return 34;
    }

    @Override
    public final uy1 q() {
        return this.config;
    }
}
