/*
 * Closes a media data source, doing nothing for null and swallowing any IOException the close
 * throws.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.io.IOException;

public final class DataSourceUtilsKt {
    public static void closeQuietly(DataSource dataSource) {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException e) {
                // Errors while closing are ignored.
            }
        }

    }
}
