// Stand-in for the Bukkit API: last played in epoch millis, 0 if never.
package org.bukkit;

public record OfflinePlayer(String getName, long getLastPlayed) {
}
