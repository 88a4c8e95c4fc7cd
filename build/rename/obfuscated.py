#!/usr/bin/env python3
"""Rename R8-obfuscated library class names (used from package `unnamed`) to the real
library classes, in every .java/.kt under src/main/java and src/pending/java.

Each mapping was checked against the library on the class path (javap): the class exists
and the members renamed here exist with matching signatures.  Idempotent: a second run
changes nothing (files are matched by content, not by path).

Per file, for each made-up name X -> real class a.b.C:
  - `import unnamed.X` -> `import a.b.C`; `unnamed.X` -> `a.b.C`
  - X in a type/static position -> C (or a.b.C where C would clash with a name in the file),
    plus `import a.b.C` in a file that names X without importing it (package unnamed)
  - C.old -> C.new for the obfuscated members/nested classes listed
  - declarations of overridden obfuscated methods in files that use X (DECL below)
Strings and comments are left alone.

Usage: python3 build/rename/obfuscated.py [--dry-run] [ROOT...]
"""
import os
import re
import sys

# made-up name -> (real class, {obfuscated member or nested name: real name})
MAP = {
    # kotlinx.coroutines / kotlin
    'e52': ('kotlinx.coroutines.CoroutineDispatcher', {'d': 'Key'}),
    'b52': ('kotlin.coroutines.CoroutineContext', {'b': 'Element', 'c': 'Key'}),
    'co4': ('kotlinx.coroutines.flow.Flow', {}),
    'do4': ('kotlinx.coroutines.flow.FlowCollector', {}),
    'b7b': ('kotlinx.coroutines.flow.StateFlow', {}),
    'z49': ('kotlinx.coroutines.channels.ProducerScope', {}),
    'kbc': ('kotlin.TuplesKt', {'a': 'to'}),
    'd37': ('kotlin.collections.MapsKt', {'k': 'mapOf'}),
    'la6': ('kotlin.jvm.internal.markers.KMappedMarker', {}),
    'qs9': ('kotlin.text.Regex', {}),
    't35': ('kotlin.Function', {}),
    'zab': ('kotlin.jvm.internal.StringCompanionObject', {'a': 'INSTANCE'}),
    # dagger.android
    'be5': ('dagger.android.HasAndroidInjector', {}),
    'tl': ('dagger.android.support.AndroidSupportInjection', {'b': 'inject'}),
    # androidx (non-compose)
    'cb2': ('androidx.lifecycle.viewmodel.CreationExtras', {}),
    'np6': ('androidx.lifecycle.LifecycleOwner', {}),
    'so7': ('androidx.lifecycle.MutableLiveData', {}),
    'gv6': ('androidx.localbroadcastmanager.content.LocalBroadcastManager', {'b': 'getInstance'}),
    'lpb': ('androidx.core.app.TaskStackBuilder', {'s': 'create'}),
    'sx': ('androidx.collection.ArrayMap', {}),
    'i28': ('androidx.core.util.ObjectsCompat', {'a': 'equals'}),
    'ee2': ('androidx.browser.customtabs.CustomTabsIntent', {'b': 'Builder'}),
    'cib': ('androidx.sqlite.db.SupportSQLiteStatement', {}),
    'i64': ('androidx.room.EntityInsertionAdapter', {}),
    'o3a': ('androidx.room.RoomDatabase', {}),
    'zy8': ('androidx.datastore.preferences.core.Preferences', {}),
    'ic2': ('androidx.media3.common.text.Cue', {'b': 'Builder'}),
    'kk8': ('androidx.media3.common.util.ParsableByteArray', {}),
    'rgb': ('androidx.media3.extractor.text.Subtitle', {}),
    # material-dialogs
    'sk3': ('com.afollestad.materialdialogs.DialogAction', {}),
    # RxJava 2 (io.reactivex) / RxJava 1 (rx)
    'dua': ('io.reactivex.Single', {'j': 'just', 'e': 'defer'}),
    'eva': ('io.reactivex.SingleSource', {}),
    'c57': ('io.reactivex.Maybe', {}),
    'or1': ('io.reactivex.Completable', {}),
    'm88': ('io.reactivex.Observer', {}),
    'oaa': ('io.reactivex.Scheduler', {}),
    'h5b': ('io.reactivex.internal.queue.SpscLinkedArrayQueue', {}),
    'v4': ('rx.functions.Action1', {}),
    # glide / coil
    'g0a': ('com.bumptech.glide.load.engine.Resource', {}),
    'je8': ('coil.request.Options', {}),
    # Compose runtime
    'ea6': ('androidx.compose.runtime.Immutable', {}),
    'wk7': ('androidx.compose.runtime.MonotonicFrameClock', {'O': 'Key'}),
    'rq3': ('androidx.compose.runtime.DisposableEffectResult', {}),
    'e0b': ('androidx.compose.runtime.snapshots.SnapshotStateMap', {}),
    # Compose ui
    'avb': ('androidx.compose.ui.text.TextStyle', {}),
    'lqb': ('androidx.compose.ui.text.style.TextAlign', {'a': 'Companion', 'b': 'Companion'}),
    'bk5': ('androidx.compose.ui.text.style.Hyphens', {'a': 'Companion', 'b': 'Companion'}),
    'yp6': ('androidx.compose.ui.text.style.LineBreak', {'b_4': 'Companion'}),
    'qr4': ('androidx.compose.ui.text.font.FontFamily', {'a': 'Companion', 'd': 'Companion'}),
    'ui8': ('androidx.compose.ui.graphics.painter.Painter', {}),
    'g32': ('androidx.compose.ui.layout.ContentScale', {'a_6': 'Companion'}),
    'ej0': ('androidx.compose.ui.graphics.Brush', {'a': 'Companion'}),
    'epa': ('androidx.compose.ui.graphics.Shape', {}),
    'ev3': ('androidx.compose.ui.graphics.drawscope.DrawScope', {}),
    'lf0': ('androidx.compose.ui.graphics.BlendMode', {'a': 'Companion'}),
    'lm5': ('androidx.compose.ui.graphics.ImageBitmap', {}),
    'mm5': ('androidx.compose.ui.graphics.ImageBitmapConfig', {'b': 'Companion'}),
    'zl8': ('androidx.compose.ui.graphics.Path', {}),
    'pq5': ('androidx.compose.ui.graphics.vector.ImageVector', {}),
    'vp9': ('androidx.compose.ui.geometry.Rect', {}),
    'kq8': ('androidx.compose.ui.layout.Placeable', {'a': 'PlacementScope'}),
    'oh6': ('androidx.compose.ui.layout.LayoutModifier', {}),
    'yy5': ('androidx.compose.ui.layout.IntrinsicMeasureScope', {}),
    'wy5': ('androidx.compose.ui.layout.IntrinsicMeasurable', {}),
    'o57': ('androidx.compose.ui.layout.Measurable', {}),
    'td': ('androidx.compose.ui.layout.AlignmentLine', {}),
    'xg6': ('androidx.compose.ui.unit.LayoutDirection', {}),
    'jx5': ('androidx.compose.ui.unit.IntOffset', {}),
    'fs3': ('androidx.compose.ui.unit.DpKt', {}),
    'cm': ('androidx.compose.ui.platform.AndroidUiDispatcher', {}),
    'ck7': ('androidx.compose.ui.modifier.ModifierLocal', {}),
    'lk7': ('androidx.compose.ui.modifier.ModifierLocalReadScope', {}),
    # Compose animation / foundation / material
    'ao': ('androidx.compose.animation.core.AnimationSpec', {}),
    'jo': ('androidx.compose.animation.core.AnimationVector', {}),
    'om': ('androidx.compose.animation.core.Animatable', {}),
    'v4b': ('androidx.compose.animation.core.SpringSpec', {}),
    'oh0': ('androidx.compose.foundation.BorderStroke', {}),
    'd4a': ('androidx.compose.foundation.shape.RoundedCornerShape', {}),
    'szc': ('androidx.compose.foundation.layout.WindowInsets', {}),
    'mi0': ('androidx.compose.foundation.layout.BoxWithConstraintsScope', {}),
    'hl6': ('androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider', {}),
    'bsb': ('androidx.compose.material.TextFieldDefaults', {'a': 'INSTANCE'}),
    'zrb': ('androidx.compose.material.TextFieldColors', {}),
    'm47': ('androidx.compose.material.MaterialTheme', {'a': 'INSTANCE', 'b': '$stable'}),
    'tib': ('androidx.compose.material.SurfaceKt', {}),
    'lr3': ('androidx.compose.material.DividerKt', {}),
    'v89': ('androidx.compose.material.pullrefresh.PullRefreshState', {'j': '$stable'}),
    'gqa': ('androidx.compose.material3.SheetState', {}),
}

