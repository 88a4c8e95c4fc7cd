#!/usr/bin/env python3
"""Issue 3 (library classes under made-up names), wave 7: the names that wave6.py left in the
app's own files (screens, fragments, services, their helpers).  Each name was identified from what
its users call, pass and override, and each mapping checked with javap against the served jars
(target/triage/cp.txt, the AAR classes) and by compiling.  Where R8 renamed the members too, the
real member was found from the arguments and from R8's order: it names a class's kept members
in the alphabetical order of their real names (NotificationCompat.Builder's b, e, g, h, i, j, n,
o, t, v, w, x are build, setAutoCancel, setColor, setContentIntent, setContentText,
setContentTitle, setGroup, setGroupSummary, setPriority, setSmallIcon, setSound, setStyle;
MaterialDialog.Builder's b, e, h, j, o, u, x, z, C, E are build, cancelable, content(int),
content(CharSequence), negativeText, onPositive, positiveText, progress, show, title).

The class renames go through the engine of libs.py; the nested names and instance members are the
regex edits in EDITS, each bound to the file that needs it by a word the file holds, run first.
Idempotent.  Comments and strings are left alone.
Usage (project root): python3 build/rename/wave7.py [-n] [FILE...]
(no FILE: every .java/.kt under src/main/java and src/pending/java).

Left as they are (133 names that javac or kotlinc still reports, besides ByteBuddy's 17, which
wave6.py named but which is no dependency of the app, so its re-declared users stay out):
- libraries that the registry does not serve, or that the pom does not hold: the flexible-divider
  builder wf5 (ModerationLogFragment), TextDrawable wrb (ThreadViewHolder, UserUtilsKt), the Giphy
  SDK's Rating (GifSearchClient), Scarlet's Message, tb7, ub7 (GsonMessageConverter, SourceHolder,
  ByteArrayMessageAdapter), material-dialogs compose and its date picker DialogState, c47, h47,
  d53 (DialogScopeImpl, MaterialDialogSingletons, CreateEventLayoutKt, DefaultDatePickerColors),
  constraintlayout-compose g02, h02, dh6 (ConstrainedRef), rxjava2-interop q5a, s50
  (EditProfileLoader: RxJavaInterop.toV1Observable(source, BackpressureStrategy.ERROR));
- the app's own classes that no file holds and no caller explains enough: l1a (UserRepository, the
  interface copy that stays out), ClickListenerCallback and HomePagerAdapter (HotTopicAdapter's
  listener, HomeFragment's channel pager), Functions.noOp (CommunityIconActivity), SliderAdapter
  (with the slider widget of HotThreadImageCard), DataSource and Dependency (CloudDataSource,
  ModuleProvideFactory2, DependencyProvider), NetworkService (CoreComponent), ew
  (ForumFirebaseMessagingService.onCreate calls ew.a(this) and then AndroidInjection.inject(this):
  if ew.a were the injection, the service would be injected twice);
- Glide's package-private Poolable and ArrayAdapterInterface (GroupedLinkedMap, ByteArrayPool);
- the kotlinx.html re-declarations' HtmlTag, HtmlParentTag, Entity, cd5, pj5;
- zd6 in CreateEventLayoutKt (compose's KeyboardOptions, built through its synthetic $default
  constructor with R8-named KeyboardType members);
- obfuscated or guessed names used only inside the first commit's re-declarations of library code
  (Compose, coroutines, kotlin collections, kotlinx immutable collections, media3, CameraX, the
  Facebook SDK, emoji2, datastore, lifecycle): kz7 (ActiveState), z88, by5, iv (AppEventLogger),
  l0 lac, a98 d98 kab le8 nuc rm4 (BitstreamSniffingExtractor), hcb lh0 (BorderModifierNode), js0,
  b0 (CameraDefaultConfigProvider, ma4), hx5, l57, jt5 sb0 ulc (CircleIndicatorDrawer), j4a, ts8,
  sf4 (CrashReportingInit), mh8, cnc jv7 (ElapsedTimeKt), c44, o64, Result (FailedResult,
  FailureResult), pp7 qx5 (FlowFactory), dnb, eo8 fo8, f41, uy5, el6 ndb tl6, a6b, jr5 on8 x
  (MapValuesView), xgc, im8 imc (NodeGroup, TextStyleSpec), q7b, etb, mf, ol0, it8 jt8, bp7 ja6,
  yc6, ey9, f52, LifecycleDispatcher, w1d, aub, kb9 (ThreadFeedTypeMapper: CameraX quirks), cz u45,
  a8c, ei4, dga gi7, a41 c41 dg6 ecc iz3 jcc le7 ly m41 pp9 rbc uo wbc xg4 xtc yd7 (i0), a6d, v0,
  k7b, i9c, e2b (ma0), na6, ka9, c0 (maa), qo6 sk6 zi6, l79 lx1 (sv5), rv7, vj5 wj5, wd1.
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


# ------------------------------------------------------------------ the app's own classes (rule 1)
# RecipientAdapter's image loader: its callers pass the app's ImageLoader (ImageLoader.with(this))
rule('sn5', 'unnamed.ImageLoader', None, has('RecipientSearcher'))
# Timber-style logging: u3c.a.c(message, args) is AppLogger.log, as VerifyIdCardPresenter's copy of
# the same "Cannot delete: %s" line calls it
rule('u3c', 'unnamed.AppLogger')
# CollectCoinViewModel's current-user subscriber: object : X<User>() overriding onNext,
# onCompleted (calling super) and onError(Throwable): ApiSubscriber (no-argument constructor, its
# onCompleted does nothing)
rule('ww7', 'unnamed.ApiSubscriber', None, has('currentUser'))

# ------------------------------------------------------------------ AndroidX
# ModerationLogFragment's sort menu: new X(activity, anchor), inflate(menu), listener, show()
rule('mv8', 'androidx.appcompat.widget.PopupMenu', None, has('menu_sort_moderation_log'))
# the back icon (PreviewThreadActivity); the tint of the zero-balance icon (ReputationAdapter)
rule('aw3', 'androidx.appcompat.content.res.AppCompatResources', {'a': 'getDrawable'}, has(r'aw3\s*\.\s*a'))
rule('aw3', 'androidx.core.graphics.drawable.DrawableCompat', {'c': 'setTint'}, has(r'aw3\s*\.\s*c'))
# ActivityNavigator: a launcher of Intents; the registry that CommunityLandingActivity passes
rule('wb', 'androidx.activity.result.ActivityResultLauncher', None, has('activityResultLauncher'))
rule('xb', 'androidx.activity.result.ActivityResultRegistry', None, has('openSearch'))
# registerForActivityResult(X()) { result -> ... result.resultCode }
rule('g6', 'androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult', None,
     has('registerForActivityResult'))
# X.b(activity).c(receiver, filter) / .e(receiver)
rule('ow2', 'androidx.localbroadcastmanager.content.LocalBroadcastManager', {'b': 'getInstance'},
     has('IntentFilter'))
# imgStatus.setImageDrawable(X.f(context, drawable id))
rule('de0', 'androidx.core.content.ContextCompat', {'f': 'getDrawable'}, has(r'de0\s*\.\s*f'))
# X.q(textView, R.style.FontRegular) / X.o(this, ...) inside a TextView's apply
rule('e95', 'androidx.core.widget.TextViewCompat', {'q': 'setTextAppearance'}, has(r'e95\s*\.\s*q'))
rule('pvb', 'androidx.core.widget.TextViewCompat', {'o': 'setTextAppearance'}, has(r'pvb\s*\.\s*o'))
# the GPT help page's custom tab: toolbar colour scheme params (Builder: see EDITS)
rule('wd2', 'androidx.browser.customtabs.CustomTabColorSchemeParams', None, has('CustomTabsIntent'))
# the FCM service's notifications (Builder, BigTextStyle: see EDITS)
rule('zz7', 'androidx.core.app.NotificationCompat', None, has('notifyAsGroup'))

# ------------------------------------------------------------------ Compose
# TextStyle(..., platformStyle = X(includeFontPadding = false), ...)
rule('qr8', 'androidx.compose.ui.text.PlatformTextStyle', None, has('TextStyle'))
# BottomSheetReason(bottomSheetScaffoldState, ...) over material's BottomSheetScaffold
rule('fi0', 'androidx.compose.material.BottomSheetScaffoldState', None, has('bottomSheetScaffoldState'))
# BaseButton's backgroundColor, handed to material's Button as its colors
rule('jk0', 'androidx.compose.material.ButtonColors', None, has('BaseButton'))

# ------------------------------------------------------------------ coroutines
# viewModelScope.launch(X.b()) / a presenter's io dispatcher: Dispatchers.IO (see EDITS)
rule('cq3', 'kotlinx.coroutines.Dispatchers', None, has(r'cq3\s*\.\s*IO'))

# NestedCommentFlow (package unnamed, no imports of them): getStreamFlow(): Flow<...> = flow { }
rule('Flow', 'kotlinx.coroutines.flow.Flow', None, has('getStreamFlow'))

# ------------------------------------------------------------------ Dagger
rule('t8', 'dagger.android.support.AndroidSupportInjection', {'b': 'inject'}, lambda t: re.search(r'\bt8\.b\(this\)', t))

# ------------------------------------------------------------------ material-dialogs 0.9
rule('n13', 'com.afollestad.materialdialogs.MaterialDialog', None, has(r'n13\s*\.\s*Builder'))
rule('rc1', 'com.afollestad.materialdialogs.DialogAction', None, has('MaterialDialog', 'n13'))

# ------------------------------------------------------------------ PermissionsDispatcher ktx
# constructPermissionsRequest(fragment, permissions, onShowRationale, onPermissionDenied,
# onNeverAskAgain, requiresPermission); the requester's launch()
rule('qx4', 'permissions.dispatcher.ktx.FragmentExtensionsKt', {'b': 'constructPermissionsRequest'},
     has('permissionHelper'))
rule('in8', 'permissions.dispatcher.ktx.PermissionsRequester', None, has('permissionHelper', 'locationPermissionRequester'))

# ------------------------------------------------------------------ zxing-android-embedded
# the scanner's callback (possibleResultPoints, barcodeResult) and its BarcodeResult (ma0 is the
# first commit's re-declaration of it, which stays out)
rule('la0', 'com.journeyapps.barcodescanner.BarcodeCallback', None, has('barcodeView'))
rule('ma0', 'com.journeyapps.barcodescanner.BarcodeResult', None, has('barcodeView'))


# names that a re-declaration of the library class in the tree holds too: the app's files name
# the library's class, the re-declaration stays out
REDECLARED = {'ma0'}

# ------------------------------------------------------------------ nested names, members
# (file marker, pattern, replacement): applied only in files whose code holds the marker
EDITS = [
    # RecipientAdapter: load(url), setPlaceholderResource, centerCrop, into (the order of every
    # other avatar load of ImageRequestBuilder)
    ('RecipientSearcher', r'\bimageLoader\.g\(url\)(\s*)\.x\((R\.drawable\.profile_avatar)\)(\s*)\.n\(\)(\s*)\.t\(',
     r'imageLoader.load(url)\1.setPlaceholderResource(\2)\3.centerCrop()\4.into('),
    ('u3c', r'(?<![\w.])u3c\.a\.c\(', 'u3c.log('),
    ('menu_sort_moderation_log', r'\bpopupMenu\.a\(', 'popupMenu.inflate('),
    ('menu_sort_moderation_log', r'\bpopupMenu\.f\(', 'popupMenu.setOnMenuItemClickListener('),
    ('menu_sort_moderation_log', r'\bpopupMenu\.g\(\)', 'popupMenu.show()'),
    ('IntentFilter', r'(\bLocalBroadcastManager\.getInstance\(requireActivity\(\)\))\.c\(', r'\1.registerReceiver('),
    ('IntentFilter', r'(\bLocalBroadcastManager\.getInstance\(requireActivity\(\)\))\.e\(', r'\1.unregisterReceiver('),
    ('cq3', r'(?<![\w.])cq3\.b\(\)', 'cq3.IO'),
    # CustomTabsIntent.Builder().setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder()
    # .setToolbarColor(color).build()).setShareState(SHARE_STATE_ON).build()
    ('CustomTabsIntent', r'(?<![\w.])wd2\.a\(\)(\s*)\.b\(', r'wd2.Builder()\1.setToolbarColor('),
    ('CustomTabsIntent', r'(CustomTabsIntent\.Builder\(\)\s*)\.d\(', r'\1.setDefaultColorSchemeParams('),
    ('CustomTabsIntent', r'(\n\s*)\.a\((\s*)\)(\s*)\.g\(1\)(\s*)\.b\(\),', r'\1.build(\2)\3.setShareState(1)\4.build(),'),
    # MaterialDialog.Builder
    ('n13', r'(?<![\w.])n13\.e\(', 'n13.Builder('),
    ('showActivationDialog', r'(?m)^(\s*)\.z\(true, 0\)$', r'\1.progress(true, 0)'),
    ('showActivationDialog', r'(?m)^(\s*)\.e\(false\)$', r'\1.cancelable(false)'),
    ('showActivationDialog', r'(?m)^(\s*)\.b\(\)$', r'\1.build()'),
    ('showActivationDialog', r'(?m)^(\s*)\.C\(\)$', r'\1.show()'),
    ('showActivationDialog', r'(?m)^(\s*)\.E\((R\.string\.\w+)\)$', r'\1.title(\2)'),
    ('showActivationDialog', r'(?m)^(\s*)\.h\((R\.string\.\w+)\)$', r'\1.content(\2)'),
    ('showActivationDialog', r'(?m)^(\s*)\.j\($', r'\1.content('),
    ('showActivationDialog', r'(?m)^(\s*)\.x\((R\.string\.\w+)\)$', r'\1.positiveText(\2)'),
    ('showActivationDialog', r'(?m)^(\s*)\.o\((R\.string\.\w+)\)$', r'\1.negativeText(\2)'),
    ('showActivationDialog', r'(?m)^(\s*)\.u \{', r'\1.onPositive {'),
    # NotificationCompat.Builder, BigTextStyle
    ('notifyAsGroup', r'(?<![\w.])zz7\.e\b', 'zz7.Builder'),
    ('notifyAsGroup', r'(?<![\w.])zz7\.c\(\)\.h\(', 'zz7.BigTextStyle().bigText('),
    ('notifyAsGroup', r'(?<![\w.])zz7\.c\(\)\.i\(', 'zz7.BigTextStyle().setBigContentTitle('),
    ('notifyAsGroup', r'(?m)^(\s*)\.v\(', r'\1.setSmallIcon('),
    ('notifyAsGroup', r'(?m)^(\s*)\.j\(title\)$', r'\1.setContentTitle(title)'),
    ('notifyAsGroup', r'(?m)^(\s*)\.i\(body\)$', r'\1.setContentText(body)'),
    ('notifyAsGroup', r'(?m)^(\s*)\.e\(true\)$', r'\1.setAutoCancel(true)'),
    ('notifyAsGroup', r'(?m)^(\s*)\.w\(', r'\1.setSound('),
    ('notifyAsGroup', r'(?m)^(\s*)\.h\(pendingIntent\)$', r'\1.setContentIntent(pendingIntent)'),
    ('notifyAsGroup', r'(?m)^(\s*)\.g\(ContextCompat', r'\1.setColor(ContextCompat'),
    ('notifyAsGroup', r'(?m)^(\s*)\.x\(', r'\1.setStyle('),
    ('notifyAsGroup', r'(?m)^(\s*)\.t\(', r'\1.setPriority('),
    ('notifyAsGroup', r'(?m)^(\s*)\.n\(title\)$', r'\1.setGroup(title)'),
    ('notifyAsGroup', r'(?m)^(\s*)\.o\(true\)$', r'\1.setGroupSummary(true)'),
    ('notifyAsGroup', r'\bnotificationBuilder\.n\(', 'notificationBuilder.setGroup('),
    ('notifyAsGroup', r'\bnotificationBuilder\.b\(\)', 'notificationBuilder.build()'),
    ('notifyAsGroup', r'\bsummaryBuilder\.b\(\)', 'summaryBuilder.build()'),
    # DownloadImageBroadcastReceiver's notification: the same R8 names of NotificationCompat.Builder
    # (setColor, setContentTitle, setAutoCancel, setContentText, setContentIntent); its style g(), made
    # with no arguments, is the nested class after Builder (e) and CallStyle (f):
    # DecoratedCustomViewStyle
    ('createViewPendingIntent', r'(?m)^(\s*)\.g\(ContextCompat\.getColor\(', r'\1.setColor(ContextCompat.getColor('),
    ('createViewPendingIntent', r'(?m)^(\s*)\.j\(context\.getString\(', r'\1.setContentTitle(context.getString('),
    ('createViewPendingIntent', r'(?m)^(\s*)\.e\(true\)$', r'\1.setAutoCancel(true)'),
    ('createViewPendingIntent', r'(?m)^(\s*)\.i\(context\.getString\(', r'\1.setContentText(context.getString('),
    ('createViewPendingIntent', r'\bnew NotificationCompat\.g\(\)', 'new NotificationCompat.DecoratedCustomViewStyle()'),
    ('createViewPendingIntent', r'(?m)^(\s*)\.h\(createViewPendingIntent\(', r'\1.setContentIntent(createViewPendingIntent('),
    # PermissionsRequester.launch()
    ('permissionHelper', r'\bpermissionHelper\.a\(\)', 'permissionHelper.launch()'),
    ('locationPermissionRequester', r'\blocationPermissionRequester\.a\(\)', 'locationPermissionRequester.launch()'),
    # the check-in scanner decodes continuously (each scanned booth goes to the presenter)
    ('barcodeView', r'\bbarcodeView\.b\(new (la0|BarcodeCallback)\(\)', r'barcodeView.decodeContinuous(new \1()'),
    ('barcodeView', r'public void a\(List<ResultPoint> list\)', 'public void possibleResultPoints(List<ResultPoint> list)'),
    ('barcodeView', r'public void b\((ma0|BarcodeResult) barcodeResult\)', r'public void barcodeResult(\1 barcodeResult)'),
]


# top-level functions that a file calls without their import: (file marker, function's import)
FUNCTIONS = [
    ('getStreamFlow', 'kotlinx.coroutines.flow.flow'),
]


# library functions that Kotlin files import from `unnamed` (missing_functions.tsv): async(dispatcher)
# { } in a coroutine scope, the flow { } builder, PermissionsDispatcher's Fragment extension
FUNCTION_IMPORTS = {
    'async': 'kotlinx.coroutines.async',
    'flow': 'kotlinx.coroutines.flow.flow',
    'constructPermissionsRequest': 'permissions.dispatcher.ktx.constructPermissionsRequest',
}


def edits(text):
    code = libs.code_only(text)
    for name, fqn in FUNCTION_IMPORTS.items():
        if re.search(r'(?<![\w.])%s\s*[({]' % name, code):
            text, _ = libs.sub_code(r'(?m)^import[ \t]+unnamed\.%s[ \t]*$' % name, 'import ' + fqn, text)
    for marker, fqn in FUNCTIONS:
        if re.search(r'\b%s\b' % marker, code) and fqn not in libs.imports(text) \
                and re.search(r'(?<![\w.])%s\s*[<{(]' % fqn.split('.')[-1], code):
            text = libs.add_import(text, fqn, True)
    for marker, pat, new in EDITS:
        if not re.search(r'\b%s\b' % re.escape(marker), code):
            continue
        text, _ = libs.sub_code(pat, new, text)
    return text


def main():
    for name in [n for n in libs.RULES if in_tree(n) and n not in REDECLARED]:
        del libs.RULES[name]
    libs.run_wave('wave7.py', lambda text, kotlin: edits(text))


if __name__ == '__main__':
    main()
