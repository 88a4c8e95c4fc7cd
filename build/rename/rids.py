#!/usr/bin/env python3
"""Library names, R: points the made-up per-type R holders at com.elbelia.android.R.

    python3 build/rename/rids.py          # edit src/main/java + src/pending/java in place
    python3 build/rename/rids.py --dry    # only list what would change

Idempotent: a second run finds nothing to change.

The first commit writes the app's R classes under made-up holder names (StringIds.x for
R.string.x, ViewIds.x for R.id.x, ...). No file declares them (unnamed.LayoutIds is the one
exception: its declared member COMMUNITY_EVENTS_LAYOUT stays, the undeclared ones it is read
with go to R.layout). Each use `Holder.member` becomes `R.<type>.member` (member name kept)
with `import com.elbelia.android.R;` (R.drawable/layout/menu names in snake_case: aapt
takes only lowercase file names), and the made-up import goes once the holder is unused.
The type follows the holder, or the use where they differ: ColorAttrs/Attr/AttrRes/Attrs are
theme attribute ids (ThemeAttrs.getColorAttr, defStyleAttr) -> R.attr; ColorKeys.menuTextSize
is read with dimensionResource -> R.dimen.
R.styleable index constants must be <Array>_<attr> to match what aapt writes for the
declare-styleable; STYLEABLE_INDEX below renames those (build/styleables.txt lists each
declare-styleable's attrs in index order for gen_res).
Also: `import unnamed.R` / `import com.elbelia.forum.R` (Kotlin) -> com.elbelia.android.R.
Nothing inside string literals is touched (Compose trace strings name "Strings.android.kt").
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC_DIRS = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'src/pending/java')]
APP_R = 'com.elbelia.android.R'

HOLDERS = {
    'StringIds': 'string', 'Strings': 'string', 'StringResIds': 'string', 'StringRes': 'string',
    'ColorIds': 'color', 'ColorKeys': 'color', 'ColorRes': 'color',
    'ColorAttrs': 'attr',  # read with ThemeAttrs.getColorAttr: theme attribute ids
    'Dimens': 'dimen', 'DimenIds': 'dimen', 'DimenRes': 'dimen', 'DimenKeys': 'dimen',
    'ViewIds': 'id', 'Ids': 'id', 'IdResources': 'id', 'ViewIds3': 'id',
    'StyleableAttrs2': 'styleable', 'StyleableAttrs': 'styleable', 'StyleableIds': 'styleable',
    'Styleable': 'styleable',
    'Drawables': 'drawable', 'DrawableRes': 'drawable', 'DrawableResIds': 'drawable',
    'DrawableKeys': 'drawable',
    'LayoutIds3': 'layout', 'Layouts': 'layout', 'LayoutResources3': 'layout', 'LayoutIds': 'layout',
    'MenuIds': 'menu',
    'Bools': 'bool',
    'Attr': 'attr',      # ThemeAttrs.getResourceIdAttr / getColorAttr
    'AttrRes': 'attr',   # ThemeAttrs.getColorAttr
    'Attrs': 'attr',     # defStyleAttr of CustomSeekBar's constructors
}
# (holder, member) -> type, where the use says another type than the holder
TYPE_BY_USE = {
    ('ColorKeys', 'menuTextSize'): 'dimen',  # PrimitiveResources_androidKt.a (dimensionResource) -> sp
}
# members that the declared holder really has: left as they are
DECLARED = {('LayoutIds', 'COMMUNITY_EVENTS_LAYOUT')}
# R.styleable index constants: (holder, member) -> <Array>_<attr> name
STYLEABLE_INDEX = {
    ('StyleableAttrs', 'SWIPE_COLOR_SCHEME_COLOR'): 'SWIPE_REFRESH_STYLEABLE_COLOR_SCHEME_COLOR',
    ('StyleableAttrs', 'SWIPE_PROGRESS_BACKGROUND_COLOR'): 'SWIPE_REFRESH_STYLEABLE_PROGRESS_BACKGROUND_COLOR',
    ('StyleableAttrs', 'SCALABLE_TEXT_COLOR'): 'SCALABLE_IMAGE_TEXT_VIEW_TEXT_COLOR',
    ('StyleableAttrs', 'SCALABLE_TINT_WITH_TEXT_COLOR'): 'SCALABLE_IMAGE_TEXT_VIEW_TINT_WITH_TEXT_COLOR',
    ('StyleableAttrs', 'SCALABLE_ICON_HEIGHT'): 'SCALABLE_IMAGE_TEXT_VIEW_ICON_HEIGHT',
    ('StyleableAttrs', 'SCALABLE_ICON_WIDTH'): 'SCALABLE_IMAGE_TEXT_VIEW_ICON_WIDTH',
    ('StyleableAttrs', 'SCALABLE_TINT_COLORS'): 'SCALABLE_IMAGE_TEXT_VIEW_TINT_COLORS',
    ('StyleableAttrs', 'SCALABLE_SELECTED'): 'SCALABLE_IMAGE_TEXT_VIEW_SELECTED',
    ('StyleableAttrs', 'TINTABLE_TINT'): 'TINTABLE_IMAGE_VIEW_TINT',
    ('StyleableAttrs', 'TINTABLE_TINT_MODE'): 'TINTABLE_IMAGE_VIEW_TINT_MODE',
    ('StyleableIds', 'hiddenButtons'): 'keyboardToolsAttrs_hiddenButtons',
    ('StyleableIds', 'iconColor'): 'keyboardToolsAttrs_iconColor',
    ('StyleableIds', 'buttonDrawable'): 'keyboardToolsAttrs_buttonDrawable',
    # StyleableIds.ElbeliaKeyboardTools_* and Styleable.EmptyStateView_* are already <Array>_<attr>
}
# file-based types: aapt takes only [a-z0-9_.] file names, so camelCase members become snake_case
# (activityCountryList -> R.layout.activity_country_list, the name its view binding is made from)
FILE_TYPES = {'drawable', 'layout', 'menu'}
R_IMPORTS = {'unnamed.R', 'com.elbelia.forum.R'}  # Kotlin files: -> com.elbelia.android.R


def literal_spans(s, kotlin):
    """Spans of string/char literal contents (comments are skipped over, not listed)."""
    spans, i, n = [], 0, len(s)
    while i < n:
        c = s[i]
        if s.startswith('//', i):
            j = s.find('\n', i)
            i = n if j < 0 else j
        elif s.startswith('/*', i):
            j = s.find('*/', i + 2)
            i = n if j < 0 else j + 2
        elif kotlin and s.startswith('"""', i):
            j = s.find('"""', i + 3)
            j = n if j < 0 else j
            spans.append((i + 3, j))
            i = j + 3
        elif c in '"\'':
            j = i + 1
            while j < n and s[j] != c and s[j] != '\n':
                j += 2 if s[j] == '\\' else 1
            spans.append((i + 1, j))
            i = j + 1
        else:
            i += 1
    return spans


