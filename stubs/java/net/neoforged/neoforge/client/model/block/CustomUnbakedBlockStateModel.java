// Stand-in for NeoForge's custom unbaked block state model.
package net.neoforged.neoforge.client.model.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.resources.model.*;

public interface CustomUnbakedBlockStateModel {
    MapCodec<? extends CustomUnbakedBlockStateModel> codec();

    BlockStateModel bake(ModelBaker baker);

    void resolveDependencies(ResolvableModel.Resolver resolver);
}
