package unnamed;

/** The when-mappings of the chat screen: StagingError ordinal -> branch (1 stage failed, 2 shared images omitted). */
public final class SwitchMaps {
    public static final int[] stagingError;

    static {
        int[] map = new int[StagingError.values().length];
        map[StagingError.StageFailed.ordinal()] = 1;
        map[StagingError.SharedImagesOmitted.ordinal()] = 2;
        stagingError = map;
    }

    private SwitchMaps() {
    }
}
