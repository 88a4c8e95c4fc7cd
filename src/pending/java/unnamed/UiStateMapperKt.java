package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateMapperKt {

    /**
     * Maps a poll response to UI state. Both int flags are set through BooleanExt.toInt.
     */
    @NotNull
    public static final Poll toUiState(@NotNull PollResponse poll) {
        Intrinsics.checkNotNullParameter(poll, "<this>");
        PollInfo info = new PollInfo(null, poll.getTitle());
        Integer num = null;
        List<PollResponse.Option> options = poll.getOptions();
        // With null options the selected flag stays null rather than false. An empty list yields
        // the toInt of false.
        if (options != null) {
            List<PollResponse.Option> list = options;
            boolean z = false;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<PollResponse.Option> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(it2.next().isSelected(), (Object) true)) {
                        z = true;
                        break;
                    }
                }
            }
            num = BooleanExt.toInt(z);
        }
        return new Poll(info, null, null, num, BooleanExt.toInt(poll.isClosed()));
    }
}
