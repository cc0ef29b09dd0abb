/*
 * Bukkit plugin with an "inactivity" command that lists whitelisted players last seen more than 10
 * days ago, least inactive first, only for senders holding the inactivity.check permission.
 * Enabling the plugin writes the default config file if none exists.
 */
package pw.woa.WhitelistInactivityChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getLogger().info("Whitelist Inactivity Checker has successfully started!");
    }

    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("inactivity")) {
            if (s.hasPermission("inactivity.check")) {
                s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aOnly showing players with more than 10 days of inactivity"));
                ArrayList<inactivePlayer> InactiveList = new ArrayList<>();
                for (OfflinePlayer p : Bukkit.getWhitelistedPlayers()) {
                    Date d = new Date(p.getLastPlayed());
                    Date dNow = new Date();
                    long difference = getDifferenceDays(d, dNow);
                    // The day count is truncated, so 10 days and 23 hours gives 10 and is skipped;
                    // a player needs 11 full days to appear.
                    if (difference > 10) {
                        InactiveList.add(new inactivePlayer(p, difference));
                    }
                }
                Collections.sort(InactiveList, new Comparator<inactivePlayer>() {
                    public int compare(inactivePlayer p1, inactivePlayer p2) {
                        // Sorts ascending by days inactive, so the longest-absent players are
                        // printed last.
                        return (int) (p1.daysInactive - p2.daysInactive);
                    }
                });
                for (inactivePlayer p : InactiveList) {
                    s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bPlayer &d" + p.player.getName() + " &blast joined &4" + p.daysInactive + " &bdays ago."));
                }
                return true;
            } else {
                s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNo permission."));
            }
        }
        // Returns true for every path, including other command names, so Bukkit never shows the
        // command's usage text.
        return true;
    }

    /**
     * Holds one player with their computed day count so the list can be sorted by it.
     */
    public class inactivePlayer {

        OfflinePlayer player;
        long daysInactive;

        public inactivePlayer(OfflinePlayer p, long d) {
            player = p;
            daysInactive = d;
        }
    }

    public static long getDifferenceDays(Date d1, Date d2) {
        // Positive when d2 is later than d1; conversion truncates toward zero, so 47 hours becomes
        // 1 day.
        long diff = d2.getTime() - d1.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }
}
