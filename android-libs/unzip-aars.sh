#!/bin/sh
# Unzips each AAR that copy-dependencies put in target/aars into target/aars/<name>/ (aapt reads
# its res/ and manifest there) and its classes into target/classes, so that this module's jar holds
# every AAR class. Runs in target/.
set -e
mkdir -p classes
for f in aars/*.aar; do
  d="${f%.aar}"
  rm -rf "$d"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d classes -x 'META-INF/MANIFEST.MF'
  fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes -x 'META-INF/MANIFEST.MF'; fi
  done
done
