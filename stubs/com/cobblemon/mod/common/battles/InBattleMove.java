// Stand-in for Cobblemon's move in a battle request: only its id.
package com.cobblemon.mod.common.battles;

public record InBattleMove(String id) {
    public String getId() {
        return id;
    }
}
