package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The cloud voucher source over the ValidationApi that the graph passes to its constructor; the
 * module binds it as the voucher repository's remote StateFlowProvider, beside the disk one.
 */
public class ChatApi implements StateFlowProvider {
    private final ValidationApi validationApi;

    public ChatApi(ValidationApi validationApi) {
        this.validationApi = validationApi;
    }

    /**
     * The tree names no voucher endpoint (ValidationApi declares none) and nothing reads the
     * repository's remote source, so, as the disk source does, this one refuses.
     */
    @Override
    @NotNull
    public Resource2<ValidationResult> getStateFlow() {
        throw new UnsupportedOperationException("No voucher endpoint in ValidationApi.");
    }
}
