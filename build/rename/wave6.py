#!/usr/bin/env python3
"""Issue 3 (library classes under made-up names), wave 6: the LIBRARY rows of missing.tsv that the
earlier renames left.  Each name was identified from what its users call, override and construct,
and each mapping checked with javap against the served jars (target/triage/cp.txt, the AAR
classes; ByteBuddy, which the first commit re-declares but the app does not depend on, against
byte-buddy 1.18.14 in ~/.m2).  The class renames go through the engine of libs.py (import line,
qualified and simple names, an import where a file in `unnamed` names the class without one,
static members); the nested names and call shapes that the engine can't express are the regex
edits in EDITS, run first.

Names that several things share are decided per file by what the file calls (`when`).
Idempotent: once a file names the real class, nothing matches again.  Comments and strings are
left alone.  Usage (project root): python3 build/rename/wave6.py [-n] [FILE...]
(no FILE: every .java/.kt under src/main/java and src/pending/java).
"""
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import libs  # noqa: E402  (the rename engine; its own RULES are replaced below)

libs.RULES.clear()
rule, has = libs.rule, libs.has
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))


def in_tree(name):
    """A class of that name in package unnamed: then the name is the tree's, not a library's."""
    return any(os.path.exists(os.path.join(ROOT, r, 'unnamed', name + ext))
               for r in libs.ROOTS for ext in ('.java', '.kt'))


def type_args(text, name):
    """Number of top-level type arguments of each `name<...>` in text."""
    out = []
    for m in re.finditer(r'(?<![\w.])%s\s*<' % re.escape(name), text):
        depth, n, i = 1, 1, m.end()
        while i < len(text) and depth:
            c = text[i]
            if c == '<':
                depth += 1
            elif c == '>':
                depth -= 1
            elif c == ',' and depth == 1:
                n += 1
            i += 1
        out.append(n)
    return out


# ------------------------------------------------------------------ Kotlin stdlib
# equals() of the models: X.isEqual(a, b) is Intrinsics.areEqual (kotlin.py maps the unqualified
# uses; these name it `unnamed.ColorStateListUtils` from a named package)
EQ = {'isEqual': 'areEqual', 'equal': 'areEqual', 'equals': 'areEqual', 'objectsEqual': 'areEqual'}
rule('ColorStateListUtils', 'kotlin.jvm.internal.Intrinsics', EQ,
     lambda t: set(re.findall(r'ColorStateListUtils\s*\.\s*(\w+)', t)) <= set(EQ) | {'areEqual'})
# emptyList(), listOf(T[]) / listOfAll(T[]) -> listOf(T...), listOfOne(x) -> listOf(T)
# (CollectionsKt__CollectionsKt.listOf(Object[]), CollectionsKt__CollectionsJVMKt.listOf(Object))
LISTS = {'listOfAll': 'listOf', 'listOfOne': 'listOf'}
rule('CollectionUtils', 'kotlin.collections.CollectionsKt', LISTS,
     lambda t: set(re.findall(r'CollectionUtils\s*\.\s*(\w+)', t)) <= {'emptyList', 'listOf', 'listOfAll', 'listOfOne'})
rule('ListUtils', 'kotlin.collections.CollectionsKt', None,
     lambda t: set(re.findall(r'ListUtils\s*\.\s*(\w+)', t)) <= {'emptyList', 'listOf'})
# startThread(start, isDaemon, contextClassLoader, name, priority, block): kotlin.concurrent.thread
rule('TaskRunner', 'kotlin.concurrent.ThreadsKt', {'startThread': 'thread'}, has(r'TaskRunner\s*\.\s*startThread'))
# SequencesKt (a re-declaration of kotlin.sequences.SequencesKt) extends and forwards to it
rule('SequencesKt___SequencesKt', 'kotlin.sequences.SequencesKt___SequencesKt')
# QuadFunction<P1..P4, R> extends Function<R>: the marker interface of Kotlin's function types
rule('Function', 'kotlin.Function', None, lambda t: re.search(r'\bextends\s+Function\s*<\s*\w+\s*>', t) is not None)
# ResultObserver2 (a select clause's waiter in a coroutines re-declaration)
rule('Waiter', 'kotlinx.coroutines.Waiter')

# ------------------------------------------------------------------ AndroidX, Compose
# setContent(activity, parent, content): the calls pass parent = null (see EDITS)
rule('ComponentActivityKt', 'androidx.activity.compose.ComponentActivityKt')
# NestedWebView: new X(this), dispatchNestedScroll/Fling/PreScroll, start/stopNestedScroll ...
rule('NestedScrollingHelper', 'androidx.core.view.NestedScrollingChildHelper', None,
     lambda t: re.search(r'NestedScrollingHelper\s*\(\s*this\s*\)', t) is not None)
