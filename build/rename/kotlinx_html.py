#!/usr/bin/env python3
"""Issue 3, kotlinx.html: the HTML renderers of the thread pages (ThreadDetailRenderer,
ThreadDetailHtml, CommerceThreadHtmlRenderer, PostListRenderer, PollHtmlBuilder, ...) build their
pages with kotlinx.html 0.7.5 (org.jetbrains.kotlinx:kotlinx-html-jvm; TagConsumer.onTagError
exists in 0.7.x only), compiled Kotlin DSL calls written out in Java, under some 60 made-up names.

This points each use at the real class and member (each checked with javap against the jar):
  * class names (per file where one made-up name stands for two tags), with an import;
  * the static helpers (attributesMapOf, getEmptyMap, unsafe, setId/setStyle/setOnError,
    appendHTML$default, title);
  * the tag and consumer members (getConsumer, onTagStart/End/Error, finalize, text, entity ...).
Which tag a made-up tag class is follows from the attributes that its constructor gets (the
generated builders pass a fixed set: img alt/src/class, a href/target/class, button
formenctype/formmethod/name/type/class, script type/src, meta name/content/charset, link
href/rel/type) and, for the class-only ones, from its name (Div, Span, Icon/Italic -> i, ...).
The files that re-declare kotlinx.html classes (HtmlTagNode, TagConsumer, HeadTag, ...) stay in
pending untouched. Comments and string literals are left alone. Idempotent.
usage (project root): python3 build/rename/kotlinx_html.py [-n]
"""
import os
import re
import subprocess
import sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), "..", ".."))
P = "src/pending/java/unnamed/"
FILES = [P + f + ".java" for f in (
    "CommerceThreadHtmlRenderer", "PollHtmlBuilder", "PostListRenderer", "ThreadDetailHtml",
    "ThreadPreviewHtml", "ThreadDetailRenderer", "PostActionInvoker", "PostActionRunnable",
    "PostClickHandler", "PostLoadAction", "ReplyRetryAction", "ItemRefreshAction",
    "IgEmbedScriptWriter", "SwiperInitScript", "TagTextWriter", "ToggleImageScript",
    "EmptyScopeBlock", "GptAdConfig",
    # the Unsafe blocks that the renderers hand to unsafe(...)
    "DisplayAction", "GalleryScriptBlock", "GptSetupAction", "HiddenImageScript",
    "HiddenImageScriptBlock", "HiddenVideoScript", "IgEmbedScript", "IgEmbedWidthBlock",
    "TikTokEmbedScript", "TwitterWidgetScript", "UnsafeStringBlock", "TextScript", "UnsafeTextBlock",
    "ContentScript", "TitleScript", "LinkTextScript", "PostTitleBlock", "GallerySwiperScript")]

