package unnamed;

/** The level a status badge shows: neutral, success, warning or error (each drawn in its own colours). */
public enum StatusParserEnum {
    Neutral,
    Success,
    Warning,
    Error
}
