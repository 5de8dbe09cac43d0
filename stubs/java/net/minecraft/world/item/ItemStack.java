// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    private final Item item;
    private final int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.getOrDefault(type, item.components.get(type)); }

    /**
     * Returns nothing here; Minecraft's set returns the value it replaced.
     */
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    public Component getHoverName() { return item.getName(this); }
}
