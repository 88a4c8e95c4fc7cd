#!/usr/bin/env python3
"""Issue 3 (library classes under made-up names), part "other libraries": Dagger, RxJava 1/2,
AndroidX (non-Compose), material-dialogs, Glide, coil, okio, ... .

Rewrites, in every .java/.kt under src/main/java and src/pending/java, the uses of made-up names
that stand for a served library class: the `import unnamed.X` line, qualified `unnamed.X`,
simple-name references (adding an import where a file in package `unnamed` names the class
without one) and the obfuscated/renamed static members listed per class.  Idempotent: once a
file names the real class, nothing matches again.  Comments and string literals are left alone.
Run from the project root:  python3 build/rename/libs.py [-n]
"""
import os
import re
import sys

ROOTS = ['src/main/java', 'src/pending/java']

# made-up name -> (real fully qualified name, {made-up static member: real member}, chooser)
# chooser(text) -> True when this file means the library class (None: always).
RULES = {}


def rule(name, fqn, members=None, when=None):
    RULES.setdefault(name, []).append((fqn, members or {}, when))


def has(*words):
    pat = re.compile(r'\b(' + '|'.join(words) + r')\b')
    return lambda t: bool(pat.search(t))


def lacks(*words):
    pat = re.compile(r'\b(' + '|'.join(words) + r')\b')
    return lambda t: not pat.search(t)


# ---------------------------------------------------------------- Dagger
DAGGER_PRECONDITIONS = {
    'f': 'checkNotNullFromProvides',
    'requireNonNull': 'checkNotNullFromProvides',
    'checkProvided': 'checkNotNullFromProvides',
}
rule('Preconditions2', 'dagger.internal.Preconditions', DAGGER_PRECONDITIONS)
rule('vx8', 'dagger.internal.Preconditions', DAGGER_PRECONDITIONS)
rule('ProvisionChecks', 'dagger.internal.Preconditions', DAGGER_PRECONDITIONS)
# `Preconditions` stands for four classes; decide per file by what it calls.
rule('Preconditions', 'com.bumptech.glide.util.Preconditions', None, has('checkNotEmpty'))
rule('Preconditions', 'androidx.core.util.Preconditions', {'j': 'checkState'},
     lambda t: re.search(r'\bPreconditions\.j\(|DynamicRange|ImageProcessor|\bcamera\b', t) is not None)
rule('Preconditions', 'androidx.media3.common.util.Assertions',
     {'a': 'checkArgument', 'checkElementIndex': 'checkIndex'},
     has(r'Preconditions\s*\.\s*(?:checkArgument|checkState|checkElementIndex|a)'))
rule('Preconditions', 'dagger.internal.Preconditions',
     {'f': 'checkNotNullFromProvides', 'e': 'checkNotNullFromComponent', 'b': 'checkNotNull'})
rule('ve4', 'dagger.internal.Factory')
rule('Factory', 'dagger.internal.Factory', None,
     lambda t: re.search(r'\bimplements\s+(?:[\w.<>, ]+,\s*)?Factory\s*<', t) is not None
     or re.search(r'\bFactory\s*<', t) is not None and re.search(r'\bget\s*\(\s*\)', t) is not None)
rule('DoubleCheck', 'dagger.internal.DoubleCheck')
rule('InstanceFactory', 'dagger.internal.InstanceFactory')
rule('SetFactory', 'dagger.internal.SetFactory', {'setOf': 'empty'}, lacks('setOf'))
rule('Injector', 'dagger.android.support.AndroidSupportInjection')
rule('AndroidSupportInjection', 'dagger.android.support.AndroidSupportInjection')
rule('AndroidInjection', 'dagger.android.AndroidInjection')
rule('ActivityInjector', 'dagger.android.AndroidInjection')
rule('ck', 'dagger.android.AndroidInjection', {'a': 'inject', 'b': 'inject'})
rule('HasAndroidInjector', 'dagger.android.HasAndroidInjector')

# ---------------------------------------------------------------- RxJava 2 / RxJava 1
RX1 = re.compile(r'\b(unsafeSubscribe|OnSubscribe|Transformer|Operator|Func[0-9N]|Action[0-9N]|'
                 r'Subscriber|Subscriber2|SubscriberCallback|Subscription|jgb|m28|x25|rx\.\w+)\b')
