#!/usr/bin/env python3
"""Issue 3, round 2: obfuscated members of real (non-Compose) library types.

After build/rename/{kotlin,libs,obfuscated}.py the classes are right, but many calls still use
the R8 name of a member (single.i(...), actionBar.t(true), CollectionsKt.a0(list)) or a Kotlin
`$default` bridge that javac can't call.  A regex can't know the receiver's type, so this
script asks javac: it compiles the Java files (src/main/java + src/pending/java), reads every
"cannot find symbol: method N(args), location: T" and, where (T, N, argument shape) has a
mapping below, rewrites that one call site.  It repeats (a chained call shows only after the
call before it is mended) until nothing changes.

Every mapping was checked with javap against the served jar: the real member takes the
argument types the call passes, and where several members share a signature the choice comes
from the use (the result's use, the null check, the Kotlin intrinsics message naming the
call, e.g. `checkNotNullExpressionValue(x, "flatMap(...)")`).  R8 named members in the sorted
order of the kept ones, which agrees with every choice below.  Files from another build of
the app carry other letters for the same members: those rules are limited to their files.

Idempotent: a mended call no longer fails, so a second run changes nothing.
usage (project root): python3 build/rename/members.py [-n] [--log PREFIX] [FILES_OR_DIRS...]
  --log PREFIX: use PREFIX.log / PREFIX.raw of an earlier javac run (one round only).
  The class path: target/triage/cp.txt, target/triage/aar-classes, target/triage/kout (the
  Kotlin classes of src/main/java, from a triage run).
"""
import collections
import os
import re
import subprocess
import sys
import tempfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), "..", ".."))
ROOTS = ["src/main/java", "src/pending/java"]


# ------------------------------------------------------------------ rules
# (receiver type, made-up name) -> list of (arg test, real, file test)
#   arg test: None (any), an int (argument count), or a function(list of javac arg types) -> bool
#   real: the real member name, or a function(call) -> replacement text for the whole call
#         (see Call below) for `$default` bridges and calls that change form
#   file test: None (any file) or a regex on the file's path
RULES = collections.defaultdict(list)


def rule(typ, name, real, args=None, files=None):
    RULES[(typ, name)].append((args, real, re.compile(files) if files else None))


def first(pred):
    return lambda a: bool(a) and pred(a[0])


def is_bool(t):
    return t == "boolean"


# --- androidx.appcompat ActionBar (main build); PreviewThreadActivity is from another build
AB = "androidx.appcompat.app.ActionBar"
PREVIEW = r"/PreviewThreadActivity\.java$"
rule(AB, "t", "setDisplayHomeAsUpEnabled", first(is_bool))
rule(AB, "A", "setHomeButtonEnabled", first(is_bool))
rule(AB, "v", "setDisplayShowTitleEnabled", first(is_bool))
rule(AB, "w", "setHomeAsUpIndicator", lambda a: a and a[0] != "boolean", PREVIEW)
rule(AB, "w", "setDisplayUseLogoEnabled", first(is_bool))
rule(AB, "z", "setHomeAsUpIndicator", lambda a: a and a[0] != "boolean" and a[0] != "int")
rule(AB, "B", "setLogo", first(lambda t: t == "int"))
rule(AB, "E", "setTitle", 1)
rule(AB, "r", "setDisplayHomeAsUpEnabled", first(is_bool), PREVIEW)
rule(AB, "x", "setHomeButtonEnabled", first(is_bool), PREVIEW)
ABT = "androidx.appcompat.app.ActionBarDrawerToggle"
rule(ABT, "f", "onConfigurationChanged", 1)
rule(ABT, "g", "onOptionsItemSelected", 1)
rule(ABT, "j", "setDrawerIndicatorEnabled", first(is_bool))
rule(ABT, "l", "setToolbarNavigationClickListener", 1)
rule(ABT, "m", "syncState", 0)
DL = "androidx.drawerlayout.widget.DrawerLayout"
rule(DL, "a", "addDrawerListener", 1)
rule(DL, "C", "isDrawerOpen", first(lambda t: t == "int"))      # if open: d(START) closes it
rule(DL, "d", "closeDrawer", first(lambda t: t == "int"))
# --- androidx.fragment
FM = "androidx.fragment.app.FragmentManager"
rule(FM, "i0", "findFragmentByTag", 1)
rule(FM, "o", "beginTransaction", 0)
rule(FM, "q0", "getBackStackEntryCount", 0)
rule(FM, "p0", "getBackStackEntryAt", 1)
FT = "androidx.fragment.app.FragmentTransaction"
rule(FT, "c", "add", 3)
rule(FT, "t", "replace", 3)
rule(FT, "h", "addToBackStack", 1)
rule(FT, "i", "attach", 1)        # onStart attach / onStop detach (FullProfileActivity)
rule(FT, "n", "detach", 1)
rule(FT, "r", "remove", 1)
rule(FT, "j", "commit", 0)
rule(FT, "k", "commitAllowingStateLoss", 0)   # the onStop commit, after the state may be saved
rule("androidx.lifecycle.Lifecycle", "a", "addObserver", 1)
LBM = "androidx.localbroadcastmanager.content.LocalBroadcastManager"
rule(LBM, "c", "registerReceiver", 2)
rule(LBM, "e", "unregisterReceiver", 1)
rule("androidx.core.app.NotificationCompat.Builder", "v", "setSmallIcon", first(lambda t: t == "int"))
rule("androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat", "e",
     "toCameraAccessExceptionCompat", 1)
