package unnamed;

/**
 * Gson model of the answer of v1/events/{eventId}/scans (EventApi.getScannableEventBooths). No
 * caller in the tree reads a field of it, so it declares none.
 */
public class ScanBoothsResponse {
}
