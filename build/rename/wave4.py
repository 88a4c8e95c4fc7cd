#!/usr/bin/env python3
"""Mend made-up library names that the earlier renames (obfuscated.py, libs.py) left, in every
.java under src/main/java and src/pending/java.  Each mapping was checked with javap against the
classes on the class path (lifecycle 2.8.7, databinding-runtime 9.0.0, the JDK).

- the app's generated androidx.databinding.DataBindingComponent (src/main/java), imported from
  unnamed or named unimported in package unnamed;
- fully qualified obfuscated androidx.lifecycle names: b0 ViewModel, e0 ViewModelProvider (e0.b
  its Factory), n LiveData, o MediatorLiveData, g Lifecycle (g.a Event, g.b State),
  j LifecycleEventObserver, u ViewModelStore;
- desugaring (j$): `X$_CC.$default$m(this, args)` -> `X.super.m(args)` where X is named in the
  class's implements list; DesugarTimeZone -> java.util.TimeZone; Collection$_EL.stream(c) ->
  c.stream().

Idempotent: a second run changes nothing.  Usage: python3 build/rename/wave4.py [ROOT...]
"""
import os
import re
import sys

LIFECYCLE = [
    ('androidx.lifecycle.e0.b', 'androidx.lifecycle.ViewModelProvider.Factory'),
    ('androidx.lifecycle.e0', 'androidx.lifecycle.ViewModelProvider'),
    ('androidx.lifecycle.b0', 'androidx.lifecycle.ViewModel'),
    ('androidx.lifecycle.n', 'androidx.lifecycle.LiveData'),
    ('androidx.lifecycle.o', 'androidx.lifecycle.MediatorLiveData'),
    ('androidx.lifecycle.g.a', 'androidx.lifecycle.Lifecycle.Event'),
    ('androidx.lifecycle.g.b', 'androidx.lifecycle.Lifecycle.State'),
    ('androidx.lifecycle.g', 'androidx.lifecycle.Lifecycle'),
    ('androidx.lifecycle.j', 'androidx.lifecycle.LifecycleEventObserver'),
    ('androidx.lifecycle.u', 'androidx.lifecycle.ViewModelStore'),
]


DATABINDING = [
    # ViewDataBinding: IncludedLayouts; static mapBindings, safeUnbox, executeBindingsOn
    ('androidx.databinding.l.i(', 'androidx.databinding.ViewDataBinding.IncludedLayouts('),
    ('androidx.databinding.l.i', 'androidx.databinding.ViewDataBinding.IncludedLayouts'),
    ('androidx.databinding.l.F(', 'androidx.databinding.ViewDataBinding.mapBindings('),
    ('androidx.databinding.l.Q(', 'androidx.databinding.ViewDataBinding.safeUnbox('),
    ('androidx.databinding.l.o(', 'androidx.databinding.ViewDataBinding.executeBindingsOn('),
    ('androidx.databinding.l', 'androidx.databinding.ViewDataBinding'),
    ('new androidx.databinding.m(', 'new androidx.databinding.ViewStubProxy('),
    # DataBindingUtil: getDefaultComponent(), inflate(inflater, layout, parent, attach)
    ('androidx.databinding.e.g(', 'androidx.databinding.DataBindingUtil.getDefaultComponent('),
    ('androidx.databinding.e.h(', 'androidx.databinding.DataBindingUtil.inflate('),
]


def lifecycle(text):
    for old, new in LIFECYCLE:
        text = re.sub(re.escape(old) + r'(?![\w.])', new, text)
        text = re.sub(re.escape(old) + r'(?=\.[A-Z<])', new, text)
    for old, new in DATABINDING:
        if old.endswith('('):
            text = text.replace(old, new)
        else:
            text = re.sub(re.escape(old) + r'(?![\w(])', new, text)
    return text