K = "kotlinx.html."
CLASSES = {
    "HtmlTagNode": "Tag", "HtmlTag": "HTMLTag", "HtmlParentTag": "FlowContent",
    "TagConsumer": "TagConsumer", "HtmlConsumer": "TagConsumer",
    "HtmlTag2": "DIV", "HtmlDivTag": "DIV", "Div": "DIV", "DivTag": "DIV",
    "HtmlDocumentTag": "HTML", "Html": "HTML", "HtmlBodyTag": "BODY",
    "HtmlHeadTag": "HEAD", "HeadTag": "HEAD", "Head": "HEAD", "ServiceContract": "HEAD",
    "HtmlScriptTag": "SCRIPT", "ScriptTag": "SCRIPT",
    "HtmlLinkTag": "A", "HtmlAnchorTag": "A",
    "HtmlTextTag": "I", "HtmlIconTag": "I", "ItalicTag": "I", "IconTag": "I",
    "HtmlImageTag": "IMG", "HtmlSpanTag": "SPAN", "Span": "SPAN", "SpanTag": "SPAN",
    "HtmlInlineTag": "SMALL", "SmallTextElement": "SMALL",
    "HtmlButtonTag": "BUTTON", "HtmlFormTag": "BUTTON",
    "MetaElement": "META", "MetaTag": "META", "StylesheetElement": "LINK", "LinkTag": "LINK",
    "HtmlUlTag": "UL", "HtmlLiTag": "LI", "HtmlTextBlockTag": "P", "IframeElement": "IFRAME",
    "TableElement": "TABLE", "TableCellNode": "TD", "HeadingElement": "H1",
    "HtmlEntities": "Entities", "HtmlEntity": "Entities",
    "HtmlUnsafe": "Unsafe", "UnsafeWriter": "Unsafe", "UnsafeContent": "Unsafe",
    "TagBuilder": "Unsafe", "HtmlWriter": "Unsafe", "UnsafeHtml": "Unsafe",
    "ScriptBuilder": "Unsafe", "HtmlScriptScope": "Unsafe", "cfc": "Unsafe",
    "HtmlAttributes": "ApiKt", "HtmlDsl": "ApiKt", "HtmlApi": "ApiKt",
    "ElementIds": "Gen_attr_traitsKt", "TagAttributes": "Gen_attr_traitsKt",
    "HtmlStreams": "stream.StreamKt", "XmlEscaper": "stream.StreamKt", "TagConsumers": "stream.StreamKt",
    "HtmlTitleHelper": "Gen_tag_groupsKt",
}
# per file: made-up name -> real (wins over CLASSES)
PER_FILE = {
    # the tag that holds the title, meta and stylesheet links is the head
    "ThreadDetailHtml": {"HtmlBody": "HEAD"},
    "ThreadPreviewHtml": {"HtmlBody": "HEAD"},
    # obfuscated names of the same library in GptAdConfig (tac, Kotlin's Triple, is not ours)
    "GptAdConfig": {"pj5": "FlowContent", "rj5": "HEAD", "bnb": "Tag", "ye2": "DIV",
                    "c6a": "SCRIPT", "oq": "ApiKt", "u55": "Gen_attr_traitsKt"},
}
# (real class, made-up static member) -> real member
STATIC = {
    "ApiKt": {"of": "attributesMapOf", "attr": "attributesMapOf", "a": "attributesMapOf",
              "attributesOf": "attributesMapOf", "ofPairs": "attributesMapOf",
              "attributeOf": "attributesMapOf", "attrs": "attributesMapOf",
              "attributesOfNullable": "attributesMapOf", "b": "attributesMapOf",
              "ofTwo": "attributesMapOf", "attributes": "attributesMapOf",
              "attribute": "attributesMapOf", "attributeMapOf": "attributesMapOf",
              "empty": "getEmptyMap", "emptyAttrs": "getEmptyMap", "emptyAttributes": "getEmptyMap",
              "c": "getEmptyMap", "e": "unsafe", "writeUnsafe": "unsafe"},
    "Gen_attr_traitsKt": {"a": "setId", "addStyle": "setStyle"},
    "stream.StreamKt": {"appendHtml": "appendHTML$default", "appendHtmlDefault": "appendHTML$default",
                        "createStringTagConsumer": "appendHTML$default",
                        "createStreamingConsumer": "appendHTML$default"},
    "Gen_tag_groupsKt": {"setTitle": "title"},
}
# instance members: (regex on code, replacement), applied in order
MEMBERS = [
    (r"\.(?:consumer|createConsumer|getWriter)\(\)", ".getConsumer()"),
    # the obfuscated accessor g() of a tag, followed by an obfuscated consumer call
    (r"\.g\(\)(?=\.[fhcdeg]\()", ".getConsumer()"),
    (r"\.getConsumer\(\)\.(?:f|open)\(", ".getConsumer().onTagStart("),
    (r"\.getConsumer\(\)\.(?:h|close)\(", ".getConsumer().onTagEnd("),
    (r"\.getConsumer\(\)\.(?:c|fail)\(", ".getConsumer().onTagError("),
    # appendHTML's $default bridge is synthetic: the call with xhtmlCompatible written out
    (r"StreamKt\.appendHTML\$default\(([^,()]+), ([^,()]+), ([^,()]+), 2, null\)", r"StreamKt.appendHTML(\1, \2, \3)"),
]
# per file: (regex on code, replacement)
FIXES = {
    # ThreadDetailRenderer builds its divs under the interface's made-up name too, and holds
    # attribute maps in variables typed with the helper's made-up name
    "ThreadDetailRenderer": [(r"new Tag\(ApiKt\.", "new DIV(ApiKt."),
                             (r"(?m)^(\s*)ApiKt attrs = ", r"\1Map<String, String> attrs = "),
                             # the thread-info div goes to renderTitle(FlowContent)
                             (r"\bTag threadInfo = new DIV\(", "DIV threadInfo = new DIV(")],
}


