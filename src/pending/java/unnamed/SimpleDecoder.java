/*
 * Runs a buffer-pool decoder on its own thread. The caller dequeues an empty input buffer, fills
 * it and queues it. The decode thread pairs the oldest queued input with a free output buffer,
 * calls decodeBuffer, and queues the output for dequeueOutputBuffer; releaseOutputBuffer returns
 * that output to the pool. All pools, queues and flags are guarded by lock, and a decode error is
 * stored and rethrown by the next caller-side call.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends ScheduledAction, E extends DecoderException> implements Decoder<I, O, E> {
    private I dequeuedInputBuffer;
    private E exception;
    private boolean flushed;
    private boolean released;
    private int skippedOutputBufferCount;
    /**
     * Free buffers are kept as stacks, where the count is both how many are free and the index of
     * the next free slot.
     */
    private final I[] availableInputBuffers;
    private final O[] availableOutputBuffers;
    private final Thread decodeThread;
    private int availableInputBufferCount;
    private int availableOutputBufferCount;
    private final Object lock = new Object();
    private final ArrayDeque<I> queuedInputBuffers = new ArrayDeque<>();
    private final ArrayDeque<O> queuedOutputBuffers = new ArrayDeque<>();

    protected abstract I createInputBuffer();

    protected abstract O createOutputBuffer();

    protected abstract E createUnexpectedDecodeException(Throwable th);

    protected abstract E decodeBuffer(I i, O o, boolean z);

    /**
     * createInputBuffer and createOutputBuffer run here, before any subclass constructor body, so
     * they must not rely on subclass fields. The thread starts last, once both pools are full.
     */
    protected SimpleDecoder(I[] iArr, O[] oArr) {
        this.availableInputBuffers = iArr;
        this.availableInputBufferCount = iArr.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = oArr;
        this.availableOutputBufferCount = oArr.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        Thread thread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public void run() {
                SimpleDecoder.this.runDecodeLoop();
            }
        };
        this.decodeThread = thread;
        thread.start();
    }

    private boolean canDecode() {
        return !this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0;
    }

    private boolean decodeNext() throws InterruptedException {
        I removeFirst;
        O o;
        boolean z;
        synchronized (this.lock) {
            // Sleeps until the decoder is released or there is both queued input and a free
            // output. The caller-side methods wake it through notify.
            while (!this.released && !canDecode()) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            removeFirst = this.queuedInputBuffers.removeFirst();
            O[] oArr = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i;
            o = oArr[i];
            // The flush flag is read and cleared together, so decodeBuffer learns whether a flush
            // happened since the previous decode.
            z = this.flushed;
            this.flushed = false;
        }
        if (removeFirst.k()) {
            o.e(4);
        } else {
            if (removeFirst.j()) {
                o.e(Integer.MIN_VALUE);
            }
            DecoderException decoderException = null;
            // Decoding runs outside the lock, so callers can keep queueing input meanwhile.
            try {
                decoderException = decodeBuffer(removeFirst, o, z);
            } catch (RuntimeException e) {
                decoderException = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                decoderException = createUnexpectedDecodeException(e2);
            }
            // The error is stored for the caller and false is returned, which ends the decode loop
            // for good.
            if (decoderException != null) {
                synchronized (this.lock) {
                    this.exception = (E) decoderException;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush during decoding makes this output stale, so it is dropped. Outputs where j()
            // holds are dropped and counted, and that count is handed to the next queued output's
            // attempts field. For example, two dropped outputs followed by one kept output gives
            // attempts 2.
            if (this.flushed) {
                o.execute();
            } else if (o.j()) {
                this.skippedOutputBufferCount++;
                o.execute();
            } else {
                o.attempts = this.skippedOutputBufferCount;
                this.skippedOutputBufferCount = 0;
                this.queuedOutputBuffers.addLast(o);
            }
            addAvailableInputBuffer(removeFirst);
        }
        return true;
    }

    private void maybeNotifyDecodeLoop() {
        if (canDecode()) {
            // notify wakes the single decode thread; callers already hold lock, as notify
            // requires.
            this.lock.notify();
        }
    }

    private void maybeThrowException() throws E {
        E e = this.exception;
        if (e != null) {
            throw e;
        }
    }

    private void addAvailableInputBuffer(I i) {
        i.f();
        I[] iArr = this.availableInputBuffers;
        int i2 = this.availableInputBufferCount;
        this.availableInputBufferCount = i2 + 1;
        iArr[i2] = i;
    }

    private void addAvailableOutputBuffer(O o) {
        o.f();
        O[] oArr = this.availableOutputBuffers;
        int i = this.availableOutputBufferCount;
        this.availableOutputBufferCount = i + 1;
        oArr[i] = o;
    }

    private void runDecodeLoop() {
        try {
            while (decodeNext()) {
            }
        } catch (InterruptedException e) {
            // An interrupt while waiting ends the decode thread with an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void flush() {
        // Returns every input buffer held by the caller or queued back to the pool, and disposes
        // of queued outputs through execute(). An input that is being decoded at this moment is
        // handled in decodeNext through the flushed flag.
        synchronized (this.lock) {
            this.flushed = true;
            this.skippedOutputBufferCount = 0;
            I i = this.dequeuedInputBuffer;
            if (i != null) {
                addAvailableInputBuffer(i);
                this.dequeuedInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                addAvailableInputBuffer(this.queuedInputBuffers.removeFirst());
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                this.queuedOutputBuffers.removeFirst().execute();
            }
        }
    }

    @Override
    public final I dequeueInputBuffer() throws E {
        synchronized (this.lock) {
            maybeThrowException();
            // Only one input buffer may be out at a time. A null return means the pool is empty,
            // not an error.
            Assertions.checkState(this.dequeuedInputBuffer == null);
            if (this.availableInputBufferCount == 0) {
                return null;
            }
            I[] iArr = this.availableInputBuffers;
            int i = this.availableInputBufferCount - 1;
            this.availableInputBufferCount = i;
            I i2 = iArr[i];
            this.dequeuedInputBuffer = i2;
            return i2;
        }
    }

    @Override
    public final O dequeueOutputBuffer() throws E {
        synchronized (this.lock) {
            maybeThrowException();
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return this.queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void queueInputBuffer(I i) throws E {
        synchronized (this.lock) {
            maybeThrowException();
            // Only the buffer just handed out by dequeueInputBuffer may be queued.
            Assertions.checkArgument(i == this.dequeuedInputBuffer);
            this.queuedInputBuffers.addLast(i);
            maybeNotifyDecodeLoop();
            this.dequeuedInputBuffer = null;
        }
    }

    protected void releaseOutputBuffer(O o) {
        synchronized (this.lock) {
            addAvailableOutputBuffer(o);
            maybeNotifyDecodeLoop();
        }
    }

    @Override
    public void release() {
        synchronized (this.lock) {
            // Wakes the decode thread so it sees released and stops, then waits for it to finish.
            // An interrupt during the wait is restored on the current thread.
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }

    protected final void setInitialInputBufferSize(int i) {
        // Allowed only while every input buffer is back in the pool, that is, before any has been
        // dequeued.
        Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (I i2 : this.availableInputBuffers) {
            i2.o(i);
        }
    }
}
