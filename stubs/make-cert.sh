#!/usr/bin/env bash
# Stand-in server's TLS: a self-signed certificate for the hosts in stubs/hosts, made with the
# JDK's keytool, in target/stub-server.p12, and a trust store holding it, target/stub-trust.p12.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
[ -f "$T/stub-trust.p12" ] && exit 0
mkdir -p "$T"
san=$(grep -v '^#' stubs/hosts | tr -s ' ' '\n' | grep -v '^127' | sed 's/^/dns:/' | paste -sd, -)
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
  -ext "SAN=$san,ip:127.0.0.1" -keystore "$T/stub-server.p12" -storetype PKCS12 \
  -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore "$T/stub-server.p12" -storepass changeit -file "$T/stub.cer"
keytool -importcert -noprompt -alias stub -file "$T/stub.cer" -keystore "$T/stub-trust.p12" \
  -storetype PKCS12 -storepass changeit
