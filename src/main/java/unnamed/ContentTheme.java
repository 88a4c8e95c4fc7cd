package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The colour scheme that the forum API renders a thread's or post's content for, sent as the
 * "theme" query parameter beside ImageDisplayMode's "image" and ExpandCollapse's "spoiler". The
 * first commit calls it ThemeMode, the app's own theme setting. The wire strings are not in the
 * first commit: they are a guess.
 */
public enum ContentTheme {
    NIGHT("dark"),
    DAY("light");

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final String value;

    ContentTheme(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ContentTheme fromBoolean(boolean isNightModeOn) {
            return isNightModeOn ? ContentTheme.NIGHT : ContentTheme.DAY;
        }
    }
}
