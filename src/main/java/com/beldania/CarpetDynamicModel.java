/*
 * Builds the carpet's geometry on the client each time a carpet block is meshed. It reads the
 * copied block id from the block entity's model data and borrows the particle sprite of that
 * block's default-state model. It then wraps a thin box of quads textured with that sprite into
 * one CarpetModelPart. The box's placement follows the block's FACE and FACING properties, and an
 * unreadable or unknown id is drawn as stone.
 */
package com.beldania;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.BlockStateModelSet;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.neoforged.neoforge.client.model.DynamicBlockStateModel;
import net.neoforged.neoforge.model.data.ModelData;

import org.jspecify.annotations.Nullable;

public class CarpetDynamicModel implements DynamicBlockStateModel {
    private final Material.Baked fallbackMaterial;

    public CarpetDynamicModel(Material.Baked fallbackMaterial) {
        this.fallbackMaterial = fallbackMaterial;
    }

    @Override
    public void collectParts(BlockAndTintGetter level, BlockPos pos, BlockState state,
                             RandomSource random, List<BlockStateModelPart> parts) {
        // Contributes nothing for states of other blocks, leaving the parts list untouched.
        if (!(state.getBlock() instanceof CarpetBlock)) return;

        ModelData data = level.getModelData(pos);
        String blockId = data.get(CarpetBlockEntity.BLOCK_PROPERTY);
        // An absent or empty property value is drawn as stone, matching the block entity's
        // default.
        if (blockId == null || blockId.isEmpty()) {
            blockId = "minecraft:stone";
        }

        TextureAtlasSprite sprite = getParticleSprite(blockId);
        AttachFace face = state.getValue(CarpetBlock.FACE);
        Direction facing = state.getValue(CarpetBlock.FACING);

        // FACE picks where the slab sits; FACING only matters on walls, e.g. WALL with EAST gives
        // the slab at x 15 to 16 pixels.
        List<BakedQuad> quads = switch (face) {
            case FLOOR -> CarpetQuadBuilder.buildFloor(sprite);
            case CEILING -> CarpetQuadBuilder.buildCeiling(sprite);
            case WALL -> CarpetQuadBuilder.buildWall(facing, sprite);
        };
        Material.Baked particleMat = new Material.Baked(sprite, false);
        parts.add(new CarpetModelPart(quads, particleMat));
    }

    @Override
    public Material.Baked particleMaterial() {
        // Without a position there is no model data, so the fallback material given at
        // construction is returned.
        return fallbackMaterial;
    }

    @Override
    public Material.Baked particleMaterial(BlockAndTintGetter level, BlockPos pos, BlockState state) {
        ModelData data = level.getModelData(pos);
        String blockId = data.get(CarpetBlockEntity.BLOCK_PROPERTY);
        if (blockId == null || blockId.isEmpty()) {
            blockId = "minecraft:stone";
        }

        return new Material.Baked(getParticleSprite(blockId), false);
    }

    @Override
    public int materialFlags() {
        return 0;
    }

    @Override
    public @Nullable Object createGeometryKey(BlockAndTintGetter level, BlockPos pos, BlockState state, RandomSource random) {
        // Keys on the state plus the raw id; because GeometryKey is a record, two carpets with
        // equal state and id produce equal keys.
        ModelData data = level.getModelData(pos);
        String blockId = data.get(CarpetBlockEntity.BLOCK_PROPERTY);
        return new GeometryKey(state, blockId);
    }

    private static TextureAtlasSprite getParticleSprite(String blockId) {
        // Takes the particle sprite of the base block's default-state model from the client's
        // loaded model set, e.g. minecraft:oak_planks yields the oak planks particle sprite.
        BlockState baseState = resolveBlockState(blockId);
        BlockStateModelSet modelSet = Minecraft.getInstance().getModelManager().getBlockStateModelSet();
        BlockStateModel baseModel = modelSet.get(baseState);
        return baseModel.particleMaterial().sprite();
    }

    private static BlockState resolveBlockState(String blockId) {
        // A malformed id that tryParse rejects and a well-formed id with no registered block both
        // give stone's default state.
        Identifier id = Identifier.tryParse(blockId);
        if (id == null) return Blocks.STONE.defaultBlockState();
        return BuiltInRegistries.BLOCK.get(id)
                .map(ref -> ref.value().defaultBlockState())
                .orElse(Blocks.STONE.defaultBlockState());
    }

    private record GeometryKey(BlockState state, String blockId) {
    }
}
