/*
 * Glide data fetcher that turns an in-memory ByteBuffer into an image source: load copies the
 * buffer's bytes into an okio Buffer and wraps the copy, with the options' storage, in a result
 * marked as coming from memory.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import java.nio.ByteBuffer;

import okio.Buffer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class ByteBufferSource implements DataFetcher {
	@NotNull
	private final ByteBuffer buffer;
	@NotNull
	private final ContextHolder options;

	@Nullable
	public Object load(
		@NotNull Continuation<? super LoadResult> continuation
	) {
		Buffer bufferCopy;
		// Writing drains the ByteBuffer from its position; the finally block puts the position
		// back to 0 even if the copy fails, so the same buffer can be loaded again.
		try {
			bufferCopy = new Buffer();
			bufferCopy.write(this.buffer);
		} finally {
			((java.nio.Buffer) this.buffer).position(0);
		}

		return new CacheKey(ImageLoaderKt.createSource(bufferCopy, this.options.getStorage()), null, DataOrigin.MEMORY);
	}

	public ByteBufferSource(@NotNull ByteBuffer buffer, @NotNull ContextHolder options) {
		super();
		this.buffer = buffer;
		this.options = options;
	}

	public static final class ByteBufferFactory implements DataFetcher.LoaderFactory<ByteBuffer> {
		@NotNull
		public DataFetcher create(
			@NotNull ByteBuffer data,
			@NotNull ContextHolder contextHolder,
			@NotNull RequestLoader loader
		) {
			return new ByteBufferSource(data, contextHolder);
		}
	}
}
