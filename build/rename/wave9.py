#!/usr/bin/env python3
"""Issue 3 (library classes under made-up names), wave 9: the LIBRARY rows of missing.tsv whose
made-up name wave7.py left in code.  Each name was identified from what its users call and pass,
and each mapping checked with javap against the served jars (target/triage/cp.txt, the AAR
classes) and by compiling.  A made-up name that stands for two library classes is decided per file
by a word that the file's code holds (the media3 copies call media3's Assertions, the CameraX ones
androidx.core's Preconditions, the Kotlin-compiled ones kotlin's Intrinsics).

R8-named members of kotlin.text.StringsKt, found from their arguments and from R8's order (it
names the members of StringsKt's facade chain part by part, each part's kept members in the
alphabetical order of their real names: f trimIndent (IndentKt); t equals, v isBlank, y repeat,
C replace$default, I startsWith$default (StringsJVMKt); N contains$default, Z indexOf$default(char),
a0 indexOf$default(String), k0 padStart, q0 removePrefix, A0 split$default (StringsKt); b1 first
(___StringsKt)).  The same for kotlin.collections.CollectionsKt: e listOf(T) (CollectionsJVMKt); g
arrayListOf(T...), k binarySearch$default(List, int, int, Function1), m emptyList, o getLastIndex,
p listOf(T...), v throwIndexOverflow (CollectionsKt); w collectionSizeOrDefault (IterablesKt); C
addAll(Collection, Iterable) (MutableCollectionsKt); S contains, a0 first(List), c0
firstOrNull(List), i0 joinToString$default, k0 last(List), m0 lastOrNull(List), I0
toList(Iterable), L0 toMutableList(Collection) (___CollectionsKt): first/last and
firstOrNull/lastOrNull stand at the same distance from joinToString (FontSizeToolbarKt's range
runs from a0(list) to k0(list)), and L0's callers cast to Collection.  SequencesKt's x and y are
toList and toMutableList (kotlinx's service loader calls x: iterator().asSequence().toList()).
The $default calls are written in full, with the default arguments spelled out, as the tree's
other StringsKt calls are (UriRouter's calls, mended before, agree: S contains, a0 first).

The class renames go through the engine of libs.py; the members are the regex edits in EDITS
(each bound to the files that hold a word), run first.  Idempotent.  Strings are left alone.  In
comments, a made-up class's member that the code beside now calls by its real name
(Preconditions2.checkNotNull, vx8.f, cz5.a, Injector.inject, cx1.U ...) and the made-up class
names CategoryFlow, LayoutNode2, Color2, s35, nq3, v32, db3, Preconditions2, m28, NullChecks,
where the file's code names the real class, are given the real names (COMMENT_NAMES,
COMMENT_WORDS).
Usage (project root): python3 build/rename/wave9.py [-n] [FILE...]
(no FILE: every .java/.kt under src/main/java and src/pending/java).

Left as they are (names still in the tree that are no library class under a made-up name here):
- the tree's own classes of a library's name, each declared in the tree with the members its
  callers use: com.elbelia.core.utils.StringUtils (the app's isEmpty/join; only its two unnamed
  callers that meant Kotlin's StringsKt are renamed), unnamed.BaseFragmentPagerAdapter,
  DrawableUtils, UserData, PermissionResult, AnimationCallback; SupportSubMenu is androidx.core's
  own (already imported);
- words in comments that name no code beside them: Checks, Injector and Weight as English words,
  ComposeUnits, zd1, pw, TypeContext, Weight.d.k(), the "CategoryFlow path" (HotTopicPageConverter),
  obfuscated names in comments (i28, wk7, t35, r12, gv6, vp9, ds3, mt1);
- names used only inside the first commit's re-declarations of library code: kotlinx.html's
  HtmlTag and HtmlParentTag, kotlinx.coroutines' BuildersKt__Builders_commonKt and QueueCore,
  okio's OkioJvmFunctions, SequencesKt___SequencesKt, ByteBuddy's Matchers, and the obfuscated
  names that wave7.py lists;
- the obfuscated Compose and material-dialogs classes of the app's own Compose screens (kk0,
  mwa, kwa, lu1, o51 in FontSizeToolbarKt and DeleteThreadLayoutsKt; e85 in
  OnboardingCompleteLayoutKt; bp4, tk5, yo5, pq8, ao5; gu1, f47, e53, d53, nx5, rdc, c47 in
  CreateEventLayoutKt and its actions): those files hold dozens of other obfuscated Compose
  names (ibb, n2b, mba, pk0, ...) besides, a piece of its own.
"""
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import libs  # noqa: E402  (the rename engine; its own RULES are replaced below)

