package unnamed;

import org.jetbrains.annotations.NotNull;

final class SecondSelector extends ve6 implements e35 {
    public static final SecondSelector INSTANCE = new SecondSelector();

    SecondSelector() {
        super(1);
    }

    @NotNull
    public final ItemNode invoke(@NotNull yi8<? extends GroupKey, ItemNode> pair) {
        // Returns the node half of the key and node pair, used to turn matches back into nodes.
        return pair.b();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((yi8) obj);
    }
}
