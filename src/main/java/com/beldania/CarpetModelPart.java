/*
 * One model part holding a fixed list of carpet quads and the particle material chosen by
 * CarpetDynamicModel.
 */
package com.beldania;

import java.util.List;

import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;

import org.jspecify.annotations.Nullable;

public class CarpetModelPart implements BlockStateModelPart {
    private final List<BakedQuad> quads;
    private final Material.Baked particleMaterial;

    public CarpetModelPart(List<BakedQuad> quads, Material.Baked particleMaterial) {
        this.quads = quads;
        this.particleMaterial = particleMaterial;
    }

    @Override
    public List<BakedQuad> getQuads(@Nullable Direction direction) {
        // Quads are handed out only for the null side, so none is culled against a neighbouring
        // block's face.
        if (direction == null) return quads;
        return List.of();
    }

    @Override
    public boolean useAmbientOcclusion() {
        return true;
    }

    @Override
    public Material.Baked particleMaterial() {
        return particleMaterial;
    }

    @Override
    public int materialFlags() {
        // ORs together each quad's material flags; an empty list yields 0.
        int flags = 0;
        for (BakedQuad quad : quads) {
            flags |= quad.materialInfo().flags();
        }
        return flags;
    }
}