libs.RULES.clear()
rule, has = libs.rule, libs.has
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))

INTRINSICS = 'kotlin.jvm.internal.Intrinsics'
MEDIA3_ASSERTIONS = 'androidx.media3.common.util.Assertions'
CORE_PRECONDITIONS = 'androidx.core.util.Preconditions'

# ------------------------------------------------------------------ checks
# checkArgument(boolean), checkState(boolean), checkStateNotNull(T), checkNotNull(T): media3's
# Assertions in the media3 copies (extractors, decoders, the cue timeline, the log session id)
MEDIA3 = has('ExtractorOutput', 'TrackOutput', 'DecoderInputBuffer', 'LogSessionId', 'CueProvider',
             'timestampsUs', 'NotificationChannel')
rule('Checks', MEDIA3_ASSERTIONS, None, MEDIA3)
# CameraX's copies: checkNotNull(T, message), checkState(boolean), the value returned
rule('Checks', CORE_PRECONDITIONS, None, has('OutputConfiguration', 'Rational'))
# UrlEditDialog (compiled Kotlin): a statement checkNotNull(dialog), the `!!` of Kotlin
rule('Checks', INTRINSICS, None, has('Dialog'))
# NullChecks: the same split; castNonNull(T) is media3's Util (GaplessInfo, see EDITS)
rule('NullChecks', CORE_PRECONDITIONS, None, has('CameraDevice'))
rule('NullChecks', MEDIA3_ASSERTIONS, None, MEDIA3)
rule('NullChecks', 'androidx.media3.common.util.Util', None, has('castNonNull'))
rule('NullChecks', INTRINSICS, None, lambda t: re.search(r'(?m)^\s*NullChecks\.checkNotNull\(\w+\);', t)
     is not None and re.search(r'[=(,]\s*NullChecks\.', t) is None)

# ------------------------------------------------------------------ Kotlin stdlib
# roundToInt(float/double); `round` and `d` are its other overload under a second name
rule('MathUtils', 'androidx.compose.ui.util.MathHelpersKt', None, has('lerp'))
rule('MathUtils', 'kotlin.math.MathKt', {'round': 'roundToInt', 'd': 'roundToInt'})
# emptyMap, getValue, mapOf, toMutableMap, mapCapacity, toMap
rule('MapUtils', 'kotlin.collections.MapsKt')
# first, lastOrNull, emptyList, minOrNull/maxOrNull(Iterable<Float>), getOrNull, firstOrNull,
# listOf(T...) (setOf: SetsKt, see EDITS)
rule('CollectionUtils', 'kotlin.collections.CollectionsKt',
     {'emptyMutableList': 'emptyList', 'lastOrNullItem': 'lastOrNull', 'minFloatOrNull': 'minOrNull',
      'maxFloatOrNull': 'maxOrNull'})
rule('ListUtils', 'kotlin.collections.CollectionsKt', {'listOfAll': 'listOf'})
# firstOrNull(T[]), getLastIndex (O), toList, contains, fill (see EDITS)
rule('ArrayUtilsKt2', 'kotlin.collections.ArraysKt', {'O': 'getLastIndex'})
# the two unnamed callers of StringsKt under the app's StringUtils name (no import of the app's
# com.elbelia.core.utils.StringUtils, which the engine keeps where it is imported)
rule('StringUtils', 'kotlin.text.StringsKt', {'v': 'isBlank', 'q0': 'removePrefix'},
     has(r'StringUtils\s*\.\s*(?:N|v|q0|contains)'))

