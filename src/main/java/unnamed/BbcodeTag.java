/*
 * Models BBCode markup as a family of tag objects, each exposing an opening string, a closing
 * string and a cursor offset fixed at construction. Fixed tags such as bold, italic or quote hold
 * literal strings. Parameterised tags build their opening string from a constructor argument, so
 * the argument text sits inside the opening part while the closing part stays constant. Most
 * variants set the offset to the length of their closing string right after that string is set;
 * image, video, mention and the video-id tag never assign it, and the list tag sets it to 0. No
 * shown method changes a tag after construction.
 */
package unnamed;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BbcodeTag {
    /**
     * Public entry the nested variants call with a null marker; the marker is ignored and the call
     * only forwards to the private no-argument constructor.
     */
    public BbcodeTag(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Text that ends the markup; constant per variant and empty for smileys.
     */
    @NotNull
    public abstract String getClosingTag();

    /** Closing tag length, or 0 where the cursor stays put. */
    public abstract int getCursorOffset();

    /**
     * Text that starts the markup; for parameterised variants it already carries the argument,
     * such as a URL, size or mention.
     */
    @NotNull
    public abstract String getOpeningTag();

    /**
     * Holds no state; every field lives in the subclasses.
     */
    private BbcodeTag() {
    }

    public static final class BoldTag extends BbcodeTag {
        @NotNull
        private final String openingTag = "[b]";
        @NotNull
        private final String closingTag = "[/b]";
        private final int cursorOffset;

        public BoldTag() {
            super((DefaultConstructorMarker) null);
            // Runs after the field initialisers, so getClosingTag() already returns "[/b]" and the
            // offset becomes 4.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    public static final class CenterTag extends BbcodeTag {
        @NotNull
        private final String openingTag = "[center]";
        @NotNull
        private final String closingTag = "[/center]";
        private final int cursorOffset;

        public CenterTag() {
            super((DefaultConstructorMarker) null);
            // Same pattern as BoldTag: "[/center]" gives an offset of 9.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    /**
     * Image markup whose opening part ends with the given URL, so the URL lies between "[img]" and
     * "[/img]".
     */
    public static final class ImageTag extends BbcodeTag {
        @NotNull
        private final String imageUrl;
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag;
        /**
         * Not assigned anywhere in this class, so getCursorOffset() returns 0.
         */
        private int cursorOffset;

        public ImageTag(@NotNull String imageUrl) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.imageUrl = imageUrl;
            // With url "p/q.png" the opening part is "[img]p/q.png" and the full markup is
            // "[img]p/q.png[/img]".
            this.openingTag = "[img]" + imageUrl;
            this.closingTag = "[/img]";
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    public static final class ItalicTag extends BbcodeTag {
        @NotNull
        private final String openingTag = "[i]";
        @NotNull
        private final String closingTag = "[/i]";
        private final int cursorOffset;

        public ItalicTag() {
            super((DefaultConstructorMarker) null);
            // Offset is the length of "[/i]", which is 4.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    public static final class JustifyTag extends BbcodeTag {
        @NotNull
        private final String openingTag = "[justify]";
        @NotNull
        private final String closingTag = "[/justify]";
        private final int cursorOffset;

        public JustifyTag() {
            super((DefaultConstructorMarker) null);
            // Offset is the length of "[/justify]", which is 10.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    /**
     * Video markup keyed by an id cut from the URL rather than by the whole URL.
     */
    public static final class ElbeliaVideoTag extends BbcodeTag {
        @NotNull
        private final String videoId;
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag;
        private int cursorOffset;

        /**
         * When bit 2 of mask is set, removeQuery is replaced by false whatever was passed; with
         * mask 0 the given value is used. The marker argument is ignored.
         */
        public ElbeliaVideoTag(String videoUrl, boolean removeQuery, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(videoUrl, (mask & 2) != 0 ? false : removeQuery);
        }

        public ElbeliaVideoTag(@NotNull String videoUrl, boolean removeQuery) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
            // Last path segment of the URL, optionally without its query part
            this.videoId = removeQuery ? StringsKt.split(StringsKt.substringAfterLast(videoUrl, '/', videoUrl), new char[]{'?'}, false, 0).get(0) : StringsKt.substringAfterLast(videoUrl, '/', videoUrl);
            // The id, not the URL, follows the tag name, giving "[elbelia_video]abc" for the
            // example above.
            this.openingTag = "[elbelia_video]" + this.videoId;
            this.closingTag = "[/elbelia_video]";
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    /**
     * Mention markup whose closing part carries a trailing space.
     */
    public static final class MentionTag extends BbcodeTag {
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag;
        private int cursorOffset;

        public MentionTag(@NotNull String mention) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(mention, "mention");
            this.openingTag = "[mention]" + mention;
            // The trailing space is part of the closing string and counts toward its length, so
            // anything appended after this markup starts after a space.
            this.closingTag = "[/mention] ";
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns the full markup: mention "x" yields "[mention]x[/mention] ", including the
            // space.
            return getOpeningTag() + getClosingTag();
        }
    }

    public static final class QuoteTag extends BbcodeTag {
        @NotNull
        private final String openingTag = "[quote]";
        @NotNull
        private final String closingTag = "[/quote]";
        private final int cursorOffset;

        public QuoteTag() {
            super((DefaultConstructorMarker) null);
            // Offset is the length of "[/quote]", which is 8.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    public static final class SizeTag extends BbcodeTag {
        private final int size;
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag = "[/size]";
        private final int cursorOffset;

        public SizeTag(int size) {
            super((DefaultConstructorMarker) null);
            this.size = size;
            // Size 3 gives "[size=3]"; the int is written as is, so zero or negative sizes pass
            // through unchanged.
            this.openingTag = "[size=" + size + "]";
            // closingTag is set by its initialiser before this line, so the offset is the length
            // of "[/size]", which is 7.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    public static final class SmileyTag extends BbcodeTag {
        @NotNull
        private final Smiley smiley;
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag = "";
        private final int cursorOffset;

        public SmileyTag(@NotNull Smiley smiley) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(smiley, "smiley");
            this.smiley = smiley;
            String code = smiley.getCode();
            // A smiley with a null code yields an empty opening part, so the tag then produces no
            // text at all.
            this.openingTag = code == null ? "" : code;
            // The closing part is empty, so the offset is 0 and nothing follows the smiley code.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    public static final class SpoilerTag extends BbcodeTag {
        @NotNull
        private final String title;
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag;
        private final int cursorOffset;

        public SpoilerTag(@NotNull String title) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            // Title "t" gives "[spoiler=t]"; the title is inserted verbatim, so a ']' inside it
            // ends up in the tag text.
            this.openingTag = "[spoiler=" + title + "]";
            this.closingTag = "[/spoiler]";
            // Must come after the closingTag assignment: if the order were reversed,
            // getClosingTag() would return null and length() would throw. "[/spoiler]" gives 10.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    public static final class UnderlineTag extends BbcodeTag {
        @NotNull
        private final String openingTag = "[u]";
        @NotNull
        private final String closingTag = "[/u]";
        private final int cursorOffset;

        public UnderlineTag() {
            super((DefaultConstructorMarker) null);
            // Offset is the length of "[/u]", which is 4.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    public static final class UrlTag extends BbcodeTag {
        @NotNull
        private final String url;
        @NotNull
        private final String text;
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag;
        private final int cursorOffset;

        public UrlTag(@NotNull String url, @NotNull String text) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(text, "text");
            this.url = url;
            this.text = text;
            // The link text is part of the opening string: url "u" and text "go" give "[url=u]go",
            // so the offset covers only "[/url]".
            this.openingTag = "[url=" + url + "]" + text;
            this.closingTag = "[/url]";
            // Like SpoilerTag, this depends on closingTag being assigned first; the value is 6.
            this.cursorOffset = getClosingTag().length();
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }

        @NotNull
        public final String getText() {
            return text;
        }

        @NotNull
        public final String getUrl() {
            return url;
        }
    }

    /**
     * Written (no file holds it): the list the keyboard tools' list dialog makes (ListDialog), one
     * "[*]" line an item. The cursor lands after the closing tag.
     */
    public static final class ListTag extends BbcodeTag {
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag;
        private final int cursorOffset;

        public ListTag(@NotNull java.util.List<String> items) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(items, "items");
            // The opening part holds the whole list body: items "a" and "b" give
            // "[list]\n[*]a\n[*]b\n", and an empty list gives just "[list]\n".
            StringBuilder builder = new StringBuilder("[list]\n");
            for (String item : items) {
                // Items are appended verbatim; StringBuilder writes a null item as the text
                // "null".
                builder.append("[*]").append(item).append("\n");
            }
            this.openingTag = builder.toString();
            this.closingTag = "[/list]";
            // Fixed at 0 rather than the closing-string length used by the fixed tags.
            this.cursorOffset = 0;
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }

    /**
     * Video markup that embeds the full URL, unlike ElbeliaVideoTag, which reduces the URL to an
     * id.
     */
    public static final class VideoTag extends BbcodeTag {
        @NotNull
        private final String openingTag;
        @NotNull
        private final String closingTag;
        /**
         * Never assigned, so the offset reads 0.
         */
        private int cursorOffset;

        public VideoTag(@NotNull String videoUrl) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
            this.openingTag = "[video]" + videoUrl;
            this.closingTag = "[/video]";
        }

        @Override
        @NotNull
        public String getClosingTag() {
            return closingTag;
        }

        @Override
        public int getCursorOffset() {
            return cursorOffset;
        }

        @Override
        @NotNull
        public String getOpeningTag() {
            return openingTag;
        }
    }
}
