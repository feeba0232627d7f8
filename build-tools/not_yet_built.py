"""Finds which source files under src/main/java compile today and writes the others into the pom's
not-yet-built list (the patternset of that id), so that the list only names files that do not compile.

It compiles outside Maven, in rounds, as the build does (Kotlin first, reading the Java sources, then javac with the
Kotlin classes), and drops every file that has an error until the rest compiles; stubs/ and the R classes are always in.
Run a Maven build first (mvn -o -q generate-sources is enough), so that target/classes holds the AARs' classes and
target/generated-sources/r the R classes.
    python3 build-tools/not_yet_built.py [--write-pom] [--only-current]
--only-current starts from the files in the build now plus those that are new, instead of all files (faster, and
never takes a listed file back in)."""
import glob, os, re, shutil, subprocess, sys, tempfile, time

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, stubs, rdir = f'{top}/src/main/java', f'{top}/stubs', f'{top}/target/generated-sources/r'
work = tempfile.mkdtemp(prefix='nyb-')
xmx = os.environ.get('NYB_XMX', '8g')


def sources(d):
    return sorted(os.path.join(p, f) for p, _, fs in os.walk(d) for f in fs if f.endswith(('.kt', '.java'))) if os.path.isdir(d) else []


def classpath():
    out = f'{work}/cp.txt'
    subprocess.run(['mvn', '-o', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile', f'-Dmdep.outputFile={out}'],
                   cwd=top, check=True, stdout=subprocess.DEVNULL)
    jars = [j for j in open(out).read().strip().split(':') if not j.endswith('.aar')]
    return ':'.join(jars + [f'{top}/target/classes'])


def compiler_classpath():
    m2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
    pom = open(f'{top}/pom.xml').read()
    v = re.search(r'<kotlin.version>([^<]+)<', pom).group(1)
    jars = [f'{m2}/kotlin/{a}/{v}/{a}-{v}.jar' for a in ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime',
                                                          'kotlin-daemon-embeddable', 'kotlin-reflect')]
    jars += glob.glob(f'{m2}/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar')[:1]
    jars += glob.glob(f'{m2}/annotations/13.0/annotations-13.0.jar')
    missing = [j for j in jars if not os.path.exists(j)]
    if missing:
        sys.exit(f'not in ~/.m2 (run a Maven build first): {missing}')
    return ':'.join(jars)


def errors(text, ext):  # kotlinc names files relative to its working folder (top)
    return set(os.path.join(top, m.group(1)) for m in re.finditer(r'^(\S+?\.(?:%s)):\d+(?::\d+)?: error:' % ext, text, re.M))


def kotlin(files, fixed, cp, kcp):
    out = f'{work}/kotlin'
    shutil.rmtree(out, ignore_errors=True)
    args = ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-d', out, '-cp', cp] + sorted(files) + fixed
    open(f'{work}/kargs', 'w').write('\n'.join('"%s"' % a for a in args))
    p = subprocess.run(['java', f'-Xmx{xmx}', '-Xss8m', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', f'@{work}/kargs'],
                       capture_output=True, text=True, cwd=top)
    text = p.stdout + p.stderr
    open(f'{work}/kotlin.log', 'w').write(text)
    return errors(text, 'kt|java'), p.returncode


def javac(files, fixed, cp):
    out = f'{work}/java'
    shutil.rmtree(out, ignore_errors=True)
    js = sorted(f for f in files if f.endswith('.java'))
    open(f'{work}/jargs', 'w').write('\n'.join(js + [f for f in fixed if f.endswith('.java')]))
    p = subprocess.run(['javac', f'-J-Xmx{xmx}', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '--release', '17',
                        '-encoding', 'UTF-8', '-d', out, '-cp', f'{cp}:{work}/kotlin', f'@{work}/jargs'], capture_output=True, text=True, cwd=top)
    text = p.stdout + p.stderr
    open(f'{work}/javac.log', 'w').write(text)
    bad = errors(text, 'java')
    for name in set(re.findall(r'error: cannot access (\w+)', text)):  # javac stops at the first such error
        bad |= set(f for f in js if re.search(r'\b%s\b' % name, open(f, encoding='utf-8').read()))
    return bad, p.returncode


def main():
    pom_path = f'{top}/pom.xml'
    pom = open(pom_path).read()
    listed = set(re.findall(r'<exclude name="([^"]+)"/>', pom))
    everything = sources(src)
    cand = set(everything)
    if '--only-current' in sys.argv:
        cand = set(f for f in everything if os.path.relpath(f, src) not in listed)
    fixed = sources(stubs) + sources(rdir)
    cp, kcp = classpath(), compiler_classpath()
    while True:
        while True:
            t = time.time()
            bad, rc = kotlin(cand, fixed, cp, kcp)
            print(f'kotlin: {len(cand)} files, {len(bad & cand)} with errors ({time.time() - t:.0f} s)', flush=True)
            if bad - cand:
                print('errors outside src/main/java (stubs?):', *sorted(bad - cand), sep='\n  ')
                sys.exit(f'see {work}/kotlin.log')
            if rc and not bad:
                sys.exit(f'kotlinc failed without a file error: see {work}/kotlin.log')
            if not bad:
                break
            cand -= bad
        bad, rc = javac(cand, fixed, cp)
        print(f'javac: {len(bad & cand)} files with errors', flush=True)
        if bad - cand:
            print('errors outside src/main/java (stubs?):', *sorted(bad - cand), sep='\n  ')
            sys.exit(f'see {work}/javac.log')
        if rc and not bad:
            sys.exit(f'javac failed without a file error: see {work}/javac.log')
        if not bad:
            break
        cand -= bad
    out = sorted(os.path.relpath(f, src) for f in everything if f not in cand)
    print(f'compile: {len(everything) - len(out)} of {len(everything)}; not yet built: {len(out)} (was {len(listed)})')
    print('newly in:', *sorted(listed - set(out)), sep='\n  ')
    print('newly out:', *sorted(set(out) - listed), sep='\n  ')
    if '--write-pom' in sys.argv:
        body = ''.join(f'                      <exclude name="{e}"/>\n' for e in out)
        pom = re.sub(r'(<patternset id="not-yet-built">\n)(.*?)(\s*</patternset>)', lambda m: m.group(1) + body.rstrip('\n') + m.group(3),
                     pom, flags=re.S)
        open(pom_path, 'w').write(pom)
        print('pom.xml written')


main()
