// Stand-in for the Bukkit API: the whitelist that the server fills.
package org.bukkit;

import java.util.HashSet;
import java.util.Set;

public class Bukkit {

    private static final Set<OfflinePlayer> whitelist = new HashSet<>();

    public static Set<OfflinePlayer> getWhitelistedPlayers() {
        return whitelist;
    }
}