# ViewAnimatorSet (appcompat's ViewPropertyAnimatorCompatSet): setDuration/setInterpolator/
# setListener/start/cancel/getDuration on each animator
rule('ViewAnimator', 'androidx.core.view.ViewPropertyAnimatorCompat', None, has('ViewAnimatorSet'))
# Glide's CachedHashCodeArrayMap / LoadPathCache / Options, ThreadType's map: new X<>(n) used as a
# java.util.Map, subclassed for its hash code: androidx.collection.ArrayMap
rule('SimpleMap', 'androidx.collection.ArrayMap')
rule('MutableObjectIntMap', 'androidx.collection.MutableObjectIntMap')
rule('ObjectIntMap', 'androidx.collection.ObjectIntMap')
# RequestMultiplePermissions / PermissionRequestContract: createIntent, parseResult,
# getSynchronousResult returning X.SyncResult
rule('ActivityResultContract2', 'androidx.activity.result.contract.ActivityResultContract')
# VelocityTracker: addDataPoint(time, value), calculateVelocity(max), resetTracking()
rule('AxisTracker', 'androidx.compose.ui.input.pointer.util.VelocityTracker1D')
rule('FontScaleConverter', 'androidx.compose.ui.unit.fontscaling.FontScaleConverter')
# PathParser (compose's vector path parser): X.MoveToRelative, X.LineToAbsolute ..., X.Close
# (its nested node names: see PATH_NODES)
rule('Modifier', 'androidx.compose.ui.graphics.vector.PathNode', None,
     has(r'Modifier\s*\.\s*(?:Relative)?(?:MoveTo|LineTo)'))
# SubMenuWrapper adapts the support SubMenu to android.view.SubMenu
rule('SupportSubMenu', 'androidx.core.internal.view.SupportSubMenu')
# constraint-layout solver re-declarations
rule('LinearSystem', 'androidx.constraintlayout.core.LinearSystem')
rule('ConstraintWidget', 'androidx.constraintlayout.core.widgets.ConstraintWidget')
rule('ConstraintAnchor', 'androidx.constraintlayout.core.widgets.ConstraintAnchor')
rule('LayoutAnchor', 'androidx.constraintlayout.core.widgets.ConstraintAnchor')  # getAnchor(X.Side.LEFT): see EDITS
# CameraX re-declarations: Exif.createFromInputStream(in); a CaptureBundle of capture stages
rule('ExifData', 'androidx.camera.core.impl.utils.Exif', None, has(r'ExifData\s*\.\s*createFromInputStream'))
rule('CaptureBundle', 'androidx.camera.core.impl.CaptureBundle')

# ImagePicker reads the public field `first`: android.util.Pair
rule('Pair', 'android.util.Pair', None,
     lambda t: re.search(r'ContentResolverUtils\s*\.\s*queryDisplayName', t) and re.search(r'\.first\b(?!\s*\()', t))
# one name, two classes: CameraX's CameraFilter (ItemProcessor) has Identifier.create(new Object())
# and getIdentifier(); WorkManager's StartStopToken (IdHolder) and StartStopTokens
# (RunningWorkStore) key tokens by WorkGenerationalId
rule('Identifier', 'androidx.camera.core.impl.Identifier', None, has('ItemProcessor'))
rule('Identifier', 'androidx.work.impl.model.WorkGenerationalId', None, has('IdHolder'))
# the camera's session capture callbacks (add with an executor, remove by callback)
rule('CaptureCallback', 'androidx.camera.core.impl.CameraCaptureCallback', None, has('addCallback'))
# FocusCheckingCallback reads the capture result out of an image's info
rule('FrameInfo', 'androidx.camera.core.ImageInfo', None, has(r'CaptureResultLookup\s*\.\s*fromImageInfo'))
# compose foundation's ValueInsets: getTop(Density), getLeft(Density, LayoutDirection) ...
rule('InsetsSource', 'androidx.compose.foundation.layout.WindowInsets')
# FontFamilyResolverImpl (AndroidFontResolver) and loadFontFamily take the platform font loader,
# keyed by its cache key (see EDITS)
rule('FontLoader', 'androidx.compose.ui.text.font.PlatformFontLoader')
# kotlinx.coroutines' job nodes: JobNode.getList() and InactiveNodeList(list) hold a NodeList
rule('DataSource', 'kotlinx.coroutines.NodeList', None, has('SessionHolder'))

# ------------------------------------------------------------------ Glide
# ElbeliaGlideModule overrides isManifestParsingEnabled, registerComponents, applyOptions
rule('BaseGlideModule', 'com.bumptech.glide.module.AppGlideModule')
rule('Target2', 'com.bumptech.glide.request.target.Target')
rule('Transformation', 'com.bumptech.glide.load.Transformation', None,
     lambda t: re.search(r'Transformation\s*<\s*Bitmap\s*>', t) is not None)
# a string cache: DiskLruCache.open(dir, appVersion, valueCount, maxSize), edit/get/delete, Editor, Snapshot
rule('DiskLruCache', 'com.bumptech.glide.disklrucache.DiskLruCache')

