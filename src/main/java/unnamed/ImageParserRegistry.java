/*
 * Collects Glide image header parsers in insertion order; both methods lock on the instance, and
 * getParsers returns the backing list itself, so changes made through it show up in later calls.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized void addParser(ImageHeaderParser parser) {
        parsers.add(parser);
    }

    public synchronized List<ImageHeaderParser> getParsers() {
        return parsers;
    }
}