# ------------------------------------------------------------------ nested names, members
# (file marker, pattern, replacement): applied only in files whose code holds the marker
S = r'(?:StringsKt|StringUtils)'
EDITS = [
    # contains$default(receiver, other, false, 2, null): contains(receiver, other, false)
    ('', S + r'\.N\(([^;()]+?), ("[^"\n]*"), false, 2, null\)', r'StringsKt.contains(\1, \2, false)'),
    # indexOf$default(receiver, string, startIndex, false, mask, null)
    ('', r'StringsKt\.a0\(([^;()]+?), ([\w"#]+), (\w+), false, [46], null\)', r'StringsKt.indexOf(\1, \2, \3, false)'),
    ('', r'StringsKt\.f\(', 'StringsKt.trimIndent('),
    ('', r'StringsKt\.y\(("[^"\n]*", \d+)\)', r'StringsKt.repeat(\1)'),
    ('', r'StringsKt\.b1\(', 'StringsKt.first('),
    # fill$default(array, 0, 0, 0, 6, null): the whole array
    # CollectionsKt (see the docstring)
    ('', r'CollectionsKt\.o\(', 'CollectionsKt.getLastIndex('),
    ('', r'CollectionsKt\.c0\(', 'CollectionsKt.firstOrNull('),
    ('', r'CollectionsKt\.k0\(', 'CollectionsKt.last('),
    ('', r'CollectionsKt\.m0\(', 'CollectionsKt.lastOrNull('),
    ('', r'CollectionsKt\.S\(', 'CollectionsKt.contains('),
    ('', r'CollectionsKt\.I0\(', 'CollectionsKt.toList('),
    ('', r'CollectionsKt\.L0\(', 'CollectionsKt.toMutableList('),
    ('', r'CollectionsKt\.C\(', 'CollectionsKt.addAll('),
    ('', r'CollectionsKt\.g\(', 'CollectionsKt.arrayListOf('),
    ('', r'CollectionsKt\.e\(', 'CollectionsKt.listOf('),
    ('', r'CollectionsKt\.p\(', 'CollectionsKt.listOf('),
    ('', r'CollectionsKt\.v\(\)', 'CollectionsKt.throwIndexOverflow()'),
    # joinToString$default: mask 62 keeps the separator, 63 the default ", " too
    ('', r'CollectionsKt\.i0\(((?:\(\w+\) ?)?[^;()]+?), null, null, null, 0, null, null, 63, null\)',
     r'CollectionsKt.joinToString(\1, ", ", "", "", -1, "...", null)'),
    ('', r'CollectionsKt\.i0\(((?:\(\w+\) ?)?[^;()]+?), ("[^"\n]*"), null, null, 0, null, null, 62, null\)',
     r'CollectionsKt.joinToString(\1, \2, "", "", -1, "...", null)'),
    # SequencesKt's x and y: toList (kotlinx's service loader: asSequence().toList()), toMutableList
    ('', r'SequencesKt\.x\(', 'SequencesKt.toList('),
    ('', r'SequencesKt\.y\(', 'SequencesKt.toMutableList('),
    # TuplesKt's a(first, second): to (its only two-argument member)
    ('', r'TuplesKt\.a\(', 'TuplesKt.to('),
    # binarySearch$default(list, 0, 0, comparison, 3, null): the whole list
    ('', r'CollectionsKt\.k\(([\w.()]+?), 0, 0, (new \w+\(\w*\)), 3, null\)',
     r'CollectionsKt.binarySearch(\1, 0, \1.size(), \2)'),
    ('ArrayUtilsKt2', r'ArrayUtilsKt2\.fill\((\w+), 0, 0, 0, 6, \(Object\) null\)', r'ArraysKt.fill(\1, 0, 0, \1.length)'),
    ('CollectionUtils', r'(?<![\w.])CollectionUtils\.setOf\(', 'SetsKt.setOf('),
]
# (replacement's class, its import): added where an edit brought the name in
EDIT_IMPORTS = [('ArraysKt', 'kotlin.collections.ArraysKt'), ('SetsKt', 'kotlin.collections.SetsKt'),
                ('StringsKt', 'kotlin.text.StringsKt')]


