/*
 * Interface for a GIF decoder exposing its source buffer, frame count, current index, width and
 * loop count, plus calls to move between frames and fetch a frame as a Bitmap. BitmapProvider
 * pairs each obtain call for bitmaps, byte arrays and int arrays with a release call.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface GifDecoder {

    ByteBuffer getData();

    int getFrameCount();

    int getCurrentFrameIndex();

    void rewind();

    void advance();

    int getWidth();

    Bitmap getNextFrame();

    int getLoopCount();

    void setDefaultBitmapConfig(Bitmap.Config format);

    void clear();

    interface BitmapProvider {

        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        void release(Bitmap bitmap);

        byte[] obtainByteArray(int size);

        void releaseByteArray(byte[] bytes);

        int[] obtainIntArray(int size);

        void releaseIntArray(int[] array);
    }
}
