#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (no Android Gradle plugin):
#   resources     unpack the AAR dependencies' classes into target/classes, compile their res/
#                 and src/main/res with Debian's aapt2 into R classes and target/resources.ap_
#   test-classes  unpack the test-only AARs' classes into target/test-classes
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.lantalor.kolekti

unpack_classes() { # $1 aar, $2 destination classes dir
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || [ $? -eq 11 ]
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" -d "$2" || [ $? -eq 11 ]; }
  done
  rm -rf "$tmp"
}

aars() { tr ':' '\n' < "$1" | grep -v '^$' || true; }

case "${1:-}" in
resources)
  mkdir -p $T/classes $T/aar $T/generated-sources/r
  packages=() ; zips=()
  while read -r aar; do
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    unpack_classes "$aar" $T/classes
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" 'res/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null || [ $? -eq 11 ]
    fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    if [ -d "$dir/res" ]; then
      [ -f "$dir.zip" ] || aapt2 compile --dir "$dir/res" -o "$dir.zip"
      zips+=(-R "$dir.zip")
    fi
  done < <(aars $T/aar-main.classpath)
  if [ -d src/main/res ]; then
    rm -f $T/app-res.zip
    aapt2 compile --dir src/main/res -o $T/app-res.zip
    zips+=(-R $T/app-res.zip)
  fi
  extra=(); [ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --java $T/generated-sources/r --custom-package $PKG "${extra[@]}" --auto-add-overlay --warn-manifest-validation \
    "${assets[@]}" "${zips[@]}"
  ;;
test-classes)
  mkdir -p $T/test-classes
  while read -r aar; do unpack_classes "$aar" $T/test-classes; done < <(aars $T/aar-test.classpath)
  ;;
*) echo "usage: $0 resources|test-classes" >&2; exit 2 ;;
esac
