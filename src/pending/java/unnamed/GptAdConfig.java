/*
 * Produces the ad-related HTML for a thread page through kotlinx.html. addGptScript writes two
 * scripts into the head: an async loader for the Google Publisher Tag library, then a setup
 * script. addAdSpot writes the placeholder containers into the body. getSlotConfig reads slot
 * definitions from a fixed index table, buildSlotScript turns each entry into a defineSlot
 * snippet, and the snippets are collected in a StringBuilder that GptSetupAction embeds in the
 * setup script. The div ids written by addAdSpot must equal the table's element ids, because
 * defineSlot and the slotOnload listener both find their elements by those ids.
 */
package unnamed;

import java.util.Map;

import kotlin.Triple;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlinx.html.ApiKt;
import kotlinx.html.DIV;
import kotlinx.html.FlowContent;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.HEAD;
import kotlinx.html.SCRIPT;
import kotlinx.html.Tag;

/**
 * Builds the HTML ad markup and inline Google Publisher Tag scripts for a thread page.
 */
public final class GptAdConfig {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    @NotNull
    public static final GptAdConfig INSTANCE = new GptAdConfig();

    /**
     * Each slot index maps to an element id, a size array literal, and a position.
     */
    private static final Map<Integer, Triple<String, String, BannerAdFactory.BannerPosition>> SLOTS_BY_INDEX = MapsKt.mapOf(
            TuplesKt.to(0, new Triple<>("div-gpt-ad-top-app", "[[320,100]]", BannerAdFactory.BannerPosition.TOP)),
            TuplesKt.to(1, new Triple<>("div-gpt-ad-middle1-wap", "[[300,250]]", BannerAdFactory.BannerPosition.MIDDLE1)),
            TuplesKt.to(2, new Triple<>("div-gpt-ad-middle2-wap", "[[300,250]]", BannerAdFactory.BannerPosition.MIDDLE2)),
            TuplesKt.to(3, new Triple<>("div-gpt-ad-bottom-wap", "[[300,250]]", BannerAdFactory.BannerPosition.BOTTOM)),
            TuplesKt.to(4, new Triple<>("div-gpt-ad-left-wap", "[[240,240]]", BannerAdFactory.BannerPosition.LEFT))
    );

    /**
     * This constant is not referenced by any code here; slots past index 4 fall back to bottom.
     */
    public static final int maxSlots = 8;

    /**
     * Builds the script for one slot from its table entry: for index 1 it defines gptAdSlots[1]
     * with sizes [[300,250]] on element div-gpt-ad-middle1-wap, and sets pos-wap to the second
     * component of MIDDLE1's id. trimIndent strips the leading newline and the shared indentation,
     * so the snippets join as plain lines.
     */
    private String buildSlotScript(int slotIndex, String adsId) {
        Triple<String, String, BannerAdFactory.BannerPosition> slot = getSlotConfig(slotIndex);
        String sizes = slot.getSecond();
        String elementId = slot.getFirst();
        // Only adsId is escaped. sizes and elementId come from the fixed table above, so that
        // table must hold only script-literal text.
        Object position = slot.getThird().getId().getSecond();
        // adsId goes inside single quotes as the ad unit path, which is why it is escaped, while
        // the sizes text is inserted bare as an array literal.
        return StringsKt.trimIndent("\n            gptAdSlots[" + slotIndex + "] = googletag\n" +
                "                            .defineSlot('" + jsString(adsId) + "', " + sizes + ", '" + elementId + "')\n" +
                "                            .addService(googletag.companionAds())\n" +
                "                            .addService(googletag.pubads());\n" +
                "            gptAdSlots[" + slotIndex + "].setTargeting('pos-wap', '" + position + "');\n" +
                "            gptAdSlots[" + slotIndex + "].addService(googletag.pubads());\n" +
                "        ");
    }

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                // %04x pads to four lowercase hex digits, which covers every char because a char
                // never exceeds 0xffff.
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private GptAdConfig() {}

    @NotNull
    public final Triple<String, String, BannerAdFactory.BannerPosition> getSlotConfig(int slotIndex) {
        // Negative indexes also miss the table and take the fallback below.
        Triple<String, String, BannerAdFactory.BannerPosition> c = SLOTS_BY_INDEX.get(slotIndex);
        // An unknown index reuses the bottom slot's element id and position.
        if (c == null) {
            c = new Triple<>("div-gpt-ad-bottom-wap", "[[300,250]]", BannerAdFactory.BannerPosition.BOTTOM);
        }
        return c;
    }

