package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An event's dates as the thread page's event block shows them: its start and its end (times in
 * seconds, as the API gives them), in the reader's language; an end on the start's day shows its
 * time only.
 */
public final class DateRangeFormatter {
    private DateRangeFormatter() {
    }

    public static String format(long start, long end, Locale locale) {
        DateFormat dateTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
        String from = dateTime.format(new Date(start * 1000));
        if (end <= 0) return from;
        DateFormat day = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        boolean sameDay = day.format(new Date(start * 1000)).equals(day.format(new Date(end * 1000)));
        String to = (sameDay ? DateFormat.getTimeInstance(DateFormat.SHORT, locale) : dateTime).format(new Date(end * 1000));
        return from + " - " + to;
    }
}
