package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateMapperKt {

    /**
     * Maps a poll response to UI state: the question and options, open while the answer says so,
     * voted when an option is selected.
     */
    @NotNull
    public static final Poll toUiState(@NotNull PollResponse poll) {
        Intrinsics.checkNotNullParameter(poll, "<this>");
        String question = poll.getQuestion();
        Boolean num = null;
        List<PollResponse.OptionResponse> options = poll.getOptions();
        // With null options the selected flag stays null, which reads as not voted. An empty list
        // yields false.
        if (options != null) {
            List<PollResponse.OptionResponse> list = options;
            boolean z = false;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<PollResponse.OptionResponse> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(it2.next().getIsSelected(), (Object) true)) {
                        z = true;
                        break;
                    }
                }
            }
            num = z;
        }
        return new Poll(question, options, poll.isOpen(), Intrinsics.areEqual(num, (Object) true), null, null);
    }
}
