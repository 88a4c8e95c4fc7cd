/*
 * Contract for building the array of media3 renderers from a handler and the listeners for video,
 * audio, text and metadata output.
 */
package unnamed;

import android.os.Handler;

public interface RenderersFactory {
  androidx.media3.exoplayer.Renderer[] createRenderers(
      Handler eventHandler,
      VideoRendererEventListener videoRendererEventListener,
      androidx.media3.exoplayer.audio.a audioRendererEventListener,
      ItemsCallback textRendererOutput,
      MetadataListener metadataRendererOutput);
}
