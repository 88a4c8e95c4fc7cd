#!/usr/bin/env python3
"""Developer tool: which files still name a LIBRARY row of shared/notes/missing.tsv (a library class
that the first commit names by a made-up name) by that made-up name.

For each LIBRARY row (name, the real class it guesses), a .java/.kt file under src/main/java or
src/pending/java names it when its code (comments and strings left out)
- imports `unnamed.NAME` (also `import unnamed.NAME as X`), or says `unnamed.NAME`; or
- uses NAME unqualified (not after a dot) and the name resolves to no other class there: the file
  declares no class or type parameter NAME, imports no other class NAME (single or by a wildcard
  whose package holds one), its package holds no class NAME in the tree, and NAME is not a
  java.lang class (Java) or a class of Kotlin's default imports (Kotlin).  A name that the tree
  declares in package `unnamed` counts only by import or qualified use (its unqualified users
  mean the tree's class) and is listed apart.
  Lower-case names (obfuscated, often also a variable's name) count unqualified only in type
  positions: new, extends/implements, a cast, instanceof, a generic argument, an array type,
  NAME.class, NAME::, a declaration `NAME var`, Kotlin's `: NAME`, `as`/`is NAME`, and a static
  member `NAME.member` where the file has no variable of that name.
The class index (wildcard imports, java.lang, Kotlin default imports) is read from
target/triage/cp.txt and target/triage/aar-classes (triage's class path) and the JDK's java.base.

Usage (project root): python3 build/check_library_names.py [--main] [--short]
  --main: src/main/java only; --short: one line per name (name -> real: N files).
Prints `name -> real` then its files, one a line (main/ or pending/ prefix), and a count at the end.
"""
import csv
import os
import re
import sys
import zipfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
MISSING = '/work/shared/notes/missing.tsv'
ROOTS = ['src/main/java', 'src/pending/java']
KOTLIN_DEFAULT = {'kotlin', 'kotlin.annotation', 'kotlin.collections', 'kotlin.comparisons', 'kotlin.io',
                  'kotlin.ranges', 'kotlin.sequences', 'kotlin.text', 'kotlin.jvm', 'java.lang'}
STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)


def library_rows():
    rows = []
    with open(MISSING, encoding='utf-8') as f:
        for r in csv.DictReader(f, delimiter='\t'):
            if r['kind'] == 'LIBRARY':
                rows.append((r['name'], r['real_fqn_or_alias']))
    return rows


def class_index():
    """package -> simple names of its top-level classes, and class -> its nested
    classes (simple names), from the class path and java.base."""
    idx, nested = {}, {}

    def add(entry):
        if not entry.endswith('.class') or entry.startswith('META-INF'):
            return
        entry = entry[:-6]
        if entry.startswith('classes/'):  # jmod layout
            entry = entry[8:]
        pkg, _, name = entry.rpartition('/')
        if '$' in name:
            outer, _, inner = name.rpartition('$')
            if not inner[:1].isdigit():
                nested.setdefault((pkg + '/' + outer).replace('/', '.').replace('$', '.'), set()).add(inner)
            return
        idx.setdefault(pkg.replace('/', '.'), set()).add(name)

    cp = os.path.join(ROOT, 'target', 'triage', 'cp.txt')
    jars = [j for j in open(cp).read().strip().split(':') if j] if os.path.exists(cp) else []
    jh = os.path.dirname(os.path.dirname(os.path.realpath(os.popen('which javac').read().strip())))
    jars.append(os.path.join(jh, 'jmods', 'java.base.jmod'))
    for j in jars:
        if not os.path.isfile(j):
            continue
        try:
            if j.endswith('.jmod'):
                data = open(j, 'rb').read()
                import io
                z = zipfile.ZipFile(io.BytesIO(data[4:]))  # a jmod is a zip after a 4-byte header
            else:
                z = zipfile.ZipFile(j)
            for e in z.namelist():
                add(e)
        except (zipfile.BadZipFile, OSError):
            pass
    aar = os.path.join(ROOT, 'target', 'triage', 'aar-classes')
    for d, _, fs in os.walk(aar):
        for f in fs:
            add(os.path.relpath(os.path.join(d, f), aar))
    return idx, nested