# ------------------------------------------------------------------ RxJava
# LifecycleSubscriber: overrides the protected onStart() to request(1L), onComplete, onError
rule('RequestingSubscriber', 'io.reactivex.subscribers.DisposableSubscriber')
# the RxJava 2 operators re-declared in the tree: X scheduler with createWorker/scheduleDirect/
# now, X.Worker subclasses
rule('ScreenState', 'io.reactivex.Scheduler')
# Actions.EmptyAction implements Action0, Action1<T0>, Action2<T0, T1> ... (RxJava 1)
rule('Action2', 'rx.functions.Action2', None, lambda t: bool(type_args(t, 'Action2')) and min(type_args(t, 'Action2')) == 2)
# doOnComplete/doAfterTerminate/doOnDispose callbacks: a raw type with run()
rule('Action2', 'io.reactivex.functions.Action', None, lambda t: not type_args(t, 'Action2') and re.search(r'\.run\(\)', t))
# mapper.apply(t) with two type arguments <T, R>: io.reactivex.functions.Function
rule('Function3', 'io.reactivex.functions.Function', None,
     lambda t: bool(type_args(t, 'Function3')) and set(type_args(t, 'Function3')) == {2}
     and re.search(r'\.apply\(|\bapply\(', t) is not None and re.search(r'\.invoke\(', t) is None)
# ObservableSampleTimed/SequenceEqualSingle: new X<>(bufferSize), offer/poll/clear
rule('SpscQueue', 'io.reactivex.internal.queue.SpscLinkedArrayQueue')

BB_RESOLUTION = 'net.bytebuddy.implementation.bind.MethodDelegationBinder.AmbiguityResolver.Resolution'

# ------------------------------------------------------------------ obfuscated names
# (each from a re-declared library file's signatures; the members stay as they are unless listed)
# coil's DefaultRequestOptions: the memory/disk/network cache policies and the transition factory
rule('bm0', 'coil.request.CachePolicy', None, has('DefaultRequestOptions'))
rule('yva', 'coil.transition.Transition.Factory', None, has('transitionFactory'))
# material3 tokens: X.OnSurface, X.Primary, X.OnSurfaceVariant
rule('af1', 'androidx.compose.material3.tokens.ColorSchemeKeyTokens', None, has(r'af1\s*\.\s*(?:OnSurface|Primary)'))
# EventLoop's REMOVED_TASK / CLOSED_EMPTY markers: new X("REMOVED_TASK")
rule('okb', 'kotlinx.coroutines.internal.Symbol', None, has('removedTaskStatus'))
# a Function1 adapted to a LiveData observer, equal by its function (see observer_adapter)
rule('o88', 'androidx.lifecycle.Observer')
rule('j45', 'kotlin.jvm.internal.FunctionAdapter')
# media3: onAudioEnabled(DecoderCounters) ...; an Extractor that sniffs the stream
rule('p63', 'androidx.media3.exoplayer.DecoderCounters', None, has('onAudioEnabled'))
rule('nd4', 'androidx.media3.extractor.Extractor', None, has('createExtractors'))
# compose: PointerEventKt's changedToDown/Up (us8) take a PointerInputChange; the intrinsics
# measure scope new X(intrinsicScope, layoutDirection); a layout's coordinates (parent, bounds in
# root); an inspectable's InspectorInfo; tween specs new X<Dp>(duration, delay, easing)
rule('gt8', 'androidx.compose.ui.input.pointer.PointerInputChange', None, has(r'\bchange\b'))
rule('gz5', 'androidx.compose.ui.layout.IntrinsicsMeasureScope', None, has('getLayoutDirection'))
rule('vg6', 'androidx.compose.ui.layout.LayoutCoordinates', None, has('getBoundsInRoot'))
rule('tv5', 'androidx.compose.ui.platform.InspectorInfo', None, has('inspectorInfo'))
rule('lbc', 'androidx.compose.animation.core.TweenSpec', None, has(r'\w*TweenSpec'))
# the border modifier: drawWithCache { ... } builds a DrawResult on a CacheDrawScope, whose
# onDrawWithContent blocks draw on a ContentDrawScope
rule('yl0', 'androidx.compose.ui.draw.CacheDrawScope', None, has('BorderModifierNode'))
rule('cv3', 'androidx.compose.ui.draw.DrawResult', None, has('BorderModifierNode'))
rule('l22', 'androidx.compose.ui.graphics.drawscope.ContentDrawScope', None, has('BorderModifierNode'))
# ParagraphStyleKt (qj8): resolve defaults and lerp of ParagraphStyle (textAlign, textDirection,
# lineHeight, TextIndent, PlatformParagraphStyle, LineHeightStyle, lineBreak, hyphens ...)
rule('pj8', 'androidx.compose.ui.text.ParagraphStyle', None, has('lineHeightStyle'))
rule('jr8', 'androidx.compose.ui.text.PlatformParagraphStyle', None, has('platformStyle'))
rule('htb', 'androidx.compose.ui.text.style.TextIndent', None, has('lineHeightStyle'))
rule('bq6', 'androidx.compose.ui.text.style.LineHeightStyle', None, has('lineHeightStyle'))
# a lazy list item: itemContent LazyItemScope.(index) -> Unit, as Function4 with the Composer
rule('w35', 'kotlin.jvm.functions.Function4', None, has('LazyListItemSpec'))
rule('tn6', 'androidx.compose.foundation.lazy.LazyItemScope', None, has('LazyListItemSpec'))
# kotlinx.html tags hold their TagConsumer<?> (getConsumer, R8 name g)
rule('gnb', 'kotlinx.html.TagConsumer', None, has(r'gnb\s*<\s*\?\s*>\s*consumer'))
# camera2 session configuration (session type, output configurations, state callback)
rule('rma', 'androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat', None,
     has('createSessionConfiguration'))

