// Stands in for the forum API server, which can't be had here: the endpoints of the events hub
// and of a community's events (its event list, the create-event form and every community's
// event threads, which the community discovery lists), answering with
// the JSON names of the app's response classes (named above each method). The booths of an event
// (for its officers' scanner) are held here too, and what a visitor earns at each booth checked in
// at (the rewards and lottery numbers of the events hub's reward summary).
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
    /**
     * A booth of an event, each with the usernames of the officers who scan visitors' QR codes there:
     * the event's pre-event booth (where visitors check in before it starts), its main booth, or one
     * of its child booths. A visitor checked in at the booth earns its reward: "lottery" (a lottery
     * number), "stamp", "badge" or "elbelia_plus" (a guess at how the real server hands them out).
     */
    static class Booth {
        final String id;
        final String eventId;
        final String kind;
        final String name;
        final List<String> officers;
        final String reward;

        Booth(String id, String eventId, String kind, String name, List<String> officers, String reward) {
            this.id = id;
            this.eventId = eventId;
            this.kind = kind;
            this.name = name;
            this.officers = officers;
            this.reward = reward;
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

    /** A community's event: one of its threads, from start to end (seconds), at a place, with a contact. */
    static class CommunityEvent {
        String communityId;
        String threadId;
        String title;
        long start;
        long end;
        String location;
        String contactPerson;
        String contactPhone;
        String contactEmail;
        String creatorId;
    }

    private final ForumData data;
    private final Endpoints endpoints;
    private final List<Event> events = new ArrayList<>();
    private final List<CommunityEvent> communityEvents = new ArrayList<>();
    /** Each booth visit scanned in: "event/booth/visitor id". */
    private final java.util.Set<String> boothVisits = new java.util.HashSet<>();
    /** When each booth visit was scanned in (seconds), by "event/booth/visitor id". */
    private final Map<String, Long> visitTimes = new LinkedHashMap<>();
    /** The lottery number that each visit at a lottery booth earned, by "event/booth/visitor id". */
    private final Map<String, String> lotteryNumbers = new LinkedHashMap<>();
    private final List<Booth> booths = List.of(
            new Booth("b1", "e2", "pre_event", "Registration", List.of("member"), "lottery"),
            new Booth("b2", "e2", "main", "Community corner", List.of("forum_team", "member"), "stamp"),
            new Booth("b3", "e2", "child", "Keyboard workshop", List.of("member"), "badge"),
            new Booth("b4", "e2", "child", "Food court", List.of("member", "forum_team"), "lottery"));

    public EventEndpoints(ForumData data, Endpoints endpoints) {
        this.data = data;
        this.endpoints = endpoints;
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
        server.route("GET", "v3/communities/{community_id}/community_events", this::communityEvents);
        server.route("POST", "v3/communities/{community_id}/community_events", this::createCommunityEvent);
        server.route("GET", "event-threads", this::eventThreads);
        // the landing's upcoming event (CommunityRestApi.getCommunityEventThreads, whose path has "//")
        server.route("GET", "communities/{community_id}//event-threads", this::communityEventThreads);
        server.route("POST", "v1/events/scans", this::scanVisitor);
        server.route("GET", "v1/events/{eventId}/scans", this::scannableBooths);
        server.route("GET", "v1/events/rewards", this::rewardedEvents);
        server.route("GET", "v1/events/{eventId}/rewards", this::rewards);
        server.route("GET", "v1/events/{eventId}/rewards/lotteries", this::lotteryNumbers);
    }

    /**
     * GET v3/communities/{community_id}/community_events (query: filter "upcoming" or "past", page
     * from 1, limit): unnamed.CommunityEvents, the community's events of that filter, "data" of
     * unnamed.EventInfo ("id" the event's thread, which a tap opens; "title", "start_time" and
     * "end_time" in seconds, "location"), paging under "meta", and the "filter" answered. Upcoming
     * events are those not yet over, soonest first; past ones have ended, latest first.
     */
    Object communityEvents(Request r) throws ApiError {
        String communityId = r.pathParams.get("community_id");
        String filter = r.param("filter");
        if (!"upcoming".equals(filter) && !"past".equals(filter)) {
            throw new ApiError(400, 400, "filter must be upcoming or past");
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = r.intParam("limit", 10) > 0 ? r.intParam("limit", 10) : 10;
        long now = ForumData.now();
        List<CommunityEvent> found = new ArrayList<>();
        synchronized (data) {
            if (!data.communities.containsKey(communityId)) {
                throw new ApiError(404, 404, "Community not found");
            }
            for (CommunityEvent e : communityEvents) {
                if (e.communityId.equals(communityId) && (e.end >= now) == "upcoming".equals(filter)) {
                    found.add(e);
                }
            }
        }
        Comparator<CommunityEvent> byStart = Comparator.comparingLong(e -> e.start);
        found.sort("upcoming".equals(filter) ? byStart : byStart.reversed());
        List<Map<String, Object>> items = new ArrayList<>();
        for (CommunityEvent e : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.threadId);
            m.put("title", e.title);
            m.put("start_time", e.start);
            m.put("end_time", e.end);
            m.put("location", e.location);
            items.add(m);
        }
        int pages = (found.size() + limit - 1) / limit;
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total", found.size());
        pagination.put("per_page", limit);
        pagination.put("current_page", page);
        pagination.put("total_pages", pages);
        pagination.put("next_page", page < pages ? page + 1 : 0);
        pagination.put("last_page", pages);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("pagination", pagination);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", items);
        body.put("meta", meta);
        body.put("filter", filter);
        return body;
    }

    /**
     * GET event-threads (Next-API; query: page from 1, limit): the event threads of every community
     * whose events are not yet over, soonest first (the community discovery's events and its events
     * list). Answers unnamed.AvatarBorderResult: "data" (ForumThreadResponse, each with its "event",
     * unnamed.EventInfo: title, start_time and end_time in seconds, location, contact_person,
     * contact_phone, contact_email; no event keeps a link), "meta" (PaginationResponse: limit, page, total).
     */
    Object eventThreads(Request r) {
        return eventThreads(r, null, true);
    }

    /**
     * GET communities/{community_id}//event-threads (Next-API; query: type ACTIVE for the events not
     * yet over, any other for those over; page, limit): one community's event threads, as GET
     * event-threads answers them. An unknown community is error 404, as an error object (the
     * thread reads' unnamed.ApiErrorResponse).
     */
    Object communityEventThreads(Request r) throws ApiError {
        String communityId = r.pathParams.get("community_id");
        synchronized (data) {
            if (!data.communities.containsKey(communityId)) {
                throw new ApiError(404, 404, "Community not found: " + communityId).asErrorObject();
            }
        }
        return eventThreads(r, communityId, "ACTIVE".equals(r.param("type")));
    }

    private Object eventThreads(Request r, String communityId, boolean notOver) {
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", data.threadsPerPage));
        long now = ForumData.now();
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> meta = new LinkedHashMap<>();
        synchronized (data) {
            List<CommunityEvent> found = new ArrayList<>();
            for (CommunityEvent e : communityEvents) {
                ForumData.ForumThread t = data.threads.get(e.threadId);
                if ((e.end >= now) == notOver && t != null && !t.deleted && (communityId == null || communityId.equals(e.communityId))) {
                    found.add(e);
                }
            }
            found.sort(Comparator.comparingLong(e -> e.start));
            for (CommunityEvent e : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
                Map<String, Object> thread = endpoints.threadResponse(data.threads.get(e.threadId));
                thread.put("event", eventItem(e));
                list.add(thread);
            }
            meta.put("limit", limit);
            meta.put("page", page);
            meta.put("total", found.size());
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        body.put("meta", meta);
        return body;
    }

    /** A thread's event as the thread answers carry it (unnamed.EventInfo), or null when the thread is no event. */
    Map<String, Object> eventOf(String threadId) {
        for (CommunityEvent e : communityEvents) {
            if (e.threadId.equals(threadId)) {
                return eventItem(e);
            }
        }
        return null;
    }

    private static Map<String, Object> eventItem(CommunityEvent e) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", e.threadId);
        event.put("title", e.title);
        event.put("start_time", e.start);
        event.put("end_time", e.end);
        event.put("location", e.location);
        event.put("contact_person", e.contactPerson);
        event.put("contact_phone", e.contactPhone);
        event.put("contact_email", e.contactEmail);
        return event;
    }

    /**
     * POST v3/communities/{community_id}/community_events (form: thread_id, start_time and end_time in
     * milliseconds, as the form's LocalDate.toEpochMillis gives them, location, contact_person,
     * contact_phone, contact_email): makes a thread of the community an event, kept in seconds. The
     * thread's starter or a moderator (group 5, 6 or 7) may; a thread is an event once. A wrong field
     * is refused with its error under the key that the form reads (start_date, end_date, location,
     * pic_name, pic_phone, pic_email). Answers unnamed.ActionResponse, "result" "success".
     */
    Object createCommunityEvent(Request r) throws ApiError {
        String communityId = r.pathParams.get("community_id");
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            ForumData.ForumThread thread = data.threads.get(r.param("thread_id"));
            if (thread == null || thread.deleted || !thread.communityId.equals(communityId)) {
                throw new ApiError(404, 404, "Thread not found in this community");
            }
            if (!thread.userId.equals(user.id) && !List.of("5", "6", "7").contains(user.userGroupId)) {
                throw new ApiError(403, 403, "Only the thread starter or a moderator can create its event");
            }
            for (CommunityEvent e : communityEvents) {
                if (e.threadId.equals(thread.id)) {
                    throw new ApiError(400, 400, "This thread already has an event");
                }
            }
            long start = longParam(r, "start_time") / 1000;
            long end = longParam(r, "end_time") / 1000;
            ApiError invalid = new ApiError(400, 400, "Please check the event details");
            if (start <= 0) {
                invalid.field("start_date", "Start date is required");
            }
            if (end < start) {
                invalid.field("end_date", "End date must not be before the start date");
            }
            String location = trimmed(r.param("location"));
            if (location.isEmpty()) {
                invalid.field("location", "Location is required");
            }
            String person = trimmed(r.param("contact_person"));
            if (person.isEmpty()) {
                invalid.field("pic_name", "Contact person is required");
            }
            String phone = trimmed(r.param("contact_phone"));
            if (!phone.matches("\\+?[0-9]{6,15}")) {
                invalid.field("pic_phone", "Phone number must be 6 to 15 digits");
            }
            String email = trimmed(r.param("contact_email"));
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                invalid.field("pic_email", "E-mail address is not valid");
            }
            if (!invalid.fieldErrors.isEmpty()) {
                throw invalid;
            }
            CommunityEvent e = new CommunityEvent();
            e.communityId = communityId;
            e.threadId = thread.id;
            e.title = thread.title;
            e.start = start;
            e.end = end;
            e.location = location;
            e.contactPerson = person;
            e.contactPhone = phone;
            e.contactEmail = email;
            e.creatorId = user.id;
            communityEvents.add(e);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", "success");
        return body;
    }

    /**
     * POST v1/events/scans (form: attendant_id, the visitor's user id from the QR code the booth
     * officer scans, event_id, booth_id): an officer of the booth checks a visitor in, once per booth.
     * Answers unnamed.EventAttendanceResponse: the visitor's "username", the booth as "subject", and
     * the visitor's name as "info_message" and "error_message" (the two texts the scanner shows after a
     * pre-event and an event check-in: guesses); a second scan of the same visitor at the booth is
     * error 1035, whose message names the visitor (the scanner shows it as a success).
     */
    Object scanVisitor(Request r) throws ApiError {
        synchronized (data) {
            User officer = data.userForToken(r.token());
            if (officer == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            String eventId = r.required("event_id");
            Event event = events.stream().filter(e -> e.id.equals(eventId)).findFirst().orElse(null);
            Booth booth = booths.stream().filter(b -> b.id.equals(r.param("booth_id"))).findFirst().orElse(null);
            if (event == null || booth == null || !booth.eventId.equals(event.id)) {
                throw new ApiError(404, 404, "Event or booth not found");
            }
            if (!booth.officers.contains(officer.username)) {
                throw new ApiError(403, 403, "You are not an officer of this booth");
            }
            String visitorId = r.required("attendant_id");
            User visitor = data.users.values().stream().filter(u -> u.id.equals(visitorId)).findFirst().orElse(null);
            if (visitor == null) {
                throw new ApiError(404, 113, "User not found");
            }
            String visit = event.id + "/" + booth.id + "/" + visitor.id;
            if (!boothVisits.add(visit)) {
                throw new ApiError(400, 1035, visitor.username + " has already checked in at " + booth.name);
            }
            visitTimes.put(visit, ForumData.now());
            if ("lottery".equals(booth.reward)) {
                // numbered in the order they are given out, over all events
                lotteryNumbers.put(visit, String.valueOf(100001 + lotteryNumbers.size()));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("username", visitor.username);
            body.put("subject", booth.name);
            body.put("success_message", visitor.username + " checked in at " + booth.name);
            body.put("info_message", visitor.username);
            body.put("error_message", visitor.username);
            return body;
        }
    }

    /**
     * GET v1/events/{eventId}/scans (signed in): the booths of the event that the user is an officer
     * of, where the user may scan visitors in, as unnamed.EventDetailResponse: "pre_event_booth",
     * "main_booth" (each left out when the user does not staff it) and "child_booths", each booth
     * unnamed.BoothResponse's "id" and "name". An unknown event is error 404.
     */
    Object scannableBooths(Request r) throws ApiError {
        User user;
        synchronized (data) {
            user = data.userForToken(r.token());
        }
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        String eventId = r.pathParams.get("eventId");
        if (events.stream().noneMatch(e -> e.id.equals(eventId))) {
            throw new ApiError(404, 404, "Event not found");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        List<Map<String, Object>> children = new ArrayList<>();
        for (Booth b : booths) {
            if (!b.eventId.equals(eventId) || !b.officers.contains(user.username)) {
                continue;
            }
            Map<String, Object> booth = new LinkedHashMap<>();
            booth.put("id", b.id);
            booth.put("name", b.name);
            if ("child".equals(b.kind)) {
                children.add(booth);
            } else {
                body.put(b.kind + "_booth", booth);
            }
        }
        body.put("child_booths", children);
        return body;
    }

    /**
     * GET v1/events/{eventId}/rewards (signed in): unnamed.EventRewardsResponse, the booths of the
     * event at which the user checked in ("data": unnamed.BoothResponse's "id", "name", "image" and
     * "rewards", each reward by its "type" with its "received_date": a lottery's numbers under "data",
     * a stamp's "quantity", a badge's "name", "image" and "duration", an Elbelia Plus "duration"), and
     * "meta": "reward_type", "lottery" when a booth of the event gives lottery numbers, else "stamp"
     * when one gives stamps, else "none", and "total", the user's numbers or stamps of that kind. An
     * unknown event is error 404.
     */
    Object rewards(Request r) throws ApiError {
        synchronized (data) {
            User user = signedIn(r);
            String eventId = eventOf(r);
            String rewardType = booths.stream().anyMatch(b -> b.eventId.equals(eventId) && "lottery".equals(b.reward))
                    ? "lottery" : booths.stream().anyMatch(b -> b.eventId.equals(eventId) && "stamp".equals(b.reward))
                    ? "stamp" : "none";
            long total = 0;
            List<Map<String, Object>> rewarded = new ArrayList<>();
            for (Booth b : booths) {
                String visit = eventId + "/" + b.id + "/" + user.id;
                if (!b.eventId.equals(eventId) || !boothVisits.contains(visit)) {
                    continue;
                }
                Map<String, Object> reward = new LinkedHashMap<>();
                reward.put("type", b.reward);
                reward.put("received_date", visitTimes.get(visit));
                switch (b.reward) {
                    case "lottery" -> reward.put("data", List.of(lotteryNumbers.get(visit)));
                    case "stamp" -> reward.put("quantity", 1);
                    case "badge" -> {
                        reward.put("name", b.name + " visitor");
                        reward.put("duration", "30 days");
                    }
                    default -> reward.put("duration", "7 days");
                }
                if (b.reward.equals(rewardType)) {
                    total++;
                }
                Map<String, Object> booth = new LinkedHashMap<>();
                booth.put("id", b.id);
                booth.put("name", b.name);
                booth.put("rewards", List.of(reward));
                rewarded.add(booth);
            }
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("total", total);
            meta.put("reward_type", rewardType);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", rewarded);
            body.put("meta", meta);
            return body;
        }
    }

    /**
     * GET v1/events/{eventId}/rewards/lotteries (signed in): the lottery numbers the user earned at
     * the event, in the order they were given, under "data" (unnamed.ApiPayload of strings). An
     * unknown event is error 404.
     */
    Object lotteryNumbers(Request r) throws ApiError {
        synchronized (data) {
            User user = signedIn(r);
            String eventId = eventOf(r);
            List<String> numbers = new ArrayList<>();
            lotteryNumbers.forEach((visit, number) -> {
                if (visit.startsWith(eventId + "/") && visit.endsWith("/" + user.id)) {
                    numbers.add(number);
                }
            });
            return Map.of("data", numbers);
        }
    }

    private User signedIn(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }

    private String eventOf(Request r) throws ApiError {
        String eventId = r.pathParams.get("eventId");
        if (events.stream().noneMatch(e -> e.id.equals(eventId))) {
            throw new ApiError(404, 404, "Event not found");
        }
        return eventId;
    }

    private static long longParam(Request r, String name) {
        try {
            return Long.parseLong(trimmed(r.param(name)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * GET v1/events/infos (query: the thumbnail width): the events not yet over, soonest first, as
     * unnamed.MetaContainer of unnamed.EventItem, whose JSON names are letters: "a" id, "b" title,
     * "c" start, "d" end, "e" place, "f" image, "g" link, "h" sticky.
     */
    Object ongoingAndUpcomingEvents(Request r) {
        long now = ForumData.now();
        return eventItems(e -> e.end >= now);
    }

    /**
     * GET v1/events/rewards (signed in; query: the thumbnail width): the events at whose booths the
     * user was checked in, soonest first, as GET v1/events/infos gives them.
     */
    Object rewardedEvents(Request r) throws ApiError {
        synchronized (data) {
            User user = signedIn(r);
            return eventItems(e -> booths.stream().anyMatch(b -> boothVisits.contains(e.id + "/" + b.id + "/" + user.id)));
        }
    }

    private Map<String, Object> eventItems(java.util.function.Predicate<Event> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        events.stream().filter(which).sorted(Comparator.comparingLong(e -> e.start)).forEach(e -> {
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
