/*
 * Supplies EditorViewModel instances on demand. Each get() pulls an EditorFragment and an
 * EditorViewModelFactory from their providers and passes both to the module's createViewModel.
 */
package unnamed;

import com.elbelia.android.editor.EditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditorPresenterFactory implements Factory<EditorViewModel> {
  private final EditorModule module;

  private final Provider<EditorFragment> editorProvider;

  private final Provider<EditorViewModelFactory> dependencyProvider;

  public EditorPresenterFactory(EditorModule module, Provider<EditorFragment> editorProvider,
      Provider<EditorViewModelFactory> dependencyProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static EditorPresenterFactory create(EditorModule module,
      Provider<EditorFragment> editorProvider, Provider<EditorViewModelFactory> dependencyProvider) {
    return new EditorPresenterFactory(module, editorProvider, dependencyProvider);
  }

  public static EditorViewModel provideEditorPresenter(EditorModule instance, EditorFragment editor,
      EditorViewModelFactory dependency) {
    // Preconditions.checkNotNull throws a NullPointerException if createViewModel returns null, so
    // a caller of get() never receives null.
    return Preconditions.checkNotNull(instance.createViewModel(editor, dependency));
  }

  @Override
  public EditorViewModel get() {
    // Both providers are queried on every call, so whether two get() calls share a view model
    // depends only on the module and the providers.
    return provideEditorPresenter(module, editorProvider.get(), dependencyProvider.get());
  }
}