# coil's DefaultRequestOptions: its `scale` and `precision`; a Fetcher (its Factory is R8's `a`,
# see EDITS) for a Bitmap, created with the ImageLoader
rule('p8a', 'coil.size.Scale', None, has('DefaultRequestOptions'))
rule('cx8', 'coil.size.Precision', None, has('DefaultRequestOptions'))
rule('lg4', 'coil.fetch.Fetcher', None, has('BitmapFetcher'))
rule('rn5', 'coil.ImageLoader', None, has('BitmapFetcher'))
# media3 extractors: sniff/read take an ExtractorInput (read also a PositionHolder), init takes
# the ExtractorOutput, whose track(id, type) is a TrackOutput; a renderer's input format change
# comes with a DecoderReuseEvaluation
rule('od4', 'androidx.media3.extractor.ExtractorInput', None, has('BitstreamSniffingExtractor'))
rule('sv8', 'androidx.media3.extractor.PositionHolder', None, has('BitstreamSniffingExtractor'))
rule('pd4', 'androidx.media3.extractor.ExtractorOutput', None, has('BitstreamSniffingExtractor'))
rule('y7c', 'androidx.media3.extractor.TrackOutput', None, has('BitstreamSniffingExtractor'))
rule('t63', 'androidx.media3.exoplayer.DecoderReuseEvaluation', None, has('onAudioInputFormatChanged'))
# okio's DeflaterSink: implements Sink, built on a BufferedSink (or a Sink, buffered)
rule('pva', 'okio.Sink', None, has('DeflaterSink'))
rule('oj0', 'okio.BufferedSink', None, has('DeflaterSink'))
# Compose: a DisposableEffect's scope; the semantics block's receiver; a Ref.ObjectRef<ImageBitmap>
# that the border's cached bitmap is kept in
rule('sq3', 'androidx.compose.runtime.DisposableEffectScope', None, has('DisposableEffectResult'))
rule('fja', 'androidx.compose.ui.semantics.SemanticsPropertyReceiver', None, has('semanticsPropertyReceiver'))
rule('vr9', 'kotlin.jvm.internal.Ref.ObjectRef', None, has('bitmapRef'))
# coroutines: FlowKt's channel helpers take a ReceiveChannel; BlockFlow extends ChannelFlow
rule('xo9', 'kotlinx.coroutines.channels.ReceiveChannel', None, has('FlowCollector'))
rule('o01', 'kotlinx.coroutines.flow.internal.ChannelFlow', None, has('BlockFlow'))
# OnMultiWindowModeChangedProvider: add/remove a Consumer<MultiWindowModeChangedInfo>
rule('r12', 'androidx.core.util.Consumer', None, has('addOnMultiWindowModeChangedListener'))
rule('om7', 'androidx.core.app.MultiWindowModeChangedInfo', None, has('addOnMultiWindowModeChangedListener'))
# RxJava 2 SingleToObservable: createObserver returns a SingleObserver, a DeferredScalarDisposable
rule('wua', 'io.reactivex.SingleObserver', None, has('SingleToObservableObserver'))
rule('wf3', 'io.reactivex.internal.observers.DeferredScalarDisposable', None, has('SingleToObservableObserver'))
# GptAdConfig: new X<>(slot id, sizes, position) per index: kotlin.Triple
rule('tac', 'kotlin.Triple', None, has('SLOTS_BY_INDEX'))
# EventCheckinScannerFragment: PermissionsDispatcher's PermissionRequest (a() is proceed(),
# cancel()); the error dialog's text pair X.a(message, title), read as .a/.b: androidx.core.util.Pair
rule('zm8', 'permissions.dispatcher.PermissionRequest', None, has('permissionRequest'))
rule('zi8', 'androidx.core.util.Pair', {'a': 'create'}, has('buildErrorDialogText'))

