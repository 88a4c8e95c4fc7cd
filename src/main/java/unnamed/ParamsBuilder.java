package unnamed;

import com.elbelia.forum.model.param.SortParam;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the query parameters of a request: the paging values and the sort, each as its own
 * toMap/toQueryMap gives them.
 */
public final class ParamsBuilder {
    private final Map<String, String> params = new HashMap<>();

    public ParamsBuilder paging(PagingParam pagingParam) {
        params.putAll(pagingParam.toMap());
        return this;
    }

    public ParamsBuilder sort(SortParam sortParam) {
        params.putAll(sortParam.toQueryMap());
        return this;
    }

    public Map<String, String> build() {
        return params;
    }
}
