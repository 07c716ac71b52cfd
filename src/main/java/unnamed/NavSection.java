/*
 * Names four sections, Connect, Chat, Voice and Settings, in declaration order.
 */
package unnamed;

public enum NavSection {
    Connect,
    Chat,
    Voice,
    Settings;
}