# app data layer: rx1 Observable.defer(new X<Observable<..>>() { call() }) takes a Func0; an
# RxJava 2 transformer from Observable to ObservableSource; a Room DAO's shared statement whose
# createQuery is R8's e() (see EDITS); Regex.find's MatchResult (b() is getGroupValues(), EDITS)
rule('x25', 'rx.functions.Func0', None, has(r'Observable\.defer'))
rule('y78', 'io.reactivex.ObservableTransformer', None, has('ObservableSource'))
rule('zpa', 'androidx.room.SharedSQLiteStatement', None, has('RoomDatabase'))
rule('x37', 'kotlin.text.MatchResult', None, has(r'regex\.find'))
# FlowKt re-declared (io4): stateIn(flow, CoroutineScope, SharingStarted, initial),
# buffer(flow, capacity, BufferOverflow), launchIn(flow, scope): Job, asStateFlow(MutableStateFlow)
rule('l52', 'kotlinx.coroutines.CoroutineScope', None, has('StateFlow'))
rule('dqa', 'kotlinx.coroutines.flow.SharingStarted', None, has('StateFlow'))
rule('kj0', 'kotlinx.coroutines.channels.BufferOverflow', None, has('capacity'))
rule('u56', 'kotlinx.coroutines.Job', None, has('FlowCollector'))
rule('lp7', 'kotlinx.coroutines.flow.MutableStateFlow', None, has('StateFlow'))
# rx1 OnSubscribe.call(Subscriber<? super T>)
rule('hgb', 'rx.Subscriber', None, has('OnSubscribeAdapter'))
# Glide: a Transcoder maps with the Options; a BitmapTransformation transforms with the BitmapPool;
# the internal-cache disk cache factory extends DiskLruCacheFactory
rule('he8', 'com.bumptech.glide.load.Options', None, has('Transcoder'))
rule('ff0', 'com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool', None, has('toTransform'))
rule('so3', 'com.bumptech.glide.load.engine.cache.DiskLruCacheFactory', None, has('ImageDiskCacheFactory'))
# okio DeflaterSink.timeout()
rule('g4c', 'okio.Timeout', None, has('DeflaterSink'))
# coil: a fetch's FetchResult; a File keyer; a memory cache that keeps nothing
rule('cg4', 'coil.fetch.FetchResult', None, has('BitmapFetcher'))
rule('ce6', 'coil.key.Keyer', None, has('FileVersionKeyGenerator'))
rule('pxc', 'coil.memory.MemoryCache', None, has('NoOpMemoryCache'))
# RecyclerView's item decoration
rule('an4', 'androidx.recyclerview.widget.RecyclerView.ItemDecoration', None, has('DividerItemDecoration'))
# media3: a subtitle output buffer (DecoderOutputBuffer), the Mp4Webvtt SimpleSubtitleDecoder, a
# TrackNameProvider, the extractors' factory
rule('r63', 'androidx.media3.decoder.DecoderOutputBuffer', None, has('OffsetSubtitle'))
rule('wta', 'androidx.media3.extractor.text.SimpleSubtitleDecoder', None, has('Mp4WebvttDecoder'))
rule('w7c', 'androidx.media3.ui.TrackNameProvider', None, has('TrackLabelFormatter'))
rule('td4', 'androidx.media3.extractor.ExtractorsFactory', None, has('BitstreamSniffingExtractor'))
# Compose: an EditCommand applied to the EditingBuffer; the insets padding modifier (MeasureScope,
# MeasureResult, ModifierLocalConsumer, ModifierLocalProvider<WindowInsets>); the border node
# (a DelegatingNode over a CacheDrawModifierNode); TextMotion of a ParagraphStyle; material3's
# ShapeKeyTokens.CornerFull; kotlin's EnumEntriesList extends AbstractList
rule('w14', 'androidx.compose.ui.text.input.EditingBuffer', None, has('SetSelectionCommand'))
rule('b04', 'androidx.compose.ui.text.input.EditCommand', None, has('SetSelectionCommand'))
rule('v57', 'androidx.compose.ui.layout.MeasureScope', None, has('PaddingValuesModifier'))
rule('t57', 'androidx.compose.ui.layout.MeasureResult', None, has('PaddingValuesModifier'))
rule('dk7', 'androidx.compose.ui.modifier.ModifierLocalConsumer', None, has('PaddingValuesModifier'))
rule('kk7', 'androidx.compose.ui.modifier.ModifierLocalProvider', None, has('PaddingValuesModifier'))
rule('mg3', 'androidx.compose.ui.node.DelegatingNode', None, has('BorderModifierNode'))
rule('xl0', 'androidx.compose.ui.draw.CacheDrawModifierNode', None, has('BorderModifierNode'))
rule('jub', 'androidx.compose.ui.text.style.TextMotion', None, has('lineHeightStyle'))
rule('hpa', 'androidx.compose.material3.tokens.ShapeKeyTokens', None, has(r'hpa\s*\.\s*CornerFull'))
rule('k0', 'kotlin.collections.AbstractList', None, has('EnumEntriesList'))
# a preferences DataStore by delegate: the KProperty array, ReadOnlyProperty, DataStore<Preferences>
rule('va6', 'kotlin.reflect.KProperty', None, has('delegatedProperties'))
rule('ho9', 'kotlin.properties.ReadOnlyProperty', None, has('dataStoreDelegate'))
rule('d23', 'androidx.datastore.core.DataStore', None, has('Preferences'))
# the pager defaults (foundation 1.7): fling behaviour of a PagerState with a PagerSnapDistance and
# a decay spec, returning a TargetedFlingBehavior; the page nested scroll connection for an
# Orientation
rule('sh8', 'androidx.compose.foundation.pager.PagerState', None, has('PagerDefaults'))
rule('qh8', 'androidx.compose.foundation.pager.PagerSnapDistance', None, has('PagerDefaults'))
rule('qe8', 'androidx.compose.foundation.gestures.Orientation', None, has('PagerDefaults'))
rule('b63', 'androidx.compose.animation.core.DecayAnimationSpec', None, has('PagerDefaults'))
rule('uya', 'androidx.compose.foundation.gestures.TargetedFlingBehavior', None, has('PagerDefaults'))
rule('jv7', 'androidx.compose.ui.input.nestedscroll.NestedScrollConnection', None, has('PagerDefaults'))

