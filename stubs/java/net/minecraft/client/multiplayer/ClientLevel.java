// Stand-in for Minecraft's client level.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.neoforged.neoforge.model.data.ModelData;

public class ClientLevel extends Level implements BlockAndTintGetter {
    private final LevelLightEngine lightEngine = new LevelLightEngine();
    private final Map<BlockPos, ModelData> modelData = new HashMap<>();

    /**
     * Unlike the game's, this level is built with no connection, dimension or registries.
     */
    public ClientLevel() { super(null); }

    @Override
    public boolean isClientSide() { return true; }

    public LevelLightEngine getLightEngine() { return lightEngine; }

    public void refreshModelData(BlockEntity be) { modelData.put(be.getBlockPos(), be.getModelData()); }

    @Override
    public ModelData getModelData(BlockPos pos) { return modelData.getOrDefault(pos, ModelData.EMPTY); }
}
