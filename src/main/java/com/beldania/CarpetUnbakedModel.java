/*
 * Unbaked block-state model for the carpet. It bakes into a CarpetDynamicModel and hands it a
 * stone sprite to use as a fallback texture.
 */
package com.beldania;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.model.block.CustomUnbakedBlockStateModel;

public class CarpetUnbakedModel implements CustomUnbakedBlockStateModel {
    /**
     * The unit codec reads no fields from the model JSON and builds a fresh instance each time.
     */
    public static final MapCodec<CarpetUnbakedModel> CODEC = MapCodec.unit(CarpetUnbakedModel::new);

    private static final Material FALLBACK_MATERIAL = new Material(Identifier.fromNamespaceAndPath("minecraft", "block/stone"));

    @Override
    public MapCodec<? extends CustomUnbakedBlockStateModel> codec() {
        return CODEC;
    }

    @Override
    public BlockStateModel bake(ModelBaker baker) {
        // Provide a baked fallback sprite to the dynamic model
        Material.Baked fallback = baker.materials().get(FALLBACK_MATERIAL, () -> "alkafirs_carpets:fallback");

        return new CarpetDynamicModel(fallback);
    }

    @Override
    public void resolveDependencies(ResolvableModel.Resolver resolver) {
        // No model dependencies to resolve
    }
}
