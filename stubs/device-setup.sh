#!/bin/sh
# Device stand-in: gives this machine the device paths the app's code calls by name.
# BaseFfmpegConverterHelper.prepareBinary makes the installed ffmpeg executable with /system/bin/chmod.
set -e
SUDO=""; [ "$(id -u)" -eq 0 ] || SUDO="sudo"
[ -x /system/bin/chmod ] || { $SUDO mkdir -p /system/bin && $SUDO ln -sf "$(command -v chmod)" /system/bin/chmod; }