def sub_from_code(pat, new, text):
    """re.sub of the matches that start in code (a call's string arguments may follow)."""
    spans = libs.code_spans(text)
    n = [0]

    def repl(m):
        if not any(a <= m.start() < b for a, b in spans):
            return m.group(0)
        n[0] += 1
        return m.expand(new)
    return re.sub(pat, repl, text), n[0]


def edits(text, kotlin):
    code = libs.code_only(text)
    for marker, pat, new in EDITS:
        if marker and not re.search(r'\b%s\b' % re.escape(marker), code):
            continue
        text, k = sub_from_code(pat, new, text)
        if k:
            for simple, fqn in EDIT_IMPORTS:
                if re.search(r'(?<![\w.])%s\.' % simple, libs.code_only(text)) and fqn not in libs.imports(text):
                    text = libs.add_import(text, fqn, kotlin)
    return text


# comments that name a member of a made-up class whose calls the earlier waves renamed: the
# comment names the real class and member, as the code beside it does now
DAGGER = {'checkNotNull': 'checkNotNull', 'checkNotNullFromProvides': 'checkNotNullFromProvides',
          'requireNonNull': 'checkNotNullFromProvides', 'checkProvided': 'checkNotNullFromProvides',
          'f': 'checkNotNullFromProvides'}
COMMENT_NAMES = {
    'Preconditions2': ('Preconditions', DAGGER),
    'ProvisionChecks': ('Preconditions', DAGGER),
    'vx8': ('Preconditions', {'f': 'checkNotNullFromProvides'}),
    'cz5': ('Intrinsics', {'a': 'areEqual', 'c': 'checkNotNull', 'e': 'checkNotNullExpressionValue',
                           'f': 'checkNotNullParameter', 'w': 'throwUninitializedPropertyAccessException'}),
    'Injector': ('AndroidSupportInjection', {'inject': 'inject'}),
    'cx1': ('ComposerKt', {'I': 'isTraceInProgress', 'T': 'traceEventEnd', 'U': 'traceEventStart'}),
    'dw1': ('ComposablesKt', {'c': 'invalidApplier'}),
    'ip9': ('RecomposeScopeImplKt', {'a': 'updateChangedFlags'}),
    'pec': ('Unit', {'a': 'INSTANCE'}),
    'm28': ('Observable', {'t': 'error'}),
    'l28': ('Observable', {'error': 'error'}),
    'od1': ('CollectionsKt', {'k0': 'last', 'a0': 'first', 'c0': 'firstOrNull', 'm0': 'lastOrNull'}),
    'ChangedFlags': ('RecomposeScopeImplKt', {'update': 'updateChangedFlags'}),
}
# made-up class names that a comment gives where the code beside it names the real class
COMMENT_WORDS = {'CategoryFlow': 'Flowable', 'LayoutNode2': 'LayoutNode', 'Color2': 'Color', 's35': 'Function2',
                 'nq3': 'Disposable', 'v32': 'Continuation', 'db3': 'DefaultConstructorMarker',
                 'Preconditions2': 'Preconditions', 'm28': 'Observable', 'NullChecks': 'Intrinsics'}
COMMENT_REF = re.compile(r'(?<![\w.$])(%s)\.(\w+)\b' % '|'.join(COMMENT_NAMES))


def comments(text):
    def ref(m):
        real, members = COMMENT_NAMES[m.group(1)]
        return '%s.%s' % (real, members[m.group(2)]) if m.group(2) in members else m.group(0)

    code = libs.code_only(text)
    words = {old: new for old, new in COMMENT_WORDS.items() if re.search(r'\b%s\b' % new, code)}

    def token(m):
        if m.group('lc') or m.group('bc'):
            out = COMMENT_REF.sub(ref, m.group(0))
            for old, new in words.items():
                out = re.sub(r'\b%s\b(?: %s\b)?' % (old, new.lower()), new, out)  # "a v32 continuation"
            return out
        return m.group(0)
    return libs.TOKEN.sub(token, text)


def main():
    libs.run_wave('wave9.py', edits, after=comments)

if __name__ == '__main__':
    main()
