// Stands in for the forum API server's prayer-time endpoints (PrayerTimeApi: prayer-cities and
// prayer-times), which can't be had here. The cities are kept in memory; each day's times are worked
// out from the city's place with the usual sun-angle rules of the Indonesian Ministry of Religious
// Affairs (Kemenag: dawn 20 degrees, nightfall 18 degrees below the horizon, imsak ten minutes before
// dawn). The keys are those of CityResponse, PrayerScheduleResponse and PrayerTimeResponse; their
// "location" holds the Hijri date (PrayerScheduleRepository reads it as PrayerTimes' hijriDate).
package forumserver;

import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PrayerEndpoints {

    /** A city of the prayer schedule: its place and its time zone's offset from UTC in hours. */
    static final class City {
        final String id;
        final String name;
        final double latitude;
        final double longitude;
        final int utcOffset;

        City(String id, String name, double latitude, double longitude, int utcOffset) {
            this.id = id;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.utcOffset = utcOffset;
        }
    }

    private final Map<String, City> cities = new LinkedHashMap<>();

    public PrayerEndpoints() {
        // 194 is the app's default city (PrayerPreference.DEFAULT_CITY_ID); which city it is, is a guess.
        add(new City("194", "KOTA JAKARTA", -6.2088, 106.8456, 7));
        add(new City("12", "KOTA MEDAN", 3.5952, 98.6722, 7));
        add(new City("195", "KOTA BANDUNG", -6.9175, 107.6191, 7));
        add(new City("230", "KOTA SURABAYA", -7.2575, 112.7521, 7));
        add(new City("305", "KOTA YOGYAKARTA", -7.7956, 110.3695, 7));
        add(new City("410", "KOTA MAKASSAR", -5.1477, 119.4327, 8));
        add(new City("480", "KOTA JAYAPURA", -2.5337, 140.7181, 9));
    }

    private void add(City city) {
        cities.put(city.id, city);
    }

    public void register(ForumServer server) {
        server.route("GET", "prayer-cities", this::cities);
        server.route("GET", "prayer-times", this::prayerTimes);
    }

    /** GET prayer-cities: every city, by name. */
    synchronized Object cities(Request r) {
        List<City> sorted = new ArrayList<>(cities.values());
        sorted.sort(Comparator.comparing(c -> c.name));
        List<Map<String, Object>> list = new ArrayList<>();
        for (City c : sorted) {
            list.add(cityJson(c));
        }
        return Map.of("data", list);
    }

    /**
     * GET prayer-times: today's schedule (in the city's own time zone) of city_id, or of the city
     * nearest to latitude/longitude. An unknown city is 404, neither given 400.
     */
    synchronized Object prayerTimes(Request r) throws ApiError {
        City city;
        String cityId = r.param("city_id");
        if (cityId != null && !cityId.isEmpty()) {
            city = cities.get(cityId);
            if (city == null) {
                throw new ApiError(404, 404, "Unknown city: " + cityId);
            }
        } else {
            double latitude = number(r, "latitude");
            double longitude = number(r, "longitude");
            city = null;
            double best = Double.MAX_VALUE;
            for (City c : cities.values()) {
                double dLat = c.latitude - latitude;
                double dLon = (c.longitude - longitude) * Math.cos(Math.toRadians(latitude));
                double distance = dLat * dLat + dLon * dLon;
                if (distance < best) {
                    best = distance;
                    city = c;
                }
            }
        }
        ZoneOffset zone = ZoneOffset.ofHours(city.utcOffset);
        LocalDate today = LocalDate.now(zone);
        Map<String, Object> schedule = new LinkedHashMap<>();
        schedule.put("date", today.toString());
        schedule.put("location", HijrahDate.from(today).format(DateTimeFormatter.ofPattern("d MMMM y", Locale.ENGLISH)) + " H");
        schedule.put("city", cityJson(city));
        schedule.put("prayer_times", times(city, today, zone));
        return Map.of("data", schedule);
    }

    private static double number(Request r, String name) throws ApiError {
        try {
            return Double.parseDouble(r.required(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, 400, name + " is not a number").field(name, name + " is not a number");
        }
    }

    private static Map<String, Object> cityJson(City c) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", c.id);
        json.put("name", c.name);
        return json;
    }

    /** The six times of the day, in order, each as HH:mm on the city's clock and epoch seconds. */
    private static List<Map<String, Object>> times(City city, LocalDate day, ZoneOffset zone) {
        // Sun position at the city's local noon (days from J2000.0).
        double d = day.toEpochDay() - 10957.5 + 0.5 - city.longitude / 360.0;
        double g = Math.toRadians(fix(357.529 + 0.98560028 * d, 360));
        double q = fix(280.459 + 0.98564736 * d, 360);
        double l = Math.toRadians(fix(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g), 360));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double rightAscension = fix(Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15, 24);
        double declination = Math.asin(Math.sin(e) * Math.sin(l));
        double equationOfTime = q / 15 - rightAscension;
        double noon = fix(12 - equationOfTime, 24) + city.utcOffset - city.longitude / 15;

        double latitude = Math.toRadians(city.latitude);
        double dawn = noon - hourAngle(-20, latitude, declination);
        double asrAltitude = Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.abs(latitude - declination)))));
        Map<String, Double> hours = new LinkedHashMap<>();
        hours.put("imsak", dawn - 10 / 60.0);
        hours.put("subuh", dawn);
        hours.put("dzuhur", noon);
        hours.put("ashar", noon + hourAngle(asrAltitude, latitude, declination));
        hours.put("maghrib", noon + hourAngle(-0.833, latitude, declination));
        hours.put("isya", noon + hourAngle(-18, latitude, declination));

        long midnight = day.atStartOfDay().toEpochSecond(zone);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Double> h : hours.entrySet()) {
            long minutes = Math.round(h.getValue() * 60);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", h.getKey());
            item.put("time", String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
            item.put("timestamp", midnight + minutes * 60);
            list.add(item);
        }
        return list;
    }

    /** Hours between noon and the sun's reaching the altitude (degrees) in the day's path. */
    private static double hourAngle(double altitude, double latitude, double declination) {
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(declination) * Math.sin(latitude))
                / (Math.cos(declination) * Math.cos(latitude));
        return Math.toDegrees(Math.acos(cos)) / 15;
    }

    private static double fix(double value, double range) {
        double v = value % range;
        return v < 0 ? v + range : v;
    }
}
