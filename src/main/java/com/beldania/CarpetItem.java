/*
 * Carpet item whose copied block lives in a CarpetMaterialComponent on the stack. Stacks are built
 * with createStack and named after the copied block. On placement they pass the id on to the new
 * CarpetBlockEntity.
 */
package com.beldania;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class CarpetItem extends BlockItem {
    public CarpetItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    public static String getMaterial(ItemStack stack) {
        // A stack without the component, such as a bare CARPET_ITEM stack, reads as stone.
        CarpetMaterialComponent comp = stack.get(CarpetRegistry.MATERIAL.get());
        return comp != null ? comp.blockId() : "minecraft:stone";
    }

    public static ItemStack createStack(String baseBlockId, int count) {
        ItemStack stack = new ItemStack(CarpetRegistry.CARPET_ITEM.get(), count);
        stack.set(CarpetRegistry.MATERIAL.get(), new CarpetMaterialComponent(baseBlockId));
        return stack;
    }

    @Override
    public Component getName(ItemStack stack) {
        String blockId = getMaterial(stack);
        Block baseBlock = resolveBlock(blockId);
        Component baseName = baseBlock.getName();
        // The base block's display name is the argument of the translation key, so the shown name
        // embeds the copied block's own name.
        return Component.translatable("block.alkafirs_carpets.carpet.named", baseName);
    }

    @Override
    protected boolean updateCustomBlockEntityTag(BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) {
        boolean result = super.updateCustomBlockEntityTag(pos, level, player, stack, state);

        // Force BlockEntity to sync on server after block placement
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof CarpetBlockEntity be) {
            be.setBlockId(getMaterial(stack));
        }

        return result;
    }

    private Block resolveBlock(String blockId) {
        // Unparsable or unregistered ids resolve to stone, so getName always has a block to name.
        Identifier id = Identifier.tryParse(blockId);
        if (id == null) return Blocks.STONE;
        return BuiltInRegistries.BLOCK.get(id).map(ref -> ref.value()).orElse(Blocks.STONE);
    }
}
