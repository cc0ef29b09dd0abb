// Stand-in for the Bukkit API: the console.
package org.bukkit.command;

import java.util.List;

public record CommandSender(List<String> permissions) {

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
