package io.github.bratatix.cobblemonqol;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point with an empty initializer; the mixins listed in the mixin config do all the
 * work.
 */
public class CobblemonQoL implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // No client-side logic is necessary here, since Mixin is used for the runtime changes.
    }

}
