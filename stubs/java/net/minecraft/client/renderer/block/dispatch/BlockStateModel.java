// Stand-in for Minecraft's baked block state model.
package net.minecraft.client.renderer.block.dispatch;

import net.minecraft.client.resources.model.sprite.Material;

public interface BlockStateModel {
    Material.Baked particleMaterial();
}
