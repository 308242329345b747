#!/bin/sh
# Called by exec-maven-plugin in generate-sources.  $1 = ${project.basedir}, $2 = ${project.build.directory}
# 1. explode every AAR copied by maven-dependency-plugin (target/aar/main, target/aar/test)
# 2. put each classes.jar on the class path by unzipping it into target/classes or target/test-classes
# 3. run aapt over app res + every AAR res, writing R.java for the app and every library with a non-empty R.txt
set -eu
BASE=$1
OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$OUT/generated-sources/r
RES_ARGS=""
PKGS=""
rm -rf "$OUT/aar/x" "$GEN"
mkdir -p "$OUT/aar/x" "$GEN" "$OUT/classes" "$OUT/test-classes"
for kind in main test; do
  [ "$kind" = main ] && CLS="$OUT/classes" || CLS="$OUT/test-classes"
  for aar in "$OUT/aar/$kind"/*.aar; do
    [ -f "$aar" ] || continue
    d="$OUT/aar/x/$(basename "$aar" .aar)"
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$CLS"
    done
    [ "$kind" = main ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS="$RES_ARGS -S $d/res"
    if [ -s "$d/R.txt" ]; then
      PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
  done
done
set -x
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" $RES_ARGS \
  -A "$BASE/src/main/assets" \
  -I "$FW" \
  --extra-packages "${PKGS#:}" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