# --- Room: the generated *_Impl's open-helper delegate calls each callback
RC = "androidx.room.RoomDatabase.Callback"
rule(RC, "a", "onCreate", 1)
rule(RC, "b", "onDestructiveMigration", 1)
rule(RC, "c", "onOpen", 1)
# --- media3 (extractor copies in the tree)
rule("androidx.media3.common.ParserException", "a", "createForMalformedContainer", 2)
CUE = "androidx.media3.common.text.Cue.Builder"
rule(CUE, "a", "build", 0)
rule(CUE, "e", "getText", 0)
rule(CUE, "f", "setBitmap", 1)
rule(CUE, "o", "setText", 1)
rule("androidx.media3.common.util.ParsableBitArray", "readBitsInto", "readBits", 3)
PBA = "androidx.media3.common.util.ParsableByteArray"
rule(PBA, "P", "setPosition", 1)
rule(PBA, "d", "getData", 0)
rule("androidx.media3.common.util.TimestampAdjuster", "adjustTimestamp", "adjustTsTimestamp", 1)
rule("androidx.media3.common.Format.Builder", "S", "setId", first(lambda t: "String" in t))
# --- others
rule("com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver", "e", "getId", 0)
IRC = "com.android.installreferrer.api.InstallReferrerClient"
rule(IRC, "a", "endConnection", 0)
rule(IRC, "b", "getInstallReferrer", 0)
rule(IRC, "d", "startConnection", 1)
rule("com.android.installreferrer.api.ReferrerDetails", "a", "getInstallReferrer", 0)
rule("com.bumptech.glide.GlideBuilder", "b", "setDiskCache", 1)
rule("com.bumptech.glide.load.data.ParcelFileDescriptorRewinder", "a", "rewindAndGet", 0)
CM = "com.journeyapps.barcodescanner.CaptureManager"
SCAN = r"/feature/qrcode/scanner/ScannerFragment\.java$"
CHECKIN = r"/EventCheckinScannerFragment\.java$"
rule(CM, "n", "onDestroy", 0, SCAN)
rule(CM, "o", "onPause", 0, SCAN)
rule(CM, "q", "onResume", 0, SCAN)
rule(CM, "u", "onDestroy", 0, CHECKIN)
rule(CM, "v", "onPause", 0, CHECKIN)
rule(CM, "x", "onResume", 0, CHECKIN)
MDB = "com.afollestad.materialdialogs.MaterialDialog.Builder"
NOT_EDITPROFILE = r"^(?!.*/EditProfileFragment\.java$)"     # another build's letters
rule(MDB, "C", "title", 1, NOT_EDITPROFILE)
rule(MDB, "h", "content", first(lambda t: t == "int"), NOT_EDITPROFILE)
rule(MDB, "z", "progress", 2, NOT_EDITPROFILE)
rule(MDB, "e", "cancelable", first(is_bool), NOT_EDITPROFILE)
rule(MDB, "l", "customView", 2, NOT_EDITPROFILE)
rule(MDB, "b", "build", 0, NOT_EDITPROFILE)

