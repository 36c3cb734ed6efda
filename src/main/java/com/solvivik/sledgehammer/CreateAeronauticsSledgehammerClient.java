/*
 * Logs one line when client setup fires; the main mod class registers this method on the mod event
 * bus.
 */
package com.solvivik.sledgehammer;

import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

public class CreateAeronauticsSledgehammerClient {
    public static void onClientSetup(FMLClientSetupEvent event) {
        CreateAeronauticsSledgehammer.LOGGER.info("Sledgehammer Client Setup Complete!");
    }
}
