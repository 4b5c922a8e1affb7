#!/bin/bash
# usage: android-prep.sh <basedir> <target dir>
#  1. copy src/main/java, less the files named in build-excluded.txt, to target/app-src
#  2. unzip every target/aar-files/*.aar into target/aar/<name>/ and its classes.jar + libs/*.jar into target/classes
#  3. aapt v1: R.java for the app and for every AAR package (--extra-packages) + resource apk
#  4. test_config.properties for Robolectric (binary resources)
set -euo pipefail
base=$1; target=$2
aars=$target/aar; out=$target/generated-sources/r; classes=$target/classes
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/app-src"; mkdir -p "$target/app-src" "$aars" "$out" "$classes"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(grep -v '^#' "$base/build-excluded.txt" | sed '/^$/d') \
  | (cd "$base/src/main/java" && xargs cp -p --parents -t "$target/app-src")
for f in "$target"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$aars/$n
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # keep META-INF/*.kotlin_module: without it kotlinc cannot see top-level Kotlin functions
      rc=0; unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$classes" || rc=$?
      [ $rc -le 1 ] || [ $rc -eq 11 ] || { echo "unzip $j failed: $rc"; exit 1; }   # 11: nothing to exclude
    done
    touch "$d/.done"
  fi
done
S=(-S "$base/src/main/res"); pk=()
for d in "$aars"/*/; do
  # support-lib 28 and androidx 1.0 define the same attrs (aapt v1: "already defined with incompatible
  # format"), so only androidx/material resources go to aapt; support packages still get R classes.
  case $(basename "$d") in com.android.support*|android.arch*) ;; *)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi ;;
  esac
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pk+=("$p")
  fi
done
extra=$(printf '%s\n' "${pk[@]}" | sort -u | grep -vx 'com.prinovik.popGames' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${S[@]}" \
  -J "$out" --extra-packages "$extra" -F "$target/resources.ap_"
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.prinovik.popGames
PROPS
