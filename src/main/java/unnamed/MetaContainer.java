package unnamed;

/**
 * A list answer: the items under "data" (ApiPayload) beside the paging "meta", which no caller
 * reads.
 */
public class MetaContainer<T> extends ApiPayload<T> {
}
