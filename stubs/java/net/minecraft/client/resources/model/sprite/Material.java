// Stand-in for Minecraft's Material.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;

public record Material(Identifier texture) {
    public record Baked(TextureAtlasSprite sprite, boolean forceTranslucent) {}
}
