// Stand-in for Minecraft's ModelBaker.
package net.minecraft.client.resources.model;

import java.util.function.Supplier;
import net.minecraft.client.resources.model.sprite.Material;

public interface ModelBaker {
    Materials materials();

    interface Materials {
        Material.Baked get(Material material, Supplier<String> debugName);
    }
}