def tree_index(files):
    """package -> simple names of the tree's top-level classes (by file name)."""
    idx = {}
    for p, text in files.items():
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        idx.setdefault(pkg, set()).add(os.path.basename(p).rsplit('.', 1)[0])
    return idx


def read_files():
    files = {}
    for r in ROOTS:
        for d, _, fs in os.walk(os.path.join(ROOT, r)):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    p = os.path.join(d, f)
                    files[p] = open(p, encoding='utf-8', errors='replace').read()
    return files


def type_position(n, code, kotlin):
    """Lower-case NAME in a type position (see the docstring)."""
    e = re.escape(n)
    pats = [r'\bnew\s+%s\b' % e, r'\b(?:extends|implements)\s+(?:[\w.<>?, ]+,\s*)?%s\b' % e,
            r'\binstanceof\s+%s\b' % e, r'<\s*%s\s*[>,]' % e, r',\s*%s\s*>' % e, r'(?<![\w.$])%s\s*\[\s*\]' % e,
            r'(?<![\w.$])%s\s*\.\s*class\b' % e, r'(?<![\w.$])%s\s*::' % e,
            r'\b(?:as\??|is)\s+%s\b' % e,
            r'(?<![\w.$])%s(?:<[^<>;()]*>)?\s+(?!(?:instanceof|is|as|in|and|or|else)\b)[a-zA-Z_]\w*\s*[=;,)]' % e,
            ]
    if not kotlin:
        pats.append(r'\(\s*%s\s*\)[ \t]*[\w(]' % e)  # a cast
    else:
        pats.append(r'\w\s*:\s*%s\b(?!\s*[?:])' % e)
    if any(re.search(p, code) for p in pats):
        return True
    # NAME.member as a class's static member, where no variable of that name is declared
    if re.search(r'(?<![\w.$])%s\s*\.\s*[a-zA-Z_]' % e, code):
        var = [r'(?<![\w.$])[\w.<>\[\]?]+\s+%s\s*[=;,):]' % e, r'\b(?:val|var)\s+%s\b' % e,
               r'[({,]\s*%s\s*(?:->|:)' % e, r'\bfor\s*\(\s*%s\b' % e,
               r'\(\s*(?:\w+\s*,\s*)*%s\s*(?:,\s*\w+\s*)*\)\s*->' % e,
               r'\{\s*(?:\w+\s*,\s*)*%s\s*(?:,\s*\w+\s*)*->' % e]
        if not any(re.search(p, code) for p in var):
            return True
    return False


