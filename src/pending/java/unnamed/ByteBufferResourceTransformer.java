/*
 * Converts a decoded GifImage resource into a byte array resource by copying the bytes out of the
 * image's ByteBuffer with ByteBufferUtil.toBytes.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;
import java.nio.ByteBuffer;

public class ByteBufferResourceTransformer implements Transcoder<GifImage, byte[]> {

    @Override
    public Resource<byte[]> map(Resource<GifImage> model, Options2 options) {
        ByteBuffer data = model.get().getBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(data));
    }
}
