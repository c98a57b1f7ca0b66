// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class ItemStack {
    private final FoodProperties food;
    private int count;
    /**
     * Food is given directly here, not read from an item as in Minecraft.
     */
    public ItemStack(FoodProperties food, int count) { this.food = food; this.count = count; }
    public FoodProperties getFoodProperties(net.minecraft.world.entity.Entity entity) { return food; }
    public void shrink(int amount) { count -= amount; }
    public int getCount() { return count; }
}
