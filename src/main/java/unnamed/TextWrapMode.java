package unnamed;

/**
 * Two-valued mode with no behaviour of its own; Wrap and Expand are its only constants.
 */
public enum TextWrapMode {
    Wrap,
    Expand
}
