// Stand-in for Minecraft's MovingBlockRenderState.
package net.minecraft.client.renderer.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.CardinalLighting;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class MovingBlockRenderState {
    public BlockPos blockPos, randomSeedPos;
    public BlockState blockState;
    public CardinalLighting cardinalLighting;
    public LevelLightEngine lightEngine;
}
