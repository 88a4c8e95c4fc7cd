package unnamed;

/**
 * What is selected in the web editor, as the keyboard tools show it (KeyboardToolsState): nothing,
 * text (the style tools apply) or a link (the link tools apply).
 */
public enum ContentSelection {
    NONE,
    TEXT,
    LINK
}
