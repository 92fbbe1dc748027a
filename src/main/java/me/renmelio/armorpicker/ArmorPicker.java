/*
 * Gives a player a full set or a single piece of vanilla armor in one of five materials through
 * the /armor command, writing the items straight into the player's armor slots. Bukkit calls
 * onEnable once when the plugin loads, which makes sure the default config file exists. Every
 * later /armor use goes through onCommand, which reads its reply texts from that config by key.
 * The argument count picks the branch: none prints help, one fills all four slots, two fills one
 * slot. Nothing is kept between calls besides the loaded configuration.
 */
package me.renmelio.armorpicker;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin main class; the server creates it and calls the lifecycle and command callbacks on
 * it, and it keeps no fields of its own.
 */
public class ArmorPicker extends JavaPlugin{

    @Override
    public void onEnable(){
        getLogger().info("Armor Picker enabled!");
        getLogger().info("Armor Picker made by SampleCrafter77");
        // Copies the bundled config.yml into the plugin's data folder only when no file is there
        // yet, so message edits made by a server owner survive restarts; every getString lookup in
        // onCommand reads its text from this file.
        saveDefaultConfig();
    }
    /**
     * Handles every command registered to this plugin. It returns true on every path, so Bukkit
     * never prints the usage text from plugin.yml, and argument counts above two simply do
     * nothing.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

        // The players-only check runs before the command name is looked at, because every branch
        // below writes to a player inventory; console or command-block senders get this fixed red
        // message and nothing else.
        if (!(sender instanceof Player)){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cOnly players can use this command."));
            return true;
        }
        // The cast cannot fail after the instanceof check above; p and sender are the same object,
        // so the permission check on sender below applies to p.
        Player p = (Player) sender;

        // Command names are matched ignoring case; any other command routed here falls through to
        // the final return true with no reply.
        if (cmd.getName().equalsIgnoreCase("armor")){

            // Without armor.use, the reply comes from the "noperms" config key with & codes turned
            // into color codes, and the method stops before touching the inventory.
            if (!sender.hasPermission("armor.use")){
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noperms")));
                return true;
            }

            // No arguments shows the help screen. The three checks on args.length are separate
            // ifs, but their lengths differ, so only one of them can run for a given call.
            if (args.length == 0){
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lArmor Picker Help"));
                // An empty string is still sent, and shows up as a blank spacer line between help
                // sections.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bThis command only supports armor from the list below:"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Diamond, Iron, Chainmail, Leather, Gold"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bTo claim a full set of armor please execute the command /armor [armor]"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cEx: &f/armor diamond "));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&bFor more specific commands proceed below:"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&bTo set an individual armor piece please use /armor [armor] [piece]"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cEx: &f/armor diamond helmet"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&4&lKeep in mind that the commands are Case Sensitive."));
            }

            // One argument equips all four armor slots with the chosen material. Each material
            // name is compared ignoring case, so "Diamond" and "DIAMOND" match too, and because
            // the five names differ, at most one block runs. A name outside the list matches none
            // of them and the player gets no reply.
            if (args.length == 1) {

                if (args[0].equalsIgnoreCase("diamond")){
                    // The confirmation text is read from the config key made of the material plus
                    // "msg", here "diamondmsg", and it is sent before the armor is put on.
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("diamondmsg")));
                    // Each set call overwrites whatever the slot held, and this code does not move
                    // the previous item anywhere else. Each new ItemStack built from a Material
                    // holds one item.
                    p.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
                    p.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
                    p.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
                }

                if (args[0].equalsIgnoreCase("iron")){
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ironmsg")));
                    p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
                    p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                    p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
                }

                if (args[0].equalsIgnoreCase("chainmail")){
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("chainmailmsg")));
                    p.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
                    p.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
                    p.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
                }

                // "gold" selects the GOLD_* material constants and reads its message from
                // "goldmsg".
                if (args[0].equalsIgnoreCase("gold")){
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("goldmsg")));
                    p.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));
                    p.getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
                    p.getInventory().setLeggings(new ItemStack(Material.GOLD_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.GOLD_BOOTS));
                }

                // Last of the five materials; after this block control goes on to the length
                // checks below, which cannot match a one-argument call.
                if (args[0].equalsIgnoreCase("leather")){
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("leathermsg")));
                    p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
                    p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                    p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                }
            }
            // Two arguments equip a single slot: args[0] picks the material block and args[1] the
            // piece within it. For example, "/armor iron boots" enters the iron block, matches
            // "boots", sends the text at config key "ironbootsmsg" and sets only the boots slot,
            // leaving the other three slots as they were.
            if (args.length == 2){
                // Config keys in this branch join the material, the piece and "msg" with no
                // separator, e.g. "diamondhelmetmsg".
                if (args[0].equalsIgnoreCase("diamond")){
                    // Piece names are compared ignoring case, like the material. A piece other
                    // than helmet, chestplate, leggings or boots matches nothing, so the player
                    // gets no message and no item.
                    if (args[1].equalsIgnoreCase("helmet")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("diamondhelmetmsg")));
                        p.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
                    }
                    if (args[1].equalsIgnoreCase("chestplate")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("diamondchestplatemsg")));
                        p.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
                    }
                    if (args[1].equalsIgnoreCase("leggings")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("diamondleggingsmsg")));
                        p.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
                    }
                    if (args[1].equalsIgnoreCase("boots")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("diamondbootsmsg")));
                        p.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
                    }
                }

                // Same layout as the diamond block, using IRON_* items and config keys that start
                // with "iron".
                if (args[0].equalsIgnoreCase("iron")){
                    if (args[1].equalsIgnoreCase("helmet")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ironhelmetmsg")));
                        p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
                    }
                    if (args[1].equalsIgnoreCase("chestplate")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ironchestplatemsg")));
                        p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                    }
                    if (args[1].equalsIgnoreCase("leggings")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ironleggingsmsg")));
                        p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
                    }
                    if (args[1].equalsIgnoreCase("boots")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ironbootsmsg")));
                        p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
                    }
                }
                // Same layout again, using CHAINMAIL_* items and config keys that start with
                // "chainmail".
                if (args[0].equalsIgnoreCase("chainmail")){
                    if (args[1].equalsIgnoreCase("helmet")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("chainmailhelmetmsg")));
                        p.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
                    }
                    if (args[1].equalsIgnoreCase("chestplate")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("chainmailchestplatemsg")));
                        p.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
                    }
                    if (args[1].equalsIgnoreCase("leggings")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("chainmailleggingsmsg")));
                        p.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
                    }
                    if (args[1].equalsIgnoreCase("boots")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("chainmailbootsmsg")));
                        p.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
                    }
                }
                // Uses the GOLD_* constants, and config keys start with "gold", the same material
                // word the one-argument branch uses.
                if (args[0].equalsIgnoreCase("gold")){
                    if (args[1].equalsIgnoreCase("helmet")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("goldhelmetmsg")));
                        p.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));
                    }
                    if (args[1].equalsIgnoreCase("chestplate")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("goldchestplatemsg")));
                        p.getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
                    }
                    if (args[1].equalsIgnoreCase("leggings")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("goldleggingsmsg")));
                        p.getInventory().setLeggings(new ItemStack(Material.GOLD_LEGGINGS));
                    }
                    if (args[1].equalsIgnoreCase("boots")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("goldbootsmsg")));
                        p.getInventory().setBoots(new ItemStack(Material.GOLD_BOOTS));
                    }
                }
                // Final material block; its keys start with "leather" and it sets LEATHER_* items
                // one slot at a time.
                if (args[0].equalsIgnoreCase("leather")){
                    if (args[1].equalsIgnoreCase("helmet")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("leatherhelmetmsg")));
                        p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
                    }
                    if (args[1].equalsIgnoreCase("chestplate")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("leatherchestplatemsg")));
                        p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                    }
                    if (args[1].equalsIgnoreCase("leggings")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("leatherleggingsmsg")));
                        p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                    }
                    if (args[1].equalsIgnoreCase("boots")){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("leatherbootsmsg")));
                        p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                    }
                }
            }
        }
        // Reached by every path that did not return early, including unmatched names; returning
        // true tells Bukkit the command was handled.
        return true;
    }
}