# --- RxJava 2
rule("io.reactivex.Single", "h", "doOnSuccess", 1)     # Consumer (void lambda)
rule("io.reactivex.Single", "i", "flatMap", 1)         # checkNotNullExpressionValue(.., "flatMap(...)")
rule("io.reactivex.Maybe", "e", "doOnSuccess", 1)
rule("io.reactivex.Observable", "b0", "switchIfEmpty", 1)
# --- RxJava 1
RX1 = "rx.Observable"
rule(RX1, "b", "compose", 1)
rule(RX1, "q", "doOnNext", 1)
rule(RX1, "u", "filter", 1)
rule(RX1, "F", "map", 1)
rule(RX1, "L", "onErrorResumeNext", 1)
rule("rx.exceptions.Exceptions", "c", "propagate", 1)

# --- Kotlin stdlib facades
CK = "kotlin.collections.CollectionsKt"
SK = "kotlin.text.StringsKt"
rule("kotlin.coroutines.intrinsics.IntrinsicsKt", "e", "getCOROUTINE_SUSPENDED", 0)
rule("kotlin.jvm.internal.CollectionToArray", "a", "toArray", 1)
rule("kotlin.jvm.internal.CollectionToArray", "b", "toArray", 2)
rule(CK, "e", "listOf", lambda a: len(a) == 1 and not a[0].endswith("[]"))
rule(CK, "v", "throwIndexOverflow", 0)
rule(CK, "C", "addAll", 2)
rule(CK, "S", "contains", 2)
rule(CK, "Z", "first", 1)            # first(Iterable)
rule(CK, "a0", "first", 1)           # first(List); results used without a null check
rule(CK, "k0", "last", 1)            # last(List); callers check isEmpty() first
rule(CK, "I0", "toList", 1)
rule(CK, "w0", "reversed", 1)
rule(SK, "v", "isBlank", 1)
rule(SK, "r", "isBlank", 1, r"/GenericThreadViewHolder\.java$")
rule(SK, "i", "toIntOrNull", 1)
rule(SK, "t", "equals", 3)
rule(SK, "k0", "padStart", 3)
rule(SK, "b1", "last", 1)


class Call:
    """A call site: recv (text before the dot, e.g. `CollectionsKt`), args (argument texts)."""
    def __init__(self, recv, args):
        self.recv, self.args = recv, args


def default_bridge(real, defaults, static_recv=None):
    """A Kotlin `f$default(a.., mask, null)` bridge -> the full call with the defaults written
    out.  defaults: the default text of each value parameter (receiver not counted), None for
    one without a default.  A default may use {0}, the receiver's text.  static_recv: for a
    member function called through its static bridge (Regex.find$default(regex, ..)), the call
    becomes regex.real(..)."""
    def make(call):
        a = call.args
        mask = int(a[-2])
        vals = a[1:-2]
        out = [a[0]]
        for i, v in enumerate(vals):
            if mask & (1 << i):
                if defaults[i] is None:
                    raise ValueError("no default")
                v = defaults[i].format(a[0])
            out.append(v)
        if static_recv:
            return f"{out[0]}.{real}({', '.join(out[1:])})"
        return f"{call.recv}.{real}({', '.join(out)})"
    return make


def nargs(n):
    return lambda a: len(a) == n


def mask_call(n):
    return lambda a: len(a) == n and a[-1] == "compiler.misc.type.null" and a[-2] == "int"


JOIN = default_bridge("joinToString", [None, '""', '""', "-1", '"..."', "null"])
rule(CK, "i0", JOIN, mask_call(9))
rule(CK, "joinToString$default", JOIN, mask_call(9))
rule(CK, "l", default_bridge("binarySearch", [None, "0", "{0}.size()"]), mask_call(6))
SPLIT = default_bridge("split", [None, "false", "0"])
rule(SK, "A0", SPLIT, mask_call(6))
rule(SK, "split$default", SPLIT, mask_call(6))
rule(SK, "N", default_bridge("contains", [None, "false"]), mask_call(5))
rule(SK, "I", default_bridge("startsWith", [None, "false"]), mask_call(5))
rule(SK, "C", default_bridge("replace", [None, None, "false"]), mask_call(6))
rule(SK, "Z", default_bridge("indexOf", [None, "0", "false"]), mask_call(6))
rule("kotlin.text.Regex", "b", default_bridge("find", [None, "0"], static_recv=True), mask_call(5))
rule("kotlin.text.Regex", "i", "split", 2)


