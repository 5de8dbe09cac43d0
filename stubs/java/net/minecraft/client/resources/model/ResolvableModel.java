// Stand-in for Minecraft's model dependency resolution.
package net.minecraft.client.resources.model;

public interface ResolvableModel {
    interface Resolver {}
}