def code_spans(text):
    """(start, end) of the code between comments, string and char literals."""
    spans, i, n, s = [], 0, len(text), 0
    while i < n:
        c = text[i]
        if text.startswith("//", i):
            spans.append((s, i)); j = text.find("\n", i); i = n if j < 0 else j; s = i
        elif text.startswith("/*", i):
            spans.append((s, i)); j = text.find("*/", i + 2); i = n if j < 0 else j + 2; s = i
        elif text.startswith('"""', i):
            spans.append((s, i)); j = text.find('"""', i + 3); i = n if j < 0 else j + 3; s = i
        elif c in "\"'":
            spans.append((s, i)); j = i + 1
            while j < n and text[j] != c:
                j += 2 if text[j] == "\\" else 1
            i = j + 1; s = i
        else:
            i += 1
    spans.append((s, n))
    return spans


def code_only(text):
    return "".join(text[s:e] for s, e in code_spans(text))


def sub_code(pattern, repl, text):
    out, last = [], 0
    for s, e in code_spans(text):
        out.append(text[last:s]); out.append(re.sub(pattern, repl, text[s:e])); last = e
    out.append(text[last:])
    return "".join(out)


def add_import(text, fqn):
    if re.search(r"^import\s+" + re.escape(fqn) + r"\s*;", text, re.M):
        return text
    m = list(re.finditer(r"^import\s+[\w.]+\s*;[^\n]*\n", text, re.M))
    line = "import " + fqn + ";\n"
    if m:
        return text[:m[-1].end()] + line + text[m[-1].end():]
    m = re.search(r"^package\s+[\w.]+\s*;[^\n]*\n", text, re.M)
    return text[:m.end()] + "\n" + line + text[m.end():]


def rewrite(path, text):
    name = os.path.basename(path)[:-5]
    cmap = dict(CLASSES)
    cmap.update(PER_FILE.get(name, {}))
    used = set()
    for made, real in cmap.items():
        if made == name:
            continue
        simple = real.rsplit(".", 1)[-1]
        # static members first, while the made-up class name still marks them
        for old, new in STATIC.get(real, {}).items():
            text, n = re.subn(r"(?<![\w.])" + made + r"\s*\.\s*" + re.escape(old) + r"\s*\(",
                              simple + "." + new.replace("\\", "\\\\") + "(", text)
            if n:
                used.add(real)
        pat = r"(?<![\w.$])" + made + r"\b(?!\s*\.\s*java\b)"
        new_text = sub_code(pat, simple, text)
        if new_text != text or (made == simple and re.search(pat, code_only(text))):
            used.add(real)
            text = new_text
        text = re.sub(r"^import\s+unnamed\." + made + r"\s*;[^\n]*\n", "", text, flags=re.M)
    for pat, repl in MEMBERS + FIXES.get(name, []):
        text = sub_code(pat, repl, text)
    for real in sorted(used):
        text = add_import(text, K + real)
    return text


