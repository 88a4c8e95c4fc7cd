#!/usr/bin/env python3
"""Point made-up names of Kotlin stdlib / kotlinx classes at the real classes.

Issue 3 ("library classes under made-up names"), Kotlin family.  Run from the
project root:  python3 build/rename/kotlin.py [--dry-run] [-v]

Works on every .java/.kt file under src/main/java and src/pending/java, by
content (a file may sit in either root).  Idempotent: a second run changes
nothing.  It only edits what this family needs:
  * `import unnamed.X;`            -> `import <real>;`
  * qualified `unnamed.X`          -> real class
  * simple name X in package `unnamed` (no import, no declaration of X in the
    tree): an import of the real class is added, and X is renamed to the real
    simple name where the made-up name differs (cz5 -> Intrinsics)
  * obfuscated / invented members of those classes (Intrinsics.f(...) ->
    Intrinsics.checkNotNullParameter(...), pec.a -> Unit.INSTANCE)
  * `j$.util` / `j$.time` desugar names -> java.util / java.time
Every mapping below was checked against the real class with javap
(kotlin-stdlib 2.2.21, kotlinx-coroutines-core-jvm 1.8.1).
"""
import os
import re
import sys

ROOTS = ["src/main/java", "src/pending/java"]

# --------------------------------------------------------------------------
# made-up simple name -> (real FQN, member map, rule)
#   member map: obfuscated/invented member -> real member.  A value ending in
#   "()" is not used; calls keep their own arguments.  For fields the key is
#   the bare name (pec.a -> Unit.INSTANCE), for calls the name before "(".
#   rule: None, or a function(file_text) -> bool deciding per file whether the
#   made-up name stands for this class there (names with two meanings).
# --------------------------------------------------------------------------
INTRINSICS = "kotlin.jvm.internal.Intrinsics"
# R8 names of kotlin.jvm.internal.Intrinsics, by argument shape at the call:
#   f(param, "param")            checkNotNullParameter
#   e(value, "getX(...)")        checkNotNullExpressionValue
#   a(x, y) used as boolean      areEqual
#   c(x)                         checkNotNull
#   w("prop") / t("prop")        throwUninitializedPropertyAccessException
#   d(value, "a.b()!!")          checkExpressionValueIsNotNull (older kotlinc)
#   g(param, "param")            checkParameterIsNotNull       (older kotlinc)
#   h(ch, 32) <= 0               compare(int, int)
INTRINSICS_MEMBERS = {
    "f": "checkNotNullParameter",
    "e": "checkNotNullExpressionValue",
    "a": "areEqual",
    "c": "checkNotNull",
    "w": "throwUninitializedPropertyAccessException",
    "t": "throwUninitializedPropertyAccessException",
    "d": "checkExpressionValueIsNotNull",
    "g": "checkParameterIsNotNull",
    "h": "compare",
    # invented names in the renamed copies
    "checkParameter": "checkNotNullParameter",
    "checkParameterNotNull": "checkNotNullParameter",
    "requireNonNullParameter": "checkNotNullParameter",
    "checkExpressionNotNull": "checkNotNullExpressionValue",
    "checkExpression": "checkNotNullExpressionValue",
    "checkExpressionValue": "checkNotNullExpressionValue",
    "checkValue": "checkNotNullExpressionValue",
    "requireNonNull": "checkNotNull",
    "isEqual": "areEqual",
    "equal": "areEqual",
    "equals": "areEqual",
    "objectsEqual": "areEqual",
}
INTRINSICS_REAL = {
    "stringPlus", "checkNotNull", "throwNpe", "throwJavaNpe", "throwUninitializedProperty",
    "throwUninitializedPropertyAccessException", "throwAssert", "throwIllegalArgument",
    "throwIllegalState", "checkExpressionValueIsNotNull", "checkNotNullExpressionValue",
    "checkReturnedValueIsNotNull", "checkFieldIsNotNull", "checkParameterIsNotNull",
    "checkNotNullParameter", "compare", "areEqual", "throwUndefinedForReified",
    "reifiedOperationMarker", "needClassReification", "checkHasClass", "sanitizeStackTrace",
}


def _members_used(text, name):
    return set(re.findall(r"(?<![\w.$])" + re.escape(name) + r"\s*\.\s*(\w+)\s*\(", text))


