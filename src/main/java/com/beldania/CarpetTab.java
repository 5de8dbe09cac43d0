/*
 * Registers one creative tab through a deferred register. Its contents come from SUPPORTED_BLOCKS,
 * and each id becomes a carpet stack through CarpetItem.createStack, with a stone carpet as the
 * icon.
 */
package com.beldania;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The creative tab, one carpet per supported block.
 */
public class CarpetTab {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister
            .create(Registries.CREATIVE_MODE_TAB, BeldaNiaMod.MOD_ID);

    // Vanilla blocks that always get a recipe and a place in the tab.
    public static final List<String> SUPPORTED_BLOCKS = Stream.of(
            Stream.of("stone", "cobblestone", "stone_bricks", "bricks", "sandstone", "deepslate_bricks"),
            Stream.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", "bamboo", "crimson",
                    "warped").map(wood -> wood + "_planks"),
            Stream.of("white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan",
                    "purple", "blue", "brown", "green", "red", "black").map(color -> color + "_wool"),
            Stream.of("iron_block", "gold_block"))
            .flatMap(paths -> paths).map(path -> "minecraft:" + path).toList();

    /**
     * The icon and the contents are lambdas run when the tab is built, giving one stack of count 1
     * per id in SUPPORTED_BLOCKS order.
     */
    public static final Supplier<CreativeModeTab> CARPETS = TABS.register("carpets", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup." + BeldaNiaMod.MOD_ID))
            .icon(() -> CarpetItem.createStack("minecraft:stone", 1))
            .displayItems((parameters, output) -> SUPPORTED_BLOCKS
                    .forEach(id -> output.accept(CarpetItem.createStack(id, 1))))
            .build());
}
