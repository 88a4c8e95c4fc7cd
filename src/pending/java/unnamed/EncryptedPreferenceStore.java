/*
 * Keeps a master key encrypted inside the given SharedPreferences and uses it to encrypt and
 * decrypt values as Base64 strings through CryptoEngine. The constructor and reset scan the
 * preferences for an entry that decrypts under its own key name. Failing that, they generate a new
 * random key and alias, held only in memory until persistKey writes it. Every value operation uses
 * currentKey, derived from the master key, and turns the crypto library's exceptions into a null
 * result.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class EncryptedPreferenceStore implements ValueCrypter {
    private static final String TAG;
    /**
     * True once the master key is known to be in prefs, either found there or written by
     * persistKey.
     */
    private boolean keyPersisted;
    private CryptoEngine crypto;
    private SharedPreferences prefs;
    /**
     * Preference key that holds the encrypted master key; the master key is encrypted with an
     * entity named after this alias.
     */
    private String keyAlias;
    /**
     * First character of keyAlias, appended to every input of hash.
     */
    private String keyPrefix;
    private String masterKey;
    /**
     * Entity built from the master key string; every public encrypt and decrypt call uses it.
     */
    private CryptoEntity currentKey;

    public EncryptedPreferenceStore(Context context, SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        PrefsKeyChain chain = new PrefsKeyChain(context);
        this.crypto = new CryptoEngine(chain, new CryptoLibrary());
        // prefs must be assigned before this call because loadOrCreateKey scans it, and currentKey
        // needs the key this call returns.
        this.masterKey = this.loadOrCreateKey();
        this.currentKey = new CryptoEntity(this.masterKey);
    }

    private byte[] decryptValue(String value, CryptoEntity entity) {
        byte[] decoded = null;
        if(value == null) {
            return null;
        } else {
            // Decodes the Base64 first. A decryption failure is printed and leaves decoded null.
            byte[] data = Base64.decode(value, 2);
            if(data != null) {
                try {
                    decoded = this.crypto.decrypt(data, entity);
                } catch (KeyChainException | CryptoInitializationException | IOException e) {
                    e.printStackTrace();
                }
            }

            return decoded;
        }
    }

    private String loadOrCreateKey() {
        Iterator iterator = this.prefs.getAll().entrySet().iterator();

        // The outer loop never repeats; the method returns after a single scan.
        while(true) {
            // The stored master key is the first entry that decrypts with its own key as entity
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                CryptoEntity alias = new CryptoEntity((String)((String)entry.getKey()));
                byte[] buffer = this.decryptValue(entry.getValue().toString(), alias);
                if(buffer != null) {
                    this.masterKey = new String(buffer);
                    this.keyAlias = (String)entry.getKey();
                    this.keyPersisted = true;
                    break;
                }
            }

            // Reached only when no entry decrypted. The alias is a hash of a second, separate
            // random key, and nothing is written until persistKey runs.
            if(this.masterKey == null) {
                AppLogger.i(TAG + " Generating new key.");
                this.masterKey = generateKey();
                this.keyAlias = this.hash(generateKey());
                this.keyPersisted = false;
            }

            // hash reads keyPrefix, so its output changes whenever the alias does; an alias
            // starting with "a" gives prefix "a".
            this.keyPrefix = this.keyAlias != null? this.keyAlias.substring(0, 1):"";
            return this.masterKey;
        }
    }

    @Override
    public String hash(String string) {
        return CacheKeyKt.hash(string + this.keyPrefix);
    }

    @Override
    @SuppressLint({"CommitPrefEdits"})
    public void persistKey() {
        if(!this.keyPersisted) {
            // Encrypts the master key under an entity named by its alias, which is the form
            // loadOrCreateKey looks for when it scans.
            String encodedKey = this.encryptValue(this.masterKey.getBytes(), new CryptoEntity(this.keyAlias));
            if(encodedKey != null) {
                // commit writes synchronously. If encryption failed, keyPersisted stays false, so
                // a later call retries.
                this.prefs.edit().putString(this.keyAlias, encodedKey).commit();
                this.keyPersisted = true;
            }
        }

    }

    @Override
    public String encrypt(byte[] value) {
        return this.encryptValue(value, this.currentKey);
    }

    @Override
    public String encryptString(String plain) {
        // getBytes uses the platform default charset, and decryptString rebuilds the string with
        // the same default.
        return plain == null?null:this.encrypt(plain.getBytes());
    }

    @Override
    public String decryptString(String string, String defaultValue) {
        byte[] bytes = this.decryptBytes(string);
        // Returns defaultValue for null input or for any decryption failure.
        return bytes != null?new String(bytes):defaultValue;
    }

    @Override
    public byte[] decryptBytes(String str) {
        return this.decryptValue(str, this.currentKey);
    }

    private String encryptValue(byte[] value, CryptoEntity entity) {
        if(value == null) {
            return null;
        } else {
            byte[] encrypted = null;

            String encoded;
            try {
                encrypted = this.crypto.encrypt(value, entity);
            } catch (KeyChainException | CryptoInitializationException | IOException e) {
                e.printStackTrace();
            }

            if(encrypted != null) {
                encoded = Base64.encodeToString(encrypted, 2);
            } else {
                encoded = null;
            }

            return encoded;
        }
    }

    public static String generateKey() {
        String key;
        try {
            SecureRandom random = new SecureRandom();
            KeyGenerator keygen = KeyGenerator.getInstance("AES");
            // Produces a 256-bit AES key from a fresh SecureRandom, returned as Base64 text.
            keygen.init(256, random);
            SecretKey generateKey = keygen.generateKey();
            byte[] bytes = generateKey.getEncoded();
            key = Base64.encodeToString(bytes, 2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            key = "<>?\';}{P}{_)(*&^%^%#@!~!@#$%^&*(";
        }

        return key;
    }

    @Override
    public void reset() {
        // masterKey must be null before the rescan; otherwise loadOrCreateKey would skip
        // generation and keep the old key when no entry decrypts. The prefix is cleared so that
        // the new alias is hashed without the old one.
        this.masterKey = null;
        this.keyAlias = "";
        this.keyPersisted = false;
        this.keyPrefix = "";
        this.masterKey = this.loadOrCreateKey();
        this.currentKey = new CryptoEntity(this.masterKey);
    }

    static {
        // Prefix for the log line written when a key is generated.
        TAG = "fy1";
    }
}
