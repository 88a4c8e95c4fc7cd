#!/usr/bin/env python3
"""Developer tool (not run by the build): find which first-commit files compile.

Compiles every .kt and .java file of src/main/java and src/pending/java (stubs/*/ roots and
target/generated-sources/r always in) with kotlinc (Compose plugin) and then javac, drops
each file that has an error, and repeats until what is left compiles. Writes
target/triage/in.txt, out.txt (each left-out file with its first error) and, with --apply,
moves the files with `git mv` so that src/main/java holds what compiles and src/pending/java
the rest.

usage: python3 build/triage.py [--apply] [--keep-out PATH ...] [--try PATH ...]
--try: compile only src/main/java and the named src/pending files or folders (faster).
The class path comes from target/triage/cp.txt (written by `mvn -B -q generate-sources
dependency:build-classpath -Dmdep.outputFile=target/triage/cp.txt`); the
AAR classes, exploded into target/triage/aar-classes, are added to it.
"""
import os, re, subprocess, sys, shutil

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
M2 = os.path.expanduser("~/.m2/repository")
KV = "2.2.21"
KOTLINC_CP = [f"{M2}/org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/kotlin-compiler-embeddable-{KV}.jar",
              f"{M2}/org/jetbrains/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar",
              f"{M2}/org/jetbrains/annotations/13.0/annotations-13.0.jar",
              f"{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar",
              f"{M2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
              f"{M2}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/kotlin-daemon-embeddable-{KV}.jar",
              f"{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar"]
COMPOSE = f"{M2}/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/{KV}/kotlin-compose-compiler-plugin-embeddable-{KV}.jar"
LOMBOK_KT = f"{M2}/org/jetbrains/kotlin/kotlin-lombok-compiler-plugin-embeddable/{KV}/kotlin-lombok-compiler-plugin-embeddable-{KV}.jar"
WORK = os.path.join(ROOT, "target", "triage")
XMX = os.environ.get("TRIAGE_XMX", "6g")  # heap of kotlinc and javac
# copies that stay out for good (README, "What stays out of the build"): the second copy of a class that stands
# twice, and a library's R class
KEEP_OUT = ["src/pending/java/com/google/android/play/corecommon/R.java",
            "src/pending/java/unnamed/NoOpAction.kt", "src/pending/java/unnamed/DismissAction.kt",
            "src/pending/java/unnamed/UserRepository.java", "src/pending/java/unnamed/ElbeliaThemeKt.java",
            "src/pending/java/com/elbelia/forum/feature/editprofile/EditProfileFragment.java",
            "src/pending/java/com/elbelia/forum/feature/editprofile/EditProfileFragment_ViewBinding.java",
            "src/pending/java/com/elbelia/forum/feature/lastvisitor/LastVisitorFragment.java",
            "src/pending/java/com/elbelia/forum/feature/lastvisitor/LastVisitorFragment_ViewBinding.java"]
SRC_ROOTS = ["src/main/java", "src/pending/java"]


def sources():
    files = []
    for r in SRC_ROOTS:
        for d, _, fs in os.walk(os.path.join(ROOT, r)):
            files += [os.path.join(d, f) for f in fs if f.endswith((".java", ".kt"))]
    return sorted(files)


def fixed_sources():
    files = []
    stubs = os.path.join(ROOT, "stubs")
    roots = [os.path.join(stubs, d) for d in sorted(os.listdir(stubs))] if os.path.isdir(stubs) else []
    roots = [r for r in roots if not r.endswith("forum-server")]
    roots.append(os.path.join(ROOT, "target", "generated-sources", "r"))
    for r in roots:
        for d, _, fs in os.walk(r):
            files += [os.path.join(d, f) for f in fs if f.endswith((".java", ".kt"))]
    return files


