// Stands in for the forum API server's poll endpoints, which can't be had here.
// A thread's poll (set up with ForumServer.addPoll) is answered as one piece of HTML, as the app's
// poll screens write it into their web view: the vote form, or with view_result the results.
package forumserver;

import forumserver.ForumData.Poll;
import forumserver.ForumData.PollOption;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.LinkedHashMap;
import java.util.Map;

public class PollEndpoints {
    private final ForumData data;

    public PollEndpoints(ForumData data) {
        this.data = data;
    }

    public void register(ForumServer server) {
        server.route("GET", "v1/forum_thread/{threadId}/poll", this::poll);
        server.route("POST", "v1/forum_thread/{threadId}/poll", this::vote);
    }

    /**
     * GET v1/forum_thread/{threadId}/poll (query: view_result true/false, night_mode, image,
     * expand_spoiler). Answers the app's DeleteResponseBody: "id" holds the poll's HTML (its key is
     * a guess: the app reads the answer's one string). The results give each option's votes and
     * share; a reader who has voted gets the results either way.
     */
    Object poll(Request r) throws ApiError {
        String threadId = r.pathParams.get("threadId");
        StringBuilder html = new StringBuilder();
        synchronized (data) {
            Poll poll = pollOf(threadId);
            User user = data.userForToken(r.token());
            boolean voted = user != null && votedOption(poll, user) != null;
            html.append("<div class=\"header\"><p class=\"header__title\">").append(escape(poll.question)).append("</p></div>");
            if ("true".equals(r.param("view_result")) || voted) {
                int total = 0;
                for (PollOption option : poll.options) {
                    total += option.voterIds.size();
                }
                for (PollOption option : poll.options) {
                    int votes = option.voterIds.size();
                    int percent = total == 0 ? 0 : Math.round(votes * 100f / total);
                    html.append("<div class=\"result\"><p class=\"result__name\">").append(escape(option.text))
                            .append("</p><p class=\"result__percentage\">").append(percent).append("%</p>")
                            .append("<p class=\"result__votes\">").append(votes).append(votes == 1 ? " vote" : " votes")
                            .append("</p></div>");
                }
                html.append("<p class=\"result__content\">Total votes: ").append(total).append("</p>");
            } else {
                html.append("<form class=\"options\">");
                for (PollOption option : poll.options) {
                    html.append("<div class=\"option\"><input type=\"radio\" name=\"answer\" id=\"option-").append(option.id)
                            .append("\" value=\"").append(option.id).append("\"><label class=\"option__content\" for=\"option-")
                            .append(option.id).append("\">").append(escape(option.text)).append("</label></div>");
                }
                html.append("</form>");
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", html.toString());
        return body;
    }

    /**
     * POST v1/forum_thread/{threadId}/poll (signed in; form: answer_id). Answers unnamed.ActionResponse:
     * "result" is "success", or why the vote was not counted (already voted).
     */
    Object vote(Request r) throws ApiError {
        String threadId = r.pathParams.get("threadId");
        String answerId = r.required("answer_id");
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            Poll poll = pollOf(threadId);
            PollOption chosen = null;
            for (PollOption option : poll.options) {
                if (option.id.equals(answerId)) {
                    chosen = option;
                }
            }
            if (chosen == null) {
                throw new ApiError(400, 400, "No such answer: " + answerId).field("answer_id", "invalid");
            }
            if (votedOption(poll, user) != null) {
                body.put("result", "You have already voted in this poll");
                return body;
            }
            chosen.voterIds.add(user.id);
        }
        body.put("result", "success");
        return body;
    }

    private Poll pollOf(String threadId) throws ApiError {
        Poll poll = data.polls.get(threadId);
        if (poll == null) {
            throw new ApiError(404, 404, "This thread has no poll");
        }
        return poll;
    }

    private static PollOption votedOption(Poll poll, User user) {
        for (PollOption option : poll.options) {
            if (option.voterIds.contains(user.id)) {
                return option;
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
