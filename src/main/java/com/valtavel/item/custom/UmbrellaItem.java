/*
 * A plain item type that adds nothing to the base item.
 */
package com.valtavel.item.custom;

import net.minecraft.world.item.Item;

public class UmbrellaItem extends Item {
    public UmbrellaItem(Properties properties) {
        super(properties);
    }
}
