/*
 * Marker interface that adds nothing to HtmlTagNode beyond the ScreenTrackable type.
 */
package unnamed;

public interface ScreenTrackable extends HtmlTagNode {}
