#!/bin/bash
# Builds the app and runs its test.
set -e
[ -x /usr/bin/aapt2 -a -f /usr/share/java/ivy.jar ] || { apt-get update && apt-get install -y aapt ivy; }
npm ci
java -jar /usr/share/java/ivy.jar -retrieve 'target/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
for a in $L/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp $d/classes.jar $d.jar
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for r in $cap/res src/main/res $L/*/res; do aapt2 compile --dir $r -o $L/${r//\//_}.zip; done
aapt2 link -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $cap/assets \
  -o target/app.ap_ $L/*.zip --java target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
cp=target/classes:src/test/resources:$(ls $L/*.jar | tr '\n' :)
javac -d target/classes -cp $cp $(find src $cap/java target/gen -name '*.java')
java -cp $cp org.junit.runner.JUnitCore llc.eliteluxurytravel.app.MainActivityTest
