#!/usr/bin/env bash
# Maven has no AAR support. For every AAR copied by maven-dependency-plugin into target/aars/<scope>/:
#  - classes.jar (+ libs/*.jar) are unpacked into target/classes (target/test-classes for test scope),
#  - res/ is rewritten where Debian's aapt v1 cannot read aapt2-era syntax, then aapt makes R.java for the
#    app and every library package plus target/resources.ap_, which Robolectric reads (test_config.properties).
set -euo pipefail
BASE=$1 T=$2 EXTRA_APP_PKGS=${3:-}
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-unpacked GEN=$T/generated-sources/aapt
rm -rf "$X" "$GEN" "$T/app-res"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=($EXTRA_APP_PKGS)
for scope in compile runtime provided test; do
  [ $scope = test ] && out=$T/test-classes || out=$T/classes
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"; done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] || [ -d "$d/res" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions" "$T/test-classes/module-info.class"

# Sources compiled: src/main/java and stubs/libs, less the paths README.md lists under "Build exclusions".
rm -rf "$T/main-src"; mkdir -p "$T/main-src"
cp -rl "$BASE/src/main/java/." "$T/main-src/"
[ -d "$BASE/stubs/libs" ] && cp -rl "$BASE/stubs/libs/." "$T/main-src/"
sed -n '/^## Build exclusions/,/^## [^B]/p' "$BASE/README.md" | { grep -oE '^- `src/main/java/[^`]+`' || true; } | tr -d '`' | cut -c3- |
  while read -r f; do rm -rf "$T/main-src/${f#src/main/java/}"; done

# App res, staged: aapt v1 has no res/navigation type, so graphs are served as res/xml (@navigation/x -> @xml/x).
cp -r "$BASE/src/main/res" "$T/app-res"
if [ -d "$T/app-res/navigation" ]; then
  mkdir -p "$T/app-res/xml"; mv "$T/app-res/navigation"/* "$T/app-res/xml/"; rmdir "$T/app-res/navigation"
fi

# aapt v1 (Debian, Android 10) vs aapt2-era library res, rewritten to v1 equivalents:
#  * res dirs qualified -v30 and up are dropped (they use API 30+ framework attrs/colors that framework-res 29 lacks);
#  * <id name=x/> -> <item type="id" name=x/>; format= dropped on android: attrs in styleables; <macro> inlined;
#  * "@id/x" -> "@+id/x" in layouts etc. (aapt2 allows forward references, aapt v1 does not);
#  * styleable entries for android: attrs unknown to API 29 (e.g. android:lStar) become local attrs named
#    android_X, so the R.styleable.*_android_X fields that library code reads still exist;
#  * <dimen>30%</dimen> -> <item type="dimen" format="fraction">; @navigation/ -> @xml/.
find "$X" -path '*/res/*' -type d -regex '.*-v3[0-9]\(-.*\)?' -prune -exec rm -rf {} +
aapt dump resources "$FW" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | sed 's|.*/||' > "$T/fw-attrs.txt"
find "$T/app-res" "$X" -path '*res/*' -name '*.xml' -print0 | FWATTRS=$T/fw-attrs.txt xargs -0 perl -0777 -e '
  my (%m, %s, %fw);
  open my $a, "<", $ENV{FWATTRS} or die; @fw{split /\n/, <$a>} = ();
  for my $f (@ARGV) { open my $h, "<", $f or die; local $/; $s{$f} = <$h>;
    $m{$1} = $2 while $s{$f} =~ m{<macro name="([^"]+)">([^<]*)</macro>}g; }
  for my $f (@ARGV) { my $s = $s{$f}; my $o = $s;
    $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    $s =~ s{<attr name="android:(\w+)"\s*/>}{exists $fw{$1} ? $& : "<attr name=\"android_$1\" format=\"float|integer|reference|color|boolean|dimension|string|fraction\"/>"}ge;
    $s =~ s{<dimen name="([^"]+)">([\d.]+%p?)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    $s =~ s{[ \t]*<macro name="[^"]+">[^<]*</macro>\n?}{}g;
    for (1..5) { $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die "macro $1"}ge; }
    $s =~ s{"\@id/}{"\@+id/}g unless $f =~ m{/values[^/]*/};
    $s =~ s{\@navigation/}{\@xml/}g;
    if ($s ne $o) { open my $h, ">", $f or die; print $h $s; close $h; } }'

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
# App assets go into the resource APK (Robolectric reads assets from there), .tflite stored uncompressed
# so that AssetManager.openFd can map it.
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets" -0 tflite)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$T/app-res" "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"
app_pkg=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "aar-prep: $(ls "$T"/aars/*/*.aar | wc -l) AARs, $((${#res[@]} / 2)) res dirs, R for: $extra"
