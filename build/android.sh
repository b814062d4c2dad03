#!/usr/bin/env bash
# Links src/main/res with the libraries' resources (Debian's aapt), writes R for the app and each
# library package, unpacks the AARs' classes, and stages the sources that are built: src/main/java
# less the files that build/not-built.txt names.
set -eu
T=target
rm -rf $T/aar $T/aar-res $T/generated-sources/r $T/build-src
mkdir -p $T/aar $T/aar-res $T/generated-sources/r $T/classes/com/android/tools $T/build-src
pkgs=""; resargs=""
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n
  mkdir -p $d; unzip -qo $f -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes || [ $? = 11 ]; fi
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' || true; done
  # the support-library build of uCrop reads its R from the same resources as AndroidX, so its own copies stay out
  if [[ $n != *-24.2.0 ]] && [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then cp -r $d/res $T/aar-res/$n; resargs="$resargs -S $T/aar-res/$n"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -n "$p" ]; then pkgs="$pkgs${pkgs:+:}$p"; fi
done
python3 build/fixres.py $T/aar-res
python3 build/jetify.py $T/classes/com/yalantis $T/aar-res/ucrop-2.2.0
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $resargs \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ixmevan.colour.printer
P
grep -v '^#' build/not-built.txt | sed '/^$/d' > $T/not-built.lst
(cd src/main/java && tar cf - --exclude-from=../../../$T/not-built.lst .) | tar xf - -C $T/build-src
