package unnamed;

/** Something that holds the microphone (while one is active, voice wake pauses). */
public interface SpeechSource {
}
