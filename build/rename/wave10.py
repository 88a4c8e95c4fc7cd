#!/usr/bin/env python3
"""Issue 3 (library classes under made-up names), wave 10: the LIBRARY rows of missing.tsv that
build/rename/check_library_names.py still found after wave9.py, where the real class (and member)
is clear from what the file calls.  Each mapping was checked with javap against the served jars
(target/triage/cp.txt, the AAR classes) and by compiling.
- `Observable` in the two Kotlin files that match on `Observable.Success` / `Observable.Error`
  (`data`, `exception`) is the app's result type `Resource2` (README: the first commit also names
  it `Resource`), not RxJava's Observable;
- `Pair` (InlinedTextTitleKt, `new Pair<>(key, content)` for `MapsKt.mapOf`): kotlin.Pair;
- `CollectionUtil` stands for two things: `sortWith(list, comparator)` is kotlin's
  CollectionsKt.sortWith (MediaImageRepository); `snapshot(collection)` is Glide's
  Util.getSnapshot (LifecycleListenerSet, Glide's lifecycle re-declared);
- `FileUtils.resolve(dir, name)` (ImageCacheProvider): kotlin.io.FilesKt.resolve(File, String);
- `PermissionUtils.hasPermissions(context, permissions...)` (PermissionChecker2):
  PermissionsDispatcher's PermissionUtils.hasSelfPermissions;
- `Functions.EMPTY_RUNNABLE` (Disposables): RxJava 2's Functions.EMPTY_RUNNABLE;
- `Functions.noOp()` (CommunityIconActivity, a statement in a hook that does nothing, as its
  comment says): Kotlin's `Unit`; no library class has such a member;
- `DefaultExecutor` (ExecutorProvider, ThreadEventLoop): kotlinx.coroutines.DefaultExecutor, its
  object `INSTANCE` (the first commit's `getInstance()`);
- `ObjectIntMapKt.a()` (NearestRangeKeyIndexMap's empty key map): androidx.collection's
  ObjectIntMapKt.emptyObjectIntMap();
- `BitmapDrawableResource.obtain(resources, resource)` (DrawableTransformation): Glide's;
- `SolverVariable`, `HelperWidget` (GuidelineWidget, VerticalRun): androidx.constraintlayout.core;
- `ComparisonUtil` (a row that missing.tsv guesses OWN): kotlin's ComparisonsKt, `compareBy(selectors...)`
  and `compareValues(a, b)`; its `compare(a, b)` of two ids, indexes or keys is `compareValues`,
  the call that Kotlin's `sortedBy`/`compareBy` lambdas compile to (QuotedPostsFormatter,
  the lazy-layout comparators);
- `SetFactory.setOf(x)` (SingletonStringMap: a set of one element): kotlin's SetsKt.setOf(T).
The class renames go through the engine of libs.py; the members are the regex edits in EDITS (each
bound to the files that hold a word), run first.  Idempotent.  Comments and strings are left alone.
Usage (project root): python3 build/rename/wave10.py [-n] [FILE...]
(no FILE: every .java/.kt under src/main/java and src/pending/java).

Left as they are: check_library_names.py still finds 204 names (38 named, 166 obfuscated) in 145
files, all in src/pending/java:
- libraries that the registry does not serve or the pom does not hold: ByteBuddy (Implementation,
  StackSize, Matchers, ElementMatchers, AsmVisitorWrapper, CompoundList, FieldDescription,
  OpenedClassReader, TargetType, AnnotationValue; no dependency of the app, its re-declared users
  stay out), Scarlet (Message in GsonMessageConverter and SourceHolder, tb7, ub7), the Giphy UI SDK
  (Rating in GifSearchClient), material-dialogs compose (DialogState, c47, d53), constraintlayout-
  compose (Measurer in ItemCommunityKt, g02, h02, dh6), the flexible divider (wf5,
  ModerationLogFragment);
- library members that Java source cannot reach: kotlin.Result (ContinuationResumeHandler and
  FrameAwaitContext call its mangled `constructor-impl`; FailedResult and FailureResult extend the
  final value class), the multifile facade parts SequencesKt__SequencesKt,
  BuildersKt__Builders_commonKt and okio's OkioJvmFunctions (package-private), kotlinx.coroutines'
  internal ThreadLocalEventLoop (from Kotlin, DispatchedTask.kt) and LockFreeTaskQueueCore
  (QueueCore), Glide's package-private Poolable and ArrayAdapterInterface, lifecycle's
  LifecycleDispatcher, material3's internal MenuPosition (not in the jar's public API), the
  framework's hidden WebViewFactoryProvider (WebViewCompat);
- made-up names that stand for members of two libraries in one re-declared file: ExceptionUtils
  (TERMINATED and wrapOrThrow of RxJava 2's ExceptionHelper beside RxJava 1's onOperatorError, in
  the re-declared RxJava operators), Functions.a in ZipArrayOperator (RxJava 1's fromFunc);
- the kotlinx.html re-declarations' HtmlTag, HtmlParentTag, Entity, cd5, pj5: kotlinx.html 0.7.5 is
  built, and these files' own API (writeOpen(Entity) ...) is not the library's;
- the app's own classes that the inventory guessed to be library ones and that no file holds nor
  caller explains: HomePagerAdapter (HomeFragment.kt: iterable, built from the presenter),
  ClickListenerCallback (HotTopicAdapter: onCategoryChanged, onLoadMore), ew
  (ForumFirebaseMessagingService, see wave7.py), Dependency (DependencyProvider), DataSource
  (Result4: Glide's or coil's or Landscapist's image source, the file does not tell), SliderAdapter
  (ImageSliderAdapter), ComponentRegistry (PreviewSizeSelector3: CameraX quirks, not coil's),
  ResourceUriFetcher (UriStreamLoader: a Glide loader, not coil's fetcher), DragCallback
  (DraggableGesturesKt);
- 166 obfuscated names used only inside the first commit's re-declarations of library code
  (Compose, media3, CameraX, coroutines, kotlin collections, emoji2 ...; wave7.py lists most).
"""
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import libs  # noqa: E402  (the rename engine; its own RULES are replaced below)