# ---------------------------------------------------------------- members, by javac
# The tag and Unsafe members that the files call under other names: a regex can't know the
# receiver, so javac names it (build/rename/members.py reads its errors and mends the sites).
TAG_TYPES = ["Tag", "HTMLTag", "FlowContent", "DIV", "BODY", "HTML", "HEAD", "SPAN", "SMALL", "A",
             "I", "IMG", "P", "UL", "LI", "BUTTON", "SCRIPT", "META", "LINK", "IFRAME"]
TAG_MEMBERS = {
    "g": "getConsumer",
    # HTMLTag.text(String): escaped text content
    "addText": "text", "k": "text", "writeEscaped": "text", "appendText": "text", "setText": "text",
    # HTMLTag.entity(Entities)
    "append": "entity", "j": "entity", "addEntity": "entity",
}
UNSAFE_MEMBERS = {
    # Unsafe.unaryPlus(String) / raw(String) both write the string unescaped
    "text": "unaryPlus", "writeRaw": "unaryPlus", "writeRawText": "unaryPlus", "b": "unaryPlus",
    "appendRaw": "unaryPlus", "c": "raw", "entity": "unaryPlus", "appendEntity": "unaryPlus",
    "append": "unaryPlus", "appendText": "unaryPlus", "writeText": "unaryPlus",
}
CONSUMER_MEMBERS = {"complete": "finalize", "e": "finalize"}
SCRIPT_MEMBERS = {"l": "setAsync"}


def register(members):
    members.RULES.clear()
    for t in TAG_TYPES:
        for old, new in TAG_MEMBERS.items():
            members.rule(K + t, old, new)
    for old, new in UNSAFE_MEMBERS.items():
        members.rule(K + "Unsafe", old, new)
    for old, new in CONSUMER_MEMBERS.items():
        members.rule(K + "TagConsumer", old, new)
    for old, new in SCRIPT_MEMBERS.items():
        members.rule(K + "SCRIPT", old, new)


def javac(members, files, prefix):
    t = os.path.join(ROOT, "target", "triage")
    cp = ":".join([os.path.join(t, "aar-classes")] + open(os.path.join(t, "cp.txt")).read().strip().split(":")
                  + [os.path.join(t, "kout")])
    src = "src/main/java:target/generated-sources/r"
    for ext, extra in ((".log", []), (".raw", ["-XDrawDiagnostics"])):
        out = prefix + ext + ".d"
        os.makedirs(out, exist_ok=True)
        with open(prefix + ext, "w") as fh:
            subprocess.run(["javac", "-J-Xmx2g", "-cp", cp, "-sourcepath", src, "-proc:none", "-nowarn",
                            "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW",
                            "-implicit:none", "-d", out] + extra + files, stdout=fh, stderr=subprocess.STDOUT,
                           cwd=ROOT)


def mend_members(dry):
    sys.path.insert(0, os.path.dirname(__file__))
    import members
    register(members)
    work = os.path.join(ROOT, "target", "kotlinx-html")
    os.makedirs(work, exist_ok=True)
    files = [f if os.path.exists(f) else f.replace("/pending/", "/main/") for f in (os.path.join(ROOT, r) for r in FILES)]
    for rnd in range(1, 5):
        prefix = os.path.join(work, f"round{rnd}")
        javac(members, files, prefix)
        found = [(p,) + s[1:] for s in members.sites(prefix) for p in [s[0].replace(ROOT + "/" + ROOT + "/", ROOT + "/")]]
        n, unknown = members.apply(found, dry)
        print(f"members round {rnd}: {n} sites mended", flush=True)
        if not n or dry:
            break


def main():
    dry = "-n" in sys.argv
    for rel in FILES:
        path = os.path.join(ROOT, rel)
        if not os.path.exists(path):
            path = path.replace("/pending/", "/main/")
        text = open(path, encoding="utf-8").read()
        new = rewrite(path, text)
        if new != text:
            print("rewrote", os.path.relpath(path, ROOT))
            if not dry:
                open(path, "w", encoding="utf-8").write(new)
    mend_members(dry)


if __name__ == "__main__":
    main()
