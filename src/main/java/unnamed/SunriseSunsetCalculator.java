package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class SunriseSunsetCalculator {
    /**
     * The number of days elapsed since 2000 Jan. 0.0
     */
    private static long julianDay(int year, int month, int day) {
        // Integer day count with 2000 Jan 0 as day zero. The month terms use integer division, so
        // their order matters. For example, 2000-01-01 gives 1.
        return day - 730530 + year * 367L - (year + (month + 9) / 12) * 7 / 4 + month * 275 / 9;
    }

    /*
     *  Normalize angle to 0-360 degrees (2π)
     */
    private static double normalizeDegrees(double angle) {
        // Floor-based, so negatives wrap too. For example, -30 gives 330 and 370 gives 10.
        return angle - Math.floor((1.0 / 360.0) * angle) * 360.0;
    }

    /*
     *  Normalize angle to -180..180 degrees
     */
    private static double normalizeHourAngle(double angle) {
        // Adding 0.5 before the floor centres the range. For example, 200 gives -160.
        return angle - Math.floor((1.0 / 360.0) * angle + 0.5) * 360.0;
    }

    /**
     * The Greenwich Siderial Time (in degrees)
     */
    private static double greenwichSiderealTime(double jDays) {
        // Rate is degrees of sidereal rotation per day since the epoch.
        return normalizeDegrees(818.9874 + 0.985647352 * jDays);
    }

    private static void computeSolarLongitude(double jDays, double[] trueSolarLon, double[] sunR) {
        // Mean anomaly of Sun in degrees
        double solarAnomaly = normalizeDegrees(356.0470 + 0.9856002585 * jDays);

        // eccentricity of earth's orbit
        double e = 0.016709 - 0.000000001151 * jDays;

        // "eccentric" anomaly
        double eAnomaly = solarAnomaly + (180.0 / Math.PI) * e * sinDeg(solarAnomaly) * (1 + e * cosDeg(solarAnomaly));

        // Position in the orbit plane, from the eccentric anomaly.
        double x = cosDeg(eAnomaly) - e;
        double y = Math.sqrt(1 - e * e) * sinDeg(eAnomaly);
        // Distance to the sun, in orbit radii.
        sunR[0] = Math.sqrt(x * x + y * y);
        double v = atan2Deg(y, x);  // true anomaly

        // ecliptic longitude
        double lon = v + (0.0000470935 * jDays + 282.9404);
        trueSolarLon[0] = lon;
        // Only one subtraction is applied, so a value of 720 or more would stay above 360.
        // Negative values are not wrapped.
        if (lon >= 360.0) {
            trueSolarLon[0] = lon - 360.0;
        }
    }

    /**
     * Returns ascension - declination
     */
    private static void computeSunPosition(double jDays, double[] ascension, double[] declination, double[] sunDistance) {
        // One-element arrays act as output parameters.
        double[] trueSolarLon = new double[1];

        computeSolarLongitude(jDays, trueSolarLon, sunDistance);
       
        // x and y coords are in units of Earth orbit radii
        double x = sunDistance[0] * cosDeg(trueSolarLon[0]);
        double y = sunDistance[0] * sinDeg(trueSolarLon[0]);

        // "mean obliquity of the ecliptic" in degrees
        double ecl = 23.4393 - 0.0000003563 * jDays;

        // Rotates from ecliptic to equatorial coordinates by the obliquity.
        double z = y * sinDeg(ecl);
        y = y * cosDeg(ecl);

        ascension[0] = atan2Deg(y, x);
        declination[0] = atan2Deg(z, Math.sqrt(x*x + y*y));
    }

    /*
     * Computes the rise and set times of the sun, in hours UT, for the given day
     * longitude - longitude in decimal degrees
     * latitude - latitude in decimal degrees
     * twilight - altitude of the sun at the event, in degrees
     * twilightDir - non-zero to correct the altitude for the apparent radius of the sun
     *
     * @returns 0 for a sun event occurring
     * 1 for not set
     * -1 for no rise
     *
     * sunTime will hold the events rise and set times, in that order
     */
    private static int computeSunEvent(int year, int month, int date,
                                           double longitude, double latitude,
                                           double twilight, int twilightDir,
                                           double [] sunTime) {
        double ascension[] = new double[1];
        double declination[] = new double[1];
        double sunRadiusVector[] = new double[1];
        // Local noon as a day count. Half a day is added, then shifted by longitude/360; for
        // example, east 90 degrees moves it back by 0.25.
        double julianDays = julianDay(year, month, date) + 0.5 - longitude / 360.0;

        // Local sidereal time, normalized to 0-360.
        double siderealTime = normalizeDegrees(greenwichSiderealTime(julianDays) + 180.0 + longitude);

        computeSunPosition(julianDays, ascension, declination, sunRadiusVector);

        // Calculate the hour angle, in hours
        double ah = normalizeHourAngle(siderealTime - ascension[0]) / 15.0;
        // Half of the day arc in hours; stays 12 when the sun never sets
        double h1 = 12.0;
        // Calculate the local noon time for the given day
        double noon = 12.0 - ah;

        // Apparent radius of the sun in degrees
        double sunRadius = 0.2666 / sunRadiusVector[0];
        // With the correction on, the altitude is lowered by the sun's apparent radius, so the
        // event counts the sun's upper edge.
        double altitude = (twilightDir != 0) ? twilight - sunRadius : twilight;

        // Cosine of the hour angle. Values outside -1..1 mean the sun never reaches that altitude
        // that day.
        double cosH = (sinDeg(altitude) - sinDeg(latitude) * sinDeg(declination[0]))
                / (cosDeg(latitude) * cosDeg(declination[0]));

        int exitStatus;
        // The sun stays below the altitude all day: -1 is returned and rise equals set at noon.
        if (cosH >= 1.0) {
            exitStatus = -1;
            h1 = 0.0;
        }
        else if (cosH <= -1.0) {
            // The sun stays above the altitude: 1 is returned and h1 stays 12, so rise and set lie
            // 12 hours either side of noon.
            exitStatus = 1;
        }
        else {
            // Evaluate the hour angle at the current rise/set time
            h1 = acosDeg(cosH) / 15.0;
            exitStatus = 0;
        }

        // Set rise and set times
        sunTime[0] = noon - h1;
        sunTime[1] = noon + h1;
        
        return exitStatus;
    }

    /**
     * Computes the local sunrise and sunset on the given day.
     *
     * @param latitude The latitude of the point
     * @param longitude The longitude of the point
     *
     * @return Array of 2 minutes representing sunrise and sunset in minutes from midnight
     */
    public static int[] computeSunTimes(double latitude, double longitude) {
        // Always uses today's date in the default time zone.
        Calendar onDate = Calendar.getInstance();
        onDate.setTimeInMillis(System.currentTimeMillis());

        // Calculate Start/End times
        double[] sunTimes = new double[2];
        // Calendar months are 0-based, so 1 is added to get 1 to 12.
        computeOfficialSunTimes(onDate.get(Calendar.YEAR), onDate.get(Calendar.MONTH) + 1, onDate.get(Calendar.DAY_OF_MONTH), longitude, latitude, sunTimes);

        // Calculate the time zone using local time zone
        int timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60;  // timezone in minutes

        // Convert from fractional hours to minute values
        int actualRiseTimeMin = (int) (sunTimes[0] * 60);
        // The cast truncates toward zero, so fractional minutes are dropped.
        actualRiseTimeMin += timeZone;

        int actualSetTimeMin = (int) (sunTimes[1] * 60);
        actualSetTimeMin += timeZone;                    

        // Wrap start / end times
        if (actualRiseTimeMin < 0) {
            // Wraps into the day. Exactly 1440 is left unchanged.
            actualRiseTimeMin += 1440;
        } else if (actualRiseTimeMin > 1440) {
            actualRiseTimeMin -= 1440;
        }

        // A set time above 1440 has 1440 subtracted, so it is brought back into the
        // day.
        if (actualSetTimeMin < 0) {
            actualSetTimeMin += 1440;
        } else if (actualSetTimeMin > 1440) {
            actualSetTimeMin -= 1440;
        }

        return new int[]{ actualRiseTimeMin, actualSetTimeMin };
    }

    private static int computeOfficialSunTimes(int year, int month, int date,
                                                   double longitude, double latitude,
                                                   double[] sunTime) {
        // Fixed altitude for official sunrise and sunset, combined with the sun-radius correction
        // through twilightDir 1.
        double officalH = -0.5833333333333334; // 90.833333 degrees
        return computeSunEvent(year, month, date, longitude, latitude, officalH, 1, sunTime);
    }

    // Trigonometry functions that operate on angles in degrees, not radians

    private static double sinDeg(double d) {
        return Math.sin(d * (Math.PI/180.0));
    }

    private static double cosDeg(double d) {
        return Math.cos(d * (Math.PI/180.0));
    }

    private static double acosDeg(double d) {
        return (180.0/Math.PI) * Math.acos(d);
    }

    private static double atan2Deg(double y, double x) {
        return (180.0/Math.PI) * Math.atan2(y, x);
    }
}
