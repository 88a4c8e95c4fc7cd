/*
 * Sends a list of Bundles across a Binder in pieces, so that no single reply grows far past a size
 * cap. The sending process wraps the list in this Binder. The receiving process calls fetchBundles
 * with the IBinder, and each request carries the number of bundles already received as its start
 * offset. Each reply holds a run of marker-and-bundle pairs and ends with a marker. That marker
 * tells the client either to stop or to send another request.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BundleListBinder extends Binder {
  /**
   * API 30 and later use the platform's suggested IPC size; older releases use 64 × 1024 = 65536
   * bytes.
   */
  private static final int MAX_TRANSACTION_SIZE =
      Util.SDK_INT >= Build.VERSION_CODES.R
          ? IBinder.getSuggestedMaxIpcSizeBytes()
          : 64 * 1024;

  private static final int TRANSACTION_FETCH_BUNDLES = FIRST_CALL_TRANSACTION;
  // markers in the reply: no bundles left, one bundle follows, more bundles need another call
  private static final int REPLY_END = 0;
  private static final int REPLY_BUNDLE = 1;
  private static final int REPLY_MORE_LEFT = 2;

  private final ImmutableList<Bundle> bundles;

  public static ImmutableList<Bundle> fetchBundles(IBinder binder) {
    ImmutableList.Builder<Bundle> result = ImmutableList.builder();
    // It starts as REPLY_BUNDLE only so that the outer loop runs once. An empty list then costs a
    // single transaction whose reply is just REPLY_END.
    int flag = REPLY_BUNDLE;
    int offset = 0;
    while (flag != REPLY_END) {
      Parcel requestParcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        requestParcel.writeInt(offset);
        try {
          binder.transact(BundleListBinder.TRANSACTION_FETCH_BUNDLES, requestParcel, reply, 0);
        } catch (RemoteException e) {
          throw new RuntimeException(e);
        }
        while (true) {
          flag = reply.readInt();
          if (flag != REPLY_BUNDLE) {
            break;
          }
          result.add(Assertions.checkNotNull(reply.readBundle()));
          // offset counts every bundle received so far, so the next request resumes right after
          // them.
          offset++;
        }
      } finally {
        reply.recycle();
        requestParcel.recycle();
      }
    }
    return result.build();
  }

  public BundleListBinder(List<Bundle> bundles) {
    this.bundles = ImmutableList.copyOf(bundles);
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case BundleListBinder.TRANSACTION_FETCH_BUNDLES -> {
        if (reply == null) {
          return false;
        }
        int size = bundles.size();
        int position = data.readInt();
        // The size check runs before each write, so a reply can go past the cap by the last bundle
        // written to it.
        for (; position < size && reply.dataSize() < MAX_TRANSACTION_SIZE; position++) {
          reply.writeInt(REPLY_BUNDLE);
          reply.writeBundle(bundles.get(position));
        }
        // REPLY_MORE_LEFT makes the client send another request that starts at this position.
        reply.writeInt(position < size ? REPLY_MORE_LEFT : REPLY_END);
        return true;
      }
      default -> {
        return super.onTransact(code, data, reply, flags);
      }
    }
  }
}
