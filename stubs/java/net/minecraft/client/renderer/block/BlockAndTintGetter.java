// Stand-in for Minecraft's render-time level view.
package net.minecraft.client.renderer.block;

import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.model.data.ModelData;

public interface BlockAndTintGetter {
    ModelData getModelData(BlockPos pos);
}