RX2 = re.compile(r'\b(io\.reactivex\.\w+|Disposable|ObservableSource|SingleSource|subscribeActual|Observer|'
                 r'Consumer|Flowable|CategoryFlow|Single|Completable|Maybe|DisposableHelper|ObservableOnSubscribe)\b')
APP_RESULT = re.compile(r'\bObservable\s*\.\s*(Success|Error|Idle|Loading)\b')


def rx1(t):
    return RX1.search(t) is not None and RX2.search(t) is None


def rx2_or_plain(t):
    return APP_RESULT.search(t) is None and not rx1(t)


rule('Observable', 'rx.Observable', None, lambda t: APP_RESULT.search(t) is None and rx1(t))
rule('Observable', 'io.reactivex.Observable', None, rx2_or_plain)
rule('l28', 'io.reactivex.Observable')
rule('m28', 'rx.Observable', {'j': 'defer', 's': 'empty', 't': 'error', 'z': 'just',
                              'c': 'Transformer', 'a': 'OnSubscribe'})
rule('RxObservable', 'rx.Observable')
rule('CategoryFlow', 'io.reactivex.Flowable')
rule('Flowable', 'io.reactivex.Flowable')
rule('Single', 'io.reactivex.Single', None, lambda t: not rx1(t))
rule('Completable', 'io.reactivex.Completable', None, lambda t: not rx1(t))
rule('Maybe', 'io.reactivex.Maybe')
rule('ObservableSource', 'io.reactivex.ObservableSource')
rule('c78', 'io.reactivex.ObservableSource')
rule('SingleSource', 'io.reactivex.SingleSource')
rule('MaybeObserver', 'io.reactivex.MaybeObserver')
rule('ObservableOperator', 'io.reactivex.ObservableOperator')
rule('BackpressureStrategy', 'io.reactivex.BackpressureStrategy')
rule('StreamObserver', 'io.reactivex.Observer')
rule('Disposable', 'io.reactivex.disposables.Disposable')
rule('nq3', 'io.reactivex.disposables.Disposable')
rule('Consumer', 'io.reactivex.functions.Consumer')
rule('BiFunction', 'io.reactivex.functions.BiFunction')
rule('BiPredicate', 'io.reactivex.functions.BiPredicate')
rule('Function', 'io.reactivex.functions.Function', None, lambda t: RX2.search(t) is not None)
rule('Predicate', 'io.reactivex.functions.Predicate', None, lambda t: RX2.search(t) is not None)
rule('Exceptions', 'rx.exceptions.Exceptions', None, rx1)
rule('Exceptions', 'io.reactivex.exceptions.Exceptions', {'b': 'throwIfFatal', 'c': 'propagate'})
rule('RxJavaPlugins', 'io.reactivex.plugins.RxJavaPlugins', {'s': 'onError'})
rule('DisposableHelper', 'io.reactivex.internal.disposables.DisposableHelper')
rule('EmptyDisposable', 'io.reactivex.internal.disposables.EmptyDisposable')
rule('SequentialDisposable', 'io.reactivex.internal.disposables.SequentialDisposable')
rule('ArrayCompositeDisposable', 'io.reactivex.internal.disposables.ArrayCompositeDisposable')
rule('ObjectHelper', 'io.reactivex.internal.functions.ObjectHelper')
rule('BlockingHelper', 'io.reactivex.internal.util.BlockingHelper')
rule('ExceptionHelper', 'io.reactivex.internal.util.ExceptionHelper')
rule('EndConsumerHelper', 'io.reactivex.internal.util.EndConsumerHelper')
rule('NotificationLite', 'io.reactivex.internal.util.NotificationLite')
rule('QueueDrain', 'io.reactivex.internal.util.QueueDrain')
rule('QueueDrainHelper', 'io.reactivex.internal.util.QueueDrainHelper')
rule('FuseToFlowable', 'io.reactivex.internal.fuseable.FuseToFlowable')
rule('FuseToObservable', 'io.reactivex.internal.fuseable.FuseToObservable')
rule('SimpleQueue', 'io.reactivex.internal.fuseable.SimpleQueue')
rule('SimplePlainQueue', 'io.reactivex.internal.fuseable.SimplePlainQueue')
rule('QueueSubscription', 'io.reactivex.internal.fuseable.QueueSubscription')
rule('ObservableMap', 'io.reactivex.internal.operators.observable.ObservableMap')
rule('FlowableAny', 'io.reactivex.internal.operators.flowable.FlowableAny')
rule('ScheduledRunnable', 'io.reactivex.internal.schedulers.ScheduledRunnable')
rule('TrampolineScheduler', 'io.reactivex.internal.schedulers.TrampolineScheduler')
rule('SerializedObserver', 'io.reactivex.observers.SerializedObserver')
rule('DisposableObserver', 'io.reactivex.observers.DisposableObserver')
rule('BasicFuseableObserver', 'io.reactivex.internal.observers.BasicFuseableObserver')
rule('BlockingBaseObserver', 'io.reactivex.internal.observers.BlockingBaseObserver')
rule('BasicFuseableConditionalSubscriber', 'io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber')
rule('SubscriptionHelper', 'io.reactivex.internal.subscriptions.SubscriptionHelper')
rule('SubscriptionArbiter', 'io.reactivex.internal.subscriptions.SubscriptionArbiter')
rule('SpscLinkedArrayQueue', 'io.reactivex.internal.queue.SpscLinkedArrayQueue')
rule('Subject', 'io.reactivex.subjects.Subject')
rule('Scheduler', 'io.reactivex.Scheduler')
rule('Subscriber4', 'org.reactivestreams.Subscriber')
rule('jgb', 'rx.Subscription')
rule('Subscriber', 'rx.Subscriber')
rule('Subscriber2', 'rx.Subscriber')
# SubscriberCallback: the app's own base subscriber (onError(e, customError)); not a library class.
rule('SingleSubscriber', 'rx.SingleSubscriber')
rule('Producer', 'rx.Producer')
rule('Func0', 'rx.functions.Func0')
rule('Func1', 'rx.functions.Func1')
rule('Action0', 'rx.functions.Action0')
rule('Action1', 'rx.functions.Action1')
rule('RxJavaHooks', 'rx.plugins.RxJavaHooks')
rule('SubscriptionList', 'rx.internal.util.SubscriptionList')
rule('SubscriptionContainer', 'rx.internal.util.SubscriptionList')

