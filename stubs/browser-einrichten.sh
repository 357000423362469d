#!/bin/sh
# Legt die Treiber in lib/ an, die der Code erwartet (geckodriver.exe, msedgedriver.exe,
# chromedriver.exe); jeder startet stubs/BrowserErsatz.java (Debians chromium und chromium-driver).
cd "$(dirname "$0")/.." || exit 1
mkdir -p lib
javac -d lib stubs/BrowserErsatz.java || exit 1
for treiber in geckodriver.exe msedgedriver.exe chromedriver.exe; do
	printf '#!/bin/sh\nexec java -cp "%s/lib" BrowserErsatz "$@"\n' "$PWD" > "lib/$treiber"
	chmod +x "lib/$treiber"
done
# new EdgeDriver() ohne webdriver.edge.driver (liste.ThemenAufgabenTest): Selenium Manager nimmt
# msedgedriver aus dem PATH; mit SE_OFFLINE=true versucht er dabei keinen Download.
ln -sf "$PWD/lib/msedgedriver.exe" /usr/local/bin/msedgedriver
