package unnamed;

import com.elbelia.core.domain.ElbeliaHttpException;

/**
 * Reads the detail that a refused booth check-in carries (EventCheckinScannerFragment's
 * messages): the user that is not registered for the event (code 1029), and the reward that has
 * run out (code 1037). Like the scanner's "subject" detail, the entry must be present.
 */
public final class CheckinErrorParser {

    private CheckinErrorParser() {
    }

    public static String parseUser(ElbeliaHttpException exception) {
        return exception.getErrorDetails().get("user").getValue();
    }

    public static String parseReward(ElbeliaHttpException exception) {
        return exception.getErrorDetails().get("reward").getValue();
    }
}
