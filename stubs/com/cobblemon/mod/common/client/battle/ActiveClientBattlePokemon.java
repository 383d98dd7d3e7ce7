// Stand-in for Cobblemon's client-side active battler: its position (PNX) and the battle's format.
package com.cobblemon.mod.common.client.battle;

import com.cobblemon.mod.common.battles.BattleFormat;

public record ActiveClientBattlePokemon(String pnx, BattleFormat format) {
    public String getPNX() {
        return pnx;
    }

    public BattleFormat getFormat() {
        return format;
    }
}