def databinding(text):
    # l13 and k13: obfuscated DataBindingComponent and DataBinderMapper
    if re.search(r'\bl13\b', text) and not re.search(r'\b(class|interface) l13\b', text):
        text = text.replace('import unnamed.l13;', 'import androidx.databinding.DataBindingComponent;')
        text = re.sub(r'(?<![\w.])l13\b', 'DataBindingComponent', text)
    if re.search(r'\bk13\b', text) and not re.search(r'\b(class|interface) k13\b', text):
        text = text.replace('import unnamed.k13;', 'import androidx.databinding.DataBinderMapper;')
        text = re.sub(r'(?<![\w.])k13\b', 'DataBinderMapper', text)
        if 'import androidx.databinding.DataBinderMapper;' not in text:
            text = re.sub(r'^(package [\w.]+;\n)', r'\1\nimport androidx.databinding.DataBinderMapper;\n', text, count=1, flags=re.M)
    text = text.replace('import unnamed.DataBindingComponent;', 'import androidx.databinding.DataBindingComponent;')
    text = text.replace('import unnamed.DataBinderMapper;', 'import androidx.databinding.DataBinderMapper;')
    # BindingComponent: another made-up name of it in binding classes
    if re.search(r'\bmapBindings\(', text) and not re.search(r'\b(class|interface) BindingComponent\b', text):
        text = re.sub(r'(?<![\w.])BindingComponent\b', 'DataBindingComponent', text)
    if (re.search(r'^package unnamed;', text, re.M) and re.search(r'(?<![\w.])DataBindingComponent\b', text)
            and 'import androidx.databinding.DataBindingComponent;' not in text
            and not re.search(r'\b(class|interface) DataBindingComponent\b', text)):
        text = re.sub(r'^(package unnamed;\n)', r'\1\nimport androidx.databinding.DataBindingComponent;\n', text, count=1, flags=re.M)
    return text


def desugar(text):
    impl = re.findall(r'\bimplements\s+([^{]+)\{', text)
    supers = set()
    for group in impl:
        for t in group.split(','):
            t = re.sub(r'<.*', '', t.strip())
            supers.add(t.split('.')[-1])

    text = re.sub(r'\b(\w+)\$_CC\.\$default\$(\w+)\(this(\s*,\s*|\))', lambda m: cc_fix(m, supers), text)
    text = re.sub(r'\bDesugarTimeZone\.getTimeZone\(', 'TimeZone.getTimeZone(', text)
    text = re.sub(r'\bCollection\$_EL\.stream\(((?:[^()]|\([^()]*\))*)\)', r'\1.stream()', text)
    # the desugared twin of a java.util interface in an implements list
    text = re.sub(r'\s*,\s*j\$\.util\.(Comparator|List|Collection|Map)\b(?=[^{]*\{)', '', text, count=1)
    # drop the imports that nothing names any more
    for imp in re.findall(r'^import (j\$\.[\w.$]+);\n', text, re.M):
        simple = imp.split('.')[-1]
        body = re.sub(r'//.*|/\*[\s\S]*?\*/', '', text.replace('import %s;' % imp, ''))
        if not re.search(r'(?<![\w.])' + re.escape(simple) + r'\b', body):
            text = text.replace('import %s;\n' % imp, '')
    if 'TimeZone.getTimeZone(' in text and not re.search(r'^import java\.util\.(TimeZone|\*);', text, re.M) \
            and re.search(r'^package ', text, re.M):
        text = re.sub(r'^(package [\w.]+;\n)', r'\1\nimport java.util.TimeZone;\n', text, count=1, flags=re.M)
    return text


def cc_fix(m, supers):
    iface, meth, sep = m.group(1), m.group(2), m.group(3)
    if iface not in supers:
        return m.group(0)
    return '%s.super.%s(%s' % (iface, meth, ')' if sep.strip() == ')' else '')


FACTORY_HELPER = r'\b(?:erc\.b|FactoryDefaults\.create(?:WithExtras)?|ViewModelFactoryDefaults\.create|ViewModelFactoryHelper\.create(?:WithExtras)?)\(this, (\w+), (\w+)\)'


def factories(text):
    """ViewModelProvider.Factory implementations: the obfuscated overrides a(Class) and
    b(Class, CreationExtras) are create(...); the extras overload handed itself to the Kotlin
    DefaultImpls helper (erc, under several made-up names), which is the interface's default
    method, so it calls Factory.super.create."""
    m = re.search(r'\bimplements\s+((?:androidx\.lifecycle\.)?ViewModelProvider\.Factory)\b', text)
    if not m:
        return text
    iface = m.group(1)
    text = re.sub(r'(<T extends (?:androidx\.lifecycle\.)?ViewModel> T) a\(', r'\1 create(', text)
    text = re.sub(r'(public (?:androidx\.lifecycle\.)?ViewModel) b\(Class', r'\1 create(Class', text)
    text = re.sub(FACTORY_HELPER, iface + r'.super.create(\1, \2)', text)
    if re.search(r'\b(ViewModelExtras|ViewModelCreationExtras)\b', text):
        text = re.sub(r'\b(ViewModelExtras|ViewModelCreationExtras)\b', 'CreationExtras', text)
        if 'import androidx.lifecycle.viewmodel.CreationExtras;' not in text:
            text = re.sub(r'^(package [\w.]+;\n)', r'\1\nimport androidx.lifecycle.viewmodel.CreationExtras;\n', text, count=1, flags=re.M)
    return text


