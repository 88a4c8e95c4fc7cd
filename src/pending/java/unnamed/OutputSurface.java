/*
 * Immutable value holder for an EGL surface and its size, with equality, hashing and text form
 * built from all three fields. Equality accepts any SurfaceInfo with matching values, not only
 * another OutputSurface.
 */
package unnamed;

import android.opengl.EGLSurface;

final class OutputSurface extends GlRenderer.SurfaceInfo {
  private final EGLSurface eglSurface;
  private final int width;
  private final int height;

  OutputSurface(EGLSurface eglSurface, int width, int height) {
    // Only the surface is null-checked; equals and hashCode rely on it being non-null.
    if (eglSurface == null) {
      throw new NullPointerException("Null eglSurface");
    }
    this.eglSurface = eglSurface;
    this.width = width;
    this.height = height;
  }

  @Override
  EGLSurface getEglSurface() {
    return eglSurface;
  }

  @Override
  int getHeight() {
    return height;
  }

  @Override
  int getWidth() {
    return width;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GlRenderer.SurfaceInfo) {
      GlRenderer.SurfaceInfo that = (GlRenderer.SurfaceInfo) o;
      return (this.eglSurface.equals(that.getEglSurface()))
          && (this.width == that.getWidth())
          && (this.height == that.getHeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR mixes every field in turn, so swapped width and
    // height give different hashes.
    h$ *= 1000003;
    h$ ^= eglSurface.hashCode();
    h$ *= 1000003;
    h$ ^= width;
    h$ *= 1000003;
    h$ ^= height;
    return h$;
  }

  @Override
  public String toString() {
    return "OutputSurface{"
        + "eglSurface=" + eglSurface + ", "
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }
}
