/*
 * Retrofit endpoint that posts a report of string key-value pairs as JSON to "reports", and
 * signals only completion or error.
 */
package unnamed;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Completable;

public interface ReportApi {
    @POST(value="reports")
    @Headers(value={"Next-API:true", "Content-Type: application/json"})
    @NotNull
    Completable submitReport(@Body @NotNull HashMap<String, String> report);
}
