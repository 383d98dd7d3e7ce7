// Stand-in for Cobblemon's PC screen: its layout constants and the Pokémon it previews.
package com.cobblemon.mod.common.client.gui.pc;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_332;

public class PCGUI {
    public static final int BASE_WIDTH = 349, BASE_HEIGHT = 205, PORTRAIT_SIZE = 66;
    private Pokemon previewPokemon;

    public PCGUI(Pokemon previewPokemon) {
        this.previewPokemon = previewPokemon;
    }

    /** Renders the screen; the stand-in draws nothing of its own. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
