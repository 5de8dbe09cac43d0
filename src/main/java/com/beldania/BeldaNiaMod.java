/*
 * Wires the carpet mod into the loader. The constructor hands the block, item, block-entity,
 * data-component and tab registers of CarpetRegistry and CarpetTab to the mod event bus. It adds
 * two client model listeners, and registers the static handlers of CarpetRecipes on the game-wide
 * NeoForge bus.
 */
package com.beldania;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterBlockStateModels;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(BeldaNiaMod.MOD_ID)
public class BeldaNiaMod {
    public static final String MOD_ID = "alkafirs_carpets";

    public BeldaNiaMod(IEventBus modEventBus) {
        CarpetRegistry.BLOCKS.register(modEventBus);
        CarpetRegistry.ITEMS.register(modEventBus);
        CarpetRegistry.BLOCK_ENTITIES.register(modEventBus);
        CarpetRegistry.DATA_COMPONENTS.register(modEventBus);
        CarpetTab.TABS.register(modEventBus);

        modEventBus.addListener(this::registerBlockStateModels);
        modEventBus.addListener(this::registerSpecialRenderers);

        NeoForge.EVENT_BUS.register(CarpetRecipes.class);
    }

    private void registerBlockStateModels(RegisterBlockStateModels event) {
        // Registers CarpetUnbakedModel's codec as the custom block-state model type named
        // carpet_dynamic in this mod's namespace.
        event.registerModel(Identifier.fromNamespaceAndPath(MOD_ID, "carpet_dynamic"), CarpetUnbakedModel.CODEC);
    }

    private void registerSpecialRenderers(RegisterSpecialModelRendererEvent event) {
        event.register(Identifier.fromNamespaceAndPath(MOD_ID, "carpet"), CarpetItemRenderer.CODEC);
    }
}
