// Stand-in for the Bukkit API's PlayerInventory: the four armor slots.
package org.bukkit.inventory;

public class PlayerInventory{
    private final ItemStack[] armor = new ItemStack[4];

    public void setHelmet(ItemStack helmet){
        armor[0] = helmet;
    }

    public void setChestplate(ItemStack chestplate){
        armor[1] = chestplate;
    }

    public void setLeggings(ItemStack leggings){
        armor[2] = leggings;
    }

    public void setBoots(ItemStack boots){
        armor[3] = boots;
    }

    // Helmet, chestplate, leggings, boots; null where a slot is empty.
    public ItemStack[] getArmorContents(){
        // Bukkit orders these boots first.
        return armor.clone();
    }
}
