/*
 * Relays editor events from a WebView's JavaScript to an EditorFragment on the handler's thread.
 * Each exposed method drops missing, empty or "undefined" JSON and posts work to the handler. The
 * matching private dispatcher then parses the JSON with Gson into an ApiResponse of one model type
 * and, when data is present, calls one fragment method. A shared volatile disposed flag, set by
 * dispose, stops both new posts and work that is already queued.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.elbelia.android.editor.EditorFragment;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditorJsBridge {

  /**
   * Every fragment call runs on this handler's thread. WebView invokes JavaScript interface
   * methods on a background thread, so they must not touch the fragment directly.
   */
  @NotNull private final Handler mainThreadHandler;
  @NotNull private final EditorFragment fragment;
  /**
   * Volatile because dispose writes it while the JavaScript bridge thread and the handler thread
   * read it. Nothing here resets it once it is true.
   */
  private volatile boolean disposed;

  public EditorJsBridge(@NotNull EditorFragment fragment, @NotNull Handler mainThreadHandler) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(mainThreadHandler, "mainThreadHandler");
    this.fragment = fragment;
    this.mainThreadHandler = mainThreadHandler;
  }

  public final void dispose() {
    // The flag is set first so calls arriving meanwhile stop posting. A null token then removes
    // every callback and message queued on this handler, including any that its other users
    // posted.
    disposed = true;
    mainThreadHandler.removeCallbacksAndMessages(null);
  }

  // Called from the editor's JavaScript; empty or "undefined" payloads are ignored.
  @JavascriptInterface
  public final void onContentSelectionChanged(@Nullable final String json) {
    final EditorJsBridge self = this;
    if (!disposed && !Intrinsics.areEqual(json, "undefined") && (json != null && json.length() != 0)) {
      mainThreadHandler.post(() -> {
        // Re-checked on the handler thread because a call can pass the outer check just before
        // dispose and post after the queue was cleared.
        if (!self.disposed) {
          dispatchSelection(json, self);
        }
      });
    }
  }

  @JavascriptInterface
  public final void onEditUpdated(@Nullable final String json) {
    final EditorJsBridge self = this;
    if (!disposed && !Intrinsics.areEqual(json, "undefined") && (json != null && json.length() != 0)) {
      mainThreadHandler.post(() -> {
        if (!self.disposed) {
          dispatchEdit(json, self);
        }
      });
    }
  }

  @JavascriptInterface
  public final void onTextAttributeChanged(@Nullable final String json) {
    final EditorJsBridge self = this;
    if (!disposed && !Intrinsics.areEqual(json, "undefined") && (json != null && json.length() != 0)) {
      mainThreadHandler.post(() -> {
        if (!self.disposed) {
          dispatchTextAttribute(json, self);
        }
      });
    }
  }

  @JavascriptInterface
  public final void onSearchUser(@Nullable final String json) {
    final EditorJsBridge self = this;
    if (!disposed && !Intrinsics.areEqual(json, "undefined") && (json != null && json.length() != 0)) {
      mainThreadHandler.post(() -> {
        if (!self.disposed) {
          dispatchSearchUser(json, self);
        }
      });
    }
  }

  /**
   * Parse failures are logged and treated like an absent response, so malformed JSON never reaches
   * the fragment. A response whose data is null is dropped the same way.
   */
  private static final void dispatchSelection(final String json, EditorJsBridge bridge) {
    ApiResponse<KeyboardModeModel> response = null;
    // The TypeToken subclass supplies the full generic type, ApiResponse of KeyboardModeModel,
    // which a plain class literal would lose to erasure.
    Type selectionType = (new SelectionTypeToken()).getType();
    try {
      response = GsonProvider.getGson().fromJson(json, selectionType);
    } catch (Exception e) {
      AppLogger.error("Failed to parse json: " + e.getMessage());
    }

    response = (ApiResponse)response;
    KeyboardModeModel data = null;
    if (response != null) {
      data = response.getData();
    }

    if (data != null) {
      bridge.fragment.updateKeyboardMode(data.isKeyboardMode(), data.isToolsMode());
    }

  }

  private static final void dispatchEdit(final String json, EditorJsBridge bridge) {
    ApiResponse<EditModel> response = null;
    Type editType = (new EditTypeToken()).getType();
    try {
      response = GsonProvider.getGson().fromJson(json, editType);
    } catch (Exception e) {
      AppLogger.error("Failed to parse json: " + e.getMessage());
    }

    response = (ApiResponse)response;
    EditModel data = null;
    if (response != null) {
      data = response.getData();
    }

    if (data != null) {
      bridge.fragment.updateUndoRedo(data);
    }

  }

  private static final void dispatchTextAttribute(final String json, EditorJsBridge bridge) {
    ApiResponse<TextAttributeModel> response = null;
    Type textAttrType = (new TextAttributeTypeToken()).getType();
    try {
      response = GsonProvider.getGson().fromJson(json, textAttrType);
    } catch (Exception e) {
      AppLogger.error("Failed to parse json: " + e.getMessage());
    }

    response = (ApiResponse)response;
    TextAttributeModel data = null;
    if (response != null) {
      data = response.getData();
    }

    if (data != null) {
      bridge.fragment.updateTextAttribute(data);
    }

  }

  private static final void dispatchSearchUser(final String json, EditorJsBridge bridge) {
    ApiResponse<SearchUserModel> response = null;
    Type searchUserType = (new SearchUserTypeToken()).getType();
    try {
      response = GsonProvider.getGson().fromJson(json, searchUserType);
    } catch (Exception e) {
      AppLogger.error("Failed to parse json: " + e.getMessage());
    }

    response = (ApiResponse)response;
    SearchUserModel data = null;
    if (response != null) {
      data = response.getData();
    }

    if (data != null) {
      // Only the query string of the search payload is forwarded.
      bridge.fragment.onSearchQuery(data.getQuery());
    }

  }
}
