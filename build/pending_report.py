#!/usr/bin/env python3
"""Developer tool: a grouped Markdown account of every file left in src/pending/java.

Reads target/triage/out.txt, which `TRIAGE_XMX=4g python3 build/triage.py --try src/pending/java`
writes (each left-out file with its first error; ~20 minutes), and the files themselves. Each file
gets one group, tried in this order:
1. A.N pieces (`A.2.java`): their members go into A, then the piece is deleted;
2. the copies that triage keeps out by hand (KEEP_OUT: the second copy of a class that stands twice,
   a library's R class) and the older DBFlow definitions of the four databases; the reader of the
   hidden strings (HIDDEN);
3. library packages (a file whose package is no com.elbelia one and not `unnamed`);
4. library code re-declared in `unnamed`: a file that no app file reaches (by the names it uses,
   from com.elbelia files and from the screens, services, receivers and view models in `unnamed`)
   and whose class has a served library class's name, an obfuscated name, or a made-up library
   name that check_library_names.py finds; or one that only such files reach;
5. the rest (app code) by the cause at the root of its wait: a file whose first error is that it
   uses another left-out file is put under that file's own first error, followed down the chain;
   own errors are grouped by kind (a class that no file holds, a member that its class does not
   hold, Kotlin-only or mangled library calls, type mismatches, the rest).  What nothing reaches is
   grouped apart, by what it imports: Dagger wiring and app parts, library internals, Compose code,
   the rest.
Usage (project root): python3 build/pending_report.py [out.txt]; its output is the last section of README.md
"""
import os
import re
import subprocess
import sys
from collections import defaultdict

ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
PENDING = os.path.join(ROOT, 'src', 'pending', 'java')
sys.path.insert(0, os.path.join(ROOT, 'build'))
import triage  # noqa: E402  (KEEP_OUT, text/words helpers)

HIDDEN = {'GiphyAnalytics', 'ContextProviderFactory'}
OLD_DBFLOW = {'CacheDatabaseCache_Database', 'ForumDatabaseForum_Database', 'StructuredCacheDatabaseStructured_Database'}
ENTRY = re.compile(r'\b(?:extends|:)\s+[\w.]*(?:Activity|Fragment|DialogFragment|BottomSheetDialogFragment|Service|'
                   r'BroadcastReceiver|Receiver|Worker|CoroutineWorker|ViewModel|Application)\b')


def rel(p):
    return os.path.relpath(p, PENDING)


def pending_files():
    out = []
    for d, _, fs in os.walk(PENDING):
        out += [os.path.join(d, f) for f in fs if f.endswith(('.java', '.kt'))]
    return sorted(out)


def read_out(path):
    why = {}
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            if '\t' in line:
                f, e = line.rstrip('\n').split('\t', 1)
                why[os.path.join(ROOT, f)] = e
    return why


def library_names():
    """Simple names of the served libraries' top-level classes (triage's class path)."""
    import check_library_names as c
    idx, _ = c.class_index()
    return {n for names in idx.values() for n in names}


def flagged_by_check():
    """Files that check_library_names.py finds (made-up library names)."""
    p = subprocess.run([sys.executable, os.path.join(ROOT, 'build', 'check_library_names.py')],
                       stdout=subprocess.PIPE, text=True, cwd=ROOT)
    files = set()
    for line in p.stdout.splitlines():
        if line.startswith('    pending/'):
            files.add(os.path.join(PENDING, line.strip()[len('pending/'):]))
    return files


def reference_graph(files):
    """file -> the pending files whose class it names (by import, or by simple name in its package)."""
    by_pkg = defaultdict(dict)
    for f in files:
        pkg, name = triage.declared(f)
        by_pkg[pkg][name] = f
    graph = {}
    for f in files:
        pkg, own = triage.declared(f)
        s = triage.text(f)
        words = triage.words(f)
        refs = {by_pkg[pkg][w] for w in words & set(by_pkg[pkg]) if w != own}
        for m in re.finditer(r'^\s*import\s+([\w.]+)\.(\w+)\s*;?\s*$', s, re.M):
            g = by_pkg.get(m.group(1), {}).get(m.group(2))
            if g:
                refs.add(g)
        graph[f] = refs
    return graph


def reach(starts, graph):
    seen, todo = set(starts), list(starts)
    while todo:
        for g in graph.get(todo.pop(), ()):
            if g not in seen:
                seen.add(g)
                todo.append(g)
    return seen


