/*
 * Retrofit service with one GET call, whose RxJava Observable emits a
 * MultiplePrivateMessageFolderResponse.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface PrivateMessageFolderApi {
	@GET("v3/users/private_message_folders")
	@NotNull
	Observable<MultiplePrivateMessageFolderResponse> getFolders();
}
