#!/usr/bin/env bash
# Build step run by maven-antrun (generate-sources / generate-test-sources): what the Android Gradle plugin would do.
#   main: unpack the AARs that Maven copied to target/aar-files, put their classes on every class path
#         (target/classes), make their resources readable for Debian's aapt v1, then run aapt once for the app's
#         resources and the AARs' resources: R for the app package and every package the code names R from,
#         the binary resource package target/resources.ap_, and Robolectric's test_config.properties.
#   test: put the classes of the test-only AARs (androidx.test) on the test class path.
set -euo pipefail
mode=${1:-main}
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"

unpack() { # $1 aar dir, $2 where the classes go
  mkdir -p "$t/aars" "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$t/aars/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir.tmp" && (cd "$dir.tmp" && jar xf "$aar") && mv "$dir.tmp" "$dir"
      python3 "$base/build-tools/aar_res.py" "$dir"
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$j")
    done
  done
  rm -rf "$2/META-INF/MANIFEST.MF"
}

if [ "$mode" = test ]; then
  unpack "$t/aar-test-files" "$t/test-classes"
  exit 0
fi

# ARouter's compiler and api, jetified (see the pom)
jcp=$(ls "$t"/jetifier/*.jar | grep -v arouter-compiler | paste -sd:)
mkdir -p "$t/jetifier/out"
if [ ! -e "$t/jetifier/out/arouter-compiler-1.5.2.jar" ]; then
  java -cp "$jcp" "$base/build-tools/Jetify.java" "$t/jetifier/arouter-compiler-1.5.2.jar" "$t/jetifier/out/arouter-compiler-1.5.2.jar"
fi
if [ ! -d "$t/aars/arouter-api-1.5.2" ]; then
  java -cp "$jcp" "$base/build-tools/Jetify.java" "$t/aar-files/arouter-api-1.5.2.aar" "$t/jetifier/out/arouter-api-1.5.2.aar"
  cp "$t/jetifier/out/arouter-api-1.5.2.aar" "$t/aar-files/arouter-api-1.5.2.aar"
fi
unpack "$t/aar-files" "$t/classes"

manifest="$base/src/main/AndroidManifest.xml"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
# packages of the AARs with resources, and every package the sources name an R class from
extra=$( { for m in "$t"/aars/*/AndroidManifest.xml; do
             d=$(dirname "$m"); [ -d "$d/res" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done
           grep -rhoE '^import [a-zA-Z0-9_.]+\.R;?\s*$' "$base/src/main/java" | sed -E 's/^import //; s/;?\s*$//; s/\.R$//'
           grep -rhoE '\b[a-z][a-zA-Z0-9_]*(\.[a-zA-Z0-9_]+)*\.R\.(id|layout|string|drawable|color|dimen|style|styleable|attr|mipmap|anim|raw|xml|array|integer|bool|font|menu|animator)\b' \
             "$base/src/main/java" | sed -E 's/\.R\.[a-z]+$//'
         } | grep -v -x -e android -e "$pkg" | sort -u | paste -sd: )
resdirs=()
[ -d "$base/src/main/res" ] && resdirs+=(-S "$base/src/main/res")
for d in "$t"/aars/*/res; do [ -d "$d" ] && resdirs+=(-S "$d"); done
assets=()
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I /usr/share/android-framework-res/framework-res.apk \
  "${resdirs[@]}" "${assets[@]}" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$manifest
android_custom_package=$pkg
PROPS
