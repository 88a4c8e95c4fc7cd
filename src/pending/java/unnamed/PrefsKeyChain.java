/*
 * KeyChain implementation that generates a 16-byte cipher key with SecureRandom on first use,
 * stores it Base64-encoded in the private "crypto" preferences under "cipher_key", and reuses it
 * afterwards. Each getNonce call returns 12 fresh random bytes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.exception.KeyChainException;

import java.security.SecureRandom;

public class PrefsKeyChain implements KeyChain {
  private final static SecureRandomSeeder entropy = new SecureRandomSeeder();

  protected byte[] cipherKey;
  protected boolean keyLoaded;

  private final SharedPreferences prefs;
  private final SecureRandom random;

  public PrefsKeyChain(Context context) {
    prefs = context.getSharedPreferences("crypto", Context.MODE_PRIVATE);
    random = new SecureRandom();
  }

  private byte[] generateAndStoreKey(String name, int length) throws KeyChainException {
    entropy.ensureSeeded();

    byte[] key = new byte[length];
    random.nextBytes(key);

    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(name, this.encodeKey(key));
    // commit() writes synchronously, so the key is persisted before it is returned.
    editor.commit();

    return key;
  }

  private byte[] loadOrCreateKey(String name, int length) throws KeyChainException {
    String encodedKey = prefs.getString(name, null);

    if (encodedKey == null) {
      return this.generateAndStoreKey(name, length);
    } else {
      return decodeKey(encodedKey);
    }
  }

  @Override
  public byte[] getNonce() throws KeyChainException {
    // Seeding is ensured before every draw of random bytes, both here and during key generation.
    entropy.ensureSeeded();

    byte[] iv = new byte[12];
    random.nextBytes(iv);

    return iv;
  }

  @Override
  public synchronized byte[] getCipherKey() throws KeyChainException {
    if(!keyLoaded) {
      cipherKey = this.loadOrCreateKey("cipher_key", 128 / 8);
    }

    // Set only after loading succeeds, so an exception from loadOrCreateKey leaves the flag false
    // and the next call retries.
    keyLoaded = true;

    return cipherKey;
  }

  byte[] decodeKey(String encodedKey) {
    if(encodedKey == null) {
      return null;
    }

    return Base64.decode(encodedKey, Base64.DEFAULT);
  }

  String encodeKey(byte[] key) {
    if(key == null) {
      return null;
    }

    return Base64.encodeToString(key, Base64.DEFAULT);
  }
}
