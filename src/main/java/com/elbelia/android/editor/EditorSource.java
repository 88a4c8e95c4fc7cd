package com.elbelia.android.editor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Where a reply editor was opened from (the thread page, a nested comment or its full page); it
 * stood nested in EditorActivity, the web editor, and is read by both reply editors
 * (EditorActivity and CreatePostActivity).
 */
public enum EditorSource {
    FROM_FULL_NESTED_COMMENT,
    FROM_NESTED_COMMENT,
    FROM_THREAD_DETAIL;

    private static final EnumEntries<EditorSource> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EditorSource> getEntries() {
        return $ENTRIES;
    }
}