def only_intrinsics_members(name):
    """The made-up name means Intrinsics in a file when every member the file
    calls on it is an Intrinsics member (real or mapped above).  Files that also
    call e.g. checkArgument/checkState/castNonNull (media3 Assertions/Util)
    keep it."""
    ok = INTRINSICS_REAL | set(INTRINSICS_MEMBERS)

    def rule(text):
        used = _members_used(text, name)
        if re.search(r"(?:=|return|\(|,)\s*" + re.escape(name) + r"\s*\.\s*checkNotNull\s*\(", text):
            return False    # used as a value: Preconditions/Assertions, not Intrinsics
        return bool(used) and used <= ok and bool(used - {"checkNotNull"})
    return rule


def equality_only(name):
    def rule(text):
        used = _members_used(text, name)
        return bool(used) and used <= {"areEqual", "isEqual", "equal", "equals", "objectsEqual", "a"}
    return rule


def unit_rule(name):
    """Unit stand-ins: only INSTANCE (or a) is used as a member."""
    def rule(text):
        used = set(re.findall(r"(?<![\w.$])" + re.escape(name) + r"\s*\.\s*(\w+)", text))
        return used <= {"INSTANCE", "a"}
    return rule


def not_rx_function3(text):
    # io.reactivex.functions.Function3 users implement/call apply()
    return not re.search(r"\bapply\s*\(", text) or re.search(r"\binvoke\s*\(", text)


LAMBDA_BASES = r"(?:Lambda|LambdaBase|ve6|BaseLambda|ArityLambda|FunctionReferenceImpl|FunctionReferenceBase|m45)"
KOTLIN_HINTS = re.compile(
    r"\b(?:Unit|pec|Intrinsics|cz5|Lambda|LambdaBase|ve6|LazyKt|Composer|ComposeUiNode|"
    r"FunctionReference\w*|Function[1-9]|e35|c35|s35|u35|DefaultConstructorMarker|"
    r"CoroutineScope|Continuation|SequencesKt)\b")


def function0_rule(text):
    """unnamed/Function0.java is in the tree (clashes.md: 'the app's own
    callback').  A file's Function0 is kotlin's when the file is Kotlin
    output: a compiled lambda / function reference, or it uses Unit,
    Intrinsics, other FunctionN, LazyKt or Compose with it."""
    return bool(KOTLIN_HINTS.search(text))


def enum_entries_rule(text):
    """unnamed/EnumEntries.java is in the tree; a file whose EnumEntries comes
    from EnumEntriesKt.enumEntries(...) needs kotlin.enums.EnumEntries."""
    return bool(re.search(r"\b(?:EnumEntriesKt|m64)\s*\.", text))


COLLECTIONS_KT = "kotlin.collections.CollectionsKt"
# R8 names of CollectionsKt / StringsKt members; a value (real, shape) applies
# only where the call's arguments match the shape (checked with javap):
#   w(iterable, 10)            collectionSizeOrDefault(Iterable, int)
#   m()                        emptyList()
#   p(new T[]{...})            listOf(T...)
#   t("a", b, true)            equals(String, String, boolean)
#   y("H", 10)                 repeat(CharSequence, int)
# Other letters (a0, k0, I0, L0, c0, v, ...) have no shape that tells first
# from firstOrNull etc.; they are left as they are.
COLLECTIONS_MEMBERS = {
    "w": ("collectionSizeOrDefault", r"[^;]*,\s*10\s*\)"),
    "m": ("emptyList", r"\s*\)"),
    "p": ("listOf", r"\s*new\s+[\w.<>]+\s*\[\s*\]\s*\{"),
}
STRINGS_MEMBERS = {
    "t": ("equals", r"[^;]*,\s*(?:true|false)\s*\)"),
    "y": ("repeat", r'\s*"[^"\n]*"\s*,\s*\d+\s*\)'),
}
# instance members of kotlin.Pair under R8 names, for variables declared with
# the made-up type: c() getFirst, d() getSecond, a() component1, b() component2
# (UriRouter: Intent intent = result.c(); return result.d() -> Boolean;
#  SecondSelector: return pair.b() -> second)
INSTANCE_MEMBERS = {
    "kotlin.Pair": {"c": "getFirst", "d": "getSecond", "a": "component1", "b": "component2"},
}


