#!/usr/bin/env bash
# Builds the app and runs all tests; installs Debian's aapt and framework resources first where they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res
fi
mvn -B --no-transfer-progress test "$@"
