// Stand-in for Minecraft's model manager.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.BlockStateModelSet;

public class ModelManager {
    public BlockStateModelSet blockStateModels;

    public BlockStateModelSet getBlockStateModelSet() { return blockStateModels; }
}