def pair_rule(name):
    """android.util.Pair has public fields first/second; a file that reads
    them keeps its Pair."""
    def rule(text):
        return not re.search(r"\.\s*(?:first|second)\b(?!\s*\()", code_only(text))
    return rule

CLASSES = {
    # Intrinsics family
    "Intrinsics": (INTRINSICS, INTRINSICS_MEMBERS, None),
    "cz5": (INTRINSICS, INTRINSICS_MEMBERS, None),
    "NullChecks": (INTRINSICS, INTRINSICS_MEMBERS, only_intrinsics_members("NullChecks")),
    "KotlinChecks": (INTRINSICS, INTRINSICS_MEMBERS, only_intrinsics_members("KotlinChecks")),
    "RuntimeChecks": (INTRINSICS, INTRINSICS_MEMBERS, only_intrinsics_members("RuntimeChecks")),
    "Checks": (INTRINSICS, INTRINSICS_MEMBERS, only_intrinsics_members("Checks")),
    "ColorStateListUtils": (INTRINSICS, INTRINSICS_MEMBERS, equality_only("ColorStateListUtils")),
    "ObjectUtils": (INTRINSICS, INTRINSICS_MEMBERS, equality_only("ObjectUtils")),
    # Unit
    "Unit": ("kotlin.Unit", {"a": "INSTANCE"}, None),
    "pec": ("kotlin.Unit", {"a": "INSTANCE"}, unit_rule("pec")),
    "UnitValue": ("kotlin.Unit", {}, unit_rule("UnitValue")),
    "UnitResult": ("kotlin.Unit", {}, unit_rule("UnitResult")),
    # lambdas and functions
    "Lambda": ("kotlin.jvm.internal.Lambda", {}, None),
    "LambdaBase": ("kotlin.jvm.internal.Lambda", {}, None),
    "ve6": ("kotlin.jvm.internal.Lambda", {}, None),
    "BaseLambda": ("kotlin.jvm.internal.Lambda", {}, None),
    "ArityLambda": ("kotlin.jvm.internal.Lambda", {}, None),
    "Function0": ("kotlin.jvm.functions.Function0", {}, function0_rule),
    "c35": ("kotlin.jvm.functions.Function0", {}, None),
    "ClickListenerCallback": ("kotlin.jvm.functions.Function0", {}, None),
    "NoArgFunction": ("kotlin.jvm.functions.Function0", {}, None),
    "Function1": ("kotlin.jvm.functions.Function1", {}, None),
    "e35": ("kotlin.jvm.functions.Function1", {}, None),
    "UnaryFunction": ("kotlin.jvm.functions.Function1", {}, None),
    "Function2": ("kotlin.jvm.functions.Function2", {}, None),
    "s35": ("kotlin.jvm.functions.Function2", {}, None),
    "Function3": ("kotlin.jvm.functions.Function3", {}, not_rx_function3),
    "u35": ("kotlin.jvm.functions.Function3", {}, None),
    "Function4": ("kotlin.jvm.functions.Function4", {}, None),
    "FunctionN": ("kotlin.jvm.functions.FunctionN", {}, None),
    "FunctionReferenceImpl": ("kotlin.jvm.internal.FunctionReferenceImpl", {}, None),
    "FunctionReferenceBase": ("kotlin.jvm.internal.FunctionReferenceImpl", {}, None),
    "m45": ("kotlin.jvm.internal.FunctionReferenceImpl", {}, None),
    "AdaptedFunctionReference": ("kotlin.jvm.internal.AdaptedFunctionReference", {}, None),
    "CallableReference": ("kotlin.jvm.internal.CallableReference", {}, None),
    "FunctionBase": ("kotlin.jvm.internal.FunctionBase", {}, None),
    "FunctionAdapter": ("kotlin.jvm.internal.FunctionAdapter", {}, None),
    "PropertyReference1Impl": ("kotlin.jvm.internal.PropertyReference1Impl", {}, None),
    "MutablePropertyReference0": ("kotlin.jvm.internal.MutablePropertyReference0", {}, None),
    "MutablePropertyReference1": ("kotlin.jvm.internal.MutablePropertyReference1", {}, None),
    "MutablePropertyReference2": ("kotlin.jvm.internal.MutablePropertyReference2", {}, None),
    "Reflection": ("kotlin.jvm.internal.Reflection", {}, None),
    "DefaultConstructorMarker": ("kotlin.jvm.internal.DefaultConstructorMarker", {}, None),
    "db3": ("kotlin.jvm.internal.DefaultConstructorMarker", {}, None),
    "ConstructorMarker": ("kotlin.jvm.internal.DefaultConstructorMarker", {}, None),
    "KMappedMarker": ("kotlin.jvm.internal.markers.KMappedMarker", {}, None),
    "KMutableCollection": ("kotlin.jvm.internal.markers.KMutableCollection", {}, None),
    "KMutableMap": ("kotlin.jvm.internal.markers.KMutableMap", {}, None),
    "IntCompanionObject": ("kotlin.jvm.internal.IntCompanionObject", {}, None),
    "StringCompanionObject": ("kotlin.jvm.internal.StringCompanionObject", {}, None),
    "CollectionToArray": ("kotlin.jvm.internal.CollectionToArray", {}, None),
    "ObjectRef": ("kotlin.jvm.internal.Ref.ObjectRef", {}, None),
    "JvmInline": ("kotlin.jvm.JvmInline", {}, None),
    # reflect
    "KClass": ("kotlin.reflect.KClass", {}, None),
    "KDeclarationContainer": ("kotlin.reflect.KDeclarationContainer", {}, None),
    "KFunction": ("kotlin.reflect.KFunction", {}, None),
    "KProperty": ("kotlin.reflect.KProperty", {}, None),
    "KMutableProperty0": ("kotlin.reflect.KMutableProperty0", {}, None),
    "KMutableProperty2": ("kotlin.reflect.KMutableProperty2", {}, None),
    # enums
    "EnumEntriesKt": ("kotlin.enums.EnumEntriesKt", {"a": "enumEntries"}, None),
    "m64": ("kotlin.enums.EnumEntriesKt", {"a": "enumEntries"}, None),
    "l64": ("kotlin.enums.EnumEntries", {}, None),
    "EnumEntries": ("kotlin.enums.EnumEntries", {}, enum_entries_rule),
    # kotlin top level
    "Pair": ("kotlin.Pair", {}, pair_rule("Pair")),
    "yi8": ("kotlin.Pair", {}, pair_rule("yi8")),
    "Lazy": ("kotlin.Lazy", {}, None),
    "LazyKt": ("kotlin.LazyKt", {}, None),
    "ResultKt": ("kotlin.ResultKt", {}, None),
    "TuplesKt": ("kotlin.TuplesKt", {}, None),
    "UnsignedKt": ("kotlin.UnsignedKt", {}, None),
    # collections / ranges / text / math / io / time
    "CollectionsKt": (COLLECTIONS_KT, COLLECTIONS_MEMBERS, None),
    "od1": (COLLECTIONS_KT, COLLECTIONS_MEMBERS, None),
    "ArraysKt": ("kotlin.collections.ArraysKt", {}, None),
    "MapsKt": ("kotlin.collections.MapsKt", {}, None),
    "SetsKt": ("kotlin.collections.SetsKt", {}, None),
    "IntIterator": ("kotlin.collections.IntIterator", {}, None),
    "LongIterator": ("kotlin.collections.LongIterator", {}, None),
    "ListBuilder": ("kotlin.collections.builders.ListBuilder", {}, None),
    "SetBuilder": ("kotlin.collections.builders.SetBuilder", {}, None),
    "ClosedRange": ("kotlin.ranges.ClosedRange", {}, None),
    "IntProgression": ("kotlin.ranges.IntProgression", {}, None),
    "LongRange": ("kotlin.ranges.LongRange", {}, None),
    "RangesKt": ("kotlin.ranges.RangesKt", {}, None),
    "Sequence": ("kotlin.sequences.Sequence", {}, None),
    "StringsKt": ("kotlin.text.StringsKt", STRINGS_MEMBERS, None),
    "nbb": ("kotlin.text.StringsKt", STRINGS_MEMBERS, None),
    "Regex": ("kotlin.text.Regex", {}, None),
    "MathKt": ("kotlin.math.MathKt", {}, None),
    "FileTreeWalk": ("kotlin.io.FileTreeWalk", {}, None),
    "FilesKt": ("kotlin.io.FilesKt", {}, None),
    "TimedValue": ("kotlin.time.TimedValue", {}, None),
    # coroutines (stdlib)
    "Continuation": ("kotlin.coroutines.Continuation", {}, None),
    "v32": ("kotlin.coroutines.Continuation", {}, None),
    "CoroutineContext": ("kotlin.coroutines.CoroutineContext", {}, None),
    "ContinuationInterceptor": ("kotlin.coroutines.ContinuationInterceptor", {}, None),
    "EmptyCoroutineContext": ("kotlin.coroutines.EmptyCoroutineContext", {}, None),
    "AbstractCoroutineContextElement": ("kotlin.coroutines.AbstractCoroutineContextElement", {}, None),
    "IntrinsicsKt": ("kotlin.coroutines.intrinsics.IntrinsicsKt", {}, None),
    "CoroutineSingletons": ("kotlin.coroutines.intrinsics.CoroutineSingletons", {}, None),
    "CoroutineStackFrame": ("kotlin.coroutines.jvm.internal.CoroutineStackFrame", {}, None),
    "BaseContinuationImpl": ("kotlin.coroutines.jvm.internal.BaseContinuationImpl", {}, None),
    # kotlinx.coroutines
    "Dispatchers": ("kotlinx.coroutines.Dispatchers", {}, None),
    "CancellableContinuation": ("kotlinx.coroutines.CancellableContinuation", {}, None),
    "CancellableContinuationImpl": ("kotlinx.coroutines.CancellableContinuationImpl", {}, None),
    "CoroutineStart": ("kotlinx.coroutines.CoroutineStart", {}, None),
    "CoroutineScopeKt": ("kotlinx.coroutines.CoroutineScopeKt", {}, None),
    "SupervisorKt": ("kotlinx.coroutines.SupervisorKt", {}, None),
    "DisposableHandle": ("kotlinx.coroutines.DisposableHandle", {}, None),
    "Deferred": ("kotlinx.coroutines.Deferred", {}, None),
    "Delay": ("kotlinx.coroutines.Delay", {}, None),
    "MainCoroutineDispatcher": ("kotlinx.coroutines.MainCoroutineDispatcher", {}, None),
    "CompletedExceptionally": ("kotlinx.coroutines.CompletedExceptionally", {}, None),
    "CompletionStateKt": ("kotlinx.coroutines.CompletionStateKt", {}, None),
    "AbstractCoroutine": ("kotlinx.coroutines.AbstractCoroutine", {}, None),
    "EventLoop": ("kotlinx.coroutines.EventLoop", {}, None),
    "JobImpl": ("kotlinx.coroutines.JobImpl", {}, None),
    "NodeList": ("kotlinx.coroutines.NodeList", {}, None),
    "CancellableKt": ("kotlinx.coroutines.intrinsics.CancellableKt", {}, None),
    "ThreadContextKt": ("kotlinx.coroutines.internal.ThreadContextKt", {}, None),
    "TaskContext": ("kotlinx.coroutines.scheduling.TaskContext", {}, None),
    "MutexImpl": ("kotlinx.coroutines.sync.MutexImpl", {}, None),
    "Mutex": ("kotlinx.coroutines.sync.Mutex", {}, None),
    "BufferOverflow": ("kotlinx.coroutines.channels.BufferOverflow", {}, None),
    "Flow": ("kotlinx.coroutines.flow.Flow", {}, None),
    "FlowCollector": ("kotlinx.coroutines.flow.FlowCollector", {}, None),
    "FlowKt": ("kotlinx.coroutines.flow.FlowKt", {}, None),
    "MutableStateFlow": ("kotlinx.coroutines.flow.MutableStateFlow", {}, None),
    "StateFlowKt": ("kotlinx.coroutines.flow.StateFlowKt", {}, None),
    "SharingCommand": ("kotlinx.coroutines.flow.SharingCommand", {}, None),
}