def error_kind(e, declared_anywhere):
    """A short kind for a file's own first error."""
    m = re.search(r"cannot find symbol: class (\w+)|unresolved reference '(\w+)'|package ([\w.]+) does not exist", e)
    if m:
        name = m.group(1) or m.group(2) or m.group(3).split('.')[-1]
        if m.group(2) and name[:1].islower():
            return 'member', name
        if name in declared_anywhere:
            return 'member', name  # a nested class or member of a class that the tree holds
        return 'class', name
    if re.search(r'cannot find symbol: (?:method|variable)', e) or 'does not override' in e or \
            'is not abstract and does not override' in e or 'cannot be applied' in e or 'no suitable' in e \
            or 'unresolved reference' in e or 'has private access' in e or 'is not public' in e:
        return 'member', None
    if re.search(r"[\w]-[\w]{7}\b|\$default|'-\w|mangled|invisible|internal|JvmInline|value class", e):
        return 'kotlin', None
    if re.search(r'incompatible types|type mismatch|argument type mismatch|cannot be converted|'
                 r'inconvertible|bad operand|return type|initializer type mismatch|cannot infer', e, re.I):
        return 'types', None
    if 'call to super must be first' in e or 'call to this must be first' in e:
        return 'super', None
    return 'other', None


def folder_list(files):
    """Comma-separated per folder: `folder/`: A, B, C."""
    by = defaultdict(list)
    for f in files:
        r = rel(f)
        by[os.path.dirname(r)].append(os.path.basename(r))
    return ['- `%s/`: %s' % (d, ', '.join(sorted(n))) for d, n in sorted(by.items())]