def in_spans(pos, spans):
    return any(a <= pos < b for a, b in spans)


IMPORT = re.compile(r'^[ \t]*import[ \t]+([\w.]+)(?:[ \t]+as[ \t]+(\w+))?[ \t]*;?[ \t]*\r?$', re.M)


def mend(path, text):
    kotlin = path.endswith('.kt')
    semi = '' if kotlin else ';'
    changed = False
    # 1. import unnamed.R / com.elbelia.forum.R -> com.elbelia.android.R
    def swap_r(m):
        nonlocal changed
        if m.group(1) in R_IMPORTS and not m.group(2):
            changed = True
            return m.group(0).replace(m.group(1), APP_R)
        return m.group(0)
    text = IMPORT.sub(swap_r, text)

    pm = re.search(r'^[ \t]*package[ \t]+([\w.]+)', text, re.M)
    pkg = pm.group(1) if pm else ''
    imports = {}
    for m in IMPORT.finditer(text):
        imports[m.group(2) or m.group(1).rsplit('.', 1)[-1]] = m.group(1)
    spans = literal_spans(text, kotlin)

    holders = []
    for h in HOLDERS:
        if h in imports:
            if imports[h] != 'unnamed.' + h:
                continue
        elif pkg != 'unnamed':
            continue
        if re.search(r'\b(class|interface|object|enum)\s+' + h + r'\b', text):
            continue  # declared in this file: not the made-up holder
        holders.append(h)
    if not holders:
        return text, changed

    # may R stand unqualified for com.elbelia.android.R here?
    other_r = imports.get('R') not in (None, APP_R)
    declares_r = re.search(r'\b(class|interface|object|enum)\s+R\b', text) or \
        re.search(r'<\s*(?:in\s+|out\s+|reified\s+)?R\s*[,>:]|,\s*R\s*[,>:]', text)
    short_r = not other_r and not declares_r
    rname = 'R' if short_r else APP_R

    pat = re.compile(r'(?<![\w.$])(' + '|'.join(holders) + r')\.(\w+)')
    out, last, used = [], 0, False
    for m in pat.finditer(text):
        if in_spans(m.start(), spans):
            continue
        h, mem = m.group(1), m.group(2)
        if (h, mem) in DECLARED:
            continue
        typ = TYPE_BY_USE.get((h, mem), HOLDERS[h])
        mem = STYLEABLE_INDEX.get((h, mem), mem)
        if typ in FILE_TYPES:
            mem = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', mem).lower()
        out.append(text[last:m.start()])
        out.append('%s.%s.%s' % (rname, typ, mem))
        last = m.end()
        used = True
    if not used:
        return text, changed
    out.append(text[last:])
    text = ''.join(out)
    changed = True

    # drop the made-up imports that nothing reads any more
    spans = literal_spans(text, kotlin)
    for h in holders:
        if imports.get(h) != 'unnamed.' + h:
            continue
        still = any(not in_spans(m.start(), spans)
                    for m in re.finditer(r'(?<![\w.$])' + h + r'\b', text)
                    if not re.match(r'[ \t]*import[ \t]', text[text.rfind('\n', 0, m.start()) + 1:m.start()]))
        if not still:
            text = re.sub(r'^[ \t]*import[ \t]+unnamed\.' + h + r'[ \t]*;?[ \t]*\r?\n', '', text, count=1, flags=re.M)

    # import com.elbelia.android.R
    if short_r and pkg != 'com.elbelia.android' and imports.get('R') != APP_R:
        ims = list(IMPORT.finditer(text))
        nl = '\r\n' if '\r\n' in text else '\n'
        line = 'import %s%s' % (APP_R, semi)
        if ims:
            # keep an alphabetical block alphabetical where the file has one
            names = [m.group(1) for m in ims]
            at = None
            if names == sorted(names):
                for m in ims:
                    if m.group(1) > APP_R:
                        at = m.start()
                        break
            if at is None:
                at = ims[-1].end()
                text = text[:at] + nl + line + text[at:]
            else:
                text = text[:at] + line + nl + text[at:]
        else:
            at = pm.end() if pm else 0
            e = text.find('\n', at)
            e = len(text) if e < 0 else e + 1
            text = text[:e] + nl + line + nl + text[e:]
    return text, changed


def main():
    dry = '--dry' in sys.argv
    n = 0
    for d in SRC_DIRS:
        for dp, _, fns in os.walk(d):
            for fn in sorted(fns):
                if not fn.endswith(('.java', '.kt')):
                    continue
                p = os.path.join(dp, fn)
                with open(p, encoding='utf-8', newline='') as f:
                    old = f.read()
                new, ch = mend(p, old)
                if ch and new != old:
                    n += 1
                    print(os.path.relpath(p, ROOT))
                    if not dry:
                        with open(p, 'w', encoding='utf-8', newline='') as f:
                            f.write(new)
    print('rids: %d files %s' % (n, 'would change' if dry else 'changed'), file=sys.stderr)


if __name__ == '__main__':
    main()
