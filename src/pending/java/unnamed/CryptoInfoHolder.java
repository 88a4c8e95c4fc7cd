/*
 * Keeps a MediaCodec.CryptoInfo together with public copies of its fields: set writes both, and
 * addClearBytes grows the clear-byte count of the first subsample in place. The encryption pattern
 * is applied only from SDK 24, through one reused Pattern held by PatternHolder.
 */
package unnamed;

import android.media.MediaCodec;
import dagger.internal.Preconditions;

public final class CryptoInfoHolder {
    private final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    /**
     * Declared after cryptoInfo so the holder receives an initialized instance; below SDK 24 it
     * stays null and set never touches it.
     */
    private final PatternHolder patternHolder = DeviceInfo.SDK_INT >= 24 ? new PatternHolder(this.cryptoInfo) : null;
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    /**
     * Zero returns early so no array is allocated; otherwise a missing array is created with one
     * entry and shared with cryptoInfo, so adding 5 then 3 leaves [8]. Only index 0 changes and
     * numSubSamples is left as is.
     */
    public void addClearBytes(int bytes) {
        if (bytes == 0) {
            return;
        }
        if (numBytesOfClearData == null) {
            numBytesOfClearData = new int[1];
            cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        }
        numBytesOfClearData[0] += bytes;
    }

    /**
     * Arrays are stored by reference in both this object and cryptoInfo, so later writes to them,
     * including by addClearBytes, show in both; encryptedBlocks and clearBlocks are kept on every
     * SDK level but reach cryptoInfo only from 24.
     */
    public void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        MediaCodec.CryptoInfo cryptoInfo = this.cryptoInfo;
        cryptoInfo.numSubSamples = numSubSamples;
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        if (DeviceInfo.SDK_INT >= 24) {
            Preconditions.checkNotNull(this.patternHolder).applyPattern(encryptedBlocks, clearBlocks);
        }
    }

    private static final class PatternHolder {
        private final MediaCodec.CryptoInfo cryptoInfo;
        private final MediaCodec.CryptoInfo.Pattern pattern;

        private void applyPattern(int encryptedBlocks, int clearBlocks) {
            this.pattern.set(encryptedBlocks, clearBlocks);
            this.cryptoInfo.setPattern(this.pattern);
        }

        private PatternHolder(MediaCodec.CryptoInfo info) {
            this.cryptoInfo = info;
            // Starts at zero encrypted and zero clear blocks until applyPattern sets the real
            // values.
            this.pattern = CryptoPatterns.create(0, 0);
        }
    }
}
