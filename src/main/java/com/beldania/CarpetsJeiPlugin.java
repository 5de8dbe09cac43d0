/*
 * JEI plugin that lists each carpet material as its own item entry.
 */
package com.beldania;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.resources.Identifier;

@JeiPlugin
public class CarpetsJeiPlugin implements IModPlugin {
    @Override
    public Identifier getPluginUid() {
        return Identifier.fromNamespaceAndPath(BeldaNiaMod.MOD_ID, "jei_plugin");
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // The interpreter's string keys the subtype. A stack without the component reads as stone,
        // which matches the item's default.
        registration.registerSubtypeInterpreter(CarpetRegistry.CARPET_ITEM.get(), (stack, context) -> {
            CarpetMaterialComponent comp = stack.get(CarpetRegistry.MATERIAL.get());
            return comp != null ? comp.blockId() : "minecraft:stone";
        });
    }
}
