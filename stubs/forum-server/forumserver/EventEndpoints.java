// Stands in for the forum API server, which can't be had here: the endpoints of the events hub
// (issue 11), answering with the JSON names of the app's response classes (named above each method).
package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEndpoints {
    /** An event's booths, each with the usernames of the officers who scan visitors' QR codes there. */
    static class Booth {
        final String id;
        final String name;
        final List<String> officers;

        Booth(String id, String name, List<String> officers) {
            this.id = id;
            this.name = name;
            this.officers = officers;
        }
    }

    private final ForumData data;
    private final List<Booth> booths = List.of(
            new Booth("b1", "Registration", List.of("member")),
            new Booth("b2", "Community corner", List.of("forum_team")));

    public EventEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("GET", "v1/user/events", this::userEvents);
    }

    /**
     * GET v1/user/events (signed in): unnamed.UserEvent, "is_eligible" when the user is an officer
     * of a booth, who may scan visitors in (the hub then shows its Scan QR button).
     */
    Object userEvents(Request r) throws ApiError {
        User user;
        synchronized (data) {
            user = data.userForToken(r.token());
        }
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        boolean officer = false;
        for (Booth b : booths) {
            officer |= b.officers.contains(user.username);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("is_eligible", officer);
        return body;
    }
}
