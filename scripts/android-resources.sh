#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): puts AAR classes on the class paths and makes R and
# the resource apk with Debian's aapt.
# Usage: android-resources.sh FRAMEWORK_RES CLASSES TEST_CLASSES "MAIN_AARS" "TEST_AARS"
set -euo pipefail
framework_res=$1; classes=$2; test_classes=$3; main_aars=$4; test_aars=$5

unpack() { # unpack DIR CLASSES AAR...
  local dir=$1 out=$2 aar d j; shift 2
  for aar in "$@"; do
    d=$dir/$(basename "$aar" .aar); rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
  done
}
# shellcheck disable=SC2086
unpack target/aar/main "$classes" $main_aars
# shellcheck disable=SC2086
unpack target/aar/test "$test_classes" $test_aars

res=(); pkgs=com.norrivia:com.norrivia.activity_splash:com.norrivia.core.ui
for d in target/aar/main/*/; do
  if [ -d "$d/res" ]; then
    # Debian's aapt v1 rejects <id name=.../> in values.
    # Nor does it take a format on a framework attribute inside a styleable (ConstraintLayout).
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res[@]}" --extra-packages "$pkgs" \
  -J target/generated-sources/r -F target/luckydays.apk
