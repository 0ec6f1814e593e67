#!/bin/bash
# Prepares the sources and links all resources with Debian's aapt (v1, API 29).
#  0. src/main/java -> target/src-main, less the files still left out of the build (4th argument)
#  1. each AAR (in dependency-declaration order, from dependency:build-classpath) -> target/aar/<name>/
#     its classes.jar (+ libs/*.jar) -> target/classes (compile scope) or target/test-classes (test-only AARs);
#     support-library names in SmartRefreshLayout's classes rewritten to androidx (build/Jetify.java)
#  2. aapt package: app res (+ public.xml from the hand-kept R.java) first, then every AAR's res as overlays,
#     R.java for the manifest package, com.w.core and every library package, resources.ap_ for Robolectric.
#     The hand-kept R of the code package ($3) is not generated: it keeps its fixed ids.
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; EXCLUDED=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/aapt
rm -rf "$OUT/aar" "$GEN" "$OUT/app-res" "$OUT/merged-assets" "$OUT/src-main"
mkdir -p "$OUT/aar" "$GEN" "$OUT/classes" "$OUT/test-classes" "$OUT/merged-assets"

cp -r "$BASE/src/main/java" "$OUT/src-main"
for f in $EXCLUDED; do rm -f "$OUT/src-main/$f" "$OUT/src-main/${f//\$/\$\$}"; done   # Maven reads $$ as $

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
unpack() { # aar-file classes-dir -> prints unpack dir
  local f=$1 d=$OUT/aar/$(basename "$1" .aar)
  mkdir -p "$d"; (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] && (cd "$2" && jar xf "$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done
  rm -rf "$2/META-INF/MANIFEST.MF"
  echo "$d"
}

mapfile -t MAIN < <(split "$OUT/aar-main.txt")
mapfile -t ALL < <(split "$OUT/aar-test.txt")

cp -r "$BASE/src/main/res" "$OUT/app-res"
RJAVA=$BASE/src/main/java/${APP_PKG//.//}/R.java
if [ ! -f "$OUT/app-res/values/public.xml" ]; then
  python3 "$BASE/build/r2public.py" "$RJAVA" "$OUT/app-res" "$OUT/app-res/values/public.xml"
fi
RES=(-S "$OUT/app-res")
PKGS=(com.w.core)
for f in "${MAIN[@]}"; do
  d=$(unpack "$f" "$OUT/classes")
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/merged-assets/"; fi
done
for f in "${ALL[@]}"; do   # test-only AARs (e.g. androidx.test:monitor)
  case " ${MAIN[*]} " in *" $f "*) continue;; esac
  unpack "$f" "$OUT/test-classes" > /dev/null
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$OUT/merged-assets/"; fi

# SmartRefreshLayout's classes still name the support library: rewrite them to androidx
java -cp "$(cat "$OUT/asm-cp.txt")" "$BASE/build/Jetify.java" "$OUT/classes/com/scwang"
python3 "$BASE/build/fixres.py" "$OUT"/aar/*/res
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" -A "$OUT/merged-assets" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
rm -rf "$GEN/${APP_PKG//.//}"
echo "aapt: ${#MAIN[@]} AARs, $(( ${#RES[@]} / 2 )) res dirs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) R packages"
