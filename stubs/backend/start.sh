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
sed "s/@PORT@/$mqtt_port/" "$here/mosquitto.conf" > "$run/mosquitto.conf"
mosquitto -c "$run/mosquitto.conf" > "$run/mosquitto.log" 2>&1 &
echo $! > "$run/mosquitto.pid"
java -cp "$gson:$paho" "$here/Backend.java" "$http_port" "$here/seed.json" "tcp://127.0.0.1:$mqtt_port" > "$run/backend.log" 2>&1 &
echo $! > "$run/backend.pid"
i=0
until curl -s -o /dev/null "http://127.0.0.1:$http_port/webapi/attendance/districts"; do
  i=$((i + 1))
  if [ $i -gt 60 ]; then echo "backend did not start, see $run/backend.log" >&2; exit 1; fi
  sleep 0.5
done
echo "backend: http://127.0.0.1:$http_port/ , mqtt: tcp://127.0.0.1:$mqtt_port"