def bindings(text):
    """Data-binding classes (written out like the generated ones): the obfuscated members of
    ViewDataBinding, BaseObservable, ViewStubProxy, IncludedLayouts and LiveData that they call or
    override, by signature: A() hasPendingBindings, C() invalidateAll, m() executeBindings, K(int,Object,int)
    onFieldChange, W(int,Object) setVariable, S(owner) setLifecycleOwner, P() requestRebind,
    U(view) setRootTag, Y(int,LiveData) updateLiveDataRegistration, R(binding)
    setContainedBinding, e(int) notifyPropertyChanged; ViewStubProxy i() isInflated, g()
    getBinding, j(binding) setContainingBinding; IncludedLayouts a(...) setIncludes; LiveData
    f() getValue."""
    if not re.search(r'\bmapBindings\(|\bextends (?:androidx\.databinding\.)?ViewDataBinding\b'
                     r'|\bprotected boolean (?:K|onFieldChange)\(int|\bprotected void (?:m|executeBindings)\(\)', text):
        return text
    text = re.sub(r'\bpublic boolean A\(\)', 'public boolean hasPendingBindings()', text)
    text = re.sub(r'\bpublic void C\(\)', 'public void invalidateAll()', text)
    text = re.sub(r'\bprotected boolean K\(int', 'protected boolean onFieldChange(int', text)
    text = re.sub(r'\bprotected void m\(\)', 'protected void executeBindings()', text)
    text = re.sub(r'\bpublic boolean W\((int|final int) ', r'public boolean setVariable(\1 ', text)
    text = re.sub(r'\bpublic void S\(LifecycleSource ', 'public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner ', text)
    calls = {'A': 'hasPendingBindings', 'C': 'invalidateAll', 'P': 'requestRebind', 'U': 'setRootTag',
             'Y': 'updateLiveDataRegistration', 'R': 'setContainedBinding', 'S': 'setLifecycleOwner',
             'W': 'setVariable'}
    for old, new in calls.items():
        # unqualified, this./super., or on a field of this binding (an included binding)
        text = re.sub(r'(^|[^\w.]|\bthis\.|\bsuper\.|\bthis\.\w+\.|[^\w.]\w+\.)' + old + r'\(', r'\1' + new + '(', text, flags=re.M)
    text = re.sub(r'\bthis\.e\((\d+)\)', r'this.notifyPropertyChanged(\1)', text)
    text = re.sub(r'\b(this\.viewStub)\.i\(\)', r'\1.isInflated()', text)
    text = re.sub(r'\b(this\.viewStub)\.g\(\)', r'\1.getBinding()', text)
    text = re.sub(r'\b(this\.viewStub)\.j\(this\)', r'\1.setContainingBinding(this)', text)
    for inc in re.findall(r'IncludedLayouts (\w+) = new ', text):
        text = re.sub(r'\b' + inc + r'\.a\(', inc + '.setIncludes(', text)
    for var in set(re.findall(r'(?:androidx\.lifecycle\.)?LiveData<[^;=()]*?>\s+(\w+)\s*[;=]', text)):
        text = re.sub(r'\b' + var + r'\.f\(\)', var + '.getValue()', text)
    return text


ADAPTERS = {
    # made-up name -> (databinding-adapters class, {made-up member: real member})
    'TextBindings': ('androidx.databinding.adapters.TextViewBindingAdapter',
                     {'setTextIfChanged': 'setText', 'bindText': 'setText',
                      'setTextChangedListeners': 'setTextWatcher'}),
    'CompoundButtonUtils': ('androidx.databinding.adapters.CompoundButtonBindingAdapter',
                            {'setCheckedIfDifferent': 'setChecked', 'setCheckedChangeListener': 'setListeners'}),
}


