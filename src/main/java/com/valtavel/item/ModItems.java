/*
 * Registers nine single-stack umbrella items in the game's item registry as static fields, each
 * built by the UmbrellaItem constructor from a properties object tagged with its registry key.
 * Static fields initialize in the order written, so every item is registered before UMBRELLAS
 * gathers them into an immutable set. initialize forces that registration to happen and also adds
 * a listener that puts the items into the tools-and-utilities creative tab. A new umbrella needs a
 * field here and also an entry in the set and in the tab listener.
 */
package com.valtavel.item;

import com.valtavel.HexsTools;
import com.valtavel.item.custom.UmbrellaItem;

import java.util.Set;
import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public class ModItems {

    /**
     * stacksTo(1) keeps each umbrella to one item per inventory slot.
     */
    public static final Item BLACK_UMBRELLA = register(
            "black_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    public static final Item PINK_UMBRELLA = register(
            "pink_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    public static final Item DREAMY_UMBRELLA = register(
            "dreamy_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    public static final Item LEAF_UMBRELLA = register(
            "leaf_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    public static final Item MAGMA_UMBRELLA = register(
            "magma_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    public static final Item LOVE_UMBRELLA = register(
            "love_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    public static final Item BLOOD_UMBRELLA = register(
            "blood_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    public static final Item DANISH_UMBRELLA = register(
            "danish_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    public static final Item ADESHI_UMBRELLA = register(
            "adeshi_umbrella",
            UmbrellaItem::new,
            new Item.Properties().stacksTo(1)
    );

    /**
     * Set.of builds an immutable set, throws on a null or repeated element and has no defined
     * iteration order, which is why the creative tab lists the items explicitly instead of
     * iterating this set.
     */
    public static final Set<Item> UMBRELLAS = Set.of(
            BLACK_UMBRELLA,
            PINK_UMBRELLA,
            DREAMY_UMBRELLA,
            LEAF_UMBRELLA,
            MAGMA_UMBRELLA,
            LOVE_UMBRELLA,
            BLOOD_UMBRELLA,
            DANISH_UMBRELLA,
            ADESHI_UMBRELLA
    );

    /**
     * Builds the key hexs-tools:<name>, hands the factory properties that carry that key, and
     * registers the result under the same key.
     */
    public static Item register(
            String name,
            Function<Item.Properties, ? extends Item> itemFactory,
            Item.Properties properties
    ) {
        ResourceKey<Item> registryKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath(HexsTools.MOD_ID, name)
        );

        // The id is set on the properties before the factory runs, so the item is built already
        // knowing its registry key.
        Item item = itemFactory.apply(properties.setId(registryKey));
        // Registry.register hands back the item it was given, so each static field holds the
        // registered instance.
        return Registry.register(BuiltInRegistries.ITEM, registryKey, item);
    }

    public static void initialize() {
        HexsTools.LOGGER.info("Registering Mod Items for " + HexsTools.MOD_ID);

        // The listener runs whenever that tab's contents are built and adds the nine umbrellas in
        // the order of these accept calls.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(output -> {
                    output.accept(BLACK_UMBRELLA);
                    output.accept(PINK_UMBRELLA);
                    output.accept(DREAMY_UMBRELLA);
                    output.accept(LEAF_UMBRELLA);
                    output.accept(MAGMA_UMBRELLA);
                    output.accept(LOVE_UMBRELLA);
                    output.accept(BLOOD_UMBRELLA);
                    output.accept(DANISH_UMBRELLA);
                    output.accept(ADESHI_UMBRELLA);
                });
    }
}