# `Result` for two library types: an RxJava 2 observer's upstream Disposable (onSubscribe(X d));
# ByteBuddy's AmbiguityResolver.Resolution (X.LEFT, X.RIGHT, X.AMBIGUOUS)
rule('Result', 'io.reactivex.disposables.Disposable', None, has(r'onSubscribe\(Result'))
rule('Result', BB_RESOLUTION, None, has(r'Result\.AMBIGUOUS'))
# SelectionHandles: the semantics key of the selection handle info
rule('PropertyKey', 'androidx.compose.ui.semantics.SemanticsPropertyKey', None, has('SelectionHandleInfo'))

# RewardSummaryPresenter: its io Scheduler is X.b(executor): Schedulers.from(Executor)
rule('waa', 'io.reactivex.schedulers.Schedulers', {'b': 'from'}, has(r'Scheduler'))

# not a library class: the tree's Resource2 (UserRepositoryImpl implements UserRepository's l1a<T>
# methods as Resource2<T>; HotTopicService hands fetchHotTopics on as a Resource2). Only
# HotTopicRepository: UserRepository.java is the interface copy that stays out (README)
rule('l1a', 'unnamed.Resource2', None, has('HotTopicDataStore'))

# ------------------------------------------------------------------ ByteBuddy and its ASM
BB = 'net.bytebuddy.'
rule('TypeContext', BB + 'description.type.TypeDescription')   # asErasure, getInternalName, isInterface ...
rule('TypeDescription', BB + 'description.type.TypeDescription')
# TypeInfo stands for two: LatentMatcher.ForFieldToken (ResultMatcher) matches a FieldDescription
# by its Token (X.KeySelector) resolved to a SignatureToken (X.Key) with asSignatureToken(type);
# elsewhere it is a TypeDefinition (isPrimitive, asErasure: R8's toTypeContext)
rule('TypeInfo', BB + 'description.field.FieldDescription', None, has(r'TypeInfo\.Token'))
rule('TypeInfo', BB + 'description.type.TypeDefinition', {}, None)
rule('MethodDescription', BB + 'description.method.MethodDescription')
rule('MethodList', BB + 'description.method.MethodList')
rule('FieldList', BB + 'description.field.FieldList')
rule('ElementMatcher', BB + 'matcher.ElementMatcher')
rule('StackManipulation', BB + 'implementation.bytecode.StackManipulation')
rule('SlotSize', BB + 'implementation.bytecode.StackSize')   # SINGLE, DOUBLE of the opcodes
rule('MethodVisitor', BB + 'jar.asm.MethodVisitor')
rule('AnnotationVisitor', BB + 'jar.asm.AnnotationVisitor')
rule('ClassWriter', BB + 'jar.asm.ClassWriter')
rule('ClassReader', BB + 'jar.asm.ClassReader')
rule('ClassVisitor', BB + 'jar.asm.ClassVisitor')
rule('FieldVisitor', BB + 'jar.asm.FieldVisitor')
rule('TypePath', BB + 'jar.asm.TypePath')
rule('SymbolTable', BB + 'jar.asm.SymbolTable')
# SignatureWriter extends X and overrides visitClassBound, visitSuperclass ...: SignatureVisitor
rule('SignatureVisitorBase', BB + 'jar.asm.signature.SignatureVisitor')
# ComponentWriter extends X (visitAnnotation, visitTypeAnnotation, visitAttribute of a record
# component): RecordComponentVisitor
rule('ComponentVisitor', BB + 'jar.asm.RecordComponentVisitor')


