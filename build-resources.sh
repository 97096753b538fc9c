#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of every AAR on the class paths, builds R and
# the resources apk with Debian's aapt, and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")"
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
rm -rf "$target/aars"

unpack() {  # unpack AAR $1 as number $2 and copy its classes into folder $3
    local dir="$target/aars/$2"
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$3"
    done
    return 0
}

res_args=(-S src/main/res)
packages=()
n=0
IFS=: read -ra main_aars < "$target/aars.txt" || true
for aar in "${main_aars[@]}"; do
    n=$((n + 1))
    unpack "$aar" "$n" "$target/classes"
    dir="$target/aars/$n"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

main_list=":$(cat "$target/aars.txt"):"
IFS=: read -ra test_aars < "$target/test-aars.txt" || true
for aar in "${test_aars[@]}"; do
    case "$main_list" in *":$aar:"*) continue ;; esac
    n=$((n + 1))
    unpack "$aar" "$n" "$target/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.fentavan.starter | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -A src/main/assets -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.fentavan.starter
PROPS