# ---------------------------------------------------------------- okio
rule('Buffer', 'okio.Buffer')
rule('BufferedSource', 'okio.BufferedSource')
rule('BufferedSink', 'okio.BufferedSink')
rule('Source', 'okio.Source')
rule('Timeout', 'okio.Timeout')
rule('Segment', 'okio.Segment')
rule('ByteString', 'okio.ByteString')
rule('Okio', 'okio.Okio')
rule('FileSystem', 'okio.FileSystem')

# ---------------------------------------------------------------- material-dialogs
rule('MaterialDialog', 'com.afollestad.materialdialogs.MaterialDialog')
rule('a47', 'com.afollestad.materialdialogs.MaterialDialog', {'d': 'Builder', 'g': 'SingleButtonCallback'})
rule('DialogAction', 'com.afollestad.materialdialogs.DialogAction')
rule('GravityEnum', 'com.afollestad.materialdialogs.GravityEnum')

# ---------------------------------------------------------------- butterknife
rule('ViewBindingUtils', 'butterknife.internal.Utils')
rule('BindingUtils', 'butterknife.internal.Utils')
rule('ViewFinder', 'butterknife.internal.Utils')

# ---------------------------------------------------------------- androidx (non-Compose)
rule('p32', 'androidx.core.content.ContextCompat')
rule('ContextCompat', 'androidx.core.content.ContextCompat')
rule('ViewCompat', 'androidx.core.view.ViewCompat')
rule('ViewParentCompat', 'androidx.core.view.ViewParentCompat')
rule('WindowInsetsCompat', 'androidx.core.view.WindowInsetsCompat')
rule('OnApplyWindowInsetsListener', 'androidx.core.view.OnApplyWindowInsetsListener')
rule('NestedScrollingChild', 'androidx.core.view.NestedScrollingChild')
rule('MenuProvider', 'androidx.core.view.MenuProvider')
rule('ObjectsCompat', 'androidx.core.util.ObjectsCompat')
rule('LocaleListCompat', 'androidx.core.os.LocaleListCompat')
rule('BundleKt', 'androidx.core.os.BundleKt')
rule('BlendModeCompat', 'androidx.core.graphics.BlendModeCompat')
rule('DrawableTintUtils', 'androidx.core.graphics.drawable.DrawableCompat')
rule('NotificationCompat', 'androidx.core.app.NotificationCompat')
rule('NotificationManagerCompat', 'androidx.core.app.NotificationManagerCompat')
rule('LocalBroadcastManager', 'androidx.localbroadcastmanager.content.LocalBroadcastManager')
rule('LocalBroadcastBus', 'androidx.localbroadcastmanager.content.LocalBroadcastManager')
rule('CreationExtras', 'androidx.lifecycle.viewmodel.CreationExtras')
rule('LifecycleOwner', 'androidx.lifecycle.LifecycleOwner')
rule('MutableLiveData', 'androidx.lifecycle.MutableLiveData')
rule('ViewModelStoreOwner', 'androidx.lifecycle.ViewModelStoreOwner')
rule('ViewTreeLifecycleOwner', 'androidx.lifecycle.ViewTreeLifecycleOwner')
rule('ViewTreeViewModelStoreOwner', 'androidx.lifecycle.ViewTreeViewModelStoreOwner')
rule('ViewTreeSavedStateRegistryOwner', 'androidx.savedstate.ViewTreeSavedStateRegistryOwner')
rule('FlowExtKt', 'androidx.lifecycle.compose.FlowExtKt')
rule('ActivityResultLauncher', 'androidx.activity.result.ActivityResultLauncher')
rule('ActivityResultCallback', 'androidx.activity.result.ActivityResultCallback')
rule('ActivityResultContract', 'androidx.activity.result.contract.ActivityResultContract')
rule('StartActivityForResult', 'androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult')
rule('OnBackPressedDispatcher', 'androidx.activity.OnBackPressedDispatcher')
rule('ContextAware', 'androidx.activity.contextaware.ContextAware')
rule('SupportMenuInflater', 'androidx.appcompat.view.SupportMenuInflater')
rule('AnimationCallback', 'androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback', None,
     lambda t: re.search(r'\bonAnimation(?:Start|End)\(\s*\)', t) is None)