    /**
     * Adds a container that starts invisible; the slotOnload listener later removes the invisible
     * class from the ad div's parent.
     */
    public final void addAdSpot(@NotNull FlowContent parent, @NotNull final String divId) {
        // Both checks throw before any tag is started, so a null argument leaves no half-written
        // markup.
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(divId, "divId");
        // The outer div carries the layout classes plus invisible and stays hidden until an ad
        // loads into its child div.
        final Tag container = new DIV(ApiKt.attributesMapOf("class", "adspot invisible flex-container vertical center-vertical justify-horizontal"), parent.getConsumer());
        // Each tag follows the same pattern: onTagStart, the body, then onTagEnd. An error in the
        // body goes to onTagError; if the consumer swallows it, onTagEnd runs after the catch, and
        // if it rethrows, onTagEnd runs before the rethrow, so every started tag is ended exactly
        // once.
        container.getConsumer().onTagStart(container);
        try {
            final DIV div = new DIV(ApiKt.attributesMapOf("class", null), container.getConsumer());
            div.getConsumer().onTagStart(div);
            try {
                // divId becomes the element id that GPT fills and that slotOnload looks up, so it
                // should be one of the table ids.
                Gen_attr_traitsKt.setId(div, divId);
                final SCRIPT script = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", null), div.getConsumer());
                script.getConsumer().onTagStart(script);
                try {
                    // The body from DisplayAction is passed as unsafe content, so the tag builder
                    // writes it without HTML escaping.
                    ApiKt.unsafe(script, new DisplayAction(divId));
                } catch (Throwable scriptError) {
                    try {
                        script.getConsumer().onTagError(script, scriptError);
                    } catch (Throwable rethrown) {
                        script.getConsumer().onTagEnd(script);
                        throw rethrown;
                    }
                }
                script.getConsumer().onTagEnd(script);
            } catch (Throwable divError) {
                try {
                    div.getConsumer().onTagError(div, divError);
                } catch (Throwable rethrown) {
                    div.getConsumer().onTagEnd(div);
                    throw rethrown;
                }
            }

            div.getConsumer().onTagEnd(div);
        } catch (Throwable containerError) {
            try {
                container.getConsumer().onTagError(container, containerError);
            } catch (Throwable rethrown) {
                container.getConsumer().onTagEnd(container);
                throw rethrown;
            }
        }

        container.getConsumer().onTagEnd(container);
    }

    /**
     * Emits two head scripts in order: the async loader, then the setup script holding the slot
     * definitions for the first slotCount table entries and the page-level targeting taken from
     * thread.
     */
    public final void addGptScript(@NotNull HEAD parent, @NotNull final String adsId, @NotNull final ForumThread thread, int slotCount) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(thread, "thread");
        // For channel id 12 and name news this yields channel/12-news; GptSetupAction escapes it
        // later.
        final String channel = "channel/" + thread.getChannelId() + "-" + thread.getChannelName();
        final String listType = BannerAdFactory.ListType.POSTLIST.getId();
        // The GPT library loader is emitted before the setup script; l(true) marks it as loading
        // asynchronously.
        final SCRIPT scriptA = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "https://securepubads.g.doubleclick.net/tag/js/gpt.js"), parent.getConsumer());
        scriptA.getConsumer().onTagStart(scriptA);
        try {
            scriptA.setAsync(true);
        } catch (Throwable loaderError) {
            try {
                scriptA.getConsumer().onTagError(scriptA, loaderError);
            } catch (Throwable rethrown) {
                scriptA.getConsumer().onTagEnd(scriptA);
                throw rethrown;
            }
        }
        scriptA.getConsumer().onTagEnd(scriptA);

        // Collects the slot snippets; GptSetupAction reads this same builder when it writes the
        // setup script body.
        StringBuilder sb = new StringBuilder();
        int i = 0;

        // Slots 0 to slotCount-1 that have an entry in the slot table are defined in order;
        // slotCount of zero or less defines none.
        for (; i < slotCount && SLOTS_BY_INDEX.containsKey(i); ++i) {
            sb.append(buildSlotScript(i, adsId));
        }

        SCRIPT scriptB = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", null), parent.getConsumer());
        scriptB.getConsumer().onTagStart(scriptB);
        try {
            // Passing the setup script as unsafe content keeps the JavaScript text from being
            // HTML-escaped.
            ApiKt.unsafe(scriptB, new GptSetupAction(sb, channel, thread, listType));
        } catch (Throwable setupError) {
            try {
                scriptB.getConsumer().onTagError(scriptB, setupError);
            } catch (Throwable rethrown) {
                scriptB.getConsumer().onTagEnd(scriptB);
                throw rethrown;
            }
        }
        scriptB.getConsumer().onTagEnd(scriptB);
    }

}
