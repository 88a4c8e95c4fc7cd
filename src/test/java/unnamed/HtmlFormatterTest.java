/*
 * Checks two number formatters. The short K/M form truncates toward zero instead of rounding: 1999
 * gives 1.9K and -1500 gives -1.5K. The other formatter groups digits by locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** The short vote count shown in thread detail (ThreadDetailHtml) and the locale number format. */
public class HtmlFormatterTest {

    @Test
    public void numberToKorMShortensThousandsAndMillionsWithoutRoundingUp() {
        assertEquals("999", HtmlFormatter.numberToKorM(999));
        assertEquals("1K", HtmlFormatter.numberToKorM(1000));
        assertEquals("1.9K", HtmlFormatter.numberToKorM(1999));
        assertEquals("2M", HtmlFormatter.numberToKorM(2000000));
        assertEquals("-1.5K", HtmlFormatter.numberToKorM(-1500));
    }

    @Test
    public void formatNumberGroupsDigitsForTheLocale() {
        // The same value is grouped with dots for Indonesian and with commas for US English.
        assertEquals("1.234.567", HtmlFormatter.formatNumber(1234567, new Locale("in", "ID")));
        assertEquals("1,234,567", HtmlFormatter.formatNumber(1234567, Locale.US));
    }
}