# ------------------------------------------------------------------ call shapes and nested names
def activity_set_content(text):
    """ComponentActivityKt.setContent$default(this, null, content, 1, null) (or its R8 name b):
    the synthetic $default is not visible to javac; mask 1 defaults only `parent`, whose default is
    null, which the call passes already."""
    out, pos = [], 0
    for m in re.finditer(r'\bComponentActivityKt\.(?:setContent\$default|b)\(', text):
        if m.start() < pos:
            continue
        args, end = libs_split(text, m.end())
        if len(args) != 5 or args[3].strip() != '1' or re.sub(r'\(Object\)\s*', '', args[4].strip()) != 'null':
            continue
        out.append(text[pos:m.start()])
        out.append('ComponentActivityKt.setContent(%s,%s,%s)' % tuple(args[:3]))
        pos = end
    out.append(text[pos:])
    return ''.join(out)


def thread_default(text):
    """thread$default(start, isDaemon, contextClassLoader, name, priority, block, mask, null)
    (QrCodeGenerator, under TaskRunner.startThread): the synthetic $default is not visible to
    javac; each parameter whose bit is set in the mask takes kotlin.concurrent.thread's default
    (true, false, null, null, -1), and the mask and marker go."""
    defaults = ['true', 'false', 'null', 'null', '-1']
    out, pos = [], 0
    for m in re.finditer(r'\b(?:ThreadsKt|TaskRunner)\.(?:thread|startThread)\(', text):
        if m.start() < pos:
            continue
        args, end = libs_split(text, m.end())
        if len(args) != 8 or not args[6].strip().isdigit() or args[7].strip() != 'null':
            continue
        mask = int(args[6].strip())
        for i, d in enumerate(defaults):
            if mask >> i & 1:
                args[i] = re.sub(r'\S.*\S|\S', d, args[i], count=1, flags=re.S)
        tail = args[5].rstrip()
        close = args[7][len(args[7].rstrip()):]  # the whitespace before ')'
        out.append(text[pos:m.end()])
        out.append(','.join(args[:5] + [tail]) + close + ')')
        pos = end
    out.append(text[pos:])
    return ''.join(out)


