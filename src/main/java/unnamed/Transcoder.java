package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts a response of Z into one of R, given extra params.
 */
public interface Transcoder<Z, R> {

  Resource<R> map(Resource<Z> response, Options params);
}
