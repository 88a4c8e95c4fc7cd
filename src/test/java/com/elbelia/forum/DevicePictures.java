/*
 * Serves a freshly written PNG for any content URI and records which thread asked for its type.
 * Every other provider operation does nothing and returns null or zero.
 */
package com.elbelia.forum;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

/** The device's pictures for tests: each a small PNG; notes the thread that reads it. */
public class DevicePictures extends ContentProvider {
    /**
     * Written by getType and read by tests on another thread, so it is volatile. It stays null
     * until getType is first called.
     */
    public static volatile Thread reader;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        reader = Thread.currentThread();
        return "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is named by the URI's last path segment in the cache directory, so URIs ending
        // alike share one file, and each open rewrites it.
        File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
        try {
            // A new 64 by 40 RGB image starts with all pixels zero, which is black.
            ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        } catch (IOException e) {
            // openFile may only throw FileNotFoundException, so a write failure is rethrown as one
            // with the same message.
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
