package unnamed;

/**
 * The FJB API (AppComponentFactory's fjbApi): ServiceRegistry.providePostService builds it with
 * the API client, ActivityInjectorBuilder hands it to each activity component
 * (ComponentFactory's postService()) and FjbPostFormSource keeps it; no caller calls a member of it.
 */
public interface PostService {
}
