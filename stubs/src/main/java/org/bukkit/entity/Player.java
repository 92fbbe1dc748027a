// Stand-in for the Bukkit API's Player: the stand-in server's one player, whose chat goes to a stream.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender{
    private final Set<String> permissions;
    private final PrintStream chat;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(Set<String> permissions, PrintStream chat){
        this.permissions = permissions;
        this.chat = chat;
    }

    public boolean hasPermission(String name){
        // Only listed names pass; Bukkit also applies defaults.
        return permissions.contains(name);
    }

    public void sendMessage(String message){
        chat.println(message);
    }

    public PlayerInventory getInventory(){
        return inventory;
    }
}