rule('VersionedParcelable', 'androidx.versionedparcelable.VersionedParcelable')
rule('FontProviderHelper', 'androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper')
rule('ListChangeCallback', 'androidx.recyclerview.widget.ListUpdateCallback')
rule('ArrayMap', 'androidx.collection.ArrayMap')
rule('LongSparseArray', 'androidx.collection.LongSparseArray')
rule('IntIntMap', 'androidx.collection.IntIntMap')
rule('ScatterMapKt', 'androidx.collection.ScatterMapKt')
rule('RoomDatabase', 'androidx.room.RoomDatabase')
rule('RoomOpenHelper', 'androidx.room.RoomOpenHelper')
rule('RoomSQLiteQuery', 'androidx.room.RoomSQLiteQuery')
rule('SharedSQLiteStatement', 'androidx.room.SharedSQLiteStatement')
rule('CoroutinesRoom', 'androidx.room.CoroutinesRoom')
rule('DBUtil', 'androidx.room.util.DBUtil')
rule('CursorUtil', 'androidx.room.util.CursorUtil')
rule('TableInfo', 'androidx.room.util.TableInfo')
rule('SupportSQLiteDatabase', 'androidx.sqlite.db.SupportSQLiteDatabase')
rule('SupportSQLiteOpenHelper', 'androidx.sqlite.db.SupportSQLiteOpenHelper')
rule('SupportSQLiteStatement', 'androidx.sqlite.db.SupportSQLiteStatement')
rule('WorkManager', 'androidx.work.WorkManager')
rule('OneTimeWorkRequest', 'androidx.work.OneTimeWorkRequest')
rule('ExistingWorkPolicy', 'androidx.work.ExistingWorkPolicy')
rule('WorkSpec', 'androidx.work.impl.model.WorkSpec')
rule('CallbackToFutureAdapter', 'androidx.concurrent.futures.CallbackToFutureAdapter')
rule('ConstraintReference', 'androidx.constraintlayout.core.state.ConstraintReference')
# ConstraintAnchor, ConstraintWidget, HelperWidget, LinearSystem, SolverVariable, Dependency: their users
# are a copy of the constraintlayout solver in the tree (VerticalRun, ConstraintWidgetBase ...); left.
rule('ByteReader', 'androidx.media3.common.util.ParsableByteArray')
rule('ParsableByteArray', 'androidx.media3.common.util.ParsableByteArray')
rule('ParsableBitArray', 'androidx.media3.common.util.ParsableBitArray')
rule('Assertions', 'androidx.media3.common.util.Assertions')
rule('TimestampAdjuster', 'androidx.media3.common.util.TimestampAdjuster')
rule('Cue', 'androidx.media3.common.text.Cue')
rule('SeekMap', 'androidx.media3.extractor.SeekMap')
rule('SeekPoint', 'androidx.media3.extractor.SeekPoint')
rule('Extractor', 'androidx.media3.extractor.Extractor')
rule('ExtractorInput', 'androidx.media3.extractor.ExtractorInput')
rule('ExtractorOutput', 'androidx.media3.extractor.ExtractorOutput')
rule('ExtractorsFactory', 'androidx.media3.extractor.ExtractorsFactory')
rule('TrackOutput', 'androidx.media3.extractor.TrackOutput')
rule('NalUnitUtil', 'androidx.media3.container.NalUnitUtil')
rule('DataSpec', 'androidx.media3.datasource.DataSpec')
rule('RendererCapabilities', 'androidx.media3.exoplayer.RendererCapabilities')
rule('Util', 'com.bumptech.glide.util.Util', None, has('getBitmapByteSize'))
rule('Util', 'androidx.media3.common.util.Util')

