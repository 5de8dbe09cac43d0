/*
 * Generates the carpet's box geometry as baked quads. The three public helpers pick a box one
 * pixel thick on the floor, on the ceiling or against a wall, all in sixteenths of a block.
 * buildBox turns that box into six faces, each taking its corner positions from getFacePositions
 * and its atlas coordinates from packUVs. Every face maps the whole sprite, whatever the face's
 * size.
 */
package com.beldania;

import com.mojang.blaze3d.platform.Transparency;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.builders.UVPair;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;
import net.neoforged.neoforge.client.model.quad.BakedColors;
import net.neoforged.neoforge.client.model.quad.BakedNormals;

import org.joml.Vector3f;
import org.joml.Vector3fc;

public class CarpetQuadBuilder {

    public static List<BakedQuad> buildFloor(TextureAtlasSprite sprite) {
        // Floor slab: y from 0 to 1 pixel, i.e. 0 to 0.0625 of a block, across the full x and z.
        return buildBox(0, 0, 0, 16, 1, 16, sprite);
    }

    public static List<BakedQuad> buildCeiling(TextureAtlasSprite sprite) {
        // Ceiling slab sits in the top pixel, y 15 to 16.
        return buildBox(0, 15, 0, 16, 16, 16, sprite);
    }

    public static List<BakedQuad> buildWall(Direction facing, TextureAtlasSprite sprite) {
        // The slab lies against the side named by facing, e.g. NORTH fills z 0 to 1 and EAST fills
        // x 15 to 16; UP and DOWN have no wall and use the NORTH slab.
        return switch (facing) {
            case NORTH -> buildBox(0, 0, 0, 16, 16, 1, sprite);
            case SOUTH -> buildBox(0, 0, 15, 16, 16, 16, sprite);
            case WEST -> buildBox(0, 0, 0, 1, 16, 16, sprite);
            case EAST -> buildBox(15, 0, 0, 16, 16, 16, sprite);
            default -> buildBox(0, 0, 0, 16, 16, 1, sprite);
        };
    }

    public static List<BakedQuad> buildBox(float fromX, float fromY, float fromZ,
                                            float toX, float toY, float toZ,
                                            TextureAtlasSprite sprite) {
        List<BakedQuad> quads = new ArrayList<>(6);

        Material.Baked mat = new Material.Baked(sprite, false);
        BakedQuad.MaterialInfo matInfo = BakedQuad.MaterialInfo.of(mat,
                Transparency.NONE, -1, true, 0, true);

        // Converts pixel units to block units, e.g. toY 1 becomes 0.0625 and 16 becomes 1.
        float x1 = fromX / 16f, y1 = fromY / 16f, z1 = fromZ / 16f;
        float x2 = toX / 16f, y2 = toY / 16f, z2 = toZ / 16f;

        // Every face passes UV 0 to 16, the whole sprite, so a side one pixel high shows the full
        // texture squeezed into its strip.
        quads.add(buildFace(Direction.DOWN, x1, y1, z1, x2, y2, z2, 0, 0, 16, 16, sprite, matInfo));
        quads.add(buildFace(Direction.UP, x1, y1, z1, x2, y2, z2, 0, 0, 16, 16, sprite, matInfo));
        quads.add(buildFace(Direction.NORTH, x1, y1, z1, x2, y2, z2, 0, 0, 16, 16, sprite, matInfo));
        quads.add(buildFace(Direction.SOUTH, x1, y1, z1, x2, y2, z2, 0, 0, 16, 16, sprite, matInfo));
        quads.add(buildFace(Direction.WEST, x1, y1, z1, x2, y2, z2, 0, 0, 16, 16, sprite, matInfo));
        quads.add(buildFace(Direction.EAST, x1, y1, z1, x2, y2, z2, 0, 0, 16, 16, sprite, matInfo));

        return quads;
    }

    private static BakedQuad buildFace(Direction face,
                                        float x1, float y1, float z1, float x2, float y2, float z2,
                                        float u1, float v1, float u2, float v2,
                                        TextureAtlasSprite sprite, BakedQuad.MaterialInfo matInfo) {
        // Corners and UVs are combined by index, so corner i receives UV pair i.
        Vector3fc[] positions = getFacePositions(face, x1, y1, z1, x2, y2, z2);
        long[] uvs = packUVs(u1, v1, u2, v2, sprite);

        return new BakedQuad(
                positions[0], positions[1], positions[2], positions[3],
                uvs[0], uvs[1], uvs[2], uvs[3],
                face, matInfo, BakedNormals.UNSPECIFIED, BakedColors.DEFAULT
        );
    }

    /**
     * Each face lies in the plane of its side of the box, e.g. DOWN at y1 and EAST at x2. The
     * corners are ordered so that the first gets (u1,v1) and the third gets (u2,v2) from packUVs.
     */
    private static Vector3fc[] getFacePositions(Direction face, float x1, float y1, float z1, float x2, float y2, float z2) {
        return switch (face) {
            case DOWN -> new Vector3fc[]{
                    new Vector3f(x1, y1, z2), new Vector3f(x1, y1, z1),
                    new Vector3f(x2, y1, z1), new Vector3f(x2, y1, z2)};
            case UP -> new Vector3fc[]{
                    new Vector3f(x1, y2, z1), new Vector3f(x1, y2, z2),
                    new Vector3f(x2, y2, z2), new Vector3f(x2, y2, z1)};
            case NORTH -> new Vector3fc[]{
                    new Vector3f(x2, y2, z1), new Vector3f(x2, y1, z1),
                    new Vector3f(x1, y1, z1), new Vector3f(x1, y2, z1)};
            case SOUTH -> new Vector3fc[]{
                    new Vector3f(x1, y2, z2), new Vector3f(x1, y1, z2),
                    new Vector3f(x2, y1, z2), new Vector3f(x2, y2, z2)};
            case WEST -> new Vector3fc[]{
                    new Vector3f(x1, y2, z1), new Vector3f(x1, y1, z1),
                    new Vector3f(x1, y1, z2), new Vector3f(x1, y2, z2)};
            case EAST -> new Vector3fc[]{
                    new Vector3f(x2, y2, z2), new Vector3f(x2, y1, z2),
                    new Vector3f(x2, y1, z1), new Vector3f(x2, y2, z1)};
        };
    }

    private static long[] packUVs(float u1, float v1, float u2, float v2, TextureAtlasSprite sprite) {
        // Pixel coordinates are divided by 16 and mapped into the sprite's atlas region, e.g. 0
        // and 16 give the sprite's own minimum and maximum U. The four packed pairs run (u1,v1),
        // (u1,v2), (u2,v2), (u2,v1).
        float su1 = sprite.getU(u1 / 16f);
        float sv1 = sprite.getV(v1 / 16f);
        float su2 = sprite.getU(u2 / 16f);
        float sv2 = sprite.getV(v2 / 16f);
        return new long[]{
                UVPair.pack(su1, sv1), UVPair.pack(su1, sv2),
                UVPair.pack(su2, sv2), UVPair.pack(su2, sv1)
        };
    }
}
