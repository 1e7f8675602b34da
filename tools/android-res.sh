#!/bin/bash
# android-res.sh BASEDIR BUILDDIR CLASSESDIR ANDROID_ALL_JAR
# Build resources.ap_ + library R classes with Debian's aapt (v1), pinning the app's ids to the committed R.java.
set -euo pipefail
BASE=$1; OUT=$2; CLASSES=$3; ANDROID_ALL=$4
PKG_R=$BASE/src/main/java/com/qb/track/R.java        # committed R.java (ids to keep)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR=$OUT/aar                                            # one dir per AAR
GEN=$OUT/generated-sources/aapt
PUB=$OUT/generated-res/public
APP_RES=("$BASE/src/main/res")

# 0. unpack each AAR listed by dependency:build-classpath; its classes.jar (+libs/*.jar) go to target/classes,
#    which kotlinc, javac and surefire all have on their classpath
if [ -z "${NO_UNZIP:-}" ] && command -v unzip >/dev/null; then      # rc 11 = optional pattern (libs/*) matched nothing
  X_AAR() { unzip -qq -o "$1" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$2" 2>/dev/null || [ $? = 11 ]; }
  X_JAR() { unzip -qq -o "$1" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? = 11 ]   # META-INF/*.kotlin_module stays:
            unzip -qq -o "$1" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || [ $? = 11 ]; }  # kotlinc finds top-level funs by it
else                                                                # fallback: the JDK's jar tool
  X_AAR() { mkdir -p "$2" && (cd "$2" && jar xf "$1" classes.jar libs res AndroidManifest.xml); }
  X_JAR() { mkdir -p "$2" && (cd "$2" && jar xf "$1" && find META-INF -type f ! -name '*.kotlin_module' -delete); }
fi
mkdir -p "$AAR" "$CLASSES"
tr ':' '\n' < "$OUT/aars.txt" | while read -r f; do
  [ -n "$f" ] || continue
  d=$AAR/$(basename "$f" .aar)
  [ "$d/.stamp" -nt "$f" ] && [ -e "$CLASSES/.aar-classes" ] && continue
  rm -rf "$d"; X_AAR "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && X_JAR "$j" "$CLASSES"; done
  touch "$d/.stamp"
done
touch "$CLASSES/.aar-classes"
# SmartRefreshLayout's AAR still names the old support library: rename its references to AndroidX, as jetifier does
java -cp "$JETIFY_CP" "$BASE/tools/Jetify.java" "$CLASSES" com/scwang

# 1. public.xml: committed R.java ids -> aapt <public> pins (gen in its own res dir = highest-priority overlay)
#    aapt v1 aborts unless 'attr' is type 0x01 ("First type is not attr!"); aapt2-era R.java has anim=0x01, attr=0x03.
#    So build with the two type ids swapped and swap them back in the apk (ArscRemap) and in the generated R.java.
ATTR_T=$(perl -ne '$c=$1 if /\bclass (\w+)\s*\{/; if($c eq "attr" && /int \w+\s*=\s*(\d+);/){printf "%d\n", ($1>>16)&255; exit}' "$PKG_R")
SWAP=(); [ -n "$ATTR_T" ] && [ "$ATTR_T" != 1 ] && SWAP=("1=$ATTR_T" "$ATTR_T=1")
mkdir -p "$PUB/values"
PINNED=$OUT/r-committed.txt perl "$BASE/tools/gen-public-xml.pl" "$PKG_R" "${APP_RES[@]}" \
  | perl -pe 'BEGIN{$a=sprintf "%02x", '"${ATTR_T:-1}"'} s/id="0x7f(01|$a)/"id=\"0x7f".($1 eq "01" ? $a : "01")/e' > "$PUB/values/public.xml"

