// Stand-in for Cobblemon's Pokémon: only its tera type.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.types.tera.TeraType;

public record Pokemon(TeraType teraType) {
    public TeraType getTeraType() {
        return teraType;
    }
}
