// Stand-in for Minecraft's creative mode tab, its own builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public final class CreativeModeTab {
    private Component title;
    private BiConsumer<ItemDisplayParameters, Consumer<ItemStack>> displayItems;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }

    public CreativeModeTab title(Component title) { this.title = title; return this; }

    /**
     * The icon supplier is ignored here; Minecraft's tab keeps it to draw the tab.
     */
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }

    public CreativeModeTab displayItems(BiConsumer<ItemDisplayParameters, Consumer<ItemStack>> displayItems) { this.displayItems = displayItems; return this; }

    public CreativeModeTab build() { return this; }

    public Component getDisplayName() { return title; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public record ItemDisplayParameters() {}
}
