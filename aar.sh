#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR that the dependency plugin copied, puts its
# classes on the class path, and makes R for the app and for every AAR with Debian's aapt.
set -eu
cd target
packages= res=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d classes
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 does not take the <id name="x"/> shorthand.
    sed -i 's|<id name=|<item type="id" name=|' "$dir"/res/values*/*.xml
    res="$res -S $dir/res"
  fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
for aar in test-aar/*.aar; do
  unzip -qo "$aar" classes.jar -d "${aar%.aar}"
  unzip -qo "${aar%.aar}/classes.jar" -x 'META-INF/*' -d test-classes
done
mkdir -p r
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J r -F resources.ap_
