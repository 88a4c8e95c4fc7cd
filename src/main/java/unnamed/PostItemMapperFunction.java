/*
 * Exposes MyPostMapperKt.toPostItem as a Kotlin one-argument function for the sequence map in
 * toPostItems; INSTANCE holds no state and is shared, and a null argument throws before any
 * mapping.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class PostItemMapperFunction
extends Lambda<MultiplePostDetail<Thread>>
implements Function1<MyPostResponse, MultiplePostDetail<Thread>> {
    public static final PostItemMapperFunction INSTANCE = new PostItemMapperFunction();

    PostItemMapperFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final MultiplePostDetail<Thread> invoke(@NotNull MyPostResponse obj) {
        Intrinsics.checkNotNullParameter((Object)obj, "it");
        return MyPostMapperKt.toPostItem(obj);
    }
}
