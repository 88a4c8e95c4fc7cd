package unnamed;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface BankApi {
   /**
    * A relative path, resolved against the Retrofit client's base URL.
    */
   @GET("v1/fjb/bi_banks")
   Observable<ApiPayload<NamedIdentity>> getBankList();
}