libs.RULES.clear()
rule, has = libs.rule, libs.has


def matches(pattern):
    pat = re.compile(pattern)
    return lambda t: pat.search(t) is not None


rule('Observable', 'unnamed.Resource2', None, matches(r'\bObservable\s*\.\s*(?:Success|Error)\b'))
rule('Pair', 'kotlin.Pair', None, has('InlineTextContent'))
rule('CollectionUtil', 'kotlin.collections.CollectionsKt', None, matches(r'\bCollectionUtil\s*\.\s*sortWith\b'))
rule('CollectionUtil', 'com.bumptech.glide.util.Util', {'snapshot': 'getSnapshot'},
     matches(r'\bCollectionUtil\s*\.\s*snapshot\b'))
rule('FileUtils', 'kotlin.io.FilesKt', None, matches(r'\bFileUtils\s*\.\s*resolve\b'))
rule('PermissionUtils', 'permissions.dispatcher.PermissionUtils', {'hasPermissions': 'hasSelfPermissions'})
rule('Functions', 'io.reactivex.internal.functions.Functions', None, has('EMPTY_RUNNABLE'))
rule('DefaultExecutor', 'kotlinx.coroutines.DefaultExecutor')
rule('ObjectIntMapKt', 'androidx.collection.ObjectIntMapKt', {'a': 'emptyObjectIntMap'})
rule('BitmapDrawableResource', 'com.bumptech.glide.load.resource.bitmap.BitmapDrawableResource')
rule('SolverVariable', 'androidx.constraintlayout.core.SolverVariable')
rule('HelperWidget', 'androidx.constraintlayout.core.widgets.HelperWidget')
rule('ComparisonUtil', 'kotlin.comparisons.ComparisonsKt', {'compare': 'compareValues'})
rule('SetFactory', 'kotlin.collections.SetsKt', None, matches(r'\bSetFactory\s*\.\s*setOf\b'))

# (file marker, pattern, replacement); only in files whose code holds the marker
EDITS = [
    ('loadingProgress', r'(?m)^import[ \t]+unnamed\.Functions[ \t]*\n', ''),
    ('loadingProgress', r'(?<![\w.])Functions\.noOp\(\)', 'Unit'),
    ('DefaultExecutor', r'(?<![\w.])DefaultExecutor\.getInstance\(\)', 'DefaultExecutor.INSTANCE'),
]


def edits(text):
    code = libs.code_only(text)
    for marker, pat, new in EDITS:
        if re.search(r'\b%s\b' % re.escape(marker), code):
            text, _ = libs.sub_code(pat, new, text)
    return text


def main():
    libs.run_wave('wave10.py', lambda text, kotlin: edits(text))


if __name__ == '__main__':
    main()