def libs_split(text, i):
    """Arguments of the call whose '(' ends at i, and the index after its ')'."""
    depth, start, args = 0, i, []
    while i < len(text):
        c = text[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                args.append(text[start:i])
                return args, i + 1
            depth -= 1
        elif c == ',' and depth == 0:
            args.append(text[start:i])
            start = i + 1
        elif c == '"':
            i += 1
            while text[i] != '"':
                i += 2 if text[i] == '\\' else 1
        i += 1
    return args, i


# PathParser's node per command letter (as compose's PathParser adds them): m/M, l/L, h/H, v/V,
# c/C, s -> RelativeReflectiveCurveTo, S -> ReflectiveCurveTo, q -> RelativeQuadTo, Q -> QuadTo,
# t -> RelativeReflectiveQuadTo, T -> ReflectiveQuadTo, a/A, z -> Close (an object: INSTANCE)
PATH_NODES = {
    'MoveToRelative': 'RelativeMoveTo', 'MoveToAbsolute': 'MoveTo',
    'LineToRelative': 'RelativeLineTo', 'LineToAbsolute': 'LineTo',
    'HorizontalToRelative': 'RelativeHorizontalTo', 'HorizontalToAbsolute': 'HorizontalTo',
    'VerticalToRelative': 'RelativeVerticalTo', 'VerticalToAbsolute': 'VerticalTo',
    'CurveToRelative': 'RelativeCurveTo', 'CurveToAbsolute': 'CurveTo',
    'SmoothCurveToRelativeShort': 'RelativeReflectiveCurveTo', 'SmoothCurveToAbsolute': 'ReflectiveCurveTo',
    'SmoothCurveToRelative': 'RelativeQuadTo', 'QuadToAbsolute': 'QuadTo',
    'SmoothQuadToRelative': 'RelativeReflectiveQuadTo', 'SmoothQuadToAbsolute': 'ReflectiveQuadTo',
    'ArcToRelative': 'RelativeArcTo', 'ArcToAbsolute': 'ArcTo',
    'PathNodeConstants.CLOSE': 'Close.INSTANCE',
}

EDITS = [(r'\bModifier\.%s\b' % re.escape(k), 'Modifier.' + v) for k, v in PATH_NODES.items()] + [
    # TypeDescription.Generic (OBJECT, the value parameters' types, a resolved type);
    # ForLoadedType.of(Class) (the loaded-type factory, which EnumKey calls forClass).  The outer
    # name stays made-up here and the class rule below renames it, with its import.
    (r'\bTypeContext\.(?:MediaType2|Type)\b', 'TypeContext.Generic'),
    (r'\bTypeInfo\.MediaType2\b', 'TypeContext.Generic'),
    (r'\bTypeInfo\.KeySelector\b', 'TypeInfo.Token'),
    (r'\bTypeInfo\.Key\b', 'TypeInfo.SignatureToken'),
    (r'\bselector\.resolveKey\(', 'selector.asSignatureToken('),
    (r'\btypeInfo\.toTypeContext\(\)', 'typeInfo.asErasure()'),
    (r'\bTypeContext\.LoadedType\.of\(', 'TypeContext.ForLoadedType.of('),
    (r'\bTypeContext\.Factory\.forClass\(', 'TypeContext.ForLoadedType.of('),
    (r'^import unnamed\.TypeContext\.MediaType2;', 'import net.bytebuddy.description.type.TypeDescription.Generic;'),
    # the RxJava 1 operator interface (call(Subscriber) -> Subscriber), nested in rx.Observable
    (r'(?<![\w.])Observable\.ObservableOperator\b', 'rx.Observable.Operator'),
    # ScheduledCompletable: DisposableHelper.replace(this, scheduler.scheduleDirect(this))
    (r'\bnext\.createNextSource\(this\)', 'next.scheduleDirect(this)'),
    # GuidelineWidget: ConstraintWidget.getAnchor(ConstraintAnchor.Type)
    (r'\bLayoutAnchor\.Side\.', 'LayoutAnchor.Type.'),
    (r'\bfontLoader\.getLoaderKey\(\)', 'fontLoader.getCacheKey()'),
    # AnimationSpecs: new TweenSpec<Dp>(duration, 0, easing, 2, null): mask 2 defaults delay (0)
    (r'\bnew lbc<Dp>\((\d+), 0, ([^;\n]+?), 2, null\);', r'new lbc<Dp>(\1, 0, \2);'),
    (r'\blg4\.a<', 'lg4.Factory<'),
    (r'\bpermissionRequest\.a\(\)', 'permissionRequest.proceed()'),
    (r'\berrorText\.a, errorText\.b\)', 'errorText.first, errorText.second)'),
    (r'(\bnew zpa\(\w+\) \{\s*@Override\s*public String) e\(\)', r'\1 createQuery()'),
    (r'\bmatch\.b\(\)\.get\(', 'match.getGroupValues().get('),
    # R8 names of the one method of an interface that these classes implement: coil's
    # Keyer.key(data, options), media3's TrackNameProvider.getTrackName(format)
    (r'(\bimplements Keyer<File> \{[\s\S]*?public String) a(\(@NotNull File \w+, @NotNull Options \w+\))', r'\1 key\2'),
    (r'(\bimplements TrackNameProvider\b[\s\S]*?@Override\s*public String) a(\(final Format \w+\))', r'\1 getTrackName\2'),
    # VelocityTracker: both parameters defaulted (mask 3) through the synthetic constructor
    (r'\bnew AxisTracker\(false, null, 3, null\)', 'new AxisTracker(false)'),
]


def observer_adapter(text):
    """A class that implements Observer and FunctionAdapter (o88, j45) overrides their R8-named
    members: a() is getFunctionDelegate(), d(value) is onChanged(value)."""
    if not re.search(r'\bimplements (?:o88|Observer), (?:j45|FunctionAdapter)\b', text):
        return text
    text = re.sub(r'public final Function<\?> a\(\)', 'public final Function<?> getFunctionDelegate()', text)
    text = re.sub(r'(\(\((?:j45|FunctionAdapter)\) \w+\))\.a\(\)', r'\1.getFunctionDelegate()', text)
    text = re.sub(r'(?<![\w.])a\(\)(?=\.hashCode\(\)|, \(\()', 'getFunctionDelegate()', text)
    text = re.sub(r'public final void d\(Object (\w+)\)', r'public final void onChanged(Object \1)', text)
    return text


def edits(text):
    text = observer_adapter(text)
    for pat, new in EDITS:
        if pat.startswith('^') or pat.startswith(r'(\bimplements'):
            text = re.sub(pat, new, text, flags=re.M)  # spans comments or anchors a line
        else:
            text, _ = libs.sub_code(pat, new, text)
    if 'import net.bytebuddy.description.type.TypeDescription.Generic;' in text:
        text, _ = libs.sub_code(r'(?<![\w.])MediaType2\b', 'Generic', text)
    if 'Observable.Operator' in text and re.search(r'^import rx\.Observable;', text, re.M):
        text = text.replace('rx.Observable.Operator', 'Observable.Operator')
    if re.search(r'\b(?:ThreadsKt|TaskRunner)\.(?:thread|startThread)\(', text):
        text = thread_default(text)
    if re.search(r'\bComponentActivityKt\.(?:setContent\$default|b)\(', text):
        text = activity_set_content(text)
    return text


def main():
    for name in [n for n in libs.RULES if in_tree(n)]:
        del libs.RULES[name]
    libs.run_wave('wave6.py', lambda text, kotlin: edits(text))


if __name__ == '__main__':
    main()
