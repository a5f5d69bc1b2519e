#!/bin/sh
# Starts the stand-in backend (see Backend.java): Debian's mosquitto as the MQTT broker and the
# HTTP stand-in for the app's four services, both on 127.0.0.1. stop.sh stops them.
# Ports: BACKEND_HTTP_PORT (default 8765), BACKEND_MQTT_PORT (default 1883); pid files and logs go
# to BACKEND_RUN_DIR (default /tmp/backend-stub).
set -e
here=$(cd "$(dirname "$0")" && pwd)
run=${BACKEND_RUN_DIR:-/tmp/backend-stub}
http_port=${BACKEND_HTTP_PORT:-8765}
mqtt_port=${BACKEND_MQTT_PORT:-1883}
repo=${M2_REPO:-$HOME/.m2/repository}
gson=$repo/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar
paho=$repo/org/eclipse/paho/org.eclipse.paho.client.mqttv3/1.2.5/org.eclipse.paho.client.mqttv3-1.2.5.jar
for a in com.google.code.gson:gson:2.10.1:$gson org.eclipse.paho:org.eclipse.paho.client.mqttv3:1.2.5:$paho; do
  [ -f "${a##*:}" ] || mvn -B -q dependency:get -Dartifact="${a%:*}"
done
mkdir -p "$run"
if [ -f "$run/backend.pid" ] && kill -0 "$(cat "$run/backend.pid")" 2>/dev/null; then
  echo "backend already running (pids in $run)"; exit 0
fi
sed "s/@PORT@/$mqtt_port/" "$here/mosquitto.conf" > "$run/mosquitto.conf"
mosquitto -c "$run/mosquitto.conf" > "$run/mosquitto.log" 2>&1 &
echo $! > "$run/mosquitto.pid"
java -cp "$gson:$paho" "$here/Backend.java" "$http_port" "$here/seed.json" "tcp://127.0.0.1:$mqtt_port" > "$run/backend.log" 2>&1 &
echo $! > "$run/backend.pid"
# Ready when both have logged that they listen; fails if either has exited.
i=0
until grep -q "running" "$run/mosquitto.log" && grep -q "backend stand-in on" "$run/backend.log"; do
  for name in mosquitto backend; do
    if ! kill -0 "$(cat "$run/$name.pid")" 2>/dev/null; then
      cat "$run/$name.log" >&2; "$here/stop.sh"; echo "$name did not start" >&2; exit 1
    fi
  done
  i=$((i + 1))
  if [ $i -gt 120 ]; then "$here/stop.sh"; echo "backend did not start in time, see $run" >&2; exit 1; fi
  sleep 0.5
done
echo "backend: http://127.0.0.1:$http_port/ , mqtt: tcp://127.0.0.1:$mqtt_port"
