/*
 * Jade tooltip plugin that renames a carpet after the block it copies. The provider is registered
 * for CarpetBlock only. It reads the stored block id from the carpet's block entity and puts a
 * translated "carpet of X" name in place of Jade's default object name.
 */
package com.beldania;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.JadeIds;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

@WailaPlugin
public class CarpetsJadePlugin implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(NameProvider.INSTANCE, CarpetBlock.class);
    }

    public enum NameProvider implements IBlockComponentProvider {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            // A block entity of any other type, or a missing one, leaves the tooltip unchanged.
            if (accessor.getBlockEntity() instanceof CarpetBlockEntity be) {
                String blockId = be.getBlockId();
                if (blockId != null && !blockId.isEmpty()) {
                    // An id with no registered block falls back to stone for the name.
                    Block baseBlock = BuiltInRegistries.BLOCK.get(Identifier.tryParse(blockId))
                            .map(ref -> ref.value()).orElse(Blocks.STONE);

                    // The translation key gets the base block's display name as its one argument.
                    Component name = Component.translatable("block.alkafirs_carpets.carpet.named",
                            baseBlock.getName());
                    // Overwrite the main object name label
                    tooltip.replace(JadeIds.CORE_OBJECT_NAME, name);
                }
            }
        }

        @Override
        public Identifier getUid() {
            // This id names the provider in Jade's config.
            return Identifier.fromNamespaceAndPath(BeldaNiaMod.MOD_ID, "block_name");
        }

        @Override
        public int getDefaultPriority() {
            // Lower number, so it is processed early
            return -9900;
        }
    }
}
