package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.media3.common.Bundleable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Utility methods for converting {@link Bundleable} instances to and from {@link Bundle}s.
 */
public final class BundleUtil {

  /**
   * A null bundle is ignored. Otherwise this sets BundleUtil's class loader, so nested Bundleable
   * and parcelable values can be unmarshalled.
   */
  public static void setBundleClassLoader(Bundle bundle) {
    if (bundle != null) {
      bundle.setClassLoader(MediaUtil.castNonNull(BundleUtil.class.getClassLoader()));
    }
  }

  /**
   * Converts all elements of {@code list} by {@code creator.fromBundle}.
   *
   * <p>Elements of {@code list} must be non-null.
   */
  public static <T extends Bundleable> ImmutableList<T> fromBundleList(
      Bundleable.Creator<T> creator, List<Bundle> list) {
    ImmutableList.Builder<T> builder = ImmutableList.builder();
    // Index-based loop over the list. A null element fails checkNotNull before fromBundle runs.
    for (int i = 0; i < list.size(); i++) {
      builder.add(creator.fromBundle(MediaAssertions.checkNotNull(list.get(i))));
    }
    return builder.build();
  }

  /**
   * Restores a {@code List<Bundleable>} from a {@code List<Bundle>}, or {@code defaultValue} when
   * {@code list} is null.
   */
  public static <T extends Bundleable> List<T> fromNullableBundleList(
      Bundleable.Creator<T> creator, List<Bundle> list, List<T> defaultValue) {
    return list == null ? defaultValue : fromBundleList(creator, list);
  }

  /**
   * Restores a {@code SparseArray<Bundleable>} from a {@code SparseArray<Bundle>}, or {@code
   * defaultValue} when {@code sparseArray} is null.
   */
  public static <T extends Bundleable> SparseArray<T> fromBundleSparseArray(
      Bundleable.Creator<T> creator,
      SparseArray<Bundle> sparseArray,
      SparseArray<T> defaultValue) {
    if (sparseArray == null) {
      return defaultValue;
    }
    // Keys are copied unchanged, so the output keeps the same key-to-value mapping. Null values
    // are not checked here.
    SparseArray<T> array = new SparseArray<>(sparseArray.size());
    for (int i = 0; i < sparseArray.size(); i++) {
      array.put(sparseArray.keyAt(i), creator.fromBundle(sparseArray.valueAt(i)));
    }
    return array;
  }

  /**
   * Restores the {@link Bundleable} represented by {@code bundle}, or {@code null} if {@code
   * bundle == null}.
   */
  public static <T extends Bundleable> T fromNullableBundle(
      Bundleable.Creator<T> creator, Bundle bundle) {
    return bundle == null ? null : creator.fromBundle(bundle);
  }

  /**
   * Restores the {@link Bundleable} represented by {@code bundle}, or {@code defaultValue} if
   * {@code bundle} is null.
   */
  public static <T extends Bundleable> T fromNullableBundleOrDefault(
      Bundleable.Creator<T> creator, Bundle bundle, T defaultValue) {
    // A null bundle returns defaultValue without calling creator. A non-null bundle is always
    // passed to fromBundle.
    return bundle == null ? defaultValue : creator.fromBundle(bundle);
  }

  /** Converts a list of Bundleables to a list of Bundles by calling {@link Bundleable#toBundle()}. */
  public static <T extends Bundleable> ArrayList<Bundle> toBundleList(Collection<T> bundleables) {
    // Presized to the input size. Elements must be non-null, or toBundle throws.
    ArrayList<Bundle> list = new ArrayList<>(bundleables.size());
    for (T bundleable : bundleables) {
      list.add(bundleable.toBundle());
    }
    return list;
  }

  /**
   * Converts a sparse array of Bundleables to a sparse array of Bundles by calling {@link
   * Bundleable#toBundle()}.
   */
  public static <T extends Bundleable> SparseArray<Bundle> toBundleSparseArray(
      SparseArray<T> bundleables) {
    SparseArray<Bundle> sparseArray = new SparseArray<>(bundleables.size());
    for (int i = 0; i < bundleables.size(); i++) {
      sparseArray.put(bundleables.keyAt(i), bundleables.valueAt(i).toBundle());
    }
    return sparseArray;
  }

  /**
   * Converts the {@link Bundleable} instance to a {@link Bundle} instance, or {@code null} when
   * {@code bundleable} is null.
   */
  public static Bundle toNullableBundle(Bundleable bundleable) {
    return bundleable == null ? null : bundleable.toBundle();
  }

  /**
   * Not instantiable; all members are static.
   */
  private BundleUtil() {}
}
