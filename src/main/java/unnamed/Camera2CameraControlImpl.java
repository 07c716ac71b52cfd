package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Camera2CameraControlImpl implements SessionUpdateListener {
    public ChannelHolder currentRequest; // 注意: 只有在 sessionLock 区域内才能访问

    public ChannelHolder pendingRequest; // 注意: 只有在 sessionLock 区域内才能访问

    public final Object optionsLock;
    public final Object sessionLock;

    /* 注意: 仅在 optionsLock 区域内访问 */
    public OptionsBuilder optionsBuilder;

    public Camera2CameraControlImpl() {
        this.optionsLock = new Object();
        this.sessionLock = new Object();

        this.optionsBuilder = new OptionsBuilder((byte) 0);
    }

    public ChannelHolder updateOptions(
            RequestHandler requestHandler, boolean clearOptionsInUse) {
        final ChannelHolder newRequest = new ChannelHolder();

        OptionBundle optionBundle;
        synchronized (optionsLock) {
            // 获取当前配置好的的 OptionBundle
            optionBundle = optionsBuilder.build();
        }

        synchronized (sessionLock) {
            if (requestHandler != null) {
                ChannelHolder oldRequest = currentRequest;
                if (clearOptionsInUse) {
                    if (oldRequest != null) {
                        oldRequest.completeExceptionally(
                                new OptionsUpdateException("Camera2CameraControl was updated with new options."));
                    }
                } else if (oldRequest != null) {
                    Completions.link(newRequest, oldRequest);
                }

                currentRequest = newRequest;

                // 注入 CameraControl 标签
                Map tagBundle =
                        Collections.singletonMap(
                                "Camera2CameraControl.tag", newRequest.hashCode());

                tagBundle.getClass();

                // 更新 session options
                requestHandler.updateSessionOptions(optionBundle, tagBundle);
            } else {
                ChannelHolder pendingRequestPrev = pendingRequest;
                if (pendingRequestPrev != null) {
                    pendingRequestPrev.completeExceptionally(
                            new OptionsUpdateException("Camera2CameraControl was updated with new options."));
                }

                pendingRequest = newRequest;
            }
        }

        return newRequest;
    }

    @Override
    public void resetPending(
            CaptureResult2 captureResult, long tick, CaptureFrameInfo callback) {
        synchronized (sessionLock) {
            if (currentRequest != null) {
                int tag = currentRequest.hashCode();
                CaptureTags tagBundle = (CaptureTags) captureResult.getOrDefault(CaptureTagKeys.TAGS, CaptureTags.EMPTY);
                if (Objects2.areEqual(tagBundle.tags.get("Camera2CameraControl.tag"), tag)) {
                    currentRequest.complete(null);
                    currentRequest = null;

                    ChannelHolder newRequest = pendingRequest;
                    if (newRequest != null) {
                        newRequest.complete(null);
                        pendingRequest = null;
                    }
                }
            }
        }
    }
}
