// Stand-in for Cobblemon's battle type: how many slots each actor fills.
package com.cobblemon.mod.common.battles;

public record BattleType(int slotsPerActor) {
    public int getSlotsPerActor() {
        return slotsPerActor;
    }
}
