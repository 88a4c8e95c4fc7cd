package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.Renderer;

import java.io.IOException;

import static androidx.media3.common.util.Assertions.checkNotNull;
import static androidx.media3.common.util.Assertions.checkState;

/**
 * An abstract base class for renderers.
 */
public abstract class BaseRenderer implements Renderer, RendererCapabilities {

    private final int trackType;
    private final FormatHolder formatHolder;

    private SessionIdHolder playerId;
    private int index;
    /**
     * The state is 0 after construction or disable, 1 after j or stop, and 2 after start. Each
     * transition checks the state it starts from.
     */
    private int state;
    private TrackSampleSource stream;
    private androidx.media3.common.Format[] streamFormats;
    /**
     * This is added to sample times in readSource and subtracted in skipSource.
     */
    private long streamOffsetUs;
    /**
     * Long.MIN_VALUE means no position. It is set at construction and when readSource meets the
     * flagged buffer, and g() reports it.
     */
    private long readingPositionUs;
    private long startPositionUs;
    private boolean streamIsFinal;

    private RendererConfiguration configuration;
    private boolean isHandlingError;

    /**
     * @param trackType The track type that the renderer handles.
     */
    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new FormatHolder();
        // Starting at Long.MIN_VALUE lets the first m() take its startPositionUs.
        readingPositionUs = Long.MIN_VALUE;
    }

    private void resetPosition(long positionUs, boolean joining) throws ExoPlaybackException {
        streamIsFinal = false;
        startPositionUs = positionUs;
        readingPositionUs = positionUs;
        onPositionReset(positionUs, joining);
    }

    @Override
    public final void q(int index, SessionIdHolder playerId) {
        this.index = index;
        this.playerId = playerId;
    }

    @Override
    public final int e() {
        return trackType;
    }

    @Override
    public int r() throws ExoPlaybackException {
        return 0;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final void j(
            RendererConfiguration configuration,
            androidx.media3.common.Format[] formats,
            TrackSampleSource stream,
            long positionUs,
            boolean joining,
            boolean mayRenderStartOfStream,
            long startPositionUs,
            long offsetUs)
            throws ExoPlaybackException {
        // The order is onEnabled, then m, then resetPosition. The last step overwrites any reading
        // position m set and clears streamIsFinal.
        checkState(state == 0);
        this.configuration = configuration;
        state = 1;
        onEnabled(joining, mayRenderStartOfStream);
        m(formats, stream, startPositionUs, offsetUs);
        resetPosition(positionUs, joining);
    }

    @Override
    public final void start() throws ExoPlaybackException {
        checkState(state == 1);
        state = 2;
        onStarted();
    }

    @Override
    public void p(float operatingRate, float targetOperatingRate) {
        try {
            // Any throwable, checked or not, is rethrown unchanged without being declared.
            PlayerVolumeUtils.applyVolume(this, operatingRate, targetOperatingRate);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void m(
            androidx.media3.common.Format[] formats, TrackSampleSource stream, long startPositionUs, long offsetUs)
            throws ExoPlaybackException {
        // A stream marked final by h() cannot be replaced.
        checkState(!streamIsFinal);
        this.stream = stream;
        // The position moves to the new start only when it holds Long.MIN_VALUE. Otherwise it
        // keeps the furthest time read so far.
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    @Override
    public final void h() {
        streamIsFinal = true;
    }

    @Override
    public final boolean l() {
        return streamIsFinal;
    }


    @Override
    public void i(int messageType, Object message) throws ExoPlaybackException {
        // Do nothing.
    }

    @Override
    public final void stop() {
        checkState(state == 2);
        state = 1;
        onStopped();
    }

    @Override
    public final void disable() {
        // This is allowed only from state 1, so a started renderer must be stopped first.
        // Afterwards getStream returns null and getStreamFormats throws until the renderer is
        // enabled again.
        checkState(state == 1);
        formatHolder.a();
        state = 0;
        stream = null;
        streamFormats = null;
        streamIsFinal = false;
        onDisabled();
    }

    @Override
    public final void reset() {
        // This is allowed only in state 0.
        checkState(state == 0);
        formatHolder.a();
        onReset();
    }

    @Override
    public final void u(long positionUs) throws ExoPlaybackException {
        // This does the same reset as enabling does, but never as joining.
        resetPosition(positionUs, false);
    }

    @Override
    public final long t() {
        return readingPositionUs;
    }

    @Override
    public final RendererCapabilities n() {
        return this;
    }

    @Override
    public MediaClock v() {
        return null;
    }

    @Override
    public final TrackSampleSource getStream() {
        return stream;
    }

    @Override
    public final boolean g() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final void k() throws IOException {
        checkNotNull(stream).checkError();
    }

    // Methods to be called by subclasses.

    /**
     * Returns the index of the renderer within the player.
     */
    protected final int getIndex() {
        return index;
    }

    /**
     * Returns the {@link SessionIdHolder} of the player that the renderer is a part of.
     */
    protected final SessionIdHolder getPlayerId() {
        // This throws until q has supplied a value.
        return checkNotNull(playerId);
    }

    /** Returns a cleared holder for reading values. */
    protected final FormatHolder getFormatHolder() {
        // The same holder is returned on every call, so a previous caller's contents are lost.
        formatHolder.a();
        return formatHolder;
    }

    /**
     * Returns the formats of the currently enabled stream.
     */
    protected final androidx.media3.common.Format[] getStreamFormats() {
        return checkNotNull(streamFormats);
    }

    /** Returns the configuration set when the renderer was most recently enabled. */
    protected final RendererConfiguration getConfiguration() {
        return checkNotNull(configuration);
    }

    /**
     * Returns whether the upstream source is ready.
     */
    protected final boolean isSourceReady() {
        // While the reading position is Long.MIN_VALUE, readiness follows streamIsFinal instead of
        // the stream.
        return g() ? streamIsFinal : checkNotNull(stream).isReady();
    }

    /**
     * Attempts to read the next buffer from the upstream source.
     *
     * <p>When a buffer is read, its timestamp is offset by the stream offset. When a format is read,
     * its subsample offset is shifted by the stream offset as well.
     *
     * @param formatHolder A {@link FormatHolder} to populate in the case of reading a format.
     * @param buffer A {@link DecoderInputBuffer} to populate in the case of reading a sample or the
     *                end of the stream.
     * @param readFlags Flags controlling the behavior of this read operation.
     * @return The result of the read operation.
     */
    protected final int readSource(
            FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = checkNotNull(stream).readData(formatHolder, buffer, readFlags);
        // On -4 with buffer.k() true, the position is cleared and -3 is returned, unless h() has
        // marked the stream final.
        if (result == -4) {
            if (buffer.k()) {
                readingPositionUs = Long.MIN_VALUE;
                return streamIsFinal ? -4 : -3;
            }
            // For example, sample time 1000 with offset 5000 becomes 6000. The max keeps
            // readingPositionUs from moving backwards.
            long bufferPresentationTimeUs = buffer.i + streamOffsetUs;
            buffer.i = bufferPresentationTimeUs;
            readingPositionUs = Math.max(readingPositionUs, bufferPresentationTimeUs);
        } else if (result == -5) {
            androidx.media3.common.Format format = checkNotNull(formatHolder.b);
            // Long.MAX_VALUE is left as it is; any other M is shifted by the same offset.
            if (format.M != Long.MAX_VALUE) {
                formatHolder.b = format.b().i0(format.M + streamOffsetUs).E();
            }
        }
        return result;
    }

    /**
     * Attempts to skip to the specified position, taking the stream offset into account.
     *
     * @param timeUs The media time to skip to, in microseconds.
     * @return The number of samples that were skipped.
     */
    protected int skipSource(long timeUs) {
        // This undoes readSource's shift: 6000 with offset 5000 skips to 1000 in stream time.
        return checkNotNull(stream).skipData(timeUs - streamOffsetUs);
    }

    /**
     * Creates an {@link ExoPlaybackException} for this renderer.
     *
     * @param cause The cause of the exception.
     * @param format The current {@link androidx.media3.common.Format}. Null if none is available.
     * @param rendererFormatSupport The format support of this renderer for {@code format}.
     * @return The created instance.
     */
    protected final ExoPlaybackException createRendererException(
            Throwable cause,
            androidx.media3.common.Format format,
            int rendererFormatSupport) {
        return createRendererException(
                cause,
                format,
                /* isRecoverable= */ false,
                rendererFormatSupport);
    }

    /**
     * Creates an {@link ExoPlaybackException} for this renderer.
     *
     * @param cause The cause of the exception.
     * @param format The current {@link androidx.media3.common.Format}. Null if none is available.
     * @param isRecoverable If the error is potentially recoverable by disabling and re-enabling the
     *     renderer.
     * @param rendererFormatSupport The format support of this renderer for {@code format}.
     * @return The created instance.
     */
    protected final ExoPlaybackException createRendererException(
            Throwable cause,
            androidx.media3.common.Format format,
            boolean isRecoverable,
            int rendererFormatSupport) {
        int resolvedSupport;
        // isHandlingError blocks re-entry. A nested call made while a(format) runs uses 4 instead
        // of querying again.
        if (format == null || isHandlingError) {
            resolvedSupport = 4;
        } else {
            isHandlingError = true;
            try {
                resolvedSupport = BitFlags.getTypeMask(a(format));
            } catch (ExoPlaybackException e) {
                // Support could not be queried; fall back to the default value.
                resolvedSupport = 4;
            } finally {
                // The flag is reset in finally, so a query that throws does not leave later calls
                // stuck on 4.
                isHandlingError = false;
            }
        }
        return ExoPlaybackException.g(
                cause, getName(), getIndex(), format, resolvedSupport, isRecoverable, rendererFormatSupport);
    }

    // Methods to be overridden by subclasses.

    /**
     * Called when the renderer is enabled.
     *
     * <p>The default implementation is a no-op.
     *
     * @param joining Whether this renderer is being enabled to join an ongoing playback.
     * @param mayRenderStartOfStream Whether this renderer is allowed to render the start of the
     *     stream.
     * @throws ExoPlaybackException If an error occurs.
     */
    protected void onEnabled(boolean joining, boolean mayRenderStartOfStream)
            throws ExoPlaybackException {
        // Do nothing.
    }

    /**
     * Called when the renderer's stream has changed.
     *
     * @param formats The enabled formats.
     * @param startPositionUs The start position, in microseconds.
     * @param offsetUs The offset that will be added to the timestamps of buffers read via {@link
     *                 #readSource}, in microseconds.
     * @throws ExoPlaybackException If an error occurs.
     */
    protected abstract void onStreamChanged(
            androidx.media3.common.Format[] formats, long startPositionUs, long offsetUs)
            throws ExoPlaybackException;

    /**
     * Called when the position is reset.
     *
     * @param positionUs The new playback position in microseconds.
     * @param joining Whether this renderer is being enabled to join an ongoing playback.
     * @throws ExoPlaybackException If an error occurs.
     */
    protected abstract void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException;

    /**
     * Called when the renderer is started.
     *
     * <p>The default implementation is a no-op.
     *
     * @throws ExoPlaybackException If an error occurs.
     */
    protected void onStarted() throws ExoPlaybackException {
        // Do nothing.
    }

    /**
     * Called when the renderer is stopped.
     *
     * <p>The default implementation is a no-op.
     */
    protected void onStopped() {
        // Do nothing.
    }

    /**
     * Called when the renderer is disabled.
     */
    protected abstract void onDisabled();

    /**
     * Called when the renderer is reset.
     *
     * <p>The default implementation is a no-op.
     */
    protected void onReset() {
        // Do nothing.
    }

    // Rethrows any throwable, including checked exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
