/*
 * Common-side entry point that, on initialization, has ModItems register the umbrella items and
 * creative-tab entries, then logs a startup line.
 */
package com.valtavel;

import com.valtavel.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public class HexsTools implements ModInitializer {
    public final static String MOD_ID = "hexs-tools";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The first use of ModItems runs its static field initializers, so the item registrations
        // happen here.
        ModItems.initialize();
        LOGGER.info("Hello Fabric world!");
    }
}
