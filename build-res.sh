#!/usr/bin/env bash
# Unpacks the library aars, their classes into target/classes (test-only ones into
# target/test-classes), and runs Debian's aapt: target/resources.apk for Robolectric and the
# libraries' R classes in target/gen. The app's own R classes are committed.
set -e
cd target
pk=
for a in aar-test/*.aar; do
  n=$(basename "$a" .aar)
  if [ -f aar/$n.aar ]; then d=aar/$n c=classes; else d=aar-test/$n c=test-classes; fi
  unzip -qo "$a" -d $d
  unzip -qo $d/classes.jar -d $c
done
res=
for d in aar/*/; do
  [ -d ${d}res ] && res="$res -S ${d}res"
  pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' ${d}AndroidManifest.xml)"
done
pk=${pk#:}
mkdir -p gen
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -A ../src/main/assets -J gen --custom-package ${pk%%:*} \
  --extra-packages ${pk#*:} -I /usr/share/android-framework-res/framework-res.apk -F resources.apk
