#!/usr/bin/env bash
# Called by the pom: unpacks each AAR that Maven copied, puts its classes on the class path and
# links the app's resources with theirs through aapt, generating R for the app and for every
# library package.
# Arguments: <aars dir> <classes dir> <R source dir> <resources apk> <framework-res.apk>
set -euo pipefail
aars=$1 classes=$2 gen=$3 apk=$4 framework=$5
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$classes" "$gen"
res_args=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}/
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
    done
    if [ -d "${dir}res" ] && [ -n "$(ls -A "${dir}res")" ]; then
        res_args+=(-S "${dir}res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$here/src/main/AndroidManifest.xml" \
    -S "$here/src/main/res" "${res_args[@]}" --extra-packages "$extra" -I "$framework" -F "$apk"