def adapters(text):
    """Binding classes call the databinding-adapters library (TextViewBindingAdapter,
    CompoundButtonBindingAdapter) under made-up names; their inverse-binding callback
    TextChangeCallback is androidx.databinding.InverseBindingListener, whose method is onChange()."""
    if re.search(r'\b(class|interface) (TextBindings|CompoundButtonUtils)\b', text):
        return text
    for old, (real, members) in ADAPTERS.items():
        if not re.search(r'\b' + old + r'\.', text):
            continue
        simple = real.split('.')[-1]
        for m_old, m_new in members.items():
            text = re.sub(r'\b(?:unnamed\.)?' + old + r'\.' + m_old + r'\(', simple + '.' + m_new + '(', text)
        text = re.sub(r'\b(?:unnamed\.)?' + old + r'\.', simple + '.', text)
        if 'import %s;' % real not in text:
            text = re.sub(r'^(package [\w.]+;\n)', r'\1\nimport %s;\n' % real, text, count=1, flags=re.M)
    if re.search(r'(?<![\w.])TextChangeCallback\b', text):
        text = re.sub(r'(?<![\w.])TextChangeCallback\b', 'InverseBindingListener', text)
        text = re.sub(r'public void onTextChanged\(\) \{', 'public void onChange() {', text)
        if 'import androidx.databinding.InverseBindingListener;' not in text:
            text = re.sub(r'^(package [\w.]+;\n)', r'\1\nimport androidx.databinding.InverseBindingListener;\n', text, count=1, flags=re.M)
    return text


QUALIFIED = [
    # (pattern, replacement): obfuscated names written fully qualified or as a nested name
    (r'\bRecyclerView\.c0\b', 'RecyclerView.ViewHolder'),
    (r'\bRecyclerView\.h<', 'RecyclerView.Adapter<'),
    (r'\bandroidx\.compose\.ui\.platform\.o\.f\(\)', 'androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration()'),
    (r'\bandroidx\.compose\.ui\.platform\.o\.g\(\)', 'androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()'),
    (r'\bandroidx\.compose\.ui\.platform\.o\.k\(\)', 'androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView()'),
    (r'\bandroidx\.compose\.ui\.graphics\.d\b(?![.\w])', 'androidx.compose.ui.graphics.GraphicsLayerScope'),
    (r'\bdagger\.android\.a\.a_2<', 'dagger.android.AndroidInjector.Factory<'),
    (r'\bdagger\.android\.a<', 'dagger.android.AndroidInjector<'),
    (r'\bandroidx\.work\.b\b(?![.\w])', 'androidx.work.Data'),
    (r'\bandroidx\.appcompat\.view\.menu\.e\b(?![.\w])', 'androidx.appcompat.view.menu.MenuBuilder'),
    (r'\bSliderPager\.k\b', 'SliderPager.PageTransformer'),
    (r'\bViewBindings\.a\(', 'ViewBindings.findChildViewById('),
    # Lifecycle (what getLifecycle() returns): addObserver, getCurrentState
    (r'\bgetLifecycle\(\)\.a\(', 'getLifecycle().addObserver('),
    (r'\bgetLifecycle\(\)\.b\(\)', 'getLifecycle().getCurrentState()'),
    # ViewDataBinding's getRoot / setLifecycleOwner on a binding variable or getBinding()
    (r'\b((?:get)?[bB]inding\(\)|\w*[bB]inding)\.y\(\)', r'\1.getRoot()'),
    (r'\b((?:get)?[bB]inding\(\)|\w*[bB]inding)\.S\((this\.)?getViewLifecycleOwner\(\)\)', r'\1.setLifecycleOwner(\2getViewLifecycleOwner())'),
    (r'\bandroidx\.camera\.core\.f\b(?![.\w])', 'androidx.camera.core.ImageProxy'),
    (r'\bFragmentManager\.m\b(?![.\w])', 'FragmentManager.FragmentLifecycleCallbacks'),
    (r'\bandroidx\.emoji2\.text\.e\.k\(\)', 'androidx.emoji2.text.EmojiCompat.isConfigured()'),
    (r'\bandroidx\.emoji2\.text\.e\b(?![.\w])', 'androidx.emoji2.text.EmojiCompat'),
    (r'\bcom\.bumptech\.glide\.g\b(?![.\w])', 'com.bumptech.glide.RequestManager'),
    (r'\bcom\.bumptech\.glide\.h<', 'com.bumptech.glide.RequestBuilder<'),
    (r'\bandroidx\.transition\.t\b(?![.\w])', 'androidx.transition.TransitionValues'),
    (r'\bMemoryCache\.b\b(?![.\w])', 'MemoryCache.Value'),
    # media3, by the Player.Listener / Renderer signatures that name them
    (r'\bandroidx\.media3\.common\.h\b(?![.\w])', 'androidx.media3.common.Format'),
    (r'\bandroidx\.media3\.common\.k\b(?![.\w])', 'androidx.media3.common.MediaItem'),
    (r'\bandroidx\.media3\.common\.t\.b\b', 'androidx.media3.common.Timeline.Period'),
    (r'\bandroidx\.media3\.common\.t\.d\b', 'androidx.media3.common.Timeline.Window'),
    (r'\bandroidx\.media3\.common\.t\b(?![.\w])', 'androidx.media3.common.Timeline'),
    (r'\bandroidx\.media3\.common\.f\b(?![.\w])', 'androidx.media3.common.AudioAttributes'),
    (r'\bandroidx\.media3\.common\.z\b(?![.\w])', 'androidx.media3.common.DeviceInfo'),
    (r'\bandroidx\.media3\.common\.l\b(?![.\w])', 'androidx.media3.common.MediaMetadata'),
    (r'\bandroidx\.media3\.common\.o\b(?![.\w])', 'androidx.media3.common.PlaybackParameters'),
    (r'\bandroidx\.media3\.common\.y\b(?![.\w])', 'androidx.media3.common.TrackSelectionParameters'),
    (r'\bandroidx\.media3\.common\.x\b(?![.\w])', 'androidx.media3.common.Tracks'),
    (r'\bandroidx\.media3\.exoplayer\.z0\b(?![.\w])', 'androidx.media3.exoplayer.Renderer'),
]