def main():
    out_path = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target', 'triage', 'out.txt')
    why = read_out(out_path)
    files = pending_files()
    missing_error = [f for f in files if f not in why]
    graph = reference_graph(files)
    libnames = library_names()
    flagged = flagged_by_check()
    declared_anywhere = set()
    for r in ('src/main/java', 'src/pending/java'):
        for d, _, fs in os.walk(os.path.join(ROOT, r)):
            declared_anywhere.update(f.rsplit('.', 1)[0] for f in fs if f.endswith(('.java', '.kt')))
    keep_out = {os.path.join(ROOT, p) for p in triage.KEEP_OUT}

    groups = defaultdict(list)  # (order, heading, why) -> files
    left = []
    for f in files:
        pkg, name = triage.declared(f)
        if re.search(r'\.\d+\.(java|kt)$', f):
            groups[(1, 'A.N pieces', 'each is a second class under its partner A\'s name: its members go into A '
                                     '(or it gets the name its callers use), then it is deleted')].append(f)
        elif f in keep_out or name in OLD_DBFLOW:
            groups[(2, 'Second copies (stay out for good)',
                    'a class that stands twice; the copy that the program has a place for is built (the second copies, '
                    'the older DBFlow database definitions and a library\'s R class, named above with why)')].append(f)
        elif pkg == 'unnamed' and name in HIDDEN:
            groups[(3, 'Hidden strings', '`GiphyAnalytics` reads the Giphy key out of a drawable\'s pixels; the app\'s '
                    'hidden strings are not decoded here, so it stays out with `ContextProviderFactory`, its only '
                    'provider (the GIF search runs over `stubs/giphy`)')].append(f)
        elif pkg and pkg != 'unnamed' and not pkg.startswith('com.elbelia'):
            groups[(4, 'Library packages', 'the first commit\'s copies of library classes in their own packages '
                                           '(Compose, Play core, DBFlow, the showcase library); the real library, '
                                           'or its stand-in in stubs/, is built instead')].append(f)
        else:
            left.append(f)

    # which left files the app reaches
    entries = {f for f in left if triage.declared(f)[0].startswith('com.elbelia') or ENTRY.search(triage.text(f))}
    libish = set()
    for f in left:
        pkg, name = triage.declared(f)
        if pkg != 'unnamed' or f in entries:
            continue
        if name in libnames or re.fullmatch(r'[a-z][a-z0-9]{0,3}', name) or f in flagged:
            libish.add(f)
    reached = reach(entries, {f: g - libish for f, g in graph.items()})
    # what only library-like files reach is library code too
    lib_closure = reach(libish, graph) - reached
    for f in left:
        if f in lib_closure or (f in libish and f not in reached):
            pkg, name = triage.declared(f)
            if name in libnames:
                key = (17, 'Nothing reaches it: a served library\'s class name',
                       'no app file reaches it; its class bears the name of a served library\'s class (Compose, RxJava, '
                       'coroutines, Glide, coil, media3, CameraX ...): mostly the first commit\'s copy of that class, '
                       'which the build has as the real library')
            elif re.fullmatch(r'[a-z][a-z0-9]{0,3}', name):
                key = (18, 'Nothing reaches it: obfuscated library classes',
                       'no app file reaches it; an R8-named library class (Compose, media3, CameraX, kotlin '
                       'collections ...), most of them naming other obfuscated classes that no file holds')
            else:
                key = (19, 'Nothing reaches it: library code under made-up names',
                       'no app file reaches it; it names made-up library classes (build/'
                       'check_library_names.py) or is reached only from the re-declared library code above')
            groups[key].append(f)
    app = [f for f in left if f not in lib_closure and not (f in libish and f not in reached)]

    def root(f, seen=()):
        e = why.get(f, '')
        m = re.match(r'uses ([\w.]+), which is out', e)
        if not m or f in seen:
            return f, e
        target = m.group(1)
        pkg, _ = triage.declared(f)
        cand = [g for g in files if triage.declared(g) == (pkg, target) or
                ('.' in target and triage.declared(g) == tuple(target.rsplit('.', 1)))]
        if not cand:
            return f, e
        return root(cand[0], seen + (f,))

    kinds = {
        'class': (7, 'App code: names a class that no file holds',
                  'its first error (or the first error of the file it waits on) is a class that no file of the '
                  'tree declares: it must be written from its callers, or paired with the tree\'s class of '
                  'another name; the classes named most: {top}'),
        'member': (8, 'App code: calls a member that its class does not hold',
                   'another version\'s API: the class exists, the method, field or nested class that the file '
                   'calls does not (or not in that form); the classes named most: {top}'),
        'kotlin': (9, 'App code: library calls that Java cannot make',
                   'Kotlin value-class functions with mangled names, synthetic $default methods or internal '
                   'members, as the decompiler wrote them'),
        'types': (10, 'App code: type mismatches',
                  'the types do not agree with the classes the tree holds (two versions mixed: RxJava 1 and 2, '
                  'the result types, models of another version)'),
        'super': (11, 'App code: statements before super(...)', 'Java 17 rejects them'),
        'other': (12, 'App code: other first errors', 'see target/triage/out.txt for each'),
    }
    tops = defaultdict(lambda: defaultdict(int))
    unreached = []
    for f in app:
        r, e = root(f)
        kind, name = error_kind(e, declared_anywhere)
        if f not in reached and f not in entries:
            unreached.append(f)
            continue
        if name:
            tops[kind][name] += 1
        groups[('K', kind)].append(f)
    final = {}
    for (a, b, *c), fs in groups.items():
        if a == 'K':
            order, head, text = kinds[b]
            top = ', '.join('`%s` (%d)' % (n, k) for n, k in sorted(tops[b].items(), key=lambda x: -x[1])[:12])
            final[(order, head, text.format(top=top or '-'))] = fs
        else:
            final[(a, b, c[0])] = fs
    unreached_kinds = {
        'di': (13, 'Nothing reaches it: Dagger wiring and app parts',
               'no screen, service, receiver or view model reaches it (by the names it uses), and its first error '
               'needs more than a small mend: the hand-written Dagger components, modules, factories and '
               'injectors of screens that wait, and app classes (mappers, models, helpers) that only they would use'),
        'lib': (14, 'Nothing reaches it: library internals re-declared under new names',
                'no app file reaches it; it imports library internals (RxJava\'s, coroutines\', media3, CameraX, '
                'camera2, Glide\'s loaders, okio, ByteBuddy) and re-declares a part of that library'),
        'compose': (15, 'Nothing reaches it: Compose code',
                    'no app file reaches it and it names no app class nor app resource: mostly Compose and Material '
                    'internals re-declared under new names (layout, animation, text, gestures)'),
        'other': (16, 'Nothing reaches it: the rest',
                  'no app file reaches it, it names no app class, and its first error needs more than a small mend'),
    }
    split = defaultdict(list)
    for f in unreached:
        s = triage.text(f)
        if re.search(r'^\s*import\s+(?:com\.elbelia|dagger|javax\.inject)\b', s, re.M) or \
                re.search(r'\b(?:Module|Subcomponent|Component|Injector|MembersInjector|ViewModelFactory)\b', s):
            split['di'].append(f)
        elif re.search(r'^\s*import\s+(?:io\.reactivex\.internal|rx\.internal|kotlinx\.coroutines\.internal|androidx\.media3|'
                       r'androidx\.camera|android\.hardware\.camera2|com\.bumptech\.glide\.load|okio|net\.bytebuddy|'
                       r'androidx\.emoji2|androidx\.datastore|androidx\.work\.impl|androidx\.room)\b', s, re.M):
            split['lib'].append(f)
        elif re.search(r'^\s*import\s+androidx\.compose\b', s, re.M) and not re.search(r'\bR\.\w+\.', s):
            split['compose'].append(f)
        else:
            split['other'].append(f)
    for k, fs in split.items():
        final[unreached_kinds[k]] = fs
    if missing_error:
        final[(20, 'Not in the last triage run', 'target/triage/out.txt does not name them: run triage again')] = missing_error

    total = sum(len(v) for v in final.values())
    print('## Every file that waits in `src/pending`\n')
    print('%d files in `src/pending/java`, from the first error of each in `target/triage/out.txt` '
          '(`TRIAGE_XMX=4g python3 build/triage.py --try src/pending/java`) and the rules in the '
          'script\'s docstring.\n' % total)
    for (order, head, text), fs in sorted(final.items()):
        print('### %s (%d)\n' % (head, len(fs)))
        print(text[0].upper() + text[1:] + '.\n')
        print('\n'.join(folder_list(fs)))
        print()


if __name__ == '__main__':
    main()
