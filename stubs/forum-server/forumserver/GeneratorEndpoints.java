package forumserver;

// Stands in for the forum's content generator (the AI "GPT" service behind unnamed.GroupApi):
// the title request of the AI title writer (GenerateTitleViewModel), whose text is streamed on the
// user's generator channel.

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * POST v1/generator/title (signed in; JSON body: topic, request_id, style) answers the request in
 * unnamed.SuggestContentResponse's keys (hash, request_id, channel) and then streams its text on
 * the user's open generator channel ("llm-stream-USERID", GET sse), each event in
 * unnamed.GeneratedEvent's keys ({"data": {"text", "request_id"}}): "[start]", "[llm_start]", then
 * each title after a "==" separator, then "[end]". The titles are made from the topic: its first
 * sentence, and its two most used longer words. A topic of fewer than three words is refused with
 * a text that begins "Maaf," (the generator's refusal). The stream starts shortly after the answer,
 * as a generator's text comes after its request is taken.
 */
public class GeneratorEndpoints {

    private final ForumData data;
    private int nextHash = 1;

    public GeneratorEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("POST", "v1/generator/title", this::generateTitle);
    }

    Object generateTitle(Request r) throws ApiError {
        String topic = r.required("topic").trim();
        String requestId = r.required("request_id");
        ForumServer.LiveEventStream stream;
        String hash;
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            stream = data.generatorStreams.get(user.id);
            hash = "title-" + nextHash++;
        }
        List<String> chunks = new ArrayList<>();
        chunks.add("[start]");
        chunks.add("[llm_start]");
        if (topic.split("\\s+").length < 3) {
            chunks.add("Maaf,");
            chunks.add(" topiknya terlalu pendek.");
        } else {
            for (String title : titles(topic)) {
                chunks.add("==");
                chunks.add(title);
            }
        }
        chunks.add("[end]");
        if (stream != null) {
            java.lang.Thread writer = new java.lang.Thread(() -> {
                try {
                    java.lang.Thread.sleep(300);
                } catch (InterruptedException e) {
                    return;
                }
                for (String text : chunks) {
                    Map<String, Object> chunk = new LinkedHashMap<>();
                    chunk.put("text", text);
                    chunk.put("request_id", requestId);
                    Map<String, Object> event = new LinkedHashMap<>();
                    event.put("data", chunk);
                    stream.send(event);
                }
            }, "generator-stream");
            writer.setDaemon(true);
            writer.start();
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hash", hash);
        answer.put("request_id", requestId);
        answer.put("channel", "llm-stream");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", answer);
        return m;
    }

    /** The topic's first sentence (at most 80 characters), and two titles on its two most used words of five letters or more. */
    static List<String> titles(String topic) {
        String sentence = topic.split("[.!?\\n]", 2)[0].trim();
        if (sentence.length() > 80) {
            sentence = sentence.substring(0, 80).trim();
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String word : topic.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= 5) {
                counts.merge(word, 1, Integer::sum);
            }
        }
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort((a, b) -> counts.get(b) - counts.get(a));
        List<String> titles = new ArrayList<>();
        titles.add(sentence);
        if (!words.isEmpty()) {
            String first = capitalized(words.get(0));
            titles.add(words.size() > 1 ? first + " and " + words.get(1) + ": what do you think?" : first + ": what do you think?");
            titles.add("Tips on " + words.get(0));
        }
        return titles;
    }

    private static String capitalized(String word) {
        return word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
    }
}
