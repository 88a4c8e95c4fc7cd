// Stands in for the forum API server, which can't be had here: the endpoints of the events hub
// (issue 11), answering with the JSON names of the app's response classes (named above each method).
package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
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

    /** An event of the forum, from start to end (seconds), at a place, with its page. */
    static class Event {
        final String id;
        final String title;
        final long start;
        final long end;
        final String location;
        final String link;

        Event(String id, String title, long start, long end, String location, String link) {
            this.id = id;
            this.title = title;
            this.start = start;
            this.end = end;
            this.location = location;
            this.link = link;
        }
    }

    private final ForumData data;
    private final List<Event> events = new ArrayList<>();
    private final List<Booth> booths = List.of(
            new Booth("b1", "Registration", List.of("member")),
            new Booth("b2", "Community corner", List.of("forum_team")));

    public EventEndpoints(ForumData data) {
        this.data = data;
        long now = ForumData.now();
        long day = 24 * 3600;
        addEvent("e1", "Lounge meetup at the old harbour", now - 30 * day, now - 29 * day, "Old harbour hall");
        addEvent("e2", "Community Gathering 2026", now - day, now + 2 * day, "City convention centre");
        addEvent("e3", "Tech talks: building your own keyboard", now + 10 * day, now + 10 * day + 4 * 3600, "Campus auditorium");
    }

    private void addEvent(String id, String title, long start, long end, String location) {
        events.add(new Event(id, title, start, end, location, data.webUrl + "events/" + id));
    }

    void register(ForumServer server) {
        server.route("GET", "v1/user/events", this::userEvents);
        server.route("GET", "v1/events/infos", this::ongoingAndUpcomingEvents);
    }

    /**
     * GET v1/events/infos (query: the thumbnail width): the events not yet over, soonest first, as
     * unnamed.MetaContainer of unnamed.EventItem, whose JSON names are letters: "a" id, "b" title,
     * "c" start, "d" end, "e" place, "f" image, "g" link, "h" sticky.
     */
    Object ongoingAndUpcomingEvents(Request r) {
        long now = ForumData.now();
        List<Map<String, Object>> list = new ArrayList<>();
        events.stream().filter(e -> e.end >= now).sorted(Comparator.comparingLong(e -> e.start)).forEach(e -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("a", e.id);
            m.put("b", e.title);
            m.put("c", e.start);
            m.put("d", e.end);
            m.put("e", e.location);
            m.put("g", e.link);
            m.put("h", false);
            list.add(m);
        });
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        return body;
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
