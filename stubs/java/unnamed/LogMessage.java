// Stand-in for a renamed logging message holder: the text that ResourceHelper formats into a log line.
package unnamed;

public class LogMessage {
    public Object text;
    public LogMessage() {}
}