# ---------------------------------------------------------------- material, Glide, coil, guava
rule('ShapePath', 'com.google.android.material.shape.ShapePath')
rule('ResourceDecoder', 'com.bumptech.glide.load.ResourceDecoder')
rule('BitmapPool', 'com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool')
rule('ArrayPool', 'com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool')
rule('DiskCacheStrategy', 'com.bumptech.glide.load.engine.DiskCacheStrategy')
rule('DataFetcher', 'com.bumptech.glide.load.data.DataFetcher')
rule('AssetPathFetcher', 'com.bumptech.glide.load.data.AssetPathFetcher')
rule('HttpUrlFetcher', 'com.bumptech.glide.load.data.HttpUrlFetcher')
rule('GlideUrl', 'com.bumptech.glide.load.model.GlideUrl')
rule('ModelCache', 'com.bumptech.glide.load.model.ModelCache')
rule('ModelLoaderFactory', 'com.bumptech.glide.load.model.ModelLoaderFactory')
rule('MultiModelLoaderFactory', 'com.bumptech.glide.load.model.MultiModelLoaderFactory')
rule('BitmapTransformation', 'com.bumptech.glide.load.resource.bitmap.BitmapTransformation')
rule('DownsampleStrategy', 'com.bumptech.glide.load.resource.bitmap.DownsampleStrategy')
rule('TransformationUtils', 'com.bumptech.glide.load.resource.bitmap.TransformationUtils')
rule('GifDrawable', 'com.bumptech.glide.load.resource.gif.GifDrawable')
rule('BaseRequestOptions', 'com.bumptech.glide.request.BaseRequestOptions')
rule('RequestCoordinator', 'com.bumptech.glide.request.RequestCoordinator')
rule('RequestListener', 'com.bumptech.glide.request.RequestListener')
rule('Animator', 'com.bumptech.glide.request.transition.ViewPropertyTransition.Animator')
rule('MultiClassKey', 'com.bumptech.glide.util.MultiClassKey')
rule('ByteBufferUtils', 'com.bumptech.glide.util.ByteBufferUtil')
rule('FetchResult', 'coil.fetch.FetchResult')
rule('SourceResult', 'coil.fetch.SourceResult')
rule('ImageRequest', 'coil.request.ImageRequest')
rule('RequestDelegate', 'coil.request.RequestDelegate')
rule('CachePolicy', 'coil.request.CachePolicy')
rule('ImageSources', 'coil.decode.ImageSources')
rule('RealDiskCache', 'coil.disk.RealDiskCache')
rule('AsyncImageKt', 'coil.compose.AsyncImageKt')
rule('DataSource', 'com.bumptech.glide.load.DataSource', None,
     has('DataFetcher', 'ResourceDecoder', 'glide', 'REMOTE', 'DATA_DISK_CACHE', 'RESOURCE_DISK_CACHE', 'MEMORY_CACHE'))
