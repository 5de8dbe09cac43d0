/*
 * Draws carpet items on the client by rendering the copied block as a moving block squashed to one
 * pixel thick. extractArgument turns the stack into a block id. submit resolves that id to a
 * default state and queues it with the collector, and getExtents reports the matching bounds.
 * Unbaked is the codec-backed factory registered in BeldaNiaMod; it carries no settings and bakes
 * a new renderer.
 */
package com.beldania;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.MovingBlockRenderState;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.CardinalLighting;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public class CarpetItemRenderer implements SpecialModelRenderer<String> {
    public static final MapCodec<Unbaked> CODEC = MapCodec.unit(Unbaked::new);

    @Override
    public @Nullable String extractArgument(ItemStack stack) {
        CarpetMaterialComponent comp = stack.get(CarpetRegistry.MATERIAL.get());
        return comp != null ? comp.blockId() : "minecraft:stone";
    }

    @Override
    public void submit(@Nullable String blockId, PoseStack poseStack, SubmitNodeCollector collector,
                       int lightCoords, int overlayCoords, boolean hasFoil, int outlineColor) {
        // A null argument is drawn as stone, the same as a stack without the component.
        if (blockId == null) blockId = "minecraft:stone";

        BlockState baseState = resolveBlockState(blockId);
        MovingBlockRenderState mrs = new MovingBlockRenderState();

        Minecraft mc = Minecraft.getInstance();
        // Light and random seed come from the player's block position, or from the origin when
        // there is no player.
        BlockPos lightPos = mc.player != null ? mc.player.blockPosition() : BlockPos.ZERO;
        mrs.blockPos = lightPos;
        mrs.randomSeedPos = lightPos;
        mrs.blockState = baseState;
        mrs.cardinalLighting = CardinalLighting.DEFAULT;

        // With no loaded level, no light engine is set on the render state.
        if (mc.level != null) {
            mrs.lightEngine = mc.level.getLightEngine();
        }

        poseStack.pushPose();
        // Translating and then scaling maps the unit block's y range 0 to 1 onto 0.46875 to
        // 0.53125 (7.5/16 to 8.5/16), a one-pixel slab centred vertically.
        poseStack.translate(0, 0.46875, 0);
        poseStack.scale(1, 0.0625f, 1);

        collector.submitMovingBlock(poseStack, mrs);

        // Popping restores the caller's pose so the squash does not carry into later rendering.
        poseStack.popPose();
    }

    @Override
    public void getExtents(Consumer<Vector3fc> output) {
        // The corners match the transform in submit: full x and z, and y from 0.46875 to 0.53125.
        output.accept(new Vector3f(0, 0.46875f, 0));
        output.accept(new Vector3f(1, 0.53125f, 1));
    }

    private static BlockState resolveBlockState(String blockId) {
        Identifier id = Identifier.tryParse(blockId);
        if (id == null) return Blocks.STONE.defaultBlockState();
        return BuiltInRegistries.BLOCK.get(id)
                .map(ref -> ref.value().defaultBlockState())
                .orElse(Blocks.STONE.defaultBlockState());
    }

    @OnlyIn(Dist.CLIENT)
    public static class Unbaked implements SpecialModelRenderer.Unbaked<String> {
        @Override
        public @Nullable SpecialModelRenderer<String> bake(SpecialModelRenderer.BakingContext context) {
            return new CarpetItemRenderer();
        }

        @Override
        public MapCodec<? extends SpecialModelRenderer.Unbaked<String>> type() {
            return CODEC;
        }
    }
}
