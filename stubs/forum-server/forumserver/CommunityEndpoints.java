// Stands in for the forum API server, which can't be had here: the endpoints of the community
// screens (issue 11), answering with the JSON names of the app's response classes (named above
// each method).
package forumserver;

import forumserver.ForumData.Community;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunityEndpoints {
    private final ForumData data;

    public CommunityEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        // the community index (CommunityIndexActivity)
        server.route("GET", "communities", this::allCommunities);
        // the community landing (CommunityLandingActivity)
        server.route("GET", "communities/{communityId}", this::communityDetail);
    }

    /**
     * GET communities (query: version_token, the token of the copy the app holds). Answers
     * unnamed.ApiResponse2 ("data") of AllCommunityResponse: every community (unnamed.Community)
     * and the token of this list, which changes when a community is added.
     */
    Object allCommunities(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (Community c : data.communities.values()) {
                list.add(community(c));
            }
        }
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("communities", list);
        all.put("version_token", String.valueOf(list.size()));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", all);
        return body;
    }

    /** GET communities/{communityId}: unnamed.ApiResponse2 ("data") of one unnamed.Community. */
    Object communityDetail(Request r) throws ForumServer.ApiError {
        Community c;
        synchronized (data) {
            c = data.communities.get(r.pathParams.get("communityId"));
        }
        if (c == null) {
            throw new ForumServer.ApiError(404, 404, "Community not found");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", community(c));
        return body;
    }

    /** One community as unnamed.Community: id, name, description, channel, type ("0" public). */
    private Map<String, Object> community(Community c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("description", c.description);
        m.put("type", "0");
        m.put("allow_commerce", false);
        return m;
    }
}