# Kotlin default imports (kotlin.*, kotlin.collections.*, ...): in a .kt file a
# made-up import of one of these is removed, the name then resolves by itself.
KOTLIN_DEFAULT_PACKAGES = {"kotlin", "kotlin.annotation", "kotlin.collections", "kotlin.comparisons",
                           "kotlin.io", "kotlin.ranges", "kotlin.sequences", "kotlin.text", "kotlin.jvm"}

# j$ (core library desugaring) -> java: imports of plain classes only
# (j$.util.Objects, j$.time.LocalDate, j$.util.concurrent.ConcurrentHashMap ...).
# The desugar-only helpers (X$_CC, X$_EL, X$Wrapper, X$VivifiedWrapper,
# DesugarTimeZone) and `implements ..., j$.util.List` have no java.* class of
# that name; their call sites need more than a rename and are left.
DESUGAR = [(re.compile(r"^([ \t]*import\s+)j\$\.((?:util|time)(?:\.[a-z]\w*)*\.(?!DesugarTimeZone\b)[A-Z]\w*)(\s*;)", re.M),
            r"\1java.\2\3")]

# --------------------------------------------------------------------------


def split_code(text, kotlin=False):
    """Yield (is_code, chunk) pieces: comments and string/char literals are
    not code."""
    i, n, start = 0, len(text), 0
    out = []
    while i < n:
        c = text[i]
        if c == "/" and i + 1 < n and text[i + 1] in "/*":
            if start < i:
                out.append((True, text[start:i]))
            if text[i + 1] == "/":
                j = text.find("\n", i)
                j = n if j < 0 else j
            else:
                j = text.find("*/", i + 2)
                j = n if j < 0 else j + 2
            out.append((False, text[i:j]))
            i = start = j
        elif c == '"' or c == "'":
            if start < i:
                out.append((True, text[start:i]))
            if text.startswith('"""', i):
                j = text.find('"""', i + 3)
                j = n if j < 0 else j + 3
            else:
                j = i + 1
                while j < n and text[j] != c and text[j] != "\n":
                    j += 2 if text[j] == "\\" else 1
                j = min(j + 1, n)
            out.append((False, text[i:j]))
            i = start = j
        else:
            i += 1
    if start < n:
        out.append((True, text[start:]))
    return out


