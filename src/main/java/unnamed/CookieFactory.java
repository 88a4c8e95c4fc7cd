package unnamed;

/**
 * Turns a stored cookie string ("name=value; attributes...") into the "name=value" pair that a
 * Cookie header carries.
 */
public class CookieFactory {

    public String createCookie(String cookieString) {
        int end = cookieString.indexOf(';');
        return (end < 0 ? cookieString : cookieString.substring(0, end)).trim();
    }
}
