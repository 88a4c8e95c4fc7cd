/*
 * Keeps a Gson instance that Dagger supplies through the injected constructor.
 */
package unnamed;

import com.google.gson.Gson;

import javax.inject.Inject;

public class JsonConverter {

    private Gson gson;

    @Inject
    public JsonConverter(Gson gson) {
        this.gson = gson;
    }
}