def code_only(text):
    return "".join(ch if is_code else " " * len(ch) for is_code, ch in split_code(text))


def tree_unnamed_types():
    """Simple names declared in package unnamed anywhere in the tree."""
    names = set()
    for root in ROOTS:
        d = os.path.join(root, "unnamed")
        if not os.path.isdir(d):
            continue
        for f in os.listdir(d):
            if f.endswith(".java"):
                names.add(f.split(".")[0])
            elif f.endswith(".kt"):
                try:
                    t = open(os.path.join(d, f), encoding="utf-8").read()
                except OSError:
                    continue
                for m in re.finditer(r"^(?:[a-z ]*\s)?(?:class|interface|object|typealias)\s+(\w+)", t, re.M):
                    names.add(m.group(1))
    return names


IMPORT_RE = re.compile(r"^[ \t]*import\s+(static\s+)?([\w.$]+?)(\.\*)?\s*;?[ \t]*$", re.M)
PACKAGE_RE = re.compile(r"^\s*package\s+([\w.]+)\s*;?", re.M)
DECL_RE = re.compile(r"\b(?:class|interface|enum|record)\s+(\w+)")
TYPEPARAM_RE = re.compile(r"[<,]\s*(\w+)\s+extends\b")


def add_import(text, fqn, kotlin=False):
    line = "import %s%s\n" % (fqn, "" if kotlin else ";")
    imports = list(IMPORT_RE.finditer(text))
    if imports:
        pos = imports[-1].end()
        nl = text.find("\n", pos)
        pos = len(text) if nl < 0 else nl + 1
        return text[:pos] + line + text[pos:]
    m = PACKAGE_RE.search(text)
    if m:
        nl = text.find("\n", m.end())
        pos = len(text) if nl < 0 else nl + 1
        return text[:pos] + "\n" + line + text[pos:]
    return line + text