# overridden obfuscated methods: in a file that uses X, (regex, replacement) on code
DECL = {
    'be5': [(r'\bD0\(', 'androidInjector(')],
    'i64': [(r'\bprotected void i\(', 'protected void bind('),
            (r'\bprotected String e\(\)', 'protected String createQuery()')],
}

# chained instance calls right after a renamed static call (receiver is the real class)
CHAINS = [
    # LocalBroadcastManager.getInstance(x).d(intent) -> .sendBroadcast(intent)
    (r'(LocalBroadcastManager\.getInstance\((?:[^()]|\([^()]*\))*\))\.d\(', r'\1.sendBroadcast('),
]
# TaskStackBuilder.create(x).e(i).e(j) -> .addNextIntent(...)
TSB = re.compile(r'TaskStackBuilder\.create\((?:[^()]|\([^()]*\))*\)((?:\.(?:e|addNextIntent)\((?:[^()]|\([^()]*\))*\))+)')

# Kotlin files: a made-up file-facade class (XxxKt) stands for top-level functions, which
# Kotlin calls by their own name: X.m -> function (import added unless default-imported)
KT_FUNCS = {
    'tib': {'a': 'androidx.compose.material.Surface'},
    'lr3': {'a': 'androidx.compose.material.Divider'},
    'd37': {'k': 'kotlin.collections.mapOf'},
}

