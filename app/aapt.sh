#!/bin/sh
# Makes R (for the app and for each AAR's package) and the resource apk with Debian's aapt.
# Usage: aapt.sh <repository root> <target dir> <framework-res.apk>
set -e
top=$1
out=$2
framework=$3
aars=$top/android-libs/target/aars
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar-res" "$out/generated-sources/r"
resargs=""
pkgs=""
for d in "$aars"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$out/aar-res/$name"
    # This aapt reads the older syntax and knows platform attributes up to API 29.
    find "$out/aar-res/$name" -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"[ ]*\/>/d' {} +
    resargs="$resargs -S $out/aar-res/$name"
  fi
  if [ -n "$pkg" ]; then pkgs="$pkgs:$pkg"; fi
done
assets=""
if [ -d "$top/src/main/assets" ]; then assets="-A $top/src/main/assets"; fi
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" $resargs $assets \
  --extra-packages "${pkgs#:}" -I "$framework" -F "$out/resources.ap_"
