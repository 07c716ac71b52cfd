/*
 * Declares the camera-level option keys, each pairing a string id with the value class expected
 * for it and a null third argument, for lookup through the inherited retrieveOption.
 */
package unnamed;

public interface CameraCoreConfig extends ConfigSource {
    ConfigOption useCaseConfigFactory = new ConfigOption("camerax.core.camera.useCaseConfigFactory", CaseConfigFactory.class, null);
    ConfigOption useCaseCombinationRequiredRule = new ConfigOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    ConfigOption sessionProcessor = new ConfigOption("camerax.core.camera.SessionProcessor", CaptureSessionProcessor.class, null);
    ConfigOption isPostviewSupported = new ConfigOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    ConfigOption isCaptureProcessProgressSupported = new ConfigOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    /**
     * Returns quietly when retrieveOption finds no session processor, using null as the default;
     * any stored processor leads to FormatErrorReporter.report.
     */
    default void checkSessionProcessor() {
        if (retrieveOption(sessionProcessor, null) == null) {
            return;
        }
        FormatErrorReporter.report();
    }
}
