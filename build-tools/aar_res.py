"""Rewrites an unpacked AAR's res/ in place so that Debian's aapt v1, linking against framework-res.apk (API 29),
reads it: what the Android Gradle plugin's own resource tools accept and aapt v1 does not."""
import os, re, shutil, sys

root = os.path.join(sys.argv[1], 'res')
if not os.path.isdir(root):
    sys.exit(0)

# folders for API 31+ name framework attributes and colours that API 29 lacks
for d in os.listdir(root):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) >= 31:
        shutil.rmtree(os.path.join(root, d))

files = [os.path.join(dp, f) for dp, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
text = {p: open(p, encoding='utf-8').read() for p in files}

# <macro> definitions are inlined where they are used
macros = {}
for p, s in text.items():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[m.group(1)] = m.group(2).strip()
for _ in range(3):
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}


def values_file(s):
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
    # android:lStar is API 31: a local attribute keeps the styleable's field name
    s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        seen = set()

        def attr(a):
            name = a.group(2)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        return re.sub(r'<attr\b([^>]*?)name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, s, flags=re.S)


for p, s in text.items():
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        new = values_file(new)
    else:
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != s:
        open(p, 'w', encoding='utf-8').write(new)
