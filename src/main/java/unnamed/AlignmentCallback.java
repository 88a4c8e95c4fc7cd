package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Written (no file of the first commit holds it): the alignment panel's callback. AlignmentToolbar
 * calls it with the alignment tapped; the web editor's keyboard tools (ElbeliaKeyboardTools' alignment
 * panel) pass it on to their listener.
 */
public interface AlignmentCallback {
    void onAlignmentChanged(@NotNull TextAlignment alignment);
}