def run(cmd, argfile_lines, name):
    path = os.path.join(WORK, name + ".args")
    with open(path, "w") as f:
        f.write("\n".join(argfile_lines) + "\n")
    p = subprocess.run(cmd + ["@" + path], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, cwd=ROOT)
    with open(os.path.join(WORK, name + ".log"), "w") as f:
        f.write(p.stdout)
    return p.returncode, p.stdout


def kotlin(kts, javas, cp, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if not kts:
        return {}
    args = ["-d", out, "-cp", ":".join(cp), "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
            "-Xnullability-annotations=@android.annotation:warn", "-Xplugin=" + COMPOSE, "-Xplugin=" + LOMBOK_KT] + kts + javas
    rc, log = run(["java", "-Xmx" + XMX, "-cp", ":".join(KOTLINC_CP), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler"],
                  args, "kotlinc")
    errs = {}
    for m in re.finditer(r"^(?:e: (?:file://)?)?([^:\s]+\.(?:kt|java)):(\d+):\d+:? (?:error: )?(.*)$", log, re.M):
        if "warning:" not in m.group(3)[:9]:
            errs.setdefault(os.path.join(ROOT, m.group(1)), m.group(2) + ": " + m.group(3))
    if rc != 0 and not errs:
        sys.exit("kotlinc failed without file errors, see target/triage/kotlinc.log")
    return errs


def javac(javas, cp, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    lombok = [j for j in cp if "/lombok-" in j]  # Lombok's getters, as the build's compile makes them
    proc = ["-processorpath", lombok[0]] if lombok else ["-proc:none"]
    args = ["-d", out, "-cp", ":".join(cp)] + proc + ["-nowarn", "-encoding", "UTF-8", "--release", "17",
            "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-implicit:none"] + javas
    rc, log = run(["javac", "-J-Xmx" + XMX], args, "javac")
    errs = {}
    for m in re.finditer(r"^(/[^:\n]+\.java):(\d+): error: (.*)$", log, re.M):
        msg = m.group(3)
        if msg.startswith("cannot find symbol"):  # javac names the symbol a few lines below
            sym = re.match(r"(?:.*\n){1,3}?\s*symbol:\s+(.*)", log[m.end() + 1:])
            msg += (": " + re.sub(r"\s+", " ", sym.group(1)).strip()) if sym else ""
        errs.setdefault(m.group(1), m.group(2) + ": " + msg)
    if rc != 0 and not errs:
        sys.exit("javac failed without file errors, see target/triage/javac.log")
    return errs


STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)
_text = {}


def declared(f):
    """(package, top-level class name) that a file stands for."""
    s = text(f)
    m = re.search(r"^\s*package\s+([\w.]+)", s, re.M)
    return (m.group(1) if m else ""), os.path.basename(f).rsplit(".", 1)[0]


def text(f):
    if f not in _text:
        _text[f] = STRIP.sub(" ", open(f, encoding="utf-8", errors="replace").read())
    return _text[f]


_words = {}


def words(f):
    """The simple names that a file uses unqualified."""
    if f not in _words:
        _words[f] = set(re.findall(r"(?<![\w.$])[A-Za-z_]\w*", text(f)))
    return _words[f]


def users_of(removed, cur):
    """Files of cur that name a class of a removed file: by import, or by simple name in the
    same package. They cannot compile without it, so they are dropped without another compile
    round (comments and strings are not read)."""
    gone = {}
    for f in removed:
        pkg, name = declared(f)
        gone.setdefault(pkg, set()).add(name)
    hit = {}
    for f in cur:
        pkg, _ = declared(f)
        s = text(f)
        own = set(re.findall(r"\b(?:class|interface|enum|object|record)\s+(\w+)", s))
        imported = set(re.findall(r"^\s*import\s+[\w.]+\.(\w+)\s*;?\s*$", s, re.M))
        names = (gone.get(pkg, set()) & words(f)) - own - imported
        why = next(iter(names), None)
        if why is None:
            for m in re.finditer(r"^\s*import\s+([\w.]+)\.(\w+)\s*;?\s*$", s, re.M):
                if m.group(2) in gone.get(m.group(1), ()):
                    why = m.group(1) + "." + m.group(2)
                    break
        if why is not None:
            hit[f] = "uses " + why + ", which is out"
    return hit


def main():
    apply = "--apply" in sys.argv
    os.makedirs(WORK, exist_ok=True)
    cp = [l for l in open(os.path.join(WORK, "cp.txt")).read().strip().split(":") if l]
    aar_classes = os.path.join(WORK, "aar-classes")
    if not os.path.isdir(aar_classes):
        subprocess.run(["java", os.path.join(ROOT, "build", "AarTool.java"), "classes",
                        os.path.join(ROOT, "target", "aar"), aar_classes], check=True)
    cp.insert(0, aar_classes)
    fixed = fixed_sources()
    every = sources()
    if "--try" in sys.argv:
        # only src/main/java and the named pending files or folders: much faster than the whole tree
        tried = [os.path.abspath(p) for p in sys.argv[sys.argv.index("--try") + 1:] if not p.startswith("--")]
        main_root = os.path.join(ROOT, "src", "main", "java") + os.sep
        every = [f for f in every if f.startswith(main_root) or any(f == t or f.startswith(t + os.sep) for t in tried)]
    cand = [f for f in every if not re.search(r"\.\d+\.(java|kt)$", f)]
    out = {f: "A.N file: its members go into A" for f in every if f not in cand}
    keep_out = [os.path.join(ROOT, p) for p in KEEP_OUT]
    if "--keep-out" in sys.argv:
        for p in sys.argv[sys.argv.index("--keep-out") + 1:]:
            if p.startswith("--"):
                break
            keep_out.append(os.path.abspath(p))
    for f in keep_out:
        if f in cand:
            cand.remove(f)
            out[f] = "kept out by hand"
    cur = set(cand)
    rnd = 0
    while True:
        rnd += 1
        kts = sorted(f for f in cur if f.endswith(".kt"))
        javas = sorted(f for f in cur if f.endswith(".java"))
        fixed_kt = [f for f in fixed if f.endswith(".kt")]
        fixed_java = [f for f in fixed if f.endswith(".java")]
        kerr = kotlin(kts + fixed_kt, javas + fixed_java, cp, os.path.join(WORK, "kout"))
        bad = {f: e for f, e in kerr.items() if f in cur}
        print(f"round {rnd}: kotlin {len(kts)} files, {len(bad)} with errors", flush=True)
        if bad:
            for f, e in bad.items():
                out[f] = "kotlinc " + e
            cur -= set(bad)
            continue
        jerr = javac(javas + fixed_java, cp + [os.path.join(WORK, "kout")], os.path.join(WORK, "jout"))
        bad = {f: e for f, e in jerr.items() if f in cur}
        fixed_bad = {f: e for f, e in jerr.items() if f not in cur}
        print(f"round {rnd}: javac {len(javas)} files, {len(bad)} with errors", flush=True)
        if fixed_bad:
            print("errors in stubs/generated sources:", list(fixed_bad.items())[:5])
        if not bad:
            break
        for f, e in bad.items():
            out[f] = "javac " + e
        cur -= set(bad)
        while bad:
            bad = users_of(bad, cur)
            out.update(bad)
            cur -= set(bad)
    rel = lambda f: os.path.relpath(f, ROOT)
    with open(os.path.join(WORK, "in.txt"), "w") as f:
        f.write("".join(rel(x) + "\n" for x in sorted(cur)))
    with open(os.path.join(WORK, "out.txt"), "w") as f:
        f.write("".join(f"{rel(x)}\t{e}\n" for x, e in sorted(out.items())))
    print(f"in: {len(cur)}, out: {len(out)}")
    if apply:
        sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
        import apply_triage
        apply_triage.apply()

if __name__ == "__main__":
    main()
