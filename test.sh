#!/bin/sh
# Runs the server as the README does.
pass=0 fail=0
check() {
    if [ "$2" = "$3" ]; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL $1: $2"; fi
}
run() {
    echo inactivity | java -Dfile.encoding=UTF-8 -cp stubs/target/bukkit-stub.jar:target/WhitelistInactivityChecker-1.0.jar org.bukkit.plugin.java.JavaPlugin target/whitelist.txt "$@" 2>target/log
}
day=86400000 now=$(date +%s)000
printf 'Old %s\nEleven %s\nTen %s\n' $((now - 40 * day)) $((now - 11 * day)) $((now - 10 * day)) >target/whitelist.txt
rm -rf plugins
check listed "$(run inactivity.check)" "§aOnly showing players with more than 10 days of inactivity
§bPlayer §dEleven §blast joined §411 §bdays ago.
§bPlayer §dOld §blast joined §440 §bdays ago."
check refused "$(run)" "§cNo permission."
check enabled "$(grep -c 'successfully started' target/log) $(ls plugins/WhitelistInactivityChecker)" "1 config.yml"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
