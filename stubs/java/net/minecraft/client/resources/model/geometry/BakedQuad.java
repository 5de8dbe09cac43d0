// Stand-in for Minecraft's baked quad.
package net.minecraft.client.resources.model.geometry;

import com.mojang.blaze3d.platform.Transparency;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;
import net.neoforged.neoforge.client.model.quad.*;
import org.joml.Vector3fc;

public record BakedQuad(Vector3fc position0, Vector3fc position1, Vector3fc position2, Vector3fc position3,
                        long packedUV0, long packedUV1, long packedUV2, long packedUV3,
                        Direction direction, MaterialInfo materialInfo, BakedNormals normals, BakedColors colors) {
    public record MaterialInfo(Material.Baked material, Transparency transparency) {
        /**
         * Keeps only material and transparency and drops tintIndex, shade, lightEmission and
         * ambientOcclusion, which Minecraft's MaterialInfo keeps.
         */
        public static MaterialInfo of(Material.Baked material, Transparency transparency, int tintIndex, boolean shade, int lightEmission, boolean ambientOcclusion) {
            return new MaterialInfo(material, transparency);
        }

        public int flags() { return transparency.ordinal(); }
    }
}
