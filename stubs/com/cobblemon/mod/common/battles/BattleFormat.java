// Stand-in for Cobblemon's battle format: only its battle type.
package com.cobblemon.mod.common.battles;

public record BattleFormat(BattleType battleType) {
    public BattleType getBattleType() {
        return battleType;
    }
}
