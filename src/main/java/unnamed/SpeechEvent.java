package unnamed;

/**
 * What passes between the voice wake controller and its recognizer: the controller's start,
 * trigger and stop requests, and the recognizer's ready, result and error reports.
 */
public interface SpeechEvent {
}
