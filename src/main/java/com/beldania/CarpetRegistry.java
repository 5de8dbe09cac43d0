/*
 * Declares the deferred registries and the entries for the carpet feature: a material data
 * component, one carpet block, its item and its block entity type. Every carpet variant shares
 * this single block and item. The material component on the item stack tells the variants apart.
 * Entries are created lazily by the factory lambdas at registration time.
 */
package com.beldania;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CarpetRegistry {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(BeldaNiaMod.MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(BeldaNiaMod.MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
            .create(Registries.BLOCK_ENTITY_TYPE, BeldaNiaMod.MOD_ID);
    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister
            .createDataComponents(Registries.DATA_COMPONENT_TYPE, BeldaNiaMod.MOD_ID);

    /**
     * Persistent means the material is saved with the item stack, and network-synchronized means
     * it is sent to clients. The value holds the base block's id.
     */
    public static final Supplier<DataComponentType<CarpetMaterialComponent>> MATERIAL = DATA_COMPONENTS
            .registerComponentType("material", builder -> builder
                    .persistent(CarpetMaterialComponent.CODEC)
                    .networkSynchronized(CarpetMaterialComponent.STREAM_CODEC));

    /**
     * Strength 0.1 makes the carpet break almost at once. Without occlusion, neighbouring faces
     * still render behind it. With no loot table, breaking it drops nothing through loot tables.
     */
    public static final DeferredBlock<CarpetBlock> CARPET_BLOCK = BLOCKS.register("carpet",
            id -> new CarpetBlock(BlockBehaviour.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, id))
                    .strength(0.1f)
                    .sound(SoundType.WOOL)
                    .noOcclusion()
                    .noLootTable()));

    /**
     * The block lookup inside the factory works because blocks register before items. A stack with
     * no other material defaults to stone.
     */
    public static final DeferredItem<CarpetItem> CARPET_ITEM = ITEMS.register("carpet",
            id -> new CarpetItem(CARPET_BLOCK.get(), new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM, id))
                    .component(MATERIAL.get(), new CarpetMaterialComponent("minecraft:stone"))));

    /**
     * The block entity type is valid only on the carpet block, which is where the per-position
     * material is kept.
     */
    public static final Supplier<BlockEntityType<CarpetBlockEntity>> BLOCK_ENTITY = BLOCK_ENTITIES
            .register("carpet", () -> new BlockEntityType<>(CarpetBlockEntity::new, CARPET_BLOCK.get()));
}