IDENT = re.compile(r'[A-Za-z0-9_$]')


def code_mask(text, kotlin):
    """True for characters that are code (not inside comments or string/char literals)."""
    n = len(text)
    mask = [True] * n
    i = 0
    while i < n:
        c = text[i]
        if text.startswith('//', i):
            j = text.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j):
                mask[k] = False
            i = j
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                mask[k] = False
            i = j
        elif kotlin and text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            for k in range(i, j):
                mask[k] = False
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            j = min(n, j + 1)
            for k in range(i, j):
                mask[k] = False
            i = j
        else:
            i += 1
    return mask


def is_type_use(text, s, e, kotlin):
    """Is text[s:e] (a made-up class name) used as a type / static scope here?"""
    before = text[max(0, s - 40):s]
    after = text[e:e + 40]
    if before.endswith('.') or re.search(r'\bunnamed\.$', before):
        return before.endswith('unnamed.')
    if re.match(r'\s*(<|\.[A-Za-z_$]|\[|\?|>|::)', after):
        return True
    if re.search(r'(\bnew|\bextends|\bimplements|\binstanceof|\bis|\bas|\bimport\s+unnamed\.|@)\s*$', before):
        return True
    if re.search(r'(<|\?\s*(super|extends))\s*$', before) and re.match(r'\s*[,>]', after):
        return True
    if re.search(r',\s*$', before) and re.match(r'\s*>', after):
        return True
    if re.search(r'\(\s*$', before) and re.match(r'\s*\)\s*[A-Za-z_$(]', after):
        return True   # cast
    if re.match(r'\s+[A-Za-z_$][A-Za-z0-9_$]*\s*[,;=):]', after) or \
            re.match(r'\s+\$?[A-Za-z_$][A-Za-z0-9_$]*\s*$', after.split('\n')[0]):
        return not re.match(r'\s+(in|is|as|instanceof)\b', after)   # declaration "X name"
    if re.match(r'\s+[A-Za-z_$][A-Za-z0-9_$]*\s*\(', after):
        return True   # method declared with return type X
    if re.match(r'\s*\{', after) and re.search(r'(implements|extends)\s[^;{}()]*$', before):
        return True
    if re.search(r'(implements|extends)\s[^;{}()]*,\s*$', before):
        return True
    if kotlin:
        ls = text.rfind('\n', 0, s) + 1
        line_before = text[ls:s]
        if re.search(r'\b(class|object|interface)\b[^{]*:', line_before) and re.search(r',\s*$', line_before) \
                and re.match(r'\s*([{,(]|$)', after):
            return True   # supertype list
        if re.search(r'(=|\breturn)\s*$', before) and re.match(r'\s*(<[^\n]*>)?\(', after):
            return True   # constructor call
        if re.search(r'(:|->)\s*$', before):
            return True
        if re.search(r'(\)|\bclass\s+\w+[^{\n]*)\s*:\s*[^{\n]*,\s*$', before):
            return True   # supertype list
    return False


def declared_simple_names(text):
    return set(re.findall(r'\b(?:class|interface|enum|object|record)\s+([A-Za-z_$][\w$]*)', text))


def imported_simple_names(text):
    out = {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)\.([A-Za-z_$][\w$]*)\s*;?\s*$', text, re.M):
        out[m.group(2)] = m.group(1) + '.' + m.group(2)
    return out


def add_import(text, fqn, kotlin):
    line = ('import %s' if kotlin else 'import %s;') % fqn
    if re.search(r'^\s*' + re.escape(line.rstrip(';')) + r'\s*;?\s*$', text, re.M):
        return text
    imports = list(re.finditer(r'^import\s+[^\n]*\n', text, re.M))
    if imports:
        pos = imports[-1].end()
        return text[:pos] + line + '\n' + text[pos:]
    m = re.search(r'^package\s+[^\n]*\n', text, re.M)
    if m:
        return text[:m.end()] + '\n' + line + '\n' + text[m.end():]
    return line + '\n' + text


