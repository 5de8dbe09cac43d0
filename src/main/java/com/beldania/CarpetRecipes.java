/*
 * Adds crafting recipes for a shared carpet item to the recipe JSON map while recipes load. Each
 * qualifying block yields a shaped recipe whose output carries that block's id as the carpet's
 * material component. The block list from CarpetTab is added first. A scan of every registered
 * block then adds non-vanilla blocks that pass the filters and at least one include rule. Both
 * paths build the recipe through addRecipeForBlock.
 */
package com.beldania;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.ModifyRecipeJsonsEvent;

public class CarpetRecipes {
    @SubscribeEvent
    public static void onModifyRecipes(ModifyRecipeJsonsEvent event) {
        // The map is changed in place, so each entry put here becomes a loaded recipe.
        Map<Identifier, JsonElement> recipes = event.getRecipeJsons();

        // Add recipes for the supported blocks
        for (String blockId : CarpetTab.SUPPORTED_BLOCKS) {
            addRecipeForBlock(recipes, blockId);
        }

        // Tags are matched by id at test time, so a tag no mod fills simply matches no block.
        TagKey<Block> storageBlocksTag = BlockTags.create(Identifier.fromNamespaceAndPath("c", "storage_blocks"));
        TagKey<Block> planksTag = BlockTags.create(Identifier.fromNamespaceAndPath("minecraft", "planks"));
        TagKey<Block> woolTag = BlockTags.create(Identifier.fromNamespaceAndPath("minecraft", "wool"));

        // Scan registered blocks for matching patterns
        BuiltInRegistries.BLOCK.forEach(block -> {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);

            // Vanilla blocks are never picked up by the scan, so they get recipes only through the
            // list above.
            if (id.getNamespace().equals("minecraft"))
                return;

            String fullId = id.toString();
            // Listed blocks already got a recipe in the loop above and are skipped to avoid a
            // second pass.
            if (CarpetTab.SUPPORTED_BLOCKS.contains(fullId)) {
                return;
            }

            String path = id.getPath();
            // This is a substring test, so any path with these letters anywhere in it is skipped,
            // not just ore blocks.
            if (path.contains("ore"))
                return;
            if (path.endsWith("_slab"))
                return;
            // Only blocks whose default state renders as a full opaque cube go on; the cheaper
            // name checks run first.
            if (!block.defaultBlockState().isSolidRender())
                return;

            // Logs, wood, basalt and similar blocks are always skipped
            if (path.contains("log") || path.contains("wood") || path.contains("stem") || path.contains("crate")
                    || path.contains("pillar") || path.contains("basalt") || path.contains("hyphae")) {
                return;
            }

            // The rules are OR'd, so one match is enough and their order does not change the
            // result. For example, "mymod:marble" is included once "mymod:marble_slab" is
            // registered.
            boolean include = false;
            BlockState state = block.defaultBlockState();

            // Rule 1: Include if there's a slab block matching the name
            Identifier slabId = Identifier.fromNamespaceAndPath(id.getNamespace(), path + "_slab");
            if (BuiltInRegistries.BLOCK.containsKey(slabId)) {
                include = true;
            }

            // Rule 2: Include if it's in #c:storage_blocks (Generic rule)
            if (state.is(storageBlocksTag))
                include = true;

            // Rule 3: Include if it's a plank
            if (state.is(planksTag))
                include = true;

            // Rule 4: Include if it's wool
            if (state.is(woolTag))
                include = true;

            if (include) {
                addRecipeForBlock(recipes, fullId);
            }
        });
    }

    /**
     * The recipe takes two of the block side by side and makes 6 carpets. The block id fills both
     * the ingredient and the material component.
     */
    private static void addRecipeForBlock(Map<Identifier, JsonElement> recipes, String blockId) {
        // Colons are not allowed in a recipe path, so "mymod:marble" becomes "mymod_marble" and
        // the recipe id ends in "mymod_marble_carpet". A later put with the same id replaces the
        // earlier recipe.
        String safePath = blockId.replace(":", "_");
        String json = """
                {
                  "type": "minecraft:crafting_shaped",
                  "category": "building",
                  "pattern": [
                    "##"
                  ],
                  "key": {
                    "#": "%s"
                  },
                  "result": {
                    "id": "alkafirs_carpets:carpet",
                    "count": 6,
                    "components": {
                      "alkafirs_carpets:material": "%s"
                    }
                  }
                }
                """.formatted(blockId, blockId);

        // One recipe id per block, derived from the block id
        recipes.put(Identifier.fromNamespaceAndPath(BeldaNiaMod.MOD_ID, safePath + "_carpet"),
                JsonParser.parseString(json));
    }
}
