package unnamed;

/**
 * Paragraph alignment in the web editor, as the alignment tools pick it and the page reports it
 * (TextStyleModel's "align").
 */
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT,
    JUSTIFY
}
