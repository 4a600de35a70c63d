#!/usr/bin/env bash
# Android part of the Maven build (runs in generate-sources): puts each unpacked AAR's classes on the
# class path (target/classes), makes R for the app, the module and every library package with Debian's
# aapt, the resource APK and the test_config.properties that Robolectric loads, and the stand-in
# server's key and trust stores.
set -euo pipefail
base=$1; target=${2:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S "$base/src/main/res" -S "$base/src/dazhu/res"); pkgs=com.pelbelio.smart.dazhu
for file in "$base"/target/aars/*.aar; do
  aar=${file%.aar}
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # Debian's aapt reads no <id> tag in values, no format on a framework attribute and no id used
    # before the line that declares it: the same, written in the older form
    if [ -d "$aar/res" ]; then
      find "$aar/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's/<id name=("[^"]*")( *\/>)/<item type="id" name=\1\2/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      find "$aar/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  fi
done
# The WeChat SDK's classes are marked class version 51 but carry no stack map frames (dex needs none),
# which the JVM's verifier refuses; marked 50 they are checked by the older verifier, which needs none.
find "$target/classes/com/tencent/mm/opensdk" -name '*.class' -exec sh -c \
  'for f; do printf 2 | dd of="$f" bs=1 seek=7 count=1 conv=notrunc status=none; done' sh {} +
java "$base/build/Jetify.java" "$target/classes/com/scwang" "$target/classes/com/makeramen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$fw" \
  -F "$target/resources.ap_" -J "$target/generated-sources/r" --extra-packages "$pkgs"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.pelbelio.smart.mingyueshan
PROPS
# The stand-in server's certificate, and a trust store that holds it for the app's JVM.
if [ ! -f "$target/stub-trust.p12" ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
    -keystore "$target/stub-server.p12" -storepass changeit -dname CN=api.example \
    -ext SAN=dns:api.example,dns:api.weixin.qq.com,dns:api.scenic.example >/dev/null 2>&1
  keytool -exportcert -alias stub -keystore "$target/stub-server.p12" -storepass changeit -file "$target/stub.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -alias stub -file "$target/stub.cer" -storetype PKCS12 \
    -keystore "$target/stub-trust.p12" -storepass changeit >/dev/null 2>&1
fi
echo "127.0.0.1 api.example api.weixin.qq.com api.scenic.example" > "$target/hosts"
