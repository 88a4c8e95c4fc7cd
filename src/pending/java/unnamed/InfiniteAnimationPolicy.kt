package unnamed

import kotlin.coroutines.coroutineContext

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    val policy = coroutineContext[InfiniteAnimationPolicy.Key]
    // Without a policy in the context, wait for the next frame directly
    if (policy == null) return withFrameNanos(onFrame)

    // With a policy present, the frame wait runs inside its onInfiniteOperation.
    return policy.onInfiniteOperation {
        withFrameNanos(onFrame)
    }
}
