/*
 * Works out horizontal caret positions on an Android Layout for text that mixes left-to-right and
 * right-to-left runs. The constructor splits the text into paragraphs at each '\n' and records
 * where each one ends. getBidiForLine lazily builds and caches a java.text.Bidi per paragraph,
 * storing null when no reordering is needed. getHorizontalPosition uses that cache only for an
 * upstream offset that sits at a line's start or end: there it reorders the line's runs visually
 * and picks an edge of a neighbouring run or of the line. Every other offset goes straight to the
 * Layout.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BidiLineMeasurer {
    /**
     * A scratch buffer shared across getBidiForLine calls. It is null before first use or after it
     * was given to a Bidi.
     */
    @Nullable
    private char[] charBuffer;
    /**
     * Null entries are valid results meaning "no Bidi needed", so bidiProcessed is what tells
     * computed entries apart from pending ones.
     */
    @NotNull
    private final List<Bidi> paragraphBidi;
    @NotNull
    private final boolean[] bidiProcessed;
    /**
     * Holds each paragraph's exclusive end offset in ascending order, with the newline included.
     * For "ab\ncd" it is [3, 5]; for "ab\n" it is [3]; for empty text it is [0], so there is
     * always at least one entry.
     */
    @NotNull
    private final List<Integer> paragraphEnds;
    @NotNull
    private final Layout layout;
    private final int paragraphCount;

    /**
     * A run with absolute start and end text offsets and its direction. Equality and hashing
     * compare all three values.
     */
    private static final class BidiRun {
        private final int start;
        private final int end;
        private final boolean isRtl;

        public BidiRun(int start, int end, boolean isRtl) {
            this.start = start;
            this.end = end;
            this.isRtl = isRtl;
        }

        public final int getEnd() {
            return this.end;
        }

        public final int getStart() {
            return this.start;
        }

        public final boolean isRtl() {
            return this.isRtl;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BidiRun)) {
                return false;
            }
            BidiRun bidiRun = (BidiRun) obj;
            if (this.start != bidiRun.start) {
                return false;
            }
            if (this.end != bidiRun.end) {
                return false;
            }
            if (this.isRtl != bidiRun.isRtl) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ((this.start * 31) + this.end) * 31 + Boolean.hashCode(this.isRtl);
        }

        @Override
        @NotNull
        public String toString() {
            return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
        }
    }

    /**
     * Combines the offset with the end of its line through xn9.h, then reads the primary or
     * secondary horizontal position there.
     */
    private final float getHorizontalOffset(int offset, boolean primary) {
        int clampedOffset = xn9.h(offset, this.layout.getLineEnd(this.layout.getLineForOffset(offset)));
        return primary ? this.layout.getPrimaryHorizontal(clampedOffset) : this.layout.getSecondaryHorizontal(clampedOffset);
    }

    public BidiLineMeasurer(@NotNull Layout layout) {
        this.layout = layout;
        List<Integer> ends = new ArrayList<>();
        int end = 0;
        do {
            end = StringsKt.indexOf(this.layout.getText(), '\n', end, false);
            if (end < 0) {
                end = this.layout.getText().length();
            } else {
                end++;
            }
            ends.add(Integer.valueOf(end));
        } while (end < this.layout.getText().length());
        this.paragraphEnds = ends;
        int size = this.paragraphEnds.size();
        // Filled with nulls so that set(index) works for every paragraph before any Bidi is
        // computed.
        ArrayList<Bidi> cache = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            cache.add(null);
        }
        this.paragraphBidi = cache;
        this.bidiProcessed = new boolean[this.paragraphEnds.size()];
        this.paragraphCount = this.paragraphEnds.size();
    }

    /**
     * Moves end back past characters accepted by isWhitespace, but never below start. A line of
     * only whitespace returns start.
     */
    private final int skipTrailingWhitespace(int end, int start) {
        while (end > start && isWhitespace(this.layout.getText().charAt(end - 1))) {
            end--;
        }
        return end;
    }

    @Nullable
    public final Bidi getBidiForLine(int paragraphIndex) {
        Bidi bidi;
        if (this.bidiProcessed[paragraphIndex]) {
            return this.paragraphBidi.get(paragraphIndex);
        }
        int start = paragraphIndex == 0 ? 0 : ((Number) this.paragraphEnds.get(paragraphIndex - 1)).intValue();
        int length = ((Number) this.paragraphEnds.get(paragraphIndex)).intValue() - start;
        char[] buffer = this.charBuffer;
        // The buffer only grows: a shorter paragraph reuses the larger array and reads just its
        // first length chars.
        if (buffer == null || buffer.length < length) {
            buffer = new char[length];
        }
        TextUtils.getChars(this.layout.getText(), start, start + length, buffer, 0);
        if (Bidi.requiresBidi(buffer, 0, length)) {
            // In java.text.Bidi, 1 requests a right-to-left base direction and 0 a left-to-right
            // one, chosen from the Layout's paragraph direction.
            int direction = 1;
            if (!isRtlParagraph(paragraphIndex)) {
                direction = 0;
            }
            bidi = new Bidi(buffer, 0, null, 0, length, direction);
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        this.paragraphBidi.set(paragraphIndex, bidi);
        this.bidiProcessed[paragraphIndex] = true;
        // A buffer handed to a Bidi is not kept for reuse
        if (bidi != null) {
            // If the shared buffer went to the Bidi, the next call allocates afresh. If a new
            // array went to it instead, the previous shared buffer is kept.
            if (buffer == this.charBuffer) {
                buffer = null;
            } else {
                buffer = this.charBuffer;
            }
        }
        this.charBuffer = buffer;
        return bidi;
    }

    /**
     * Only upstream affinity at a line boundary needs special handling; downstream positions come
     * straight from the Layout.
     */
    public final float getHorizontalPosition(int offset, boolean primary, boolean upstream) {
        int endRunIndex;
        int startRunIndex;
        if (!upstream) {
            return getHorizontalOffset(offset, primary);
        }
        int findLine = TextLayoutUtils.findLine(this.layout, offset, upstream);
        int lineStart = this.layout.getLineStart(findLine);
        int lineEnd = this.layout.getLineEnd(findLine);
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, primary);
        }
        // Offset 0 and the text end have no neighbouring line to disambiguate, so they also use
        // the plain Layout position.
        if (offset != 0 && offset != this.layout.getText().length()) {
            boolean useLineLeft = false;
            int findLineIndex = findLineIndex(offset, upstream);
            boolean isRtlParagraph = isRtlParagraph(findLineIndex);
            int skipTrailingWhitespace = skipTrailingWhitespace(lineEnd, lineStart);
            int lineStartOffset = getLineStartOffset(findLineIndex);
            int lineStartInParagraph = lineStart - lineStartOffset;
            int visibleEndInParagraph = skipTrailingWhitespace - lineStartOffset;
            Bidi bidiForLine = getBidiForLine(findLineIndex);
            // Line offsets are made paragraph-relative, and the end stops before trailing
            // whitespace. A missing or single-run line Bidi falls through to the
            // direction-of-first-char branch further down.
            Bidi createLineBidi = bidiForLine == null ? null : bidiForLine.createLineBidi(lineStartInParagraph, visibleEndInParagraph);
            if (createLineBidi != null && createLineBidi.getRunCount() != 1) {
                int runCount = createLineBidi.getRunCount();
                BidiRun[] bidiRunArr = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    // An odd embedding level marks a right-to-left run. Adding lineStart turns the
                    // line-relative run offsets into absolute text offsets.
                    bidiRunArr[run] = new BidiRun(createLineBidi.getRunStart(run) + lineStart, createLineBidi.getRunLimit(run) + lineStart, createLineBidi.getRunLevel(run) % 2 == 1);
                }
                int levelCount = createLineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int run = 0; run < levelCount; run++) {
                    levels[run] = (byte) createLineBidi.getRunLevel(run);
                }
                // Sorts the run objects into display order, from left to right.
                Bidi.reorderVisually(levels, 0, bidiRunArr, 0, runCount);
                if (offset == lineStart) {
                    int length = bidiRunArr.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            startRunIndex = -1;
                            break;
                        } else if (bidiRunArr[index].getStart() == offset) {
                            startRunIndex = index;
                            break;
                        } else {
                            index++;
                        }
                    }
                    BidiRun bidiRun = bidiRunArr[startRunIndex];
                    // After this flip, true means take the run to the left and false the run to
                    // the right. For example, in a left-to-right paragraph with primary set, the
                    // flag becomes true, and if the run is first the line's left edge is returned.
                    if (primary || isRtlParagraph == bidiRun.isRtl()) {
                        isRtlParagraph = !isRtlParagraph;
                    }
                    if (startRunIndex == 0 && isRtlParagraph) {
                        return this.layout.getLineLeft(findLine);
                    }
                    if (startRunIndex == zx.O(bidiRunArr) && !isRtlParagraph) {
                        return this.layout.getLineRight(findLine);
                    }
                    if (isRtlParagraph) {
                        return this.layout.getPrimaryHorizontal(bidiRunArr[startRunIndex - 1].getStart());
                    }
                    return this.layout.getPrimaryHorizontal(bidiRunArr[startRunIndex + 1].getStart());
                }
                // An end offset inside trailing whitespace is pulled back so it can match a run's
                // end.
                if (offset > skipTrailingWhitespace) {
                    offset = skipTrailingWhitespace(offset, lineStart);
                }
                int length2 = bidiRunArr.length;
                int index2 = 0;
                while (true) {
                    if (index2 >= length2) {
                        endRunIndex = -1;
                        break;
                    } else if (bidiRunArr[index2].getEnd() == offset) {
                        endRunIndex = index2;
                        break;
                    } else {
                        index2++;
                    }
                }
                BidiRun bidiRun2 = bidiRunArr[endRunIndex];
                // Unlike the line-start case, this flip happens only for the secondary position
                // when the run's direction differs from the paragraph's.
                if (!primary && isRtlParagraph != bidiRun2.isRtl()) {
                    isRtlParagraph = !isRtlParagraph;
                }
                if (endRunIndex == 0 && isRtlParagraph) {
                    return this.layout.getLineLeft(findLine);
                }
                if (endRunIndex == zx.O(bidiRunArr) && !isRtlParagraph) {
                    return this.layout.getLineRight(findLine);
                }
                if (isRtlParagraph) {
                    return this.layout.getPrimaryHorizontal(bidiRunArr[endRunIndex - 1].getEnd());
                }
                return this.layout.getPrimaryHorizontal(bidiRunArr[endRunIndex + 1].getEnd());
            }
            // Without multiple runs, the direction of the first character decides. For instance, a
            // left-to-right paragraph, primary set, offset at line start: the flag flips to true,
            // so the line's left edge is used.
            boolean isRtlCharAt = this.layout.isRtlCharAt(lineStart);
            if (primary || isRtlParagraph == isRtlCharAt) {
                isRtlParagraph = !isRtlParagraph;
            }
            if (offset == lineStart) {
                if (isRtlParagraph) {
                    useLineLeft = true;
                }
            } else if (!isRtlParagraph) {
                useLineLeft = true;
            }
            if (useLineLeft) {
                return this.layout.getLineLeft(findLine);
            }
            return this.layout.getLineRight(findLine);
        } else {
            return getHorizontalOffset(offset, primary);
        }
    }

    public final int getLineVisibleEnd(int line) {
        return skipTrailingWhitespace(this.layout.getLineEnd(line), this.layout.getLineStart(line));
    }

    /**
     * Maps a text offset to a paragraph index. With ends [3, 5], offset 4 gives index 1, and
     * offset 3 gives 1 downstream but 0 upstream, because an upstream offset equal to a
     * paragraph's end belongs to that paragraph.
     */
    public final int findLineIndex(int offset, boolean upstream) {
        int searchResult = CollectionsKt.binarySearch(this.paragraphEnds, offset, 0, this.paragraphEnds.size());
        int index = searchResult < 0 ? (-searchResult) - 1 : searchResult + 1;
        return (!upstream || index <= 0 || offset != ((Number) this.paragraphEnds.get(index + -1)).intValue()) ? index : index - 1;
    }

    /**
     * Each paragraph starts where the previous one ends, because the stored ends already include
     * the newline.
     */
    public final int getLineStartOffset(int paragraphIndex) {
        if (paragraphIndex == 0) {
            return 0;
        }
        return ((Number) this.paragraphEnds.get(paragraphIndex - 1)).intValue();
    }

    public final boolean isWhitespace(char c) {
        // Accepts space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000. Tab
        // and other control characters are not counted.
        return c == ' ' || c == '\n' || c == 5760 || (c >= 8192 && c <= 8202 && c != 8199) || c == 8287 || c == 12288;
    }

    /**
     * Reads the direction of the layout line holding the paragraph's first character; -1 is
     * Layout.DIR_RIGHT_TO_LEFT.
     */
    public final boolean isRtlParagraph(int paragraphIndex) {
        return this.layout.getParagraphDirection(this.layout.getLineForOffset(getLineStartOffset(paragraphIndex))) == -1;
    }
}