rule('DataSource', 'coil.decode.DataSource', None, has('DISK', 'MEMORY', 'NETWORK', 'coil', 'ImageRequest'))
rule('AbstractFuture', 'com.google.common.util.concurrent.AbstractFuture')
rule('CacheBuilder', 'com.google.common.cache.CacheBuilder')
rule('Throwables', 'com.google.common.base.Throwables')

# ---------------------------------------------------------------- android platform
rule('ActionProvider', 'android.view.ActionProvider')
rule('BaseInterpolator', 'android.view.animation.BaseInterpolator')
rule('ContentInfo', 'android.view.ContentInfo')
rule('LinkMovementMethod', 'android.text.method.LinkMovementMethod')
rule('MediaDataSource', 'android.media.MediaDataSource')
rule('ProgressDialog', 'android.app.ProgressDialog')
rule('StorageManager', 'android.os.storage.StorageManager')
rule('TypeConverter', 'android.animation.TypeConverter')
rule('CaptureRequest', 'android.hardware.camera2.CaptureRequest')

"""RULES_END"""


# ---------------------------------------------------------------- engine
TOKEN = re.compile(r'''
    (?P<lc>//[^\n]*)
  | (?P<bc>/\*.*?\*/)
  | (?P<raw>"""(?:.|\n)*?""")
  | (?P<str>"(?:\\.|[^"\\\n])*")
  | (?P<chr>'(?:\\.|[^'\\\n])*')
''', re.S | re.X)


def code_spans(text):
    """(start, end) of the parts of text that are code (not comment / string / char literal)."""
    spans = []
    pos = 0
    for m in TOKEN.finditer(text):
        if m.start() > pos:
            spans.append((pos, m.start()))
        pos = m.end()
    if pos < len(text):
        spans.append((pos, len(text)))
    return spans


def sub_code(pattern, repl, text):
    """re.sub restricted to code."""
    out = []
    pos = 0
    n = 0
    for a, b in code_spans(text):
        out.append(text[pos:a])
        seg, k = re.subn(pattern, repl, text[a:b])
        out.append(seg)
        n += k
        pos = b
    out.append(text[pos:])
    return ''.join(out), n


def code_only(text):
    return ''.join(text[a:b] for a, b in code_spans(text))


PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^import[ \t]+([\w.]+)(?:[ \t]+as[ \t]+\w+)?[ \t]*;?[ \t]*$', re.M)
DECL = r'\b(?:class|interface|enum|object|typealias|@interface)\s+{}\b'


def file_package(text):
    m = PKG.search(text)
    return m.group(1) if m else ''


def imports(text):
    return [m.group(1) for m in IMPORT.finditer(text)]


def add_import(text, fqn, kotlin):
    line = 'import %s%s\n' % (fqn, '' if kotlin else ';')
    ms = list(IMPORT.finditer(text))
    if ms:
        # keep imports roughly sorted: put it before the first import that sorts after it
        for m in ms:
            if m.group(1) > fqn:
                return text[:m.start()] + line + text[m.start():]
        last = ms[-1]
        return text[:last.end()] + '\n' + line.rstrip('\n') + text[last.end():]
    m = PKG.search(text)
    if m:
        eol = text.index('\n', m.end()) + 1 if '\n' in text[m.end():] else len(text)
        return text[:eol] + '\n' + line + text[eol:]
    return line + text


