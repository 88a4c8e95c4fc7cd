/*
 * Decodes a WebVTT byte buffer into a CueTimeline. decode validates the header line, skips the
 * rest of the header up to the first empty line, then loops. In each pass getNextEvent classifies
 * the next line as end of file, NOTE comment, STYLE block or cue, rewinds to that line, and decode
 * hands the buffer to the matching parser. Styles from STYLE blocks are collected first and passed
 * to every cue parse, and a STYLE block after any parsed cue fails decoding. Parsed cues
 * accumulate in order until end of file.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link SimpleSubtitleDecoder} for WebVTT.
 */
public final class WebvttDecoder extends SimpleSubtitleDecoder {

    /**
     * Event codes that getNextEvent returns to steer the loop in decode.
     */
    private static final int EVENT_NONE = -1;
    private static final int EVENT_END_OF_FILE = 0;
    private static final int EVENT_COMMENT = 1;
    private static final int EVENT_STYLE_BLOCK = 2;
    private static final int EVENT_CUE = 3;

    /**
     * Both are reused across decode calls; reset points the buffer at each call's bytes and
     * length.
     */
    private final ParsableByteArray parsableBuffer;
    private final WebvttCssParser cssParser;

    public WebvttDecoder() {
        super("WebvttDecoder");
        parsableBuffer = new ParsableByteArray();
        cssParser = new WebvttCssParser();
    }

    @Override
    protected Subtitle decode(
            byte[] bytes, int length, boolean reset) throws SubtitleDecoderException {
        parsableBuffer.reset(bytes, length);
        List<WebvttCssStyle> definedStyles = new ArrayList<>();
        try {
            WebvttParserUtil.validateWebvttHeaderLine(parsableBuffer);
        } catch (ParserException e) {
            // A malformed header is rethrown as SubtitleDecoderException, the checked exception
            // decode declares.
            throw new SubtitleDecoderException(e);
        }

        // Skip the rest of the header, which ends at the first empty line.
        String firstLine = parsableBuffer.readLine();
        // An empty line ends the header; a null means the input ended inside the header, which
        // also stops the loop.
        while (firstLine != null && !TextUtils.isEmpty(firstLine)) {
            firstLine = parsableBuffer.readLine();
        }

        List<ChangeInfo> subtitles = new ArrayList<>();
        while (true) {
            int eventType = getNextEvent(parsableBuffer);
            switch (eventType) {
                case EVENT_END_OF_FILE:
                    // Only end of file leaves the loop, returning every cue collected so far.
                    return new CueTimeline(subtitles);

                case EVENT_COMMENT:
                    skipNoteBlock(parsableBuffer);
                    break;

                case EVENT_STYLE_BLOCK:
                    // Styles must come before cues because each cue is parsed with the styles
                    // known at that point.
                    if (!subtitles.isEmpty()) {
                        throw new SubtitleDecoderException("A style block was found after the first cue.");
                    }
                    parsableBuffer.readLine(); // Consume style block header.
                    definedStyles.addAll(cssParser.parseBlock(parsableBuffer));
                    break;

                case EVENT_CUE:
                    ChangeInfo cue = WebvttCueParser.parseCue(parsableBuffer, definedStyles);
                    // A null from parseCue adds nothing, so that block is dropped.
                    if (cue != null) {
                        subtitles.add(cue);
                    }
                    break;

                case EVENT_NONE:
                default:
                    break;
            }
        }
    }

    private static int getNextEvent(ParsableByteArray parsableWebvttData) {
        int foundEvent = EVENT_NONE;
        int currentInputPosition = 0;
        // Every branch sets an event, so one line is read per call. STYLE must match the whole
        // line, NOTE only its start, and any other non-null line, even an empty one, counts as a
        // cue.
        while (foundEvent == EVENT_NONE) {
            currentInputPosition = parsableWebvttData.getPosition();
            String line = parsableWebvttData.readLine();
            if (line == null) {
                foundEvent = EVENT_END_OF_FILE;
            } else if ("STYLE".equals(line)) {
                foundEvent = EVENT_STYLE_BLOCK;
            } else if (line.startsWith("NOTE")) {
                foundEvent = EVENT_COMMENT;
            } else {
                foundEvent = EVENT_CUE;
            }
        }
        // Rewind to the start of the line that was read, so the event's handler sees it again.
        parsableWebvttData.setPosition(currentInputPosition);
        return foundEvent;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so reaching the end of input also ends the skip.
     */
    private static void skipNoteBlock(ParsableByteArray parsableWebvttData) {
        // A NOTE block ends with an empty line; skip every line up to and including it.
        while (!TextUtils.isEmpty(parsableWebvttData.readLine())) {
        }
    }
}
