// Stand-in for Minecraft's render submission collector.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.block.MovingBlockRenderState;
import org.joml.Matrix4f;

public class SubmitNodeCollector {
    public Matrix4f pose;
    public MovingBlockRenderState state;

    /**
     * Keeps only the latest moving-block submission.
     */
    public void submitMovingBlock(PoseStack poseStack, MovingBlockRenderState state) {
        pose = new Matrix4f(poseStack.last().pose());
        this.state = state;
    }
}
