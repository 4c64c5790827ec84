#!/usr/bin/env bash
# Android build steps that Maven has no plug-in for: unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path, links the resources with Debian's aapt into
# R.java and target/resources.ap_ (read by Robolectric through test_config.properties), and makes
# the stand-in servers' key, trust store and hosts file.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=target
pkg=com.brirovex.livefootball.livesoccertv
rm -rf $t/aar
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=()
pkgs=()
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -qo "$aar" -d "$dir"
    # Robolectric's own AARs (androidx.test) serve the tests only.
    case $name in
        monitor-*|espresso-*) dest=$t/test-classes ;;
        *) dest=$t/classes ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x "META-INF/*" > /dev/null
    done
    if [ "$dest" = $t/classes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ "$p" != androidx.cardview ] && pkgs+=("$p")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages "$extra"
mkdir -p $t/classes/com/android/tools
cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS

# The stand-in servers answer on this machine under the app's own host names.
echo "127.0.0.1 appserver.example football.example localhost" > $t/hosts
if [ ! -f $t/standin.jks ]; then
    keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=appserver.example -ext SAN=dns:appserver.example,dns:football.example \
        -keystore $t/standin-key.jks -storepass standin -keypass standin -noprompt
    keytool -exportcert -alias standin -keystore $t/standin-key.jks -storepass standin -file $t/standin.cer
    keytool -importcert -alias standin -file $t/standin.cer -keystore $t/standin.jks \
        -storepass standin -noprompt
fi
