package unnamed;

import java.util.List;

/**
 * Settings of the app as a whole; NetworkConfig reads the certificate pinning switch and the
 * stored pins, which RemoteConfigManager stores from the remote config; NetworkMonitor keeps the
 * token it last saw (getUserAgent) and clears the store when that token changes.
 */
public interface GeneralStorage {

    Boolean isSslPinningEnabled();

    void setSslPinningEnabled(boolean enabled);

    List<String> getCertificatePins();

    void setCertificatePins(List<String> pins);

    String getUserAgent();

    void setUserAgent(String userAgent);

    void clear();
}
