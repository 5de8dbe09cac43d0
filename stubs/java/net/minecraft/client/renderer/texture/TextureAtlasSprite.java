// Stand-in for Minecraft's atlas sprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier name, float u0, float u1, float v0, float v1) {
    public float getU(float f) { return u0 + (u1 - u0) * f; }

    public float getV(float f) { return v0 + (v1 - v0) * f; }
}
