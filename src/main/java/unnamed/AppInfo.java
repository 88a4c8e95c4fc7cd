package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The environment the app talks to: its hosts and the key it is stored under. Implemented by the
 * AppEnvironment singletons.
 */
public interface AppInfo {
    @NotNull
    String getAppName();

    @NotNull
    EnvironmentType getEnvironment();

    @NotNull
    String getCdnUrl();

    @NotNull
    String getPushUrl();

    @NotNull
    String getMobileUrl();

    @NotNull
    String getDownloadUrl();

    @NotNull
    String getValue();

    @NotNull
    String getUploadHost();

    @NotNull
    String getShortUrl();

    @NotNull
    String getWebUrl();

    @NotNull
    String getPushAuthUrl();

    @NotNull
    String getAnalyticsId();
}
