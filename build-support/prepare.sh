#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml, exec-maven-plugin), from the project root.
# 1. Unpacks each AAR that Maven copied to target/aar: its classes go onto the class path
#    (target/classes for the app, target/test-aar-classes for test-only AARs).
# 2. Compiles the app's resources with the AARs' by Debian's aapt into target/resources.ap_,
#    with R for com.evneren.vbnine and for every library package.
# 3. Stages the sources that compile: src/main/java less out-of-build.txt, plus stubs/android.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
test_aars='^(monitor|espresso-idling-resource)-[0-9]'

mkdir -p "$target/classes" "$target/test-aar-classes" "$target/aar-unpacked"
res_dirs=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-unpacked/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        out="$target/classes"
        [[ $name =~ $test_aars ]] && out="$target/test-aar-classes"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
        done
        if [ -d "$dir/res" ]; then
            # Debian's aapt (Android 10) reads neither "@id/" before an id is declared in a layout,
            # nor format= on android: attributes in a styleable, nor <id name=…/>.
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
            find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
                's/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
        fi
        touch "$dir"
    fi
    [[ $name =~ $test_aars ]] && continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
done

# Sources: everything under src/main/java not named in out-of-build.txt, and the stand-ins.
# OUT_OF_BUILD=/dev/null compiles every file, to see the errors the list still hides.
staged="$target/staged/main"
rm -rf "$staged" && mkdir -p "$staged"
grep -v '^\s*\(#\|$\)' "${OUT_OF_BUILD:-out-of-build.txt}" | sed 's/\s*$//' > "$target/out-of-build.list" || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
    | grep -vxF -f "$target/out-of-build.list" > "$target/in-build.list" || true
(cd src/main/java && cpio -pdm --quiet "../../../$staged") < "$target/in-build.list"
[ -d stubs/android ] && cp -r stubs/android/. "$staged/"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.evneren.vbnine | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$staged" -F "$target/resources.ap_"
