/*
 * Produces the inline setup script for the Google Publisher Tag as a one-argument function that
 * kotlinx.html's unsafe block calls with its Unsafe receiver. The constructor captures the slot
 * snippets built by GptAdConfig and the page targeting values. invoke forwards to
 * writeSetupScript, which escapes the targeting strings and writes the whole script text in a
 * single call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.html.Unsafe;

/**
 * Writes the GPT bootstrap. Slot definitions and page targeting are queued on googletag.cmd, so
 * they run once the library has loaded.
 */
final class GptSetupAction extends Lambda implements Function1 {
    /**
     * Holds the same builder that GptAdConfig.addGptScript filled, not a copy, so it is read in
     * whatever state it has when invoke runs.
     */
    final StringBuilder slotsBuilder;
    /**
     * Already has the form channel/<id>-<name>, not just the channel's name.
     */
    final String channelName;
    final ForumThread thread;
    final String listType;

    GptSetupAction(StringBuilder slotsBuilder, String channelName, ForumThread thread, String listType) {
        // Arity 1 matches Function1, whose invoke receives the Unsafe receiver.
        super(1);
        this.slotsBuilder = slotsBuilder;
        this.channelName = channelName;
        this.thread = thread;
        this.listType = listType;
    }

    public final void writeSetupScript(@NotNull Unsafe scriptBody) {
        // The checked name reflects that scriptBody is the receiver of the unsafe lambda.
        Intrinsics.checkNotNullParameter(scriptBody, "$this$unsafe");
        // The slot code is inserted unescaped; it was built from escaped or table values in
        // GptAdConfig.
        final StringBuilder builder = slotsBuilder;
        // Each targeting value sits inside single quotes in the script, so each one is escaped; an
        // unescaped ' in a thread id would end the literal early.
        final String channel = jsString(channelName);
        final String threadId = jsString(thread.getThreadId());
        // forum is taken from the thread id of the thread's forum object, not from the thread's
        // own id.
        final String forum = jsString(thread.getForum().getThreadId());
        // The var googletag and cmd guards keep any existing object and queue, so this script
        // works whether it runs before or after the loader.
        final String listType = jsString(this.listType);
        // The setup order matters: slots are defined first, then targeting and listeners are set,
        // then single-request mode is enabled. enableServices comes last so every slot joins the
        // same request.
        scriptBody.b(StringsKt.trimIndent(
                "\n                        var googletag = googletag || {};\n" +
                        "                        googletag.cmd = googletag.cmd || [];\n" +
                        "                        var gptAdSlots = [];\n" +
                        "                        googletag.cmd.push(function() {\n" +
                        "                            " + builder + "\n" +
                        "                            googletag.pubads().setTargeting('channel', '" + channel + "');\n" +
                        "                            googletag.pubads().setTargeting('threadID', '" + threadId + "');\n" +
                        "                            googletag.pubads().setTargeting('forum', '" + forum + "');\n" +
                        "                            googletag.pubads().setTargeting('listType', '" + listType + "');\n" +
                        "                            googletag.pubads().setTargeting('adxPermission', 'true');\n" +
                        "                            googletag.pubads().collapseEmptyDivs();\n" +
                        "                            googletag.pubads().addEventListener('slotOnload', function(event) {\n" +
                        "                                console.log(\"Slot has been loaded:\");\n" +
                        "                                document.getElementById(event.slot.getSlotElementId())\n" +
                        "                                    .parentNode\n" +
                        "                                    .classList\n" +
                        "                                    .remove('invisible');\n" +
                        "                            });\n" +
                        "                            // Enable SRA and services.\n" +
                        "                            googletag.pubads().enableSingleRequest();\n" +
                        "                            googletag.enableServices();\n" +
                        "                        });\n" +
                        "                    "
        ));
    }

    /**
     * Must match the escaping in GptAdConfig and DisplayAction.
     */
    private static String jsString(String value) {
        // String.valueOf turns null into the text null rather than throwing.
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

    @Override
    public Object invoke(Object o) {
        // The cast relies on the unsafe block passing an Unsafe; Unit is returned because the
        // Kotlin function type returns Unit.
        writeSetupScript((Unsafe) o);
        return Unit.INSTANCE;
    }
}
