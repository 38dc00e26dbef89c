#!/usr/bin/env bash
# Stand-in for content-host.example: serves a folder (stubs/content-host by default) over HTTPS
# on port 443 (root) with a self-signed certificate, trusted by the tests through target/host.p12.
t=$(cd "$(dirname "$0")/.." && pwd)/target
mkdir -p $t
[ -f $t/host.p12 ] || { openssl req -x509 -newkey rsa:2048 -nodes -subj /CN=content-host.example -keyout $t/host.key -out $t/host.crt 2>/dev/null &&
  keytool -importcert -noprompt -file $t/host.crt -keystore $t/host.p12 -storepass changeit; }
cd "${1:-$t/../stubs/content-host}" && exec openssl s_server -quiet -WWW -accept 443 -cert $t/host.crt -key $t/host.key
