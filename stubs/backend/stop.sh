#!/bin/sh
# Stops what start.sh started (the HTTP stand-in and mosquitto), by the pids it recorded.
run=${BACKEND_RUN_DIR:-/tmp/backend-stub}
for name in backend mosquitto; do
  if [ -f "$run/$name.pid" ]; then
    kill "$(cat "$run/$name.pid")" 2>/dev/null || true
    rm -f "$run/$name.pid"
  fi
done
