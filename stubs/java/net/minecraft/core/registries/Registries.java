// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Registries {
    /**
     * Taken from BuiltInRegistries, so loading this initializes that class; vanilla creates these
     * keys independently.
     */
    public static final ResourceKey<Registry<Block>> BLOCK = BuiltInRegistries.BLOCK.key();
    public static final ResourceKey<Registry<Item>> ITEM = BuiltInRegistries.ITEM.key();
    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = BuiltInRegistries.BLOCK_ENTITY_TYPE.key();
    public static final ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE = BuiltInRegistries.DATA_COMPONENT_TYPE.key();
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB.key();
}
