package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Builds the HTML ad markup and inline Google Publisher Tag scripts for a thread page.
 */
public final class GptAdConfig {
    @NotNull
    public static final GptAdConfig INSTANCE = new GptAdConfig();

    /**
     * Each slot index maps to an element id, a size array literal, and a position.
     */
    private static final Map<Integer, tac<String, String, BannerAdFactory.BannerPosition>> SLOTS_BY_INDEX = MapsKt.mapOf(
            TuplesKt.to(0, new tac<>("div-gpt-ad-top-app", "[[320,100]]", BannerAdFactory.BannerPosition.TOP)),
            TuplesKt.to(1, new tac<>("div-gpt-ad-middle1-wap", "[[300,250]]", BannerAdFactory.BannerPosition.MIDDLE1)),
            TuplesKt.to(2, new tac<>("div-gpt-ad-middle2-wap", "[[300,250]]", BannerAdFactory.BannerPosition.MIDDLE2)),
            TuplesKt.to(3, new tac<>("div-gpt-ad-bottom-wap", "[[300,250]]", BannerAdFactory.BannerPosition.BOTTOM)),
            TuplesKt.to(4, new tac<>("div-gpt-ad-left-wap", "[[240,240]]", BannerAdFactory.BannerPosition.LEFT))
    );

    /**
     * This constant is not referenced by any code here; slots past index 4 fall back to bottom.
     */
    public static final int maxSlots = 8;

    private String buildSlotScript(int slotIndex, String adsId) {
        tac<String, String, BannerAdFactory.BannerPosition> slot = getSlotConfig(slotIndex);
        String sizes = slot.e();
        String elementId = slot.d();
        // Only adsId is escaped. sizes and elementId come from the fixed table above, so that
        // table must hold only script-literal text.
        Object position = slot.f().getId().d();
        return StringsKt.f("\n            gptAdSlots[" + slotIndex + "] = googletag\n" +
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
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private GptAdConfig() {}

    @NotNull
    public final tac<String, String, BannerAdFactory.BannerPosition> getSlotConfig(int slotIndex) {
        tac<String, String, BannerAdFactory.BannerPosition> c = SLOTS_BY_INDEX.get(slotIndex);
        // An unknown index reuses the bottom slot's element id and position.
        if (c == null) {
            c = new tac<>("div-gpt-ad-bottom-wap", "[[300,250]]", BannerAdFactory.BannerPosition.BOTTOM);
        }
        return c;
    }

    /**
     * Adds a container that starts invisible; the slotOnload listener later removes the invisible
     * class from the ad div's parent.
     */
    public final void addAdSpot(@NotNull pj5 parent, @NotNull final String divId) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(divId, "divId");
        final bnb container = new ye2(oq.a("class", "adspot invisible flex-container vertical center-vertical justify-horizontal"), parent.g());
        container.g().f(container);
        try {
            final ye2 div = new ye2(oq.a("class", null), container.g());
            div.g().f(div);
            try {
                u55.a(div, divId);
                final c6a script = new c6a(oq.b("type", null, "src", null), div.g());
                script.g().f(script);
                try {
                    oq.e(script, new DisplayAction(divId));
                } catch (Throwable scriptError) {
                    try {
                        script.g().c(script, scriptError);
                    } catch (Throwable rethrown) {
                        script.g().h(script);
                        throw rethrown;
                    }
                }
                script.g().h(script);
            } catch (Throwable divError) {
                try {
                    div.g().c(div, divError);
                } catch (Throwable rethrown) {
                    div.g().h(div);
                    throw rethrown;
                }
            }

            div.g().h(div);
        } catch (Throwable containerError) {
            try {
                container.g().c(container, containerError);
            } catch (Throwable rethrown) {
                container.g().h(container);
                throw rethrown;
            }
        }

        container.g().h(container);
    }

    public final void addGptScript(@NotNull rj5 parent, @NotNull final String adsId, @NotNull final ForumThread thread, int slotCount) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(thread, "thread");
        final String channel = "channel/" + thread.getChannelId() + "-" + thread.getChannelName();
        final String listType = BannerAdFactory.ListType.POSTLIST.getId();
        // The GPT library loader is emitted before the setup script; l(true) marks it as loading
        // asynchronously.
        final c6a scriptA = new c6a(oq.b("type", null, "src", "https://securepubads.g.doubleclick.net/tag/js/gpt.js"), parent.g());
        scriptA.g().f(scriptA);
        try {
            scriptA.l(true);
        } catch (Throwable loaderError) {
            try {
                scriptA.g().c(scriptA, loaderError);
            } catch (Throwable rethrown) {
                scriptA.g().h(scriptA);
                throw rethrown;
            }
        }
        scriptA.g().h(scriptA);

        StringBuilder sb = new StringBuilder();
        int i = 0;

        // Slots 0 to slotCount-1 are defined in order; slotCount of zero or less defines none.
        for (; i < slotCount; ++i) {
            sb.append(buildSlotScript(i, adsId));
        }

        c6a scriptB = new c6a(oq.b("type", null, "src", null), parent.g());
        scriptB.g().f(scriptB);
        try {
            oq.e(scriptB, new GptSetupAction(sb, channel, thread, listType));
        } catch (Throwable setupError) {
            try {
                scriptB.g().c(scriptB, setupError);
            } catch (Throwable rethrown) {
                scriptB.g().h(scriptB);
                throw rethrown;
            }
        }
        scriptB.g().h(scriptB);
    }

}
