// Stand-in for Cobblemon's Summary screen: its layout constants and the Pokémon it shows.
package com.cobblemon.mod.common.client.gui.summary;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_332;

public class Summary {
    public static final int BASE_WIDTH = 331, BASE_HEIGHT = 161;
    private static final int PORTRAIT_SIZE = 66;
    private Pokemon selectedPokemon;

    public Summary(Pokemon selectedPokemon) {
        this.selectedPokemon = selectedPokemon;
    }

    /** Renders the screen; the stand-in draws nothing of its own. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