# import of an obfuscated name -> (real class, simple name it is used under in the file)
IMPORTED = {
    'androidx.recyclerview.widget.p': 'androidx.recyclerview.widget.ListAdapter',
    'io.reactivex.b': 'io.reactivex.Flowable',
}


def qualified(text):
    for pat, new in QUALIFIED:
        text = re.sub(pat, new, text)
    if 'SliderPager.PageTransformer' in text:
        # ViewPager.PageTransformer's one method
        text = re.sub(r'public void a\(View (\w+), float (\w+)\)', r'public void transformPage(View \1, float \2)', text)
    for old, new in IMPORTED.items():
        if 'import %s;' % old not in text:
            continue
        short, simple = old.split('.')[-1], new.split('.')[-1]
        text = text.replace('import %s;' % old, 'import %s;' % new)
        text = re.sub(r'(?<![\w.])' + short + r'<', simple + '<', text)
    return text


SIMPLE = {
    # made-up simple name used from package unnamed -> real class (members as the callers call them)
    'MutableLiveValue': 'androidx.lifecycle.MutableLiveData',   # postValue, setValue
    'SettableLiveData': 'androidx.lifecycle.MutableLiveData',   # setValue
    'LiveDataObserver': 'androidx.lifecycle.Observer',          # onChanged
    'Invokable': 'kotlin.Function',  # FunctionAdapter.getFunctionDelegate, FunctionN's supertype, AccessibilityAction<T>
}


def simple_names(text):
    for old, real in SIMPLE.items():
        text = re.sub(r'(?<![\w.])unnamed\.' + old + r'\b(?!;)', real, text)
        if not re.search(r'(?<![\w.])' + old + r'\b', text) or re.search(r'\b(class|interface) ' + old + r'\b', text):
            continue
        simple = real.split('.')[-1]
        text = text.replace('import unnamed.%s;\n' % old, '')
        body = re.sub(r'^import .*$', '', text, flags=re.M)
        clash = (re.search(r'^import [\w.]+\.' + simple + r';', text, re.M) and 'import %s;' % real not in text) \
            or re.search(r'\b(class|interface) ' + simple + r'\b', body)
        text = re.sub(r'(?<![\w.])' + old + r'\b', real if clash else simple, text)
        if not clash and 'import %s;' % real not in text:
            text = re.sub(r'^(package [\w.]+;\n)', r'\1\nimport %s;\n' % real, text, count=1, flags=re.M)
    return text


def main(roots):
    changed = 0
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith('.java'):
                    continue
                p = os.path.join(d, f)
                with open(p, encoding='utf-8') as fh:
                    old = fh.read()
                new = simple_names(qualified(adapters(bindings(factories(desugar(databinding(lifecycle(old))))))))
                if new != old:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(new)
                    changed += 1
    print('changed', changed, 'files')


if __name__ == '__main__':
    main(sys.argv[1:] or ['src/main/java', 'src/pending/java'])