def rewrite_kt_funcs(text):
    for name, funcs in KT_FUNCS.items():
        for old, fq in funcs.items():
            fn = fq.rsplit('.', 1)[1]
            pat = r'(?<![\w$.])' + re.escape(name) + r'\.' + re.escape(old) + r'(?![\w$])'
            mask = code_mask(text, True)
            hits = [m for m in re.finditer(pat, text) if mask[m.start()]]
            if not hits:
                continue
            for m in reversed(hits):
                text = text[:m.start()] + fn + text[m.end():]
            if not fq.startswith('kotlin.collections.'):
                text = add_import(text, fq, True)
        mask = code_mask(text, True)
        rest = [m for m in re.finditer(r'(?<![\w$.])' + re.escape(name) + r'(?![\w$])', text)
                if mask[m.start()] and not re.match(r'import\s', text[text.rfind('\n', 0, m.start()) + 1:])]
        if not rest:
            text = re.sub(r'^import\s+unnamed\.' + re.escape(name) + r'[ \t]*\n', '', text, flags=re.M)
    return text


def rewrite(text, kotlin):
    if kotlin:
        text = rewrite_kt_funcs(text)
    for name, (fqn, members) in MAP.items():
        if not re.search(r'(?<![\w$])' + re.escape(name) + r'(?![\w$])', text):
            continue
        simple = fqn.rsplit('.', 1)[1]
        mask = code_mask(text, kotlin)
        imports = imported_simple_names(text)
        declared = declared_simple_names(text)
        if name in declared or imports.get(name, 'unnamed.' + name) != 'unnamed.' + name:
            continue   # the file has its own class by this name
        code = ''.join(ch if ok else ' ' for ch, ok in zip(text, mask))
        # the simple name already means something else in this file (a declared, imported or
        # same-package class): write the full name instead of importing it
        clash = (simple in declared) or (simple in imports and imports[simple] != fqn) or \
            (simple not in imports and re.search(r'(?<![\w$.])' + re.escape(simple) + r'(?![\w$])', code) is not None)
        had_import = False
        out = []
        last = 0
        used = False
        for m in re.finditer(r'(?<![\w$])' + re.escape(name) + r'(?![\w$])', text):
            s, e = m.span()
            if not mask[s]:
                continue
            # import line
            lm = re.match(r'import\s+unnamed\.' + re.escape(name) + r'\s*;?[ \t]*$',
                          text[text.rfind('\n', 0, s) + 1:text.find('\n', e) if text.find('\n', e) >= 0 else len(text)])
            if lm:
                ls = text.rfind('\n', 0, s) + 1
                le = text.find('\n', e)
                le = len(text) if le < 0 else le
                out.append(text[last:ls])
                out.append(('import %s' if kotlin else 'import %s;') % fqn if not clash else '')
                last = le
                if clash:  # drop the line together with its newline
                    last = min(len(text), le + 1)
                had_import = True
                continue
            if s >= 8 and text[s - 8:s] == 'unnamed.':
                out.append(text[last:s - 8])
                out.append(fqn)
                last = e
                continue
            if not is_type_use(text, s, e, kotlin):
                continue
            out.append(text[last:s])
            out.append(fqn if clash else simple)
            last = e
            used = True
        out.append(text[last:])
        new = ''.join(out)
        if new == text:
            continue
        text = new
        if used and not clash and not had_import:
            text = add_import(text, fqn, kotlin)
        # members / nested classes
        for old, real in members.items():
            for q in ({simple, fqn} if not clash else {fqn}):
                text = re.sub(r'(?<![\w$.])' + re.escape(q) + r'\.' + re.escape(old) + r'(?![\w$])',
                              q + '.' + real.replace('$', '\\$'), text)
        for pat, rep in DECL.get(name, []):
            text = re.sub(pat, rep, text)
    for pat, rep in CHAINS:
        text = re.sub(pat, rep, text)
    text = TSB.sub(lambda m: m.group(0)[:len(m.group(0)) - len(m.group(1))] +
                   re.sub(r'\.e\(', '.addNextIntent(', m.group(1)), text)
    return text


def main(argv):
    dry = '--dry-run' in argv
    roots = [a for a in argv if not a.startswith('--')] or ['src/main/java', 'src/pending/java']
    changed = 0
    for root in roots:
        for dp, _, fns in os.walk(root):
            for fn in fns:
                if not (fn.endswith('.java') or fn.endswith('.kt')):
                    continue
                p = os.path.join(dp, fn)
                with open(p, encoding='utf-8') as f:
                    text = f.read()
                new = rewrite(text, fn.endswith('.kt'))
                if new != text:
                    changed += 1
                    print('changed', p)
                    if not dry:
                        with open(p, 'w', encoding='utf-8') as f:
                            f.write(new)
    print('%d files changed' % changed)


if __name__ == '__main__':
    main(sys.argv[1:])