def choose(name, text):
    for fqn, members, when in RULES[name]:
        if when is None or when(text):
            return fqn, members
    return None


def rewrite(text, kotlin):
    pkg = file_package(text)
    imps = imports(text)
    code = code_only(text)
    changed = False
    for name in sorted(RULES):
        if not re.search(r'\b%s\b' % re.escape(name), code):
            continue
        if re.search(DECL.format(re.escape(name)), code):
            continue  # the file declares its own X
        qualified = re.search(r'\bunnamed\.%s\b' % re.escape(name), code) is not None
        imported_other = [i for i in imps if i.split('.')[-1] == name and i != 'unnamed.' + name]
        if imported_other:
            continue  # X is a real imported class here
        if pkg != 'unnamed' and not qualified:
            # a named package: X must come from `import unnamed.X` (or be a same-package name)
            continue
        picked = choose(name, code)
        if picked is None:
            continue
        fqn, members = picked
        simple = fqn.split('.')[-1]
        outer = fqn.rsplit('.', 1)[0]
        # can the real simple name be imported here?
        clash = (re.search(DECL.format(re.escape(simple)), code) is not None and simple != name) or any(
            i.split('.')[-1] == simple and i != fqn and i != 'unnamed.' + simple for i in imps)
        if simple != name and re.search(r'(?<![\w.])%s\b' % re.escape(simple), code) and \
                ('unnamed.' + simple) not in imps and fqn not in imps:
            clash = True  # the file already uses another `simple` (e.g. a tree class)
        nested = outer and outer[0].isupper() if '.' in outer else False
        ref = fqn if clash else simple
        # members first (X.m -> X.real), then the class name
        for old, new in members.items():
            text, k = sub_code(r'(?<![\w.])((?:unnamed\.)?%s)\s*\.\s*%s\b' % (re.escape(name), re.escape(old)),
                               lambda m, new=new: m.group(1) + '.' + new, text)
            changed |= k > 0
        # import line
        text, k = sub_code(r'(?m)^import[ \t]+unnamed\.%s[ \t]*;?[ \t]*$' % re.escape(name),
                           ('import %s%s' % (fqn, '' if kotlin else ';')) if not clash else '', text)
        had_import = k > 0
        changed |= had_import
        text, k = sub_code(r'\bunnamed\.%s\b' % re.escape(name), fqn, text)
        changed |= k > 0
        text, k = sub_code(r'(?<![\w.$])%s\b(?!\s*\()' % re.escape(name), ref, text)
        text2, k2 = sub_code(r'(?<![\w.$])%s(?=\s*\()' % re.escape(name), ref, text)  # constructor calls
        text = text2
        changed |= (k + k2) > 0
        if not clash and not had_import and fqn not in imports(text) and pkg != outer:
            if re.search(r'(?<![\w.])%s\b' % re.escape(simple), code_only(text)):
                text = add_import(text, fqn, kotlin)
                changed = True
        imps = imports(text)
        code = code_only(text)
    return text, changed


def main():
    run_wave('libs.py', lambda text, kotlin: text)


def run_wave(name, edits, after=None):
    """The driver of the wave scripts: in each file named on the command line (all of ROOTS if none),
    applies edits(text, kotlin) and then rewrite() to a fixpoint (a rename can enable another: an
    import added, a nested name), then after(text) if given; `-n` lists the files instead of
    writing them."""
    dry = '-n' in sys.argv
    paths = [a for a in sys.argv[1:] if a != '-n']
    if not paths:
        for root in ROOTS:
            for d, _, fs in os.walk(root):
                paths += [os.path.join(d, f) for f in fs if f.endswith(('.java', '.kt'))]
    n = 0
    for path in paths:
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        kotlin = path.endswith('.kt')
        new, old = text, None
        while new != old:
            old = new
            new, _ = rewrite(edits(new, kotlin), kotlin)
        if after:
            new = after(new)
        if new != text:
            n += 1
            if dry:
                print(path)
            else:
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(new)
    print('%s: %d files changed' % (name, n), file=sys.stderr)


if __name__ == '__main__':
    main()
