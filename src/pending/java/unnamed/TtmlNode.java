package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import androidx.media3.common.text.Cue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static androidx.media3.common.util.Assertions.checkNotNull;

/**
 * A package internal representation of TTML node.
 */
/* package */ final class TtmlNode {

    /**
     * Element nodes from create() carry a tag and no text; text nodes from createText() carry text
     * and no tag. Nodes form a tree through parent and children.
     */
    public final String tag;
    public final String text;
    public final boolean hasText;

    /**
     * Either time may be -9223372036854775807L. isActiveAt and addEventTimes treat that value as
     * no bound on that side.
     */
    public final long startTimeUs;
    public final long endTimeUs;

    public final TtmlStyle style;
    public final String regionName;
    /**
     * Never null. An empty id means the node uses the region passed down by the traversal.
     */
    public final String regionId;
    private final String[] styleIds;
    public final TtmlNode parent;

    /**
     * Created on the first addChild. While it is null, getChildCount reports 0.
     */
    private List<TtmlNode> children;
    /**
     * For each output region, these hold the text length before and after this node's children
     * were appended in the last appendText call. applyStyleDeltas styles the range between the
     * two.
     */
    private final HashMap<String, Integer> startSpanLengths;
    private final HashMap<String, Integer> endSpanLengths;

    /**
     * @param tag The tag of this node.
     * @param text The text content of the node. Null if the node has no text.
     * @param startTimeUs The node start time in microseconds.
     * @param endTimeUs The node end time in microseconds.
     * @param style Style of this node.
     * @param styleIds Style references of this node.
     * @param regionId The id of the region applying to this node.
     * @param regionName The key of the image referenced by this node.
     * @param parent The parent of this node.
     */
    private TtmlNode(
            String tag,
            String text,
            long startTimeUs,
            long endTimeUs,
            TtmlStyle style,
            String[] styleIds,
            String regionId,
            String regionName,
            TtmlNode parent) {
        this.tag = tag;
        this.text = text;
        this.regionName = regionName;
        this.style = style;
        this.styleIds = styleIds;
        this.hasText = text != null;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // A null region id fails here, which is why createText passes an empty string.
        this.regionId = checkNotNull(regionId);
        this.parent = parent;
        startSpanLengths = new HashMap<>();
        endSpanLengths = new HashMap<>();
    }

    /**
     * Traverses this node and its ancestor for style information and apply to cue builder that is
     * provided.
     *
     * @param globalStyles Global style definitions.
     * @param cueBuilder The target cue builder to which style is applied.
     * @param start The start index of the target span that style is applied to.
     * @param end The end index of the target span that style is applied to.
     * @param spanFlags The flags for the span.
     */
    private void applyStyle(
            Map<String, TtmlStyle> globalStyles,
            Cue.Builder cueBuilder,
            int start,
            int end,
            int spanFlags) {
        TtmlStyle resolvedStyle = CueStyleUtil.resolveStyle(style, styleIds, globalStyles);
        SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) cueBuilder.e();
        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder();
            cueBuilder.o(spannableStringBuilder);
        }

        if (resolvedStyle != null) {
            CueStyleUtil.applyStylesToSpan(spannableStringBuilder, start, end, resolvedStyle, parent, globalStyles, spanFlags);
            // Only p nodes set these cue-level properties; other tags only add spans.
            if ("p".equals(tag)) {
                // Float.MAX_VALUE marks an unset value. Any other value is scaled by -0.9, e.g. 50
                // becomes -45.
                if (resolvedStyle.k() != Float.MAX_VALUE) {
                    cueBuilder.m(resolvedStyle.k() * -90 / 100f);
                }
                if (resolvedStyle.m() != null) {
                    cueBuilder.p(resolvedStyle.m());
                }
                if (resolvedStyle.h() != null) {
                    cueBuilder.j(resolvedStyle.h());
                }
            }
        }
    }

    public static TtmlNode create(
            String tag,
            long startTimeUs,
            long endTimeUs,
            TtmlStyle style,
            String[] styleIds,
            String regionId,
            String regionName,
            TtmlNode parent) {
        return new TtmlNode(tag, null, startTimeUs, endTimeUs, style, styleIds, regionId, regionName, parent);
    }

    /**
     * Text nodes have unbounded times and an empty region id, so they are active at every time and
     * take the region of their ancestors.
     */
    public static TtmlNode createText(String text) {
        return new TtmlNode(
                /* tag= */ null,
                CueStyleUtil.normalizeText(text),
                -9223372036854775807L,
                -9223372036854775807L,
                /* style= */ null,
                /* styleIds= */ null,
                "",
                /* regionName= */ null,
                /* parent= */ null);
    }

    /**
     * A helper method to remove unnecessary white spaces. It does the following:
     *
     * <ul> <li>Trim all white spaces at the start and end of cue text.
     * <li>Collapse multiple spaces into single space.
     * <li>Remove all white spaces before and after new line.
     * </ul>
     *
     * @param cueText The cue text to clean white spaces.
     */
    private static void cleanWhitespace(SpannableStringBuilder cueText) {
        // Text covered by a RemovableSpan is deleted first, so the spaces on either side of it
        // meet and are collapsed below.
        for (RemovableSpan removableSpan : cueText.getSpans(0, cueText.length(), RemovableSpan.class)) {
            cueText.replace(cueText.getSpanStart(removableSpan), cueText.getSpanEnd(removableSpan), "");
        }

        int curPos = 0;
        // Collapse every run of spaces into a single space.
        while (curPos < cueText.length()) {
            // For a run of n spaces at curPos, the first n-1 are deleted, e.g. "a   b" becomes "a
            // b". Only ' ' counts; tabs are left as they are.
            if (cueText.charAt(curPos) == ' ') {
                int startOfWhiteSpace = curPos + 1;
                int endOfWhiteSpace = startOfWhiteSpace;
                while (endOfWhiteSpace < cueText.length() && cueText.charAt(endOfWhiteSpace) == ' ') {
                    endOfWhiteSpace++;
                }
                int numberOfSpacesToCollapse = endOfWhiteSpace - startOfWhiteSpace;
                if (numberOfSpacesToCollapse > 0) {
                    cueText.delete(curPos, curPos + numberOfSpacesToCollapse);
                }
            }
            curPos++;
        }

        // Principle: white space immediately after a line feed ('&#xA;') must be trimmed.
        if (cueText.length() > 0 && cueText.charAt(0) == ' ') {
            cueText.delete(0, 1);
        }
        // After collapsing, at most one space can follow a newline, so one deletion per position
        // is enough and the index is not stepped back.
        for (curPos = 0; curPos < cueText.length() - 1; curPos++) {
            if (cueText.charAt(curPos) == '\n' && cueText.charAt(curPos + 1) == ' ') {
                cueText.delete(curPos + 1, curPos + 2);
            }
        }

        // Principle: white space immediately before a line feed ('&#xA;') must be trimmed.
        if (cueText.length() > 0 && cueText.charAt(cueText.length() - 1) == ' ') {
            cueText.delete(cueText.length() - 1, cueText.length());
        }
        for (curPos = 0; curPos < cueText.length() - 1; curPos++) {
            if (cueText.charAt(curPos) == ' ' && cueText.charAt(curPos + 1) == '\n') {
                cueText.delete(curPos, curPos + 1);
            }
        }
        // Remove the last character of the cue if it's an '\n'.
        if (cueText.length() > 0 && cueText.charAt(cueText.length() - 1) == '\n') {
            cueText.delete(cueText.length() - 1, cueText.length());
        }
    }

    /**
     * Start is inclusive and end is exclusive. For start 1000 and end 2000, the node is active at
     * 1000 and at 1999 but not at 2000.
     */
    public boolean isActiveAt(long timeUs) {
        return (startTimeUs == -9223372036854775807L && endTimeUs == -9223372036854775807L)
                || (startTimeUs <= timeUs && endTimeUs == -9223372036854775807L)
                || (startTimeUs == -9223372036854775807L && timeUs < endTimeUs)
                || (startTimeUs <= timeUs && timeUs < endTimeUs);
    }

    /**
     * Times are taken only from p nodes, their descendants and div nodes with an image name. Other
     * nodes are walked only to reach their children. The TreeSet drops duplicates.
     */
    private void addEventTimes(TreeSet<Long> outTimes, boolean descendsPNode) {
        boolean isPNode = "p".equals(tag);
        boolean isDivNode = "div".equals(tag);
        if (descendsPNode || isPNode || (isDivNode && regionName != null)) {
            if (startTimeUs != -9223372036854775807L) {
                outTimes.add(startTimeUs);
            }
            if (endTimeUs != -9223372036854775807L) {
                outTimes.add(endTimeUs);
            }
        }

        if (children == null) {
            return;
        }
        for (int i = 0; i < children.size(); i++) {
            children.get(i).addEventTimes(outTimes, descendsPNode || isPNode);
        }
    }

    /**
     * A builder is created per region id on first use, so a region gets a text cue only if
     * something is written to it.
     */
    private static SpannableStringBuilder getOrCreateBuilder(
            String regionId, Map<String, Cue.Builder> regionOutputs) {
        if (!regionOutputs.containsKey(regionId)) {
            Cue.Builder cueBuilder = new Cue.Builder();
            cueBuilder.o(new SpannableStringBuilder());
            regionOutputs.put(regionId, cueBuilder);
        }
        return (SpannableStringBuilder) checkNotNull(regionOutputs.get(regionId).e());
    }

    /**
     * Descent stops at the first active div with an image name. Inactive nodes are still searched.
     */
    private void collectImages(long timeUs, String inheritedRegion, List<Pair<String, String>> output) {
        // An empty regionId inherits the region passed down from the parent.
        String resolvedRegionId = "".equals(regionId) ? inheritedRegion : regionId;
        if (isActiveAt(timeUs) && "div".equals(tag) && regionName != null) {
            output.add(new Pair<>(resolvedRegionId, regionName));
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).collectImages(timeUs, resolvedRegionId, output);
        }
    }

    private void appendText(
            long timeUs,
            boolean descendsPNode,
            String inheritedRegion,
            Map<String, Cue.Builder> regionOutputs) {
        // These are cleared on every call, including for metadata and inactive nodes, so
        // applyStyleDeltas never sees lengths from an earlier time.
        startSpanLengths.clear();
        endSpanLengths.clear();
        if ("metadata".equals(tag)) {
            // Do not append anything from metadata nodes.
            return;
        }
        String resolvedRegionId = "".equals(regionId) ? inheritedRegion : regionId;
        // Text and line breaks are written only inside a p; outside one they are dropped. Text
        // nodes are not checked against timeUs.
        if (hasText && descendsPNode) {
            getOrCreateBuilder(resolvedRegionId, regionOutputs).append(checkNotNull(text));
        } else if ("br".equals(tag) && descendsPNode) {
            getOrCreateBuilder(resolvedRegionId, regionOutputs).append('\n');
        } else if (isActiveAt(timeUs)) {
            // Every region's length is recorded, not only this node's, because a child may write
            // to a different region.
            for (Map.Entry<String, Cue.Builder> entry : regionOutputs.entrySet()) {
                startSpanLengths.put(
                        entry.getKey(), checkNotNull(entry.getValue().e()).length());
            }
            boolean isPNode = "p".equals(tag);
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).appendText(timeUs, descendsPNode || isPNode, resolvedRegionId, regionOutputs);
            }
            // This runs after the children and before the end lengths are taken, so anything
            // endParagraph appends falls inside this node's range.
            if (isPNode) {
                CueStyleUtil.endParagraph(getOrCreateBuilder(resolvedRegionId, regionOutputs));
            }
            for (Map.Entry<String, Cue.Builder> entry : regionOutputs.entrySet()) {
                endSpanLengths.put(
                        entry.getKey(), checkNotNull(entry.getValue().e()).length());
            }
        }
    }

    private void applyStyleDeltas(
            long timeUs,
            Map<String, TtmlStyle> globalStyles,
            Map<String, TtmlRegion> regionMap,
            String inheritedRegion,
            Map<String, Cue.Builder> regionOutputs) {
        // Inactive nodes recorded no lengths in appendText, so they and their subtrees are
        // skipped. This also keeps lengths left in their children from an earlier call unused.
        if (!isActiveAt(timeUs)) {
            return;
        }
        String resolvedRegionId = "".equals(regionId) ? inheritedRegion : regionId;
        for (Map.Entry<String, Integer> entry : endSpanLengths.entrySet()) {
            String outputId = entry.getKey();
            // A region first written by a descendant has no start entry, so styling starts at 0.
            // Equal start and end mean this node added nothing there.
            int start = startSpanLengths.containsKey(outputId) ? startSpanLengths.get(outputId) : 0;
            int end = entry.getValue();
            if (start != end) {
                applyStyle(
                        globalStyles,
                        checkNotNull(regionOutputs.get(outputId)),
                        start,
                        end,
                        checkNotNull(regionMap.get(resolvedRegionId)).j);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).applyStyleDeltas(timeUs, globalStyles, regionMap, resolvedRegionId, regionOutputs);
        }
    }

    public void addChild(TtmlNode child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    public TtmlNode getChild(int index) {
        if (children == null) {
            throw new IndexOutOfBoundsException();
        }
        return children.get(index);
    }

    public int getChildCount() {
        return children == null ? 0 : children.size();
    }

    /**
     * The times are distinct and in ascending order, as kept by the TreeSet.
     */
    public long[] getEventTimes() {
        TreeSet<Long> eventTimes = new TreeSet<>();
        addEventTimes(eventTimes, /* descendsPNode= */ false);
        long[] eventTimesArray = new long[eventTimes.size()];
        int i = 0;
        for (long eventTime : eventTimes) {
            eventTimesArray[i++] = eventTime;
        }
        return eventTimesArray;
    }

    public String[] getStyleIds() {
        return styleIds;
    }

    /**
     * Returns a {@link List} of {@link Cue}s corresponding to the time {@code timeUs}.
     *
     * @param timeUs The time to take a cues snapshot.
     * @param globalStyles Global styles.
     * @param regionMap Regions map used to transform to image cues.
     * @param imageMap Image map used to transform to image cues. The key in the map is the image name
     *                 and the value is the base64 string.
     * @return The generated {@link Cue}s.
     */
    public List<Cue> getCues(
            long timeUs,
            Map<String, TtmlStyle> globalStyles,
            Map<String, TtmlRegion> regionMap,
            Map<String, String> imageMap) {
        List<Pair<String, String>> regionImages = new ArrayList<>();
        collectImages(timeUs, regionId, regionImages);
        // The TreeMap orders text cues by region id.
        TreeMap<String, Cue.Builder> regionTextCues =
                new TreeMap<>();
        appendText(
                timeUs,
                /* descendsPNode= */ false,
                regionId,
                regionTextCues);
        // This must follow appendText, which records the lengths read here.
        applyStyleDeltas(
                timeUs, globalStyles, regionMap, regionId, regionTextCues);
        List<Cue> imageCues = new ArrayList<>();
        for (Pair<String, String> regionImage : regionImages) {
            // An image with no entry in imageMap produces no cue.
            String encodedBitmapData = imageMap.get(regionImage.second);
            if (encodedBitmapData == null) {
                continue;
            }
            // Invalid base64 makes Base64.decode throw IllegalArgumentException. Undecodable bytes
            // make decodeByteArray return null.
            byte[] bitmapData = Base64.decode(encodedBitmapData, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
            // Every image region id must be in regionMap, or checkNotNull throws.
            TtmlRegion region = checkNotNull(regionMap.get(regionImage.first));
            imageCues.add(new Cue.Builder()
                            .f(bitmap)
                            .k(region.b)
                            .l(0)
                            .h(region.c, 0)
                            .i(region.e)
                            .n(region.f)
                            .g(region.g)
                            .r(region.j)
                            .a());
        }

        List<Cue> textCues = new ArrayList<>();
        for (Map.Entry<String, Cue.Builder> regionIdEntry : regionTextCues.entrySet()) {
            TtmlRegion region = checkNotNull(regionMap.get(regionIdEntry.getKey()));
            Cue.Builder cueBuilder = regionIdEntry.getValue();
            // Whitespace is cleaned after styling. SpannableStringBuilder shifts existing spans as
            // text is deleted.
            cleanWhitespace((SpannableStringBuilder) checkNotNull(cueBuilder.e()));
            cueBuilder.h(region.c, region.d);
            cueBuilder.i(region.e);
            cueBuilder.k(region.b);
            cueBuilder.n(region.f);
            cueBuilder.q(region.i, region.h);
            cueBuilder.r(region.j);
            textCues.add(cueBuilder.a());
        }
        // Image cues come before text cues in the result.
        List<Cue> cues = new ArrayList<>();
        cues.addAll(imageCues);
        cues.addAll(textCues);
        return cues;
    }
}
