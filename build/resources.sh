#!/usr/bin/env bash
# Unpacks the AARs onto the class path and makes R (and ButterKnife's R2) with aapt, plus the
# resource APK that Robolectric reads. R_OUT and APK_OUT may point elsewhere (default: target/).
set -e
cd "$(dirname "$0")/.."
R_OUT=${R_OUT:-target/generated-sources/r}
APK_OUT=${APK_OUT:-target/resources.ap_}
mkdir -p target/classes "$R_OUT" target/aar
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
    touch "$d/.done"
  fi
done
S=''; P=''
for d in target/aar/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  P="$P:$(grep -o 'package="[^"]*' "$d/AndroidManifest.xml" | cut -c10-)"
done
# Packages of the app's code whose R it imports or reads from its own package.
APP=$(tr '\n' ':' < build/r-packages.txt)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$R_OUT" -F "$APK_OUT" --extra-packages "${APP%:}$P"
for p in com/zendarel/music com/zendarel/listitem; do
  sed 's/public final class R {/public final class R2 {/' "$R_OUT/$p/R.java" > "$R_OUT/$p/R2.java"
done