def process_java(text, tree_names, stats):
    code = code_only(text)
    pm = PACKAGE_RE.search(code)
    pkg = pm.group(1) if pm else ""
    imports = {}          # simple -> fqn  (single-type imports)
    wildcard_unnamed = False
    for m in IMPORT_RE.finditer(code):
        if m.group(1):
            continue
        if m.group(3):
            if m.group(2) == "unnamed":
                wildcard_unnamed = True
            continue
        imports[m.group(2).split(".")[-1]] = m.group(2)
    declared = set(DECL_RE.findall(code)) | set(TYPEPARAM_RE.findall(code))
    idents = set(re.findall(r"(?<![\w$])([A-Za-z_]\w*)", code))

    todo = {}   # made-up name -> (fqn, members)
    for name, (fqn, members, rule) in CLASSES.items():
        qualified = re.search(r"\bunnamed\s*\.\s*" + re.escape(name) + r"\b", code)
        if name not in idents:
            continue
        if name in declared:
            continue
        imp = imports.get(name)
        if imp is not None and imp != "unnamed." + name:
            # resolves elsewhere; still map invented members if it is the real class
            if imp == fqn and members:
                todo[name] = (fqn, members, False)
            continue
        if imp == "unnamed." + name or qualified:
            means_madeup = True
        elif pkg == "unnamed" or wildcard_unnamed:
            means_madeup = True
            if name in tree_names and rule is None:
                means_madeup = False        # a tree class of that name wins
        else:
            means_madeup = False
        if not means_madeup:
            continue
        if rule is not None and not rule(text):
            continue
        todo[name] = (fqn, members, True)
    if not todo:
        return text

    # decide how each real class is written: simple name (with import) or FQN
    writes = {}
    new_imports = []
    for name, (fqn, members, rename) in todo.items():
        simple = fqn.split(".")[-1]
        conflict = False
        other = imports.get(simple)
        if other is not None and other not in (fqn, "unnamed." + simple) :
            conflict = True
        if simple != name and simple in declared:
            conflict = True
        if simple != name and simple in idents and not (simple in todo and todo[simple][0] == fqn) \
                and other != fqn and (pkg == "unnamed" or wildcard_unnamed) and simple in tree_names:
            conflict = True
        # another made-up name in this file mapped to a different class of the same simple name
        for n2, (f2, _, _) in todo.items():
            if f2 != fqn and f2.split(".")[-1] == simple:
                conflict = True
        if pkg == fqn.rsplit(".", 1)[0]:
            writes[name] = simple
        elif conflict:
            writes[name] = fqn
        else:
            writes[name] = simple
            if imports.get(simple) != fqn and fqn not in new_imports:
                new_imports.append(fqn)

    # rewrite code pieces
    names_re = re.compile(r"(?<![\w$])(?:(unnamed\s*\.\s*)|(?<!\.))(?<![\w$])(" +
                          "|".join(re.escape(n) for n in sorted(todo, key=len, reverse=True)) +
                          r")(?![\w$])(\s*\.\s*(\w+)(\s*\()?)?")

    def repl(m):
        name = m.group(2)
        fqn, members, rename = todo[name]
        head = writes[name] if rename else name
        tail = m.group(3) or ""
        member = m.group(4)
        if member and member in members:
            real = members[member]
            is_call = bool(m.group(5))
            if isinstance(real, tuple):
                real, shape = real
                if not (is_call and re.match(shape, m.string[m.end():])):
                    return head + tail
            if fqn == INTRINSICS and not is_call:
                pass
            elif member in INTRINSICS_REAL and fqn == INTRINSICS and member == real:
                pass
            else:
                tail = tail.replace(member, real, 1) if tail.find(member) >= 0 else tail
                stats["members"] = stats.get("members", 0) + 1
        return head + tail

    out = []
    for is_code, chunk in split_code(text):
        if not is_code:
            out.append(chunk)
            continue
        # keep import lines for separate handling
        pieces = re.split(r"(^[ \t]*import\s[^\n]*$)", chunk, flags=re.M)
        for k, p in enumerate(pieces):
            if k % 2 == 1:
                out.append(p)
            else:
                out.append(names_re.sub(repl, p))
    new = "".join(out)

    # instance members under R8 names, on variables declared with a made-up type
    for name, (fqn, members, rename) in todo.items():
        inst = INSTANCE_MEMBERS.get(fqn)
        if not inst or not rename:
            continue
        var_re = re.compile(r"(?<![\w$.])" + re.escape(name) + r"\s*(?:<[^;(){}]*?>)?\s+(\w+)\s*[=;,)]")
        for var in set(var_re.findall(code)):
            mem_re = re.compile(r"(?<![\w$.])(" + re.escape(var) + r"\s*\.\s*)(" + "|".join(inst) + r")(\s*\(\s*\))")
            new = "".join(mem_re.sub(lambda mm: mm.group(1) + inst[mm.group(2)] + mm.group(3), p) if c else p
                          for c, p in split_code(new))

    # imports: drop `import unnamed.X;` of handled names, add real ones
    placed = set()
    for name in todo:
        if not todo[name][2]:
            continue
        fqn = todo[name][0]
        rx = re.compile(r"^([ \t]*)import\s+unnamed\." + re.escape(name) + r"\s*;[ \t]*\n", re.M)
        if fqn in new_imports and fqn not in placed:
            # replace the made-up import in place
            new, k = rx.subn(lambda m: "%simport %s;\n" % (m.group(1), fqn), new, count=1)
            if k:
                placed.add(fqn)
        new = rx.sub("", new)
    for fqn in new_imports:
        if fqn in placed:
            continue
        if not re.search(r"^\s*import\s+" + re.escape(fqn) + r"\s*;", new, re.M):
            new = add_import(new, fqn)
    return new