def main():
    only_main = '--main' in sys.argv
    short = '--short' in sys.argv
    files = read_files()
    if only_main:
        files = {p: t for p, t in files.items() if '/src/main/java/' in p}
    codes = {p: STRIP.sub(' ', t) for p, t in files.items()}
    tree = tree_index(read_files())
    libidx, nested = class_index()
    kotlin_default = set()
    for pkg in KOTLIN_DEFAULT:
        kotlin_default |= {c for c in libidx.get(pkg, ()) if not c.endswith('Kt') and '__' not in c}
    kotlin_default |= {'Function%d' % i for i in range(23)} | {'Any', 'Nothing'}
    java_lang = libidx.get('java.lang', set())
    tree_unnamed = tree.get('unnamed', set())
    tree_funs = set()
    for p, t in files.items():
        if p.endswith('.kt'):
            tree_funs.update(re.findall(r'^fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', t, re.M))
    tree_path = {}
    for p in files:
        m = re.search(r'^\s*package\s+([\w.]+)', codes[p], re.M)
        tree_path[((m.group(1) + '.') if m else '') + os.path.basename(p).rsplit('.', 1)[0]] = p

    def inherited(name, p, code, pkg, imps):
        """NAME is a nested class of a supertype that the file extends or implements."""
        sups = set()
        for m in re.finditer(r'\b(?:extends|implements)\s+([\w.<>?, ]+?)\s*\{', code):
            sups.update(re.findall(r'(?<![\w.<])([A-Z][\w.]*)', re.sub(r'<[^<>]*>', '', m.group(1))))
        if p.endswith('.kt'):
            for m in re.finditer(r'\)?\s*:\s*([\w.<>?, ()]+?)\s*(?:\{|$)', code, re.M):
                sups.update(re.findall(r'(?<![\w.<])([A-Z][\w.]*)', re.sub(r'<[^<>]*>|\([^()]*\)', '', m.group(1))))
        for sup in sups:
            fq = [i for i in imps if i.split('.')[-1] == sup.split('.')[0]]
            full = (fq[0] + sup[len(sup.split('.')[0]):]) if fq else (pkg + '.' + sup if pkg else sup)
            if name in nested.get(full, ()):
                return True
            tp = tree_path.get(full)
            if tp and re.search(r'\b(?:class|interface|enum|object)\s+%s\b' % re.escape(name), codes.get(tp, '')):
                return True
        return False
    info = {}
    for p, code in codes.items():
        pkg = (re.search(r'^\s*package\s+([\w.]+)', code, re.M) or [None, ''])[1]
        imps = re.findall(r'^\s*import\s+([\w.]+(?:\.\*)?)(?:\s+as\s+\w+)?\s*;?\s*$', code, re.M)
        info[p] = (pkg, imps, set(re.findall(r'[A-Za-z_$][\w$]*', code)),
                   set(re.findall(r'(?<![\w.$])unnamed\s*\.\s*(\w+)', code)))
    total = set()
    out = []
    for name, real in library_rows():
        e = re.escape(name)
        hits, tree_named = [], []
        for p, code in codes.items():
            pkg, imps, words, from_unnamed = info[p]
            if name not in words:
                continue
            rel = os.path.relpath(p, ROOT).replace('src/main/java/', 'main/').replace('src/pending/java/', 'pending/')
            if name in from_unnamed:
                (tree_named if name in tree_unnamed else hits).append(rel)
                continue
            if not re.search(r'(?<![\w.$])%s\b' % e, code):
                continue
            if re.search(r'\b(?:class|interface|enum|object|typealias|record|@interface)\s+%s\b' % e, code) or \
                    re.search(r'[<,]\s*%s\s+(?:extends|:)\s' % e, code) or re.search(r'<\s*%s\s*>\s*\w' % e, code):
                continue  # declared here (a class or a type parameter)
            if any(i.split('.')[-1] == name for i in imps if not i.endswith('*') and i != 'unnamed.' + name):
                continue  # another class of that name is imported
            if any(i.endswith('.*') and name in (libidx.get(i[:-2], set()) | tree.get(i[:-2], set()))
                   for i in imps):
                continue  # imported by a wildcard
            if pkg != 'unnamed' and name in tree.get(pkg, set()):
                continue  # the package's own class
            if pkg == 'unnamed' and name in tree_unnamed:
                continue  # the tree's class in unnamed
            if p.endswith('.kt') and name in kotlin_default:
                continue
            if p.endswith('.java') and name in java_lang:
                continue
            if p.endswith('.kt') and name in tree_funs and not re.search(r'(?<![\w.$])%s\b(?!\s*[({])' % e, code):
                continue  # calls of the tree's top-level Kotlin function of that name
            if inherited(name, p, code, pkg, imps):
                continue  # a nested class of a supertype
            if name[0].islower() and not type_position(name, code, p.endswith('.kt')):
                continue
            hits.append(rel)
        if hits or tree_named:
            total.update(hits)
            out.append((name, real, sorted(hits), sorted(tree_named)))
    for name, real, hits, tree_named in out:
        if not hits:
            continue
        if short:
            print('%s -> %s: %d files' % (name, real, len(hits)))
        else:
            print('%s -> %s' % (name, real))
            for h in hits:
                print('    ' + h)
    named = [o for o in out if o[3]]
    if named:
        print('\n# names that the tree itself declares in unnamed (imported or qualified, not counted):')
        for name, real, _, tree_named in named:
            print('%s (library guess %s): %s' % (name, real, ', '.join(tree_named) if not short else len(tree_named)))
    n_names = sum(1 for o in out if o[2])
    n_main = sum(1 for f in total if f.startswith('main/'))
    print('\n%d names in %d files (%d in src/main/java, %d in src/pending/java)'
          % (n_names, len(total), n_main, len(total) - n_main))


if __name__ == '__main__':
    main()