# 2. library res dirs + their packages (for --extra-packages)
LIB_RES=(); PKGS=()
for d in "$AAR"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && LIB_RES+=("$d/res")
done
# drop -v30+ qualified dirs: they reference API 30+ framework resources unknown to the API 29 framework-res.apk
for r in "${LIB_RES[@]}"; do rm -rf "$r"/*-v3[0-9] "$r"/*-v3[0-9]-*; done
# aapt2-only syntax (<macro>, <id/>, format on android: attrs, forward @id refs) and API>29 attrs (android:lStar) -> aapt1-friendly
perl "$BASE/tools/aapt1-compat.pl" "${LIB_RES[@]}"

# framework-delta.apk: package "android" (id 0x01) holding the public attrs/colors of android-all (API 35) that the
# API 29 framework-res.apk lacks (e.g. android:lStar in androidx.core's ColorStateListItem styleable) at their real ids
DELTA=$OUT/framework-delta
if [ ! -f "$DELTA.apk" ]; then
  mkdir -p "$DELTA/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$DELTA/AndroidManifest.xml"
  aapt dump resources "$FRAMEWORK" | perl -ne 'print "$1/$2\n" if /spec resource 0x\w+ android:(\w+)\/(\S+):/' > "$DELTA/have.txt"
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' 'android.R$color' | perl -e '
    open(H, "<", shift) or die; my %have = map { chomp; $_ => 1 } <H>;
    my %val = (attr => q{<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>},
               color => q{<color name="%s">#00000000</color>});
    print "<resources>\n";
    while (<>) {
      $t = $1 if /class android\.R\$(\w+)/;
      next unless /static final int (\w+) = (\d+);/ && !$have{"$t/$1"};
      printf "  $val{$t}\n  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $t, $1, $2;
    }
    print "</resources>\n";' "$DELTA/have.txt" > "$DELTA/res/values/delta.xml"
  aapt package -f -x -M "$DELTA/AndroidManifest.xml" -S "$DELTA/res" -F "$DELTA.apk"
fi

# 3. aapt package: first -S wins; later -S are overlays (--auto-add-overlay lets them add new names)
SARGS=(); for r in "$PUB" "${APP_RES[@]}" "${LIB_RES[@]}"; do SARGS+=(-S "$r"); done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" -I "$DELTA.apk" "${SARGS[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -m -J "$GEN" -F "$OUT/resources-aapt.ap_" 2> "$OUT/aapt.log" || { cat "$OUT/aapt.log" >&2; exit 1; }
grep -v 'ResourceType W' "$OUT/aapt.log" >&2 || true     # delta lookups warn "entry index beyond type entryCount"
if [ ${#SWAP[@]} -gt 0 ]; then
  java "$BASE/tools/ArscRemap.java" "$OUT/resources-aapt.ap_" "$OUT/resources.ap_" "${SWAP[@]}"
  A=$(printf %02x "$ATTR_T"); find "$GEN" -name R.java -exec perl -pi -e 's/0x7f(01|'$A')/"0x7f".($1 eq "01" ? "'$A'" : "01")/ge' {} +
else cp "$OUT/resources-aapt.ap_" "$OUT/resources.ap_"; fi

# 4. the app's own R.java is committed: verify aapt agrees with it for every pinned resource, then drop the generated copy
sort -o "$OUT/r-committed.txt" "$OUT/r-committed.txt"
perl -ne 'if(/\bclass (\w+)\s*\{/){$c=$1} print "$c.$1=$2\n" if /int (\w+)\s*=\s*(0x[0-9a-f]+|\d+);/ && $c ne "styleable"' "$GEN/com/qb/track/R.java" \
  | perl -ne 'chomp; my($k,$v)=split/=/; $v=hex($v) if $v=~/^0x/; print "$k=$v\n"' | sort > "$OUT/r-aapt.txt"
MISMATCH=$(comm -23 "$OUT/r-committed.txt" "$OUT/r-aapt.txt" | wc -l)
echo "android-res: $(wc -l < "$OUT/r-committed.txt") committed ids pinned, $MISMATCH differ from aapt output; ${#LIB_RES[@]} library res dirs; ${#PKGS[@]} extra packages"
[ "$MISMATCH" = 0 ] || { comm -23 "$OUT/r-committed.txt" "$OUT/r-aapt.txt" | head; exit 1; }
mv "$GEN/com/qb/track/R.java" "$OUT/R-aapt-app.java.txt"   # committed R.java is the one compiled