RAW_LAMBDA_RE = re.compile(r"(\bextends\s+Lambda)(\s+implements\s+Function\d+\s*<)([^{]*)>(\s*\{)")


def last_type_arg(args):
    depth, start = 0, 0
    for i, ch in enumerate(args):
        if ch == "<":
            depth += 1
        elif ch == ">":
            depth -= 1
        elif ch == "," and depth == 0:
            start = i + 1
    return args[start:].strip()


def fix_raw_lambda(text):
    """kotlin.jvm.internal.Lambda<R> is generic: javac rejects a raw
    `extends Lambda implements Function0<Unit>` (kotlin.Function inherited
    with different arguments); give Lambda the function's return type."""
    if not re.search(r"^\s*import\s+kotlin\.jvm\.internal\.Lambda\s*;", text, re.M):
        return text
    return RAW_LAMBDA_RE.sub(lambda m: "%s<%s>%s%s>%s" % (m.group(1), last_type_arg(m.group(3)),
                                                          m.group(2), m.group(3), m.group(4)), text)


def process_kt(text, tree_names, stats):
    new = text
    for m in list(re.finditer(r"^[ \t]*import\s+unnamed\.(\w+)[ \t]*\n", text, re.M)):
        name = m.group(1)
        if name not in CLASSES or name in ("ClickListenerCallback", "Function0", "EnumEntries"):
            continue
        fqn, members, rule = CLASSES[name]
        if name in tree_names:
            continue
        if rule is not None and not rule(text):
            continue
        simple = fqn.split(".")[-1]
        pkg = fqn.rsplit(".", 1)[0]
        if pkg in KOTLIN_DEFAULT_PACKAGES and not fqn.startswith("kotlin.jvm.internal"):
            line = ""
        else:
            line = "import %s\n" % fqn
        new = new.replace(m.group(0), line, 1)
        if fqn == "kotlinx.coroutines.Dispatchers":
            # invented accessor: the real one is the property Dispatchers.Main
            new = re.sub(r"\bDispatchers\.main\(\)", "Dispatchers.Main", new)
        if simple != name:
            pieces = split_code(new, kotlin=True)
            new = "".join(re.sub(r"(?<![\w$.])" + re.escape(name) + r"(?![\w$])", simple, p) if c else p
                          for c, p in pieces)
    return new


def process_desugar(text):
    new = text
    for rx, rep in DESUGAR:
        new = rx.sub(rep, new)
    return new


def main():
    dry = "--dry-run" in sys.argv
    verbose = "-v" in sys.argv
    tree_names = tree_unnamed_types()
    stats = {}
    changed = 0
    for root in ROOTS:
        for dp, _, fs in os.walk(root):
            for f in fs:
                if not (f.endswith(".java") or f.endswith(".kt")):
                    continue
                path = os.path.join(dp, f)
                with open(path, encoding="utf-8", newline="") as fh:
                    text = fh.read()
                if f.endswith(".java"):
                    new = process_desugar(fix_raw_lambda(process_java(text, tree_names, stats)))
                else:
                    new = process_kt(text, tree_names, stats)
                if new != text:
                    changed += 1
                    if verbose:
                        print(path)
                    if not dry:
                        with open(path, "w", encoding="utf-8", newline="") as fh:
                            fh.write(new)
    print("kotlin.py: %d files changed, %d member renames" % (changed, stats.get("members", 0)))


if __name__ == "__main__":
    main()