# ------------------------------------------------------------------ javac
def classpath():
    t = os.path.join(ROOT, "target", "triage")
    cp = [os.path.join(t, "aar-classes")] + open(os.path.join(t, "cp.txt")).read().strip().split(":")
    return ":".join([c for c in cp if c] + [os.path.join(t, "kout")])


def java_files(paths):
    out = []
    for p in paths:
        p = os.path.abspath(p)
        if os.path.isfile(p):
            out.append(p)
        for d, _, fs in os.walk(p):
            out += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    return sorted(f for f in set(out) if not re.search(r"\.\d+\.java$", f))


def fixed_sources():
    out = []
    stubs = os.path.join(ROOT, "stubs")
    for s in sorted(os.listdir(stubs)):
        if s != "forum-server":
            out += java_files([os.path.join(stubs, s)])
    return out + java_files([os.path.join(ROOT, "target", "generated-sources", "r")])


def run_javac(files, prefix):
    lst = prefix + ".list"
    with open(lst, "w") as f:
        f.write("\n".join(files) + "\n")
    base = ["javac", "-J-Xmx6g", "-cp", classpath(), "-proc:none", "-nowarn", "-encoding", "UTF-8",
            "--release", "17", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-implicit:none"]
    procs = []
    for ext, extra in ((".log", []), (".raw", ["-XDrawDiagnostics"])):
        out = tempfile.mkdtemp(prefix="members-")
        fh = open(prefix + ext, "w")
        procs.append((subprocess.Popen(base + extra + ["-d", out, "@" + lst], stdout=fh, stderr=subprocess.STDOUT,
                                       cwd=os.path.dirname(prefix)), fh, out))
    for p, fh, out in procs:
        p.wait()
        fh.close()
        subprocess.run(["rm", "-rf", out])
    for f in os.listdir(os.path.dirname(prefix)):
        if f.startswith("javac.") and f.endswith(".args"):
            os.remove(os.path.join(os.path.dirname(prefix), f))


def sites(prefix):
    """(path, line, col, name, javac arg types, receiver type) of each unknown-method error."""
    full = open(prefix + ".log").read()
    raw = open(prefix + ".raw").read()
    where = collections.defaultdict(set)
    for b in re.split(r"\n(?=[^ \n]+\.java:\d+: error:)", full):
        m = re.match(r"([^ \n]+\.java):(\d+): error: .*?\n.*?\n( *)\^", b)
        if m:
            where[(os.path.basename(m.group(1)), int(m.group(2)), len(m.group(3)) + 1)].add(
                os.path.abspath(os.path.join(os.path.dirname(prefix), m.group(1))))
    out = []
    for m in re.finditer(r"^([^ \n]+\.java):(\d+):(\d+): compiler\.err\.cant\.resolve\.location\.args: "
                         r"kindname\.method, (\S+), .*?, (.*), \(compiler\.misc\.location(?:\.1)?: "
                         r"kindname\.(\w+), (.*?)(?:, null)?\)$", raw, re.M):
        bn, line, col, name, args, lk, loc = m.groups()
        typ = loc.split(", ", 1)[1] if lk == "variable" else loc
        typ = re.sub(r"@\S+ ", "", typ)
        typ = re.sub(r"<.*", "", typ)
        argl = split_top(args) if args else []
        argl = [re.sub(r"@\S+ ", "", a).strip() for a in argl]
        for path in where.get((bn, int(line), int(col)), ()):
            out.append((path, int(line), int(col), name, argl, typ))
    return out


def split_top(s, seps=","):
    out, depth, cur, q = [], 0, [], None
    i = 0
    while i < len(s):
        c = s[i]
        if q:
            cur.append(c)
            if c == "\\":
                cur.append(s[i + 1]); i += 1
            elif c == q:
                q = None
        elif c in "\"'":
            q = c; cur.append(c)
        elif c in "([{<":
            depth += 1; cur.append(c)
        elif c in ")]}>":
            depth -= 1; cur.append(c)
        elif c in seps and depth == 0:
            out.append("".join(cur)); cur = []
        else:
            cur.append(c)
        i += 1
    out.append("".join(cur))
    return [x.strip() for x in out]


def call_args(text, i):
    """text[i] == '(' : (list of argument texts, index after ')')."""
    depth, q, j = 0, None, i
    while j < len(text):
        c = text[j]
        if q:
            if c == "\\":
                j += 1
            elif c == q:
                q = None
        elif c in "\"'":
            q = c
        elif c == "(":
            depth += 1
        elif c == ")":
            depth -= 1
            if depth == 0:
                inner = text[i + 1:j]
                return (split_top(inner) if inner.strip() else []), j + 1
        j += 1
    raise ValueError("unbalanced")


def receiver_start(text, dot):
    """Start of a simple receiver (a dotted name) ending just before the dot."""
    j = dot
    while j > 0 and (text[j - 1].isalnum() or text[j - 1] in "_$."):
        j -= 1
    return j


def choose(path, name, argl, typ):
    for test, real, files in RULES.get((typ, name), ()):
        if files and not files.search(path):
            continue
        if test is None or (isinstance(test, int) and len(argl) == test) or (callable(test) and test(argl)):
            return real
    return None


def apply(found, dry):
    by_file = collections.defaultdict(list)
    for s in found:
        by_file[s[0]].append(s)
    changed, unknown = 0, collections.Counter()
    for path, ss in by_file.items():
        text = open(path, encoding="utf-8").read()
        lines = text.split("\n")
        starts = [0]
        for l in lines:
            starts.append(starts[-1] + len(l) + 1)
        edits = []
        for _, line, col, name, argl, typ in ss:
            real = choose(path, name, argl, typ)
            if real is None:
                unknown[(typ, name, len(argl))] += 1
                continue
            # javac's column counts a tab as up to the next multiple of 8
            l = lines[line - 1]
            c, k = 0, 0
            while k < len(l) and c < col - 1:
                c = (c // 8 + 1) * 8 if l[k] == "\t" else c + 1
                k += 1
            dot = starts[line - 1] + k
            if text[dot] != ".":
                continue
            m = re.compile(r"\.\s*" + re.escape(name) + r"\s*\(").match(text, dot)
            if not m:
                continue
            if isinstance(real, str):
                s = m.end() - 1 - len(name)
                while text[s:s + len(name)] != name:
                    s -= 1
                edits.append((s, s + len(name), real))
            else:
                args, end = call_args(text, m.end() - 1)
                rs = receiver_start(text, dot)
                try:
                    new = real(Call(text[rs:dot], args))
                except ValueError:
                    unknown[(typ, name, len(argl))] += 1
                    continue
                edits.append((rs, end, new))
        if not edits:
            continue
        for s, e, new in sorted(set(edits), reverse=True):
            text = text[:s] + new + text[e:]
            changed += 1
        if not dry:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    return changed, unknown


def main():
    args = sys.argv[1:]
    dry = "-n" in args
    log = args[args.index("--log") + 1] if "--log" in args else None
    paths = [a for a in args if not a.startswith("-") and a != log] or [os.path.join(ROOT, r) for r in ROOTS]
    work = os.path.join(ROOT, "target", "members")
    os.makedirs(work, exist_ok=True)
    files = java_files([os.path.join(ROOT, "src", "main", "java")] + paths) + fixed_sources()
    total = 0
    for rnd in range(1, 8):
        prefix = log or os.path.join(work, f"round{rnd}")
        if not log:
            run_javac(files, prefix)
        n, unknown = apply(sites(prefix), dry)
        total += n
        print(f"round {rnd}: {n} call sites mended", flush=True)
        if not n or log or dry:
            break
    print(f"{total} call sites mended")
    if unknown:
        print("unmapped method sites on library types (left):")
        for (t, nm, k), v in sorted(unknown.items()):
            if not re.match(r"(unnamed|com\.elbelia|androidx\.compose)\.", t) and "." in t:
                print(f"  {v:3d} {t}.{nm}/{k}")


if __name__ == "__main__":
    main()
